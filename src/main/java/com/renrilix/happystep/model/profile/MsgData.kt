/*
 * One page of ProfileMsgModel entries with paging counters and a hasNextPage flag, all nullable.
 */
package com.renrilix.happystep.model.profile

class MsgData {

    var total: Int? = null
    var pageTotal: Int? = null
    var showCount: Int? = null
    var currentPage: Int? = null
    var hasNextPage: Boolean? = null
    var list: List<ProfileMsgModel>? = null
}
