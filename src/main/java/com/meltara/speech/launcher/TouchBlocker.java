/*
 * Makes a RecyclerView ignore touches: every event is intercepted and then dropped by the empty
 * onTouchEvent, so neither the items nor the list react to touch.
 */
package com.meltara.speech.launcher;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView点击事件无效化
 */
public class TouchBlocker implements RecyclerView.OnItemTouchListener {
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return true;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
