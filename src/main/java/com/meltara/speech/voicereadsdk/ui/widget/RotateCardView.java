/*
 * Clips its children to a rectangle with 12dp rounded corners by clipping the view to its outline,
 * so the posters inside take the rounded shape.
 */
package com.meltara.speech.voicereadsdk.ui.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/** Card that holds the ad posters and rounds their corners. */
public class RotateCardView extends FrameLayout {
    public RotateCardView(Context context) {
        this(context, null);
    }

    public RotateCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Converts dp to pixels: at density 3 the radius is 36 px.
        final float radius = 12 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is read again at each size, so it follows the view's current width
                // and height.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this the outline would shape only the shadow, and the children would not be
        // clipped.
        setClipToOutline(true);
    }
}
