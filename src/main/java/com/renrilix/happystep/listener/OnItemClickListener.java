package com.renrilix.happystep.listener;

/**
 * A tap on a list row, by its adapter position.
 */
public interface OnItemClickListener {
    /**
     * Positions count from zero, as adapter positions do.
     */
    void onItemClick(int position);
}
