/*
 * Opens the travel fund screen against the TravelUser stub backend and checks how bags open. A bag
 * whose spots are all unlocked pays once, later taps on it change nothing, and a locked bag only
 * shows a toast. The second test takes one spot back out of the unlocked set after the list has
 * loaded, so the screen still offers the bag but the server refuses it. The backend state is
 * shared with the server, so each change to it is made while holding the lock on u.state.
 */
package com.renrilix.happystep.ui.activity;

import static com.renrilix.happystep.Loopers.await;
import static com.renrilix.happystep.ui.fragment.TravelUser.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.renrilix.happystep.R;
import com.renrilix.happystep.ui.fragment.TravelUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendState;

/** The travel fund: a bag opens once its cities are done, and pays into the balance once. */
@RunWith(RobolectricTestRunner.class)
public class TravelFundActivityTest {
    /**
     * A new stub user for each test, stopped in tearDown.
     */
    private final TravelUser u = new TravelUser();

    @After
    public void tearDown() {
        u.stop();
    }

    /**
     * Marks every spot of the first city as unlocked for the user, which is what makes the first
     * bag openable.
     */
    private void finishFirstCity() {
        synchronized (u.state) {
            for (BackendState.Spot s : u.state.cities.get(0).spotList) u.user.unlocked.add(s.code);
        }
    }

    private RecyclerView openFund() {
        TravelFundActivity fund = u.open(TravelFundActivity.class, null);
        RecyclerView bags = fund.findViewById(R.id.recycler_view);
        // The list loads from the backend; the test waits until all four bags are shown.
        await(() -> bags.getAdapter().getItemCount() == 4);
        return bags;
    }

    @Test
    public void openingADoneBagPaysOnceAndLockedBagsStayShut() {
        finishFirstCity();
        RecyclerView bags = openFund();
        TextView progress = bags.getRootView().findViewById(R.id.tv_progress);
        assertEquals("进度0%", progress.getText().toString());
        row(bags, 0).performClick();
        // The paid value appears only after the server answers, so the test waits for it to become
        // visible.
        await(() -> row(bags, 0).findViewById(R.id.tv_rmb_value).getVisibility() == View.VISIBLE);
        assertEquals("0.5", ((TextView) row(bags, 0).findViewById(R.id.tv_rmb_value)).getText().toString());
        // 0.5 of the fund's 8.5 yuan taken.
        assertEquals("进度5%", progress.getText().toString());
        assertEquals(5000, u.user.amount);

        // A second tap on the opened bag and a tap on the still-locked second bag; the locked one
        // only produces a toast.
        row(bags, 0).performClick();
        row(bags, 1).performClick();
        assertEquals("暂未解锁", ShadowToast.getTextOfLatestToast());
        // Idling 1 s lets any request these taps sent come back. The unchanged amount then shows
        // that the bag paid only once.
        TravelUser.idle(1000);
        assertEquals(5000, u.user.amount);
    }

    @Test
    public void aBagTheServerRefusesShowsTheFailure() {
        finishFirstCity();
        RecyclerView bags = openFund();
        synchronized (u.state) {
            // Takes one spot code back out after the list has loaded, so the screen still treats
            // the bag as done while the server sees it as unfinished.
            u.user.unlocked.remove("C01S3");
        }
        row(bags, 0).performClick();
        // The refusal is shown in the WaitDialog message, not in a toast.
        await(() -> "拆开失败".contentEquals(String.valueOf(WaitDialog.getMessage())));
        // The server recorded no taken bag and paid nothing.
        assertFalse(u.user.bagsTaken.contains("B1"));
        assertEquals(0, u.user.amount);
    }
}
