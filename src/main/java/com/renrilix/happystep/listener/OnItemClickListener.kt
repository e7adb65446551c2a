package com.renrilix.happystep.listener

/**
 * Tap on a list row, by its adapter position.
 */
fun interface OnItemClickListener {
    fun onItemClick(position: Int)
}
