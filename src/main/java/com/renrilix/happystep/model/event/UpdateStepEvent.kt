package com.renrilix.happystep.model.event

/**
 * The user's step count has changed to step.
 */
class UpdateStepEvent(
    var step: Int
)
