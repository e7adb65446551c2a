package com.meltara.speech.voicereadsdk.ui.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.meltara.speech.voicereadsdk.R;

/**
 * A hand over the microphone that shows the gesture to make: a press held down, or in clickMode a
 * quick tap.
 */
public class GestureGuideView extends FrameLayout {
    public boolean clickMode;
    public final ImageView guideImage;
    public ObjectAnimator animator;

    public GestureGuideView(Context context) {
        this(context, null);
    }

    public GestureGuideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        guideImage = new ImageView(context);
        guideImage.setImageResource(R.drawable.xlx_voice_guide_hand);
        addView(guideImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Shows the press guide (longClick) or the tap guide and plays it. */
    public void showGuide(boolean longClick, boolean repeat) {
        clickMode = !longClick;
        setVisibility(VISIBLE);
        startGuide(repeat);
    }

    /** Plays the gesture once, or over and over when repeat is set, until stopGuide. */
    public void startGuide(boolean repeat) {
        // Stopping first means only one animator drives the hand, and the scale starts from 1.
        stopGuide();
        // Four evenly spaced keyframes give press, hold and release. At 1500 ms each part takes
        // 500 ms; at 600 ms, 200 ms.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f, 0.8f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f, 0.8f, 1f);
        animator = ObjectAnimator.ofPropertyValuesHolder(guideImage, scaleX, scaleY);
        // A held press keeps the hand down longer than a tap.
        animator.setDuration(clickMode ? 600 : 1500);
        animator.setRepeatCount(repeat ? ValueAnimator.INFINITE : 0);
        animator.start();
    }

    public void stopGuide() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Cancel leaves the hand at whatever scale it had reached, so the full size is restored
        // here.
        guideImage.setScaleX(1f);
        guideImage.setScaleY(1f);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A repeating guide would otherwise keep animating after the view leaves the window.
        stopGuide();
        super.onDetachedFromWindow();
    }
}
