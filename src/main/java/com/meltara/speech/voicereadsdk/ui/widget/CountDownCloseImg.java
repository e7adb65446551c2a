package com.meltara.speech.voicereadsdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Round close button of a dialog: it counts down first (e.g. "5S") and becomes the close mark "×"
 * when the time is up.
 */
public class CountDownCloseImg extends AppCompatTextView {
    public int secondsLeft;
    public boolean showCount;
    public String suffix = "";
    private final Runnable tick = this::tick;

    public CountDownCloseImg(Context context) {
        this(context, null);
    }

    public CountDownCloseImg(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("×");
    }

    /**
     * @param showCount whether the seconds left show in place of the mark while counting
     * @param closable  whether a tap closes before the time is up
     */
    public void startCountDown(int seconds, boolean showCount, boolean closable, String suffix) {
        // Clearing a pending tick first keeps a restarted countdown from running two ticks a
        // second.
        removeCallbacks(tick);
        this.secondsLeft = seconds;
        this.showCount = showCount;
        this.suffix = suffix == null ? "" : suffix;
        setEnabled(closable);
        tick();
    }

    private void tick() {
        // At zero the button always becomes tappable, whatever closable was. Zero or negative
        // seconds show the mark at once.
        if (secondsLeft <= 0) {
            setText("×");
            setEnabled(true);
            return;
        }
        // The count shows before it drops: 3 with suffix "S" shows 3S, 2S, 1S, then the mark a
        // second later.
        setText(showCount ? secondsLeft + suffix : "");
        secondsLeft--;
        postDelayed(tick, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
