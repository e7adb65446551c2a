/*
 * Image material with a code and an image string; createTime is a String here, not a Long.
 */
package com.renrilix.happystep.model.travel

class MaterialModel {
    var code: String? = null
    var image: String? = null
    var createTime: String? = null
}
