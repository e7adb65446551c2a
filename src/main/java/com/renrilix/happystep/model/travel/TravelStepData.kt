/*
 * Holds a travel step snapshot as nullable properties, with the route kept as a SpotLineModel
 * list. Every field starts null, so readers must handle absent values.
 */
package com.renrilix.happystep.model.travel

class TravelStepData {
    var cityCode: String? = null
    var cityName: String? = null
    var currentStep: String? = null
    var execTime: Long? = null
    var gapStep: Int? = null
    var requestTime: Long? = null
    var serverTime: Long? = null
    var spotLine: MutableList<SpotLineModel>? = null
    var startCode: String? = null
    var startFlag: Boolean? = null
    var startName: String? = null
    var status: Int? = null
    var step: Int? = null
    var totalStep: Int? = null

    /**
     * One stop of spotLine, naming its spot and the city it lies in.
     */
    class SpotLineModel {
        var cityCode: String? = null
        var cityName: String? = null
        var isLocal: Boolean? = null
        var spotCode: String? = null
        var spotName: String? = null
    }
}
