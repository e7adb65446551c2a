/*
 * Paged list of TravelOpusModel items; list is a mutable ArrayList, unlike the read-only List in
 * MsgData.
 */
package com.renrilix.happystep.model.travel

class TravelCicleData {
    var total: Int? = null
    var pageTotal: Int? = null
    var showCount: Int? = null
    var currentPage: Int? = null
    var hasNextPage: Boolean? = null
    var list: ArrayList<TravelOpusModel>? = null
}
