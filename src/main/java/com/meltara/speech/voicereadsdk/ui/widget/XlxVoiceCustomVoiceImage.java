/*
 * Turns touches into a recording life cycle. In record mode a press starts recording, or asks for
 * permission; letting go stops it, and a cancelled gesture discards it. In the open-package model
 * the press does nothing and letting go counts as a click, locks the button and reports
 * onRecordEnd. Each stage first notifies every VoiceListener, then the single VoiceRecordListener.
 * While recording, an animator draws the ring and a timer posted for MAX_RECORD_TIME stops the
 * recording. endRecording is the teardown shared by stop, cancel, success, reset and detach. Only
 * reset clears locked.
 */
package com.meltara.speech.voicereadsdk.ui.widget;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.meltara.speech.voicereadsdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The microphone button. Held down it records (up to MAX_RECORD_TIME, with a ring showing the
 * time used); let go it ends the recording. In the open-package model a tap opens the red packet.
 * Without the microphone permission a press asks for it instead of recording.
 */
public class XlxVoiceCustomVoiceImage extends FrameLayout {

    /**
     * Callbacks for the recording life cycle, held by a single listener.
     */
    public interface VoiceRecordListener {
        void onRecordStart();

        void onRecordEnd();

        void onRecordCancel();

        /**
         * Called on a press without the RECORD_AUDIO permission, in place of starting a recording.
         * The button does not request the permission itself.
         */
        void onMicPermissionRequest();
    }

    public interface VoiceListener {
        void onStart();

        void onProgress();

        void onFinish();

        void onCancel();
    }

    /**
     * The longest recording in milliseconds (15 s). It is both the ring's duration and the delay
     * of the automatic stop.
     */
    public static final long MAX_RECORD_TIME = 15000;

    /**
     * Any number of listeners. Each notification loops over a copy, so a listener may add or
     * remove listeners during its callback.
     */
    public final List<VoiceListener> listeners = new ArrayList<>();
    public VoiceRecordListener recordListener;
    public boolean openPackageModel;
    public boolean recording;
    /** Set while the recording is checked and after success: presses do nothing. */
    public boolean locked;
    public final FrameLayout voiceImageLayout;
    public final ImageView voiceImage;
    public ValueAnimator recordAnimator;
    /**
     * Fraction from 0 to 1 of MAX_RECORD_TIME used so far, drawn as the ring's sweep.
     */
    public float recordProgress;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    /**
     * Kept as one instance so that endRecording can remove exactly this pending callback.
     */
    private final Runnable maxRecordEnd = this::stopRecord;

    public XlxVoiceCustomVoiceImage(Context context) {
        this(context, null);
    }

    public XlxVoiceCustomVoiceImage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout skips onDraw by default, and the ring needs it.
        setWillNotDraw(false);
        voiceImageLayout = new FrameLayout(context);
        voiceImage = new ImageView(context);
        voiceImage.setImageResource(R.drawable.xlx_voice_voice_read);
        voiceImageLayout.addView(voiceImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(voiceImageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ringPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 4dp, which also sets the ring's inset in onDraw.
        ringPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(0xFFFFE556);
    }

    public FrameLayout getVoiceImageLayout() {
        return voiceImageLayout;
    }

    public void setRecordListener(VoiceRecordListener recordListener) {
        this.recordListener = recordListener;
    }

    public void setOpenPackageModel(boolean openPackageModel) {
        this.openPackageModel = openPackageModel;
        voiceImage.setImageResource(openPackageModel ? R.drawable.xlx_voice_voice_open_package : R.drawable.xlx_voice_voice_read);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are still consumed while locked, so they do not reach views behind the button.
        if (locked) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // In the open-package model the press is only consumed, so that the release still
                // arrives.
                if (!openPackageModel) {
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
                            != PackageManager.PERMISSION_GRANTED) {
                        if (recordListener != null) {
                            recordListener.onMicPermissionRequest();
                        }
                    } else {
                        startRecord();
                    }
                }
                // Returning true on the press is what makes Android deliver the release and cancel
                // events to this view.
                return true;
            case MotionEvent.ACTION_UP:
                if (openPackageModel) {
                    performClick();
                    // Locking after the click ignores further taps until reset.
                    locked = true;
                    if (recordListener != null) {
                        recordListener.onRecordEnd();
                    }
                } else {
                    // Does nothing if the press only asked for permission, because no recording
                    // started.
                    stopRecord();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // The gesture was taken away, for example by a parent, so the recording is dropped
                // and not handed on.
                cancelRecord();
                return true;
            default:
                return true;
        }
    }

