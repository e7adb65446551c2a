/*
 * Wraps a nullable coin count; readers must handle a missing number.
 */
package com.renrilix.happystep.model.event

class UpdateCoinEvent(
    var num: Int?
)
