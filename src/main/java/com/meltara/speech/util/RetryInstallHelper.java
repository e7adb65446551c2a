package com.meltara.speech.util;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.RetryInstallResult;

/**
 * The prompt that an ad app the user downloaded is not installed yet: a bar over the anchor view
 * that a tap closes, or that goes away by itself after a few seconds.
 */
public class RetryInstallHelper {
    private static final long SHOWN_MS = 5000L;

    public static void showPrompt(Context context, RetryInstallResult result, View anchor) {
        // An unattached anchor has no window token. Showing a popup on it would throw, so the
        // prompt is skipped.
        if (result == null || anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        TextView text = new TextView(context);
        text.setText(R.string.xlx_voice_retry_install);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        int pad = DimensionUtils.dpToPx(10);
        text.setPadding(pad, pad, pad, pad);
        LinearLayout bar = new LinearLayout(context);
        // Black at 0xCC alpha, about 80% opaque.
        bar.setBackgroundColor(0xCC000000);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(text);
        PopupWindow popup = new PopupWindow(bar, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bar.setOnClickListener(v -> popup.dismiss());
        // The popup drops below the anchor's bottom; shifting by minus its height and 48 dp puts
        // the bar 48 dp above the anchor's top.
        popup.showAsDropDown(anchor, 0, -anchor.getHeight() - DimensionUtils.dpToPx(48));
        // The timed dismiss runs on the anchor's queue. Dismissing a popup already closed by a tap
        // does nothing.
        anchor.postDelayed(popup::dismiss, SHOWN_MS);
    }
}
