/*
 * Maps a tip key to one of the SDK's tip strings and sets it on a text view, so callers name a
 * reading state by a string rather than by resource id.
 */
package com.meltara.speech.util;

import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

/** Shows the reading tip of a state (tip_waiting, tip_reading, tip_verify, ...) under the button. */
public class AdTipBinder {
    /**
     * A null view makes this a no-op; adDetail is taken but not read.
     */
    public static void bind(TextView view, SingleAdDetailResult adDetail, String tipKey) {
        if (view == null) {
            return;
        }
        int tip;
        // Any key not listed here, a misspelt one included, shows the waiting tip; a null tipKey
        // throws NullPointerException, since a String switch calls hashCode on it.
        switch (tipKey) {
            case "tip_reading":
                tip = R.string.xlx_voice_tip_reading;
                break;
            case "tip_verify":
                tip = R.string.xlx_voice_tip_verify;
                break;
            case "tip_success":
                tip = R.string.xlx_voice_tip_success;
                break;
            case "tip_failed":
                tip = R.string.xlx_voice_tip_failed;
                break;
            case "tip_no_voice":
                tip = R.string.xlx_voice_tip_no_voice;
                break;
            case "tip_no_short_voice":
                tip = R.string.xlx_voice_tip_no_short_voice;
                break;
            case "tip_voice_repeat":
                tip = R.string.xlx_voice_tip_voice_repeat;
                break;
            case "tip_no_net":
                tip = R.string.xlx_voice_tip_no_net;
                break;
            default:
                tip = R.string.xlx_voice_tip_waiting;
                break;
        }
        view.setText(tip);
    }
}
