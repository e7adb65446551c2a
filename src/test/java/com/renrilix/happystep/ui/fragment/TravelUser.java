package com.renrilix.happystep.ui.fragment;

import static com.renrilix.happystep.Loopers.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.renrilix.happystep.MainApplication;
import com.renrilix.happystep.tools.MmkvUtil;
import com.renrilix.happystep.tools.config.ServerConfig;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stubs.backend.BackendServer;
import stubs.backend.BackendState;

/**
 * A user just past the splash, as it leaves one: registered with the backend stand-in on loopback, the user
 * info kept in MMKV, the ad SDK set up. Opens screens and drives the main looper for the travel tests.
 */
public final class TravelUser {
    /**
     * Port 0 lets the system pick a free port; baseUrl() returns the one chosen.
     */
    public final BackendServer server = BackendServer.start(0);
    public final BackendState state = server.state();
    public final BackendState.User user;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    public TravelUser() {
        // Set before registering and initSdk, so every later request goes to this server.
        ServerConfig.baseUrl = server.baseUrl();
        user = state.register("travel-test-device");
        MainApplication app = MainApplication.getInstance();
        app.ppId = user.ppId;
        // The user info is stored as JSON under userInfo, where the screens read it.
        MmkvUtil.putString("userInfo", new Gson().toJson(state.call("/user/v1/getUserInfo", new HashMap<>())));
        // initSdk runs last, once ppId and the user info are in place.
        app.initSdk();
    }

    public <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        // Kept so stop() can take every opened screen down.
        opened.add(c);
        return c.get();
    }

    /** Opens the screen that from started last, which must be of type. */
    public <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no " + type.getSimpleName() + " started",
                next != null && type.getName().equals(next.getComponent().getClassName()));
        return open(type, next);
    }

    public void stop() {
        for (ActivityController<?> c : opened) {
            // Only screens still alive are paused, stopped and destroyed, in lifecycle order; the
            // server stops after all of them.
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        server.stop();
    }

    /** The java.util.Timer threads alive now (each screen's timer runs on one). */
    public static long timerThreads() {
        // java.util.Timer names its threads Timer-N by default.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-") && t.isAlive()).count();
    }

    public static void idle(long millis) {
        // Runs the main-looper tasks due within the time, moving the clock forward with no real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static View row(RecyclerView list, int position) {
        // A row has no holder until it is bound, so wait for one.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first running DialogX dialog of the type, or null. */
    public static <D extends BaseDialog> D dialog(Class<D> type) {
        for (BaseDialog d : BaseDialog.getRunningDialogList()) if (type.isInstance(d) && d.isShow()) return type.cast(d);
        return null;
    }
}
