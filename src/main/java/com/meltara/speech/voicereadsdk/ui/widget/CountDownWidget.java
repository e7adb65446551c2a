package com.meltara.speech.voicereadsdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text button that can count down before it takes its own text: while counting it shows the
 * seconds left and ignores taps; at the end it shows its text and tells the listener.
 */
public class CountDownWidget extends AppCompatTextView {

    public interface OnCountDownListener {
        void onCountDownFinish();
    }

    public OnCountDownListener countDownListener;
    public CharSequence label;
    public int secondsLeft;
    public boolean counting;
    private final Runnable tick = this::tick;

    public CountDownWidget(Context context) {
        this(context, null);
    }

    public CountDownWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        this.countDownListener = listener;
    }

    public void startCountDown(int seconds) {
        removeCallbacks(tick);
        // Only the first start saves the text. A restart mid-count keeps the saved label rather
        // than the "3s" on screen.
        if (label == null) {
            label = getText();
        }
        secondsLeft = seconds;
        counting = true;
        setVisibility(View.VISIBLE);
        setEnabled(false);
        tick();
    }

    private void tick() {
        if (secondsLeft <= 0) {
            skipCountDown();
            return;
        }
        // The count shows before it drops: 3 shows 3s, 2s, 1s, and then the label one second
        // later.
        showOwnText(secondsLeft + "s");
        secondsLeft--;
        postDelayed(tick, 1000);
    }

    /** Ends any countdown at once: the button shows its text and can be tapped. */
    public void skipCountDown() {
        removeCallbacks(tick);
        secondsLeft = 0;
        counting = false;
        // With no countdown started, the text stays as it is.
        if (label != null) {
            showOwnText(label);
            label = null;
        }
        setVisibility(View.VISIBLE);
        setEnabled(true);
        if (countDownListener != null) {
            // The listener is cleared before it is called. It therefore fires once per
            // setOnCountDownListener, even if skipCountDown runs again from inside the callback.
            OnCountDownListener listener = countDownListener;
            countDownListener = null;
            listener.onCountDownFinish();
        }
    }

    private boolean ownText;

    private void showOwnText(CharSequence text) {
        // The flag lets setText tell this widget's own writes from outside ones during a count.
        ownText = true;
        setText(text);
        ownText = false;
    }

    /** A text set while counting is kept and shown when the countdown ends. */
    @Override
    public void setText(CharSequence text, BufferType type) {
        if (counting && !ownText) {
            label = text;
        } else {
            super.setText(text, type);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
