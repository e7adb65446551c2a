package com.meltara.speech.voicereadsdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/** A bar near the bottom of a page that shows a short message the way a toast would. */
public class ImitateToastView extends AppCompatTextView {
    public ImitateToastView(Context context) {
        this(context, null);
    }

    public ImitateToastView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Adds nothing to a plain text view but centred text.
        setGravity(Gravity.CENTER);
    }
}
