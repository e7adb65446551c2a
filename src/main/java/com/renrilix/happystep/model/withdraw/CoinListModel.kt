/*
 * Groups the coin change records for one date with a total string; every field is nullable.
 */
package com.renrilix.happystep.model.withdraw

class CoinListModel {
    var date: String? = null
    var record: ArrayList<CoinDetailModel>? = null
    var total: String? = null

    class CoinDetailModel {
        var change: Int? = null
        var date: String? = null
        var source: String? = null
        var time: String? = null
    }
}
