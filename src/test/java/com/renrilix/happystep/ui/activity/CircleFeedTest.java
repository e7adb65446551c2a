/*
 * Runs the Circle tab against the loopback backend held by LoopbackUser. It adds eight older
 * photos, opens MainActivityV2, switches to CircleFragment and waits for a first page of ten rows.
 * One load-more is made to fail and the next one brings the eleventh row. It likes the second row
 * and checks the like in the feed, in the backend state and in CircleDetailActivity, then in
 * UserLikeListActivity, and finally takes it back from the detail. Each wait goes through
 * Loopers.await because the server answers in real time.
 */
package com.renrilix.happystep.ui.activity;

import static com.renrilix.happystep.Loopers.await;
import static com.renrilix.happystep.ui.activity.LoopbackUser.row;
import static com.renrilix.happystep.ui.activity.LoopbackUser.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilix.happystep.R;
import com.renrilix.happystep.ui.fragment.CircleFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendState;

/** The Circle tab: the feed and its next page, a like, the photo's detail and my like list. */
@RunWith(RobolectricTestRunner.class)
public class CircleFeedTest {
    /**
     * A new user and backend are created for each test, and tearDown stops them.
     */
    private final LoopbackUser u = new LoopbackUser();

    @After
    public void tearDown() {
        u.stop();
    }

    private static boolean shows(ImageView view, int drawable) {
        Drawable expected = ContextCompat.getDrawable(view.getContext(), drawable);
        // Drawables loaded from the same resource share one ConstantState, so comparing by
        // identity tells which resource the view shows.
        return view.getDrawable() != null && view.getDrawable().getConstantState() == expected.getConstantState();
    }

    @Test
    public void likeInTheFeedShowsInTheDetailAndTheLikeList() {
        // Eight older photos besides the seed's three: the feed has a second page of one.
        synchronized (u.server.state()) {
            for (int i = 1; i <= 8; i++) {
                BackendState.Photo p = new BackendState.Photo();
                p.code = "PX" + i;
                p.ppId = "P900002";
                p.spotCode = "C01S1";
                p.moduleCode = "C01S1M1";
                p.image = "photo1.png";
                // Photo PX1 is 201 minutes old and PX8 is 208 minutes old, all older than the
                // seeded photos.
                p.createTime = u.server.state().now() - (200 + i) * 60_000L;
                u.server.state().photos.add(p);
            }
        }
        MainActivityV2 main = u.open(MainActivityV2.class, null);
        main.findViewById(R.id.view_circle).performClick();
        await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CircleFragment));
        CircleFragment circle = (CircleFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CircleFragment).findFirst().get();
        await(() -> circle.getFragmentList().get(0).getView() != null);
        View page = circle.getFragmentList().get(0).getView();
        RecyclerView feed = page.findViewById(R.id.recycler_view);
        // With 3 seeded and 8 added photos there are 11; the first page holds 10.
        await(() -> feed.getAdapter().getItemCount() == 10);
        row(feed, 9, View.NO_ID);
        // A load-more that cannot reach the server stops, and the next one still gets page two.
        SmartRefreshLayout more = page.findViewById(R.id.refresh_layout);
        Screens.failing(more, more::autoLoadMore);
        // autoLoadMore returns true when it starts a load; this load brings the eleventh row.
        assertTrue(more.autoLoadMore());
        await(() -> feed.getAdapter().getItemCount() == 11);

        // 推荐 puts the most liked first; the newest of the others (PH3) is second.
        ImageView like = (ImageView) row(feed, 1, R.id.iv_like);
        assertTrue(shows(like, R.drawable.icon_like));
        like.performClick();
        // contentEquals compares the TextView's CharSequence directly, and becomes true once the
        // server's reply has updated the count.
        await(() -> "1".contentEquals(((TextView) row(feed, 1, R.id.tv_count)).getText()));
        assertTrue(shows((ImageView) row(feed, 1, R.id.iv_like), R.drawable.icon_like_click));
        // The like reached the backend state, not only the row's view.
        assertEquals(1, u.server.state().likeCount("PH3"));

        tapRow(feed, 1);
        CircleDetailActivity detail = u.follow(main, CircleDetailActivity.class);
        ImageView detailLike = detail.findViewById(R.id.iv_like);
        // The detail uses its own selected drawable, which differs from the one the feed uses.
        assertTrue(shows(detailLike, R.drawable.like_selected_icon));
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_like_num)).getText().toString());

        UserLikeListActivity likes = u.open(UserLikeListActivity.class, null);
        RecyclerView liked = likes.findViewById(R.id.recycler_view);
        await(() -> liked.getAdapter().getItemCount() == 1);
        SmartRefreshLayout likesRefresh = likes.findViewById(R.id.refresh_layout);
        Screens.failing(likesRefresh, likesRefresh::autoRefresh);
        // A failing refresh leaves the list usable, and the next refresh starts again.
        assertTrue(likesRefresh.autoRefresh());

        // A second tap in the detail takes the like back.
        detailLike.performClick();
        // The normal drawable returns once the unlike has been applied, and the backend count for
        // PH3 is back to 0.
        await(() -> shows(detailLike, R.drawable.like_normal_icon));
        assertEquals(0, u.server.state().likeCount("PH3"));
    }
}
