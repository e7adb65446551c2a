package com.renrilix.happystep.ui.activity;

import static com.renrilix.happystep.Loopers.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renrilix.happystep.MainApplication;
import com.renrilix.happystep.tools.MmkvUtil;
import com.renrilix.happystep.tools.config.ServerConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.BackendServer;
import stubs.backend.BackendState;

/**
 * A new user on this device, as the splash leaves one: registered with the backend stand-in on loopback,
 * its user info kept in MMKV, the ad SDK set up.
 */
final class LoopbackUser {
    /**
     * Port 0 lets the system pick a free port, so servers in different tests never clash.
     */
    final BackendServer server = BackendServer.start(0);
    final BackendState.User user;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    LoopbackUser() {
        // Set before any screen opens, so every HTTP call the screens make reaches this server.
        ServerConfig.baseUrl = server.baseUrl();
        user = server.state().register("circle-test-device");
        MainApplication app = MainApplication.getInstance();
        app.ppId = user.ppId;
        // userInfo holds the server's own getUserInfo answer as JSON, so the screens read the same
        // user the server holds.
        MmkvUtil.putString("userInfo", new Gson().toJson(server.state().call("/user/v1/getUserInfo", new HashMap<>())));
        app.initSdk();
    }

    /** Opens the screen as the intent asks (null: no extras). */
    <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The screen that from started last, opened. */
    <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity hands each recorded intent out once. A second call gives the next
        // one or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen started", next != null && type.getName().equals(next.getComponent().getClassName()));
        return open(type, next);
    }

    /** Closes every screen opened (so none stays on the event bus) and the server. */
    void stop() {
        // Screens close in the order they were opened, each through pause, stop and destroy. The
        // server stops only after all of them.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        server.stop();
    }

    /** Taps the row at position, scrolled to, once the list shows it. */
    static void tapRow(RecyclerView list, int position) {
        row(list, position, View.NO_ID).performClick();
    }

    /** The row's view with that id (NO_ID: the row), scrolled to. */
    static View row(RecyclerView list, int position, int id) {
        // A row off screen has no view holder, so the list scrolls first and then waits for layout
        // to bind the row.
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // An id the row lacks gives null.
        return id == View.NO_ID ? row : row.findViewById(id);
    }
}
