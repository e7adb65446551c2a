/*
 * Checks MessageActivity against a loopback backend that is started before each test and stopped
 * after it. A user whose photos have one like sees one row holding the expected text and no empty
 * label. A new user with no likes sees the label. A pull made while the server cannot be reached
 * must stop spinning and keep the row, and a pull afterwards still lists one row.
 */
package com.renrilix.happystep.ui.activity;

import static com.renrilix.happystep.Loopers.await;
import static com.renrilix.happystep.ui.activity.Screens.failing;
import static com.renrilix.happystep.ui.activity.Screens.layout;
import static com.renrilix.happystep.ui.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renrilix.happystep.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/** Messages: who liked my photos, or the empty label. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Screens.backend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void likesOfMyPhotosAreListed() {
        // currentPpId picks the user the backend answers for, and this user's photos have exactly
        // one like.
        server.state().currentPpId = "P900001";
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() == 1);
        // text() matches only shown views, so the screen is measured and laid out at 1080 × 1920
        // first.
        layout(activity);
        assertNotNull(text(list, "走遍天下"));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_emtpy).getVisibility());

        // A pull that cannot reach the server stops spinning, and the next one lists again.
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        failing(refresh, refresh::autoRefresh);
        // autoRefresh returns true when it starts a new refresh, so a stuck state from the failed
        // pull would fail here. Reaching None again means the reload finished.
        assertTrue(refresh.autoRefresh());
        await(() -> refresh.getState() == RefreshState.None);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void noLikesShowsTheEmptyLabel() {
        // A newly registered device has no likes, so the list stays empty and the label becomes
        // visible.
        server.state().register("device-new");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        View empty = activity.findViewById(R.id.tv_emtpy);
        await(() -> empty.getVisibility() == View.VISIBLE);
    }
}
