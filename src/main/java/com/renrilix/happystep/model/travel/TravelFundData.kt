/*
 * Holds a Double total reward, a count of finished cities and a list of nested RepacketModel
 * entries, each with a code, status, tip, reward and titles.
 */
package com.renrilix.happystep.model.travel

class TravelFundData {
    var totalReward: Double? = null
    var finishCity: Int? = null
    var bagInfo: ArrayList<RepacketModel>? = null

    /**
     * Nested, not inner, so it holds no reference to an enclosing TravelFundData.
     */
    class RepacketModel {
        var code: String? = null
        var status: Int? = null
        var missionTip: String? = null
        var reward: Double? = null
        var title: String? = null
        var subtitle: String? = null
    }
}
