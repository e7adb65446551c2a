package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;

/**
 * Part of the GroMore ad SDK stand-in (ad service; not served): what every stand-in ad shares. An ad is a
 * plain labelled block; loading answers on the main thread as the SDK does, and fails when the SDK was not
 * initialized.
 */
public abstract class StandInAd {
    /** How long a splash stays up and a video plays, in ms. */
    public static final long SHOW_MS = 5000;
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final Activity activity;
    protected final String slotId;

    protected StandInAd(Activity activity, String slotId) {
        this.activity = activity;
        this.slotId = slotId;
    }

    /** Posts loaded, or failed when the SDK is not ready. */
    protected void load(Runnable loaded, java.util.function.Consumer<AdError> failed) {
        MAIN.post(() -> {
            if (GMMediationAdSdk.isReady(activity)) {
                loaded.run();
            } else {
                failed.accept(new AdError(40000, "GroMore SDK not initialized"));
            }
        });
    }

    /** The ad's view: a coloured block with a label. */
    protected TextView block(String label, int color, int heightPx) {
        TextView view = new TextView(activity);
        view.setText(label + "\n" + slotId);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
        return view;
    }

    /** A button in the ad's top right corner. */
    protected TextView corner(FrameLayout ad, String text, View.OnClickListener click) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(0x99000000);
        button.setPadding(24, 12, 24, 12);
        button.setOnClickListener(click);
        ad.addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return button;
    }

    /**
     * Plays a full-screen video over the activity: shown, then after SHOW_MS completed and closed; its
     * close button ends it early as skipped, then closed.
     */
    protected void play(String label, int color, Runnable shown, Runnable completed, Runnable skipped,
                        Runnable closed) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout ad = new FrameLayout(activity);
        ad.setClickable(true);
        ad.addView(block(label, color, ViewGroup.LayoutParams.MATCH_PARENT));
        boolean[] ended = {false};
        corner(ad, "关闭", v -> {
            if (ended[0]) return;
            ended[0] = true;
            content.removeView(ad);
            skipped.run();
            closed.run();
        });
        content.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        shown.run();
        MAIN.postDelayed(() -> {
            if (ended[0]) return;
            ended[0] = true;
            completed.run();
            content.removeView(ad);
            closed.run();
        }, SHOW_MS);
    }

    protected boolean gone() {
        return activity.isFinishing() || activity.isDestroyed();
    }
}
