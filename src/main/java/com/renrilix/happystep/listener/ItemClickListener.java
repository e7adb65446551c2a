package com.renrilix.happystep.listener;

/**
 * Row-tap listener that the step-count list adapters keep; they store it and call none of its
 * members, so it declares none.
 */
public interface ItemClickListener {
}
