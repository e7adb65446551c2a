package com.renrilix.happystep.listener

/**
 * Told which row of a list the user tapped.
 */
fun interface OnItemClickListener {
    fun onItemClick(position: Int)
}