    public void startRecord() {
        // This flag gates stopRecord, cancelRecord and the drawing of the ring.
        recording = true;
        voiceImage.setImageResource(R.drawable.xlx_voice_reading);
        for (VoiceListener listener : new ArrayList<>(listeners)) {
            listener.onStart();
        }
        if (recordListener != null) {
            recordListener.onRecordStart();
        }
        recordAnimator = ValueAnimator.ofFloat(0f, 1f);
        recordAnimator.setDuration(MAX_RECORD_TIME);
        recordAnimator.addUpdateListener(animation -> {
            // Six seconds in, the value is 0.4 and the ring spans 144 degrees.
            recordProgress = (float) animation.getAnimatedValue();
            invalidate();
            for (VoiceListener listener : new ArrayList<>(listeners)) {
                listener.onProgress();
            }
        });
        recordAnimator.start();
        // The longest recording allowed ends as if the button were let go; the animator only draws the ring.
        postDelayed(maxRecordEnd, MAX_RECORD_TIME);
    }

    /** Ends a recording in progress and hands it on; does nothing when not recording. */
    public void stopRecord() {
        // The max-time timer and a release can both arrive, and only the first of them acts.
        if (!recording) {
            return;
        }
        // Teardown runs before the callbacks. The image is left as it is, unlike cancel, so
        // showVerifying or reset can set the next one.
        endRecording();
        for (VoiceListener listener : new ArrayList<>(listeners)) {
            listener.onFinish();
        }
        if (recordListener != null) {
            recordListener.onRecordEnd();
        }
    }

    private void cancelRecord() {
        if (!recording) {
            return;
        }
        endRecording();
        // Only cancel puts back the idle image, because no result will follow.
        voiceImage.setImageResource(R.drawable.xlx_voice_voice_read);
        for (VoiceListener listener : new ArrayList<>(listeners)) {
            listener.onCancel();
        }
        if (recordListener != null) {
            recordListener.onRecordCancel();
        }
    }

    private void endRecording() {
        recording = false;
        // Removes the pending max-time stop so it cannot report a second onRecordEnd later.
        removeCallbacks(maxRecordEnd);
        if (recordAnimator != null) {
            // The update listeners are removed first, so no more progress frames reach the
            // VoiceListeners.
            recordAnimator.removeAllUpdateListeners();
            recordAnimator.cancel();
            recordAnimator = null;
        }
        // With progress at 0 and recording false, the redraw shows no ring.
        recordProgress = 0;
        invalidate();
    }

    /** The recording is being checked: the button waits. */
    public void showVerifying() {
        locked = true;
        voiceImage.setImageResource(R.drawable.xlx_voice_loading_progress);
    }

    public void showSuccess() {
        // Ends any recording still running before showing the result.
        endRecording();
        locked = true;
        voiceImage.setImageResource(R.drawable.xlx_voice_read_success);
    }

    /** Back to waiting for a press, e.g. after a failed try. */
    public void reset() {
        endRecording();
        locked = false;
        // Puts back the idle image that matches the current model.
        voiceImage.setImageResource(openPackageModel ? R.drawable.xlx_voice_voice_open_package : R.drawable.xlx_voice_voice_read);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (recording) {
            // Insetting by the stroke width keeps the whole stroke inside the view bounds.
            float inset = ringPaint.getStrokeWidth();
            ringRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
            // -90 degrees starts the arc at twelve o'clock, and it grows clockwise.
            canvas.drawArc(ringRect, -90, 360 * recordProgress, false, ringPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer and the animator so that nothing runs after the view leaves the window.
        endRecording();
        super.onDetachedFromWindow();
    }
}
