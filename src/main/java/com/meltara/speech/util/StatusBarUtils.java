package com.meltara.speech.util;

import android.content.Context;

/** The height of the system status bar, for pages drawn under it. */
public class StatusBarUtils {
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // When the system dimen is absent the identifier is 0, and the height reads as 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
