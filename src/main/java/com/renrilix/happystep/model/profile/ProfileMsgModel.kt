/*
 * One message entry: a photo code and image, the praising user's id, name and head image, and a
 * Long createTime.
 */
package com.renrilix.happystep.model.profile

class ProfileMsgModel {

    var photoCode: String? = null
    var image: String? = null
    var praisePpId: String? = null
    var praiseHeadImg: String? = null
    var praisePpName: String? = null
    var createTime: Long? = null
}
