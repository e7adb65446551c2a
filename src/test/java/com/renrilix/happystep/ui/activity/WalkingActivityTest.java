/*
 * Runs the walk screen on the TravelUser stub and checks its timing. startWalk opens the screen
 * with a walk type extra, lets the count down run on the main looper, and waits until the clock is
 * running from zero. The tests then pause and continue, hold or release the finish button, and
 * check the confirm popup, the status text, and that the timer thread ends along with the screen.
 * The hold tests sleep the test thread in real time as well as idling the looper.
 */
package com.renrilix.happystep.ui.activity;

import static com.renrilix.happystep.Loopers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renrilix.happystep.R;
import com.renrilix.happystep.ui.fragment.TravelUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The walk: 3-2-1-GO, the clock, pause and continue, and the hold that ends it. */
@RunWith(RobolectricTestRunner.class)
public class WalkingActivityTest {
    /**
     * A new stub user for each test, stopped in tearDown, which also ends any screen it opened.
     */
    private final TravelUser u = new TravelUser();

    @After
    public void tearDown() {
        u.stop();
    }

    private WalkingActivity startWalk() {
        // The date extra carries the walk type that the screen shows in tv_walk_type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalkingActivity.class).putExtra("date", "室外走");
        WalkingActivity walk = u.open(WalkingActivity.class, intent);
        assertEquals("室外走", text(walk, R.id.tv_walk_type));
        // The count down starts at 3.
        assertEquals("3", text(walk, R.id.tv_count_down));
        // 4.1 s of looper time takes the count down past its end, after which the walk layout is
        // shown.
        TravelUser.idle(4100);
        assertEquals(View.VISIBLE, walk.findViewById(R.id.walk_constraint_layout).getVisibility());
        // Waits until the clock shows under ten seconds, so it has started and was counting from
        // zero.
        await(() -> text(walk, R.id.tv_time).startsWith("00:00:0"));
        return walk;
    }

    private static String text(WalkingActivity walk, int id) {
        return ((TextView) walk.findViewById(id)).getText().toString();
    }

    /**
     * Sends one raw touch of the given action at (1,1), stamped with the current uptime. Down and
     * up are sent separately so that the test controls how long the press lasts.
     */
    private static void touch(View v, int action) {
        v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1, 1, 0));
    }

    @Test
    public void holdingFinishWithFewStepsAsksFirst() throws Exception {
        WalkingActivity walk = startWalk();
        walk.findViewById(R.id.iv_pause).performClick();
        assertEquals("已暂停", text(walk, R.id.tv_walk_status));
        View finish = walk.findViewById(R.id.iv_finish);
        assertEquals(View.VISIBLE, finish.getVisibility());

        // The press is held for about 3.3 s of real time, then the looper is idled so the hold's
        // result can run.
        touch(finish, MotionEvent.ACTION_DOWN);
        Thread.sleep(3300);
        TravelUser.idle(2000);
        PopupWindow ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // With so few steps walked, the hold asks for confirmation in a popup instead of ending
        // the walk.
        assertTrue(ask != null && ask.isShowing());
        assertFalse(walk.isFinishing());

        // Confirming in the popup ends the walk and closes the screen.
        ask.getContentView().findViewById(R.id.tv_finish).performClick();
        assertTrue(walk.isFinishing());
    }

    @Test
    public void theClockLeavesOutAPauseAndStopsWithTheScreen() {
        // Timer threads already running before this test, so that the final check counts only this
        // walk's thread.
        long before = TravelUser.timerThreads();
        WalkingActivity walk = startWalk();

        walk.findViewById(R.id.iv_pause).performClick();
        // A minute of looper time passes while paused.
        TravelUser.idle(60_000);
        walk.findViewById(R.id.iv_continue).performClick();
        TravelUser.idle(3000);
        // About 3 s walked in all: the minute of pause is left out.
        await(() -> text(walk, R.id.tv_time).matches("00:00:0[3-9]"));

        // Stopping the stub closes the screen; the timer thread count then has to fall back to
        // where it started.
        u.stop();
        await(() -> TravelUser.timerThreads() <= before);
    }

    @Test
    public void releasingEarlyKeepsWalking() throws Exception {
        WalkingActivity walk = startWalk();
        walk.findViewById(R.id.iv_pause).performClick();
        walk.findViewById(R.id.iv_continue).performClick();
        assertEquals("运动中", text(walk, R.id.tv_walk_status));
        walk.findViewById(R.id.iv_pause).performClick();

        View finish = walk.findViewById(R.id.iv_finish);
        touch(finish, MotionEvent.ACTION_DOWN);
        // Releasing straight after the press cancels the hold.
        touch(finish, MotionEvent.ACTION_UP);
        Thread.sleep(3300);
        TravelUser.idle(5000);
        assertFalse(walk.isFinishing());
        // No popup was ever shown, so the early release neither ended the walk nor asked.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }
}
