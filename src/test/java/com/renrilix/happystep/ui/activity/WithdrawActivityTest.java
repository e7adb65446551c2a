/*
 * Runs the withdraw screen and its pages against a stub backend, with a user registered fresh for
 * each test. Each test sets the balance and bind flag both on the server's user and in the cached
 * userInfo JSON, then builds the activity and lays it out so the ViewPager2 fragments have views.
 * The main test picks a tier, withdraws, and follows the result into the coin history page and the
 * withdraw records screen. The other two check the refusal when the balance is short, and the
 * account bind flow.
 */
package com.renrilix.happystep.ui.activity;

import static com.renrilix.happystep.Loopers.await;
import static com.renrilix.happystep.ui.activity.Screens.fragmentView;
import static com.renrilix.happystep.ui.activity.Screens.layout;
import static com.renrilix.happystep.ui.activity.Screens.tapRow;
import static com.renrilix.happystep.ui.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renrilix.happystep.R;
import com.renrilix.happystep.tools.MmkvUtil;
import com.renrilix.happystep.ui.fragment.CoinListFragment;
import com.renrilix.happystep.ui.fragment.WithdrawFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import stubs.backend.BackendState;

/** Withdraw screen: tiers, the withdrawal, coin history, records, WeChat bind. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {
    /**
     * A new stub server for each test, stopped in tearDown.
     */
    private BackendServer server;
    private BackendState.User user;

    @Before
    public void setUp() {
        server = Screens.backend();
        // The user is registered under a fixed device id, and the test changes its fields
        // directly.
        user = server.state().register("device-withdraw");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the screen as the profile tab does, with the user the splash kept. */
    private WithdrawActivity open(int amount, int boundWechat) {
        // The server's user and the cached userInfo are given the same amount and bind flag, so
        // the screen and the server start out agreeing.
        user.amount = amount;
        user.isBindWechat = boundWechat;
        MmkvUtil.putString("userInfo", "{\"amount\":" + amount + ",\"isBindWechat\":" + boundWechat + "}");
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        // Lays out the activity so the pager's fragments are attached and their views can be
        // found.
        layout(activity);
        return activity;
    }

    /**
     * The tiers load from the backend; the helper waits until all four are shown.
     */
    private static RecyclerView tiers(View page) {
        RecyclerView tiers = page.findViewById(R.id.recycler_view);
        await(() -> tiers.getAdapter().getItemCount() == 4);
        return tiers;
    }

    @Test
    public void withdrawalLowersTheBalanceOnceAndShowsInCoinHistoryAndRecords() {
        WithdrawActivity activity = open(5000, 1);
        View page = fragmentView(activity, WithdrawFragment.class);
        RecyclerView tiers = tiers(page);
        // Choosing the second tier shows 10000, and going back to the first shows 3000, which is
        // the tier that gets withdrawn.
        tapRow(activity, tiers, 1);
        assertEquals("10000", ((TextView) page.findViewById(R.id.tv_coin_value)).getText().toString());
        tapRow(activity, tiers, 0);
        assertEquals("3000", ((TextView) page.findViewById(R.id.tv_coin_value)).getText().toString());

        page.findViewById(R.id.tv_btn_withdraw).performClick();
        // The withdrawal is asynchronous; waits until the server has recorded it. 5000 minus the
        // 3000 tier leaves 2000.
        await(() -> user.withdrawals.size() == 1);
        assertEquals(2000, user.amount);

        ((ViewPager2) activity.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        layout(activity);
        RecyclerView days = fragmentView(activity, CoinListFragment.class).findViewById(R.id.recycler_view);
        // The adapter may still be null until the history loads, so both are checked; one day row
        // is expected.
        await(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 1);
        // A second layout binds the newly loaded rows before their text is searched.
        layout(activity);
        assertNotNull(text(days, "提现0.3元"));
        assertNotNull(text(days, "-3000"));

        page.findViewById(R.id.tv_withdraw_history).performClick();
        // The records screen is built from the intent the history link started.
        WithdrawListActivity records = Robolectric.buildActivity(WithdrawListActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = records.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() == 1);
        layout(records);
        assertNotNull(text(list, "0.3"));
        // A new withdrawal is shown with the status 审核中.
        assertNotNull(text(list, "审核中"));
    }

    @Test
    public void tooLittleBalanceIsRefusedAndNothingIsTaken() {
        // 2999 is one below the 3000 the first tier costs.
        WithdrawActivity activity = open(2999, 1);
        View page = fragmentView(activity, WithdrawFragment.class);
        tiers(page);
        page.findViewById(R.id.tv_btn_withdraw).performClick();
        // Waits until the failure text appears anywhere in the activity.
        await(() -> text(activity, "提现申请失败") != null);
        assertEquals(2999, user.amount);
        assertTrue(user.withdrawals.isEmpty());
    }

    @Test
    public void unboundWechatIsBoundWithTheSignedInAccount() {
        // Zero balance and not bound, so the bind row starts out as 未绑定.
        WithdrawActivity activity = open(0, 0);
        View page = fragmentView(activity, WithdrawFragment.class);
        TextView state = page.findViewById(R.id.tv_wx_bind);
        assertEquals("未绑定", state.getText().toString());
        page.findViewById(R.id.cl_wx).performClick();
        await(() -> "已绑定".contentEquals(state.getText()));
        assertEquals(1, user.isBindWechat);
        // The server stored an openid under wechatOpenId in the user's wechat map.
        assertNotNull(user.wechat.get("wechatOpenId"));
        // The cached userInfo JSON was rewritten with the new bind flag too.
        assertTrue(MmkvUtil.getString("userInfo").contains("\"isBindWechat\":1"));
        // Once bound, the bind row is disabled.
        assertTrue(!page.findViewById(R.id.cl_wx).isEnabled());
    }
}
