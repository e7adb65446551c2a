/*
 * Pairs a nullable Int reward with a nullable Int status.
 */
package com.renrilix.happystep.model.travel

class SpotData {
    var reward: Int? = null
    var status: Int? = null
}
