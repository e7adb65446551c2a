/*
 * Identifies a city and a spot by code and name, with the reward kept as a String.
 */
package com.renrilix.happystep.model.travel

class NextScenicData {
    var cityCode: String? = null
    var spotCode: String? = null
    var cityName: String? = null
    var spotName: String? = null
    var reward: String? = null
}
