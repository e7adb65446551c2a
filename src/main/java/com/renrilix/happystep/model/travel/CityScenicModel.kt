/*
 * Describes one spot within a city with codes, names, image, a sort key and nullable check and
 * photo flags.
 */
package com.renrilix.happystep.model.travel

class CityScenicModel {
    var cityCode: String? = null
    var spotCode: String? = null
    var imageCode: String? = null
    /**
     * Here isLocal is a Boolean, while MapCityModel stores it as a String; spotSort is also a
     * String, not a number.
     */
    var isLocal: Boolean? = null
    var spotSort: String? = null
    var spotName: String? = null
    var image: String? = null
    var cityName: String? = null
    var isCheck: Boolean? = null
    var isPhoto: Boolean? = null
}
