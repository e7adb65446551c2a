/*
 * Describes a work posted at a city spot: the author's id, name and head image, its image codes,
 * creation time, praise count and whether it is praised.
 */
package com.renrilix.happystep.model.travel

import java.io.Serializable

/**
 * Serializable, so it can be written with Java serialization; every field is a String, Long,
 * Boolean or Int, and all of these serialize too.
 */
class TravelOpusModel : Serializable {
    var moduleImgCode: String? = null
    var code: String? = null
    var cityCode: String? = null
    var spotCode: String? = null
    var cityName: String? = null
    var spotName: String? = null
    var image: String? = null
    var headImg: String? = null
    var ppId: String? = null
    var ppName: String? = null
    var createTime: Long? = null
    var isPraise: Boolean? = null
    var praise: Int? = null
}
