/*
 * Shows either a plain label or a download percentage. A progress of -1 means label mode. Any
 * value from 0 to 100 also fills that share of the width with an orange bar behind the text.
 */
package com.meltara.speech.voicereadsdk.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Download button of the ad app: a label, and while downloading the percentage with the done part
 * filled in.
 */
public class DownloadButton extends AppCompatTextView {
    /**
     * -1 means no download is shown, and onDraw then draws no bar.
     */
    public int progress = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DownloadButton(Context context) {
        this(context, null);
    }

    public DownloadButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        paint.setColor(0xFFFF8A3D);
    }

    /** Shows the download at percent (0..100). */
    public void setProgress(int percent) {
        // Out-of-range input is clamped, so 150 becomes 100 and -5 becomes 0.
        progress = Math.max(0, Math.min(100, percent));
        super.setText(progress + "%");
        invalidate();
    }

    public void setText(String text) {
        // Only calls that pass a String reach this overload, and only those leave progress mode.
        progress = -1;
        super.setText(text);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (progress >= 0) {
            // With a width of 200 px and progress 40, the bar ends at 80 px.
            canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
        }
        // The bar is drawn first so that the text lies on top of it.
        super.onDraw(canvas);
    }
}
