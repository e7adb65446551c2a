/*
 * Stand-in for RangeSeekBar's listener (com.jaygoo.widget, not served), under the names the app
 * calls: b = tracking started, c = tracking stopped.
 */
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void b(RangeSeekBar view, boolean isLeft);

    void c(RangeSeekBar view, boolean isLeft);
}
