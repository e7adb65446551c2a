/*
 * Module entry with an image, a group photo, an Int photoStatus and a nullable isCheck flag.
 */
package com.renrilix.happystep.model.travel

class ScenicModel {
    var moduleCode: String? = null
    var moduleImg: String? = null
    var groupPhoto: String? = null
    var photoStatus: Int? = null
    var isCheck: Boolean? = null
}
