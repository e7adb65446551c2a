/*
 * Runs two separate text animations. The sweep drives sweepProgress from 0 to 1 over
 * XFERMODE_DURATION. onDraw then paints the text into an offscreen layer and draws a yellow
 * rectangle over it, sweepProgress of the width wide, with SRC_ATOP so only the glyph pixels
 * change colour. Typing keeps the whole text in fullText and shows longer prefixes every
 * eachTextTime ms, then puts back the whole text and calls the listener. Detaching from the window
 * stops the sweep and clears fullText, which ends any typing still scheduled.
 */
package com.meltara.speech.voicereadsdk.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The ad's slogan. It can sweep a highlight colour over its letters (drawn through a
 * PorterDuff xfermode, so only the glyphs take the colour), or type itself out letter by letter.
 */
public class XfermodeTextView extends AppCompatTextView {

    public interface AnimationListener {
        void onAnimationEnd();
    }

    public static final long XFERMODE_DURATION = 1000;

    /** Milliseconds each letter takes when typing. */
    public int eachTextTime = 150;
    /**
     * -1 means no sweep has run, and onDraw draws the plain text. After a sweep it stays at 1, so
     * the text stays fully highlighted.
     */
    public float sweepProgress = -1;
    public ValueAnimator sweepAnimator;
    public CharSequence fullText;
    public int typedCount;
    private final Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XfermodeTextView(Context context) {
        this(context, null);
    }

    public XfermodeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        sweepPaint.setColor(0xFFFFE556);
        sweepPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
    }

    /** Sweeps the highlight over the text, then calls listener. */
    public void startXfermodeAnimation(final AnimationListener listener) {
        // Cancels any earlier sweep without its end listener firing.
        stopSweep();
        sweepAnimator = ValueAnimator.ofFloat(0f, 1f);
        sweepAnimator.setDuration(XFERMODE_DURATION);
        sweepAnimator.addUpdateListener(animation -> {
            sweepProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        sweepAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Forces the full highlight on the last frame, whatever value the final update
                // had.
                sweepProgress = 1f;
                invalidate();
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
        });
        sweepAnimator.start();
    }

    public void setEachTextTime(int eachTextTime) {
        // Zero or negative values are ignored, and the earlier timing stays.
        if (eachTextTime > 0) {
            this.eachTextTime = eachTextTime;
        }
    }

    /** Types the current text out letter by letter, then calls listener. */
    public void startTyping(final AnimationListener listener) {
        // If typing is already under way, fullText keeps the whole text rather than the partial
        // text shown now.
        if (fullText == null) {
            fullText = getText();
        }
        typedCount = 0;
        typeNext(listener);
    }

    private void typeNext(final AnimationListener listener) {
        // fullText is null after typing ends or after a detach, so any step still scheduled stops
        // here.
        if (fullText == null) {
            return;
        }
        // For "Hi" at 150 ms: "H" shows at 0, "Hi" at 150, and the listener is called at 300, one
        // interval after the last letter.
        if (typedCount >= fullText.length()) {
            setText(fullText);
            // Cleared so that the next startTyping reads the view's text again.
            fullText = null;
            if (listener != null) {
                listener.onAnimationEnd();
            }
            return;
        }
        typedCount++;
        setText(fullText.subSequence(0, typedCount));
        postDelayed(() -> typeNext(listener), eachTextTime);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sweepProgress < 0) {
            super.onDraw(canvas);
            return;
        }
        // The offscreen layer makes SRC_ATOP composite against the text alone, not against what
        // lies behind the view.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        // With a width of 300 px and progress 0.5, the highlight covers the left 150 px.
        canvas.drawRect(0, 0, getWidth() * sweepProgress, getHeight(), sweepPaint);
        canvas.restoreToCount(layer);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing fullText makes any pending typeNext return at its next run.
        stopSweep();
        fullText = null;
        super.onDetachedFromWindow();
    }

    private void stopSweep() {
        if (sweepAnimator != null) {
            // Listeners go first, so a stopped sweep does not report an end.
            sweepAnimator.removeAllListeners();
            sweepAnimator.cancel();
            sweepAnimator = null;
        }
    }
}
