package com.meltara.speech.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/** Shows a text with one part in a colour: the part where the text holds it, else after it. */
public class CountdownText {
    public static void setHighlight(TextView view, String text, String part, String color) {
        String shown = text == null ? "" : text;
        // A null or empty part shows the text as it is, uncoloured.
        if (TextUtils.isEmpty(part)) {
            view.setText(shown);
            return;
        }
        int start = shown.indexOf(part);
        // An absent part is appended. For example, text "Ends in " and part "5s" show "Ends in 5s"
        // with characters 8 to 10 coloured.
        if (start < 0) {
            start = shown.length();
            shown = shown + part;
        }
        SpannableString span = new SpannableString(shown);
        // Only the first occurrence is coloured. Color.parseColor throws on a colour string it
        // cannot read.
        span.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, start + part.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(span);
    }
}
