/*
 * Same fields as TravelFundData.RepacketModel except code, which is a Boolean here instead of a
 * String.
 */
package com.renrilix.happystep.model.travel

class TravelFundModel {
    var code: Boolean? = null
    var status: Int? = null
    var missionTip: String? = null
    var reward: Double? = null
    var title: String? = null
    var subtitle: String? = null
}
