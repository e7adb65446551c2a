package com.meltara.speech.util;

import android.content.res.Resources;

/** dp to pixels on this screen. */
public class DimensionUtils {
    public static int dpToPx(float dp) {
        // Uses the system display density. For example, 10 dp at density 2.75 is 27.5, rounded to
        // 28 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
