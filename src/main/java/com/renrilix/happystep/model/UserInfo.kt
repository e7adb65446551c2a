/*
 * Mutable holder for a user's profile values; every field is nullable and starts as null, so
 * absent values stay null.
 */
package com.renrilix.happystep.model

class UserInfo {

    var ppName: String? = null
    /**
     * Kept as a nullable Int rather than a Boolean, unlike adSwitch and adLock below.
     */
    var isBindWechat: Int? = null
    var wechatHeadimgurl: String? = null
    var amount: Int? = null
    var inviteCode: String? = null
    var createTime: Long? = null
    var ppId: String? = null
    var status: Int? = null
    var isInvited: Int? = null
    var isExisted: Int? = null
    var adSwitch: Boolean? = null
    var adLock: Boolean? = null
}
