/*
 * Holds a nullable Int status and three Long timestamps: serverTime, endTime and requestTime.
 */
package com.renrilix.happystep.model.profile

class NewRPData {
    var serverTime: Long? = null
    var status: Int? = null
    var endTime: Long? = null
    var requestTime: Long? = null
}
