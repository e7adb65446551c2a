/*
 * Clips the image to a rectangle with 8dp rounded corners, set through the view outline and sized
 * to the view's current bounds.
 */
package com.meltara.speech.voicereadsdk.ui.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/** Image with rounded corners (the ad's icon and the question's icon). */
public class XzVoiceRoundImageView extends AppCompatImageView {
    public XzVoiceRoundImageView(Context context) {
        this(context, null);
    }

    public XzVoiceRoundImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Converts dp to pixels: at density 2 the radius is 16 px.
        final float radius = 8 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without clipping to the outline, the drawable would keep its square corners.
        setClipToOutline(true);
    }
}
