package e.b.a.a;

import android.app.Activity;

/**
 * Stand-in for NewbieGuide's entry class (not served; the app calls it by this shrunk name): starts a guide
 * over the activity.
 */
public class a {
    private a() {
    }

    /** with(activity): a builder for the guide. */
    public static com.app.hubert.guide.core.a a(Activity activity) {
        return new com.app.hubert.guide.core.a(activity);
    }
}
