/*
 * One withdrawal record, with amount and times as strings and status as an Int.
 */
package com.renrilix.happystep.model.withdraw

class WithdrawRecordModel {
    var amount: String? = null
    var createTime: String? = null
    var status: Int? = null
    var tradeNo: String? = null
    var updateTime: String? = null
}
