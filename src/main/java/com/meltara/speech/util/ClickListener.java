package com.meltara.speech.util;

import android.os.SystemClock;
import android.view.View;

/** A click listener that lets one click through in half a second, so a double tap acts once. */
public abstract class ClickListener implements View.OnClickListener {
    private static final long INTERVAL = 500L;
    /**
     * Starting at -INTERVAL lets the first click through even when elapsedRealtime is still below
     * 500 ms.
     */
    private long lastClickTime = -INTERVAL;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < INTERVAL) {
            return;
        }
        lastClickTime = now;
        onViewClick(v);
    }

    public abstract void onViewClick(View v);
}
