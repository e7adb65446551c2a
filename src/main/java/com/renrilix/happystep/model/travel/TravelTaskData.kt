/*
 * Carries travel tasks: an optional FreeStepModel plus a list of TaskModel entries. All fields are
 * nullable and start null, so an absent key leaves its field unset.
 */
package com.renrilix.happystep.model.travel

class TravelTaskData {
    var freeStep: FreeStepModel? = null
    var missionStep: List<TaskModel>? = null

    class TaskModel {
        var adUrl: String? = null
        var canDraw: Boolean? = null
        var category: String? = null
        var code: String? = null
        var describe: String? = null
        var execTime: Long? = null
        var missionImg: String? = null
        var operateTime: Long? = null
        var placementId: String? = null
        var requestTime: Long? = null
        var reward: Int? = null
        var serverTime: Long? = null
        var source: String? = null
        var status: Int? = null
    }

    /**
     * Shares category, code, reward and status with TaskModel, and adds its own drawServerTime.
     */
    class FreeStepModel {
        var category: String? = null
        var code: String? = null
        var drawServerTime: Long? = null
        var requestTime: Long? = null
        var reward: Int? = null
        var serverTime: Long? = null
        var status: Int? = null
    }
}
