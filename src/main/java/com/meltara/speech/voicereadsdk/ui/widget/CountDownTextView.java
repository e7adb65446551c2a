package com.meltara.speech.voicereadsdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/** The close text of the detail pages (" | 关闭"), shown after its countdown. */
public class CountDownTextView extends CountDownWidget {
    /**
     * Behaves exactly as CountDownWidget; only the constructors are passed on.
     */
    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
