package com.renrilix.happystep.listener;

/**
 * A tap on a list row, reported by its adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
