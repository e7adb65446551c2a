/*
 * Pairs a coin amount with a money amount, both as strings.
 */
package com.renrilix.happystep.model.withdraw

class WithdrawStageModel {
    var coin: String? = null
    var money: String? = null
}
