package com.renrilix.happystep.model.event

/**
 * A video task has been watched long enough; code is the task whose reward is due.
 */
class VideoFinishEvent(
    var code: String?
)
