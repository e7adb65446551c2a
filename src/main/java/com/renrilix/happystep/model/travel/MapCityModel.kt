/*
 * City entry with a code, a name and an Int sort order; isLocal is stored as a nullable String.
 */
package com.renrilix.happystep.model.travel

class MapCityModel {
    var cityCode: String? = null
    var cityName: String? = null
    var isLocal: String? = null
    var citySort: Int? = null
}
