/*
 * Computes the axis-aligned box around points stored as flat x,y pairs, first rounding each
 * coordinate to one decimal, so 0.04 counts as 0.0 and 9.96 as 10.0.
 */
package com.renrilix.happystep.ui.custom.sticker;

import android.graphics.RectF;

import androidx.annotation.NonNull;

class StickerBoundsUtil {

    public static void computeBounds(@NonNull RectF rectF, @NonNull float[] point) {
        final float positiveInfinity = Float.POSITIVE_INFINITY;
        final float negativeInfinity = Float.NEGATIVE_INFINITY;

        // Starting from inverted infinite edges lets the first point set every side.
        rectF.set(
                positiveInfinity,
                positiveInfinity,
                negativeInfinity,
                negativeInfinity
        );
        for (int i = 1; i < point.length; i += 2) {
            float px = Math.round(point[i - 1] * 10) / 10f;
            float py = Math.round(point[i] * 10) / 10f;
            rectF.left = Math.min(px, rectF.left);
            rectF.top = Math.min(py, rectF.top);
            rectF.right = Math.max(px, rectF.right);
            rectF.bottom = Math.max(py, rectF.bottom);
        }
        rectF.sort();
    }
}
