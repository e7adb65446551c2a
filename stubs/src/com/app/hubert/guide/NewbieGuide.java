package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

/**
 * Stand-in for NewbieGuide's entry class (not served), under its own names: starts a guide over the activity.
 */
public class NewbieGuide {
    private NewbieGuide() {
    }

    /** A builder for the guide. */
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
