/*
 * Carries one nullable image string, passed to the constructor and mutable afterwards.
 */
package com.renrilix.happystep.model.event

class ImageSelectEvent(
    var img: String?
)
