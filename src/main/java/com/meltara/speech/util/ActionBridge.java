package com.meltara.speech.util;

import android.view.View;

import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.ui.widget.GestureGuideView;
import com.meltara.speech.voicereadsdk.ui.widget.ImitateToastView;

/**
 * The reading page's feedback around the record button: the hand guide and the toast bar. Reading
 * hides both; a failed reading says why in the toast bar and shows the guide again.
 */
public class ActionBridge {
    public GestureGuideView guideView;
    public ImitateToastView toastView;
    public PageConfig pageConfig;

    /**
     * Each view is optional; a null guide or toast is skipped.
     */
    public void onReadingStart() {
        if (guideView != null) {
            guideView.stopGuide();
            // INVISIBLE rather than GONE keeps the guide's space, so the views laid out around the
            // button do not move while reading.
            guideView.setVisibility(View.INVISIBLE);
        }
        if (toastView != null) {
            toastView.setVisibility(View.GONE);
        }
    }

    /** Type 2: the reading was too short, 3: no voice was heard, else it did not match. */
    public void onFail(int type) {
        if (toastView != null) {
            if (type == 2) {
                // Without a page config or its spot-voice setting the hint says 2 seconds.
                long hold = pageConfig != null && pageConfig.spotVoice != null ? pageConfig.spotVoice.microphoneHoldTime : 2;
                toastView.setText("说话时间太短，请按住话筒至少" + hold + "秒");
            } else if (type == 3) {
                toastView.setText("没有听到声音，请大声读出广告语");
            } else {
                toastView.setText("没有读对，请再读一遍");
            }
            toastView.setVisibility(View.VISIBLE);
        }
        if (guideView != null) {
            guideView.setVisibility(View.VISIBLE);
            guideView.startGuide(true);
        }
    }

    /** The page is closing: the guide stops. */
    public void close() {
        // Only the guide stops; the toast bar keeps whatever state it had.
        if (guideView != null) {
            guideView.stopGuide();
        }
    }
}
