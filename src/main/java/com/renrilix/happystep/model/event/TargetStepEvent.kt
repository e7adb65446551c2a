package com.renrilix.happystep.model.event

/**
 * Posted when the user saves a new target step count.
 */
class TargetStepEvent(
    var targetStep: Int
)
