/*
 * Holds one page of album entries as strings, with paging counters alongside.
 */
package com.renrilix.happystep.model.travel

class UserAlbumData {
    var currentPage: Int? = null
    var hasNextPage: Boolean? = null
    var list: ArrayList<String>? = null
    var pageTotal: Int? = null
    var showCount: Int? = null
    var total: Int? = null
}
