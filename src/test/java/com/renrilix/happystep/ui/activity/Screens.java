package com.renrilix.happystep.ui.activity;

import static com.renrilix.happystep.Loopers.await;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilix.happystep.tools.config.ServerConfig;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import stubs.backend.BackendServer;

/** What the profile tests share: the backend stand-in, waiting for its answers, finding and tapping views. */
public final class Screens {
    private Screens() {
    }

    /** Starts the backend stand-in on loopback and points the app's HTTP client at it. */
    public static BackendServer backend() {
        // Port 0 lets the system choose a free port.
        BackendServer server = BackendServer.start(0);
        ServerConfig.baseUrl = server.baseUrl();
        return server;
    }

    /**
     * Runs pull (a refresh or a load-more of list) while the backend cannot be reached, then waits
     * for the list to stop spinning; the backend is back afterwards.
     */
    public static void failing(SmartRefreshLayout list, Runnable pull) {
        // The live address is kept so the finally block restores it, even when an assertion fails.
        String live = ServerConfig.baseUrl;
        // Starting and at once stopping a server gives a loopback address on a port just freed, so
        // the pull's calls fail quickly instead of hanging.
        BackendServer gone = BackendServer.start(0);
        ServerConfig.baseUrl = gone.baseUrl();
        gone.stop();
        try {
            pull.run();
            // The pull must actually start. Otherwise the wait below would pass at once and prove
            // nothing.
            assertNotEquals(RefreshState.None, list.getState());
            await(() -> list.getState() == RefreshState.None);
        } finally {
            ServerConfig.baseUrl = live;
        }
    }

    /**
     * Measures and lays out the window at 1080×1920 so that isShown and view holders reflect a
     * real screen. The idles before and after run posts queued by loading and by layout.
     */
    public static void layout(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown TextView whose text is exactly text, or null. */
    public static TextView text(View root, String text) {
        // Depth first, in child order: the first match wins.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static TextView text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    public static void tapRow(Activity activity, RecyclerView list, int position) {
        // A second pass lays out rows that the first pass's answers (ad, texts) moved.
        layout(activity);
        // A second pass lays out rows that answers arriving during the first pass moved.
        layout(activity);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs what the click posted, such as starting the next screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view of the first fragment of that type. Throws AssertionError when there is none, and
     * requireView throws if the view is not created.
     */
    public static View fragmentView(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
