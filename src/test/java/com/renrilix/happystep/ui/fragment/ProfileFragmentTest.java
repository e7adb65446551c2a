/*
 * Hosts ProfileFragment in a minimal activity against a local backend server and checks what the
 * tab shows and where its entries lead. setUp makes P900001 the current user, with 12345 coins,
 * before any screen opens. Each test opens the host through open(), which waits until the server's
 * nickname is shown, so the user data has loaded before any assertion. Started screens are read
 * back from Robolectric's activity shadow. The server's state is read directly to confirm side
 * effects such as the unread count and the binding.
 */
package com.renrilix.happystep.ui.fragment;

import static com.renrilix.happystep.Loopers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrilix.happystep.MainApplication;
import com.renrilix.happystep.R;
import com.renrilix.happystep.model.event.UpdateCoinEvent;
import com.renrilix.happystep.tools.MmkvUtil;
import com.renrilix.happystep.ui.activity.BaseActivity;
import com.renrilix.happystep.ui.activity.ImageSelectActivity;
import com.renrilix.happystep.ui.activity.Screens;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;
import stubs.backend.BackendState;

/** The Profile tab: the user, the unread badge, the links, the native ad, WeChat bind. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    private BackendServer server;
    private BackendState.User user;

    /** Hosts the tab as the main screen does. */
    public static class Host extends BaseActivity {
        /**
         * Any layout serves here, because the fragment is added to android.R.id.content and not to
         * a view in this layout.
         */
        @Override public int getResId() { return R.layout.activity_image_select; }
        @Override public void setBindingView(View view) { }
        @Override public void initView() {
            // commitNow adds the fragment synchronously, so its views exist once setup() returns.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ProfileFragment()).commitNow();
        }
        @Override public void initData() { }
        @Override public void initEvent() { }
    }

    @Before
    public void setUp() {
        // A new server is started for each test and stopped in tearDown.
        server = Screens.backend();
        MainApplication.getInstance().initSdk();
        server.state().currentPpId = "P900001";
        user = server.state().user("P900001");
        user.amount = 12345;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Host open() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // The nickname comes from the server's user info, so seeing it means the first load has
        // finished.
        await(() -> "旅行达人小王".contentEquals(text(host, R.id.tv_nickname).getText()));
        return host;
    }

    private static TextView text(Host host, int id) {
        return host.findViewById(id);
    }

    private int unread() {
        // Asks the server state directly, without going through the app, for the count the badge
        // shows.
        return (Integer) server.state().call("/image/v1/notifyNum", new HashMap<>());
    }

    @Test
    public void showsTheUserAndTheUnreadBadgeWhichOpeningMessagesClears() {
        Host host = open();
        // 12345 coins are expected as 1.23, the amount divided by 10000 to two decimals, with the
        // raw coin count in the unit text.
        assertEquals("1.23", text(host, R.id.tv_value).getText().toString());
        assertEquals("元（12345金币）", text(host, R.id.tv_value_unit).getText().toString());
        assertTrue(MmkvUtil.getString("userInfo").contains("\"amount\":12345"));
        assertEquals(View.VISIBLE, host.findViewById(R.id.tv_bind_wx).getVisibility());
        // The frame_layout is expected to hold exactly one child view once the tab is up.
        assertEquals(1, ((ViewGroup) host.findViewById(R.id.frame_layout)).getChildCount());
        TextView badge = text(host, R.id.tv_msg_count);
        await(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());

        host.findViewById(R.id.iv_msg).performClick();
        assertEquals("com.renrilix.happystep.ui.activity.MessageActivity",
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Opening messages clears the count on the server as well as hiding the badge.
        await(() -> badge.getVisibility() == View.GONE);
        assertEquals(0, unread());

        // No await follows the post, so the subscriber is expected to update both texts before
        // post returns. 20000 coins give 2.00.
        EventBus.getDefault().post(new UpdateCoinEvent(20000));
        assertEquals("2.00", text(host, R.id.tv_value).getText().toString());
        assertEquals("元（20000金币）", text(host, R.id.tv_value_unit).getText().toString());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        Host host = open();
        RecyclerView rows = host.findViewById(R.id.recycler_view);
        Screens.tapRow(host, rows, 0);
        Intent faq = shadowOf(host).getNextStartedActivity();
        assertEquals("常见问题", faq.getStringExtra("title"));
        assertEquals("https://help.example/faq", faq.getStringExtra("url"));
        Screens.tapRow(host, rows, 1);
        // next() keeps only the class name after the app's ui.activity package, so
        // .ui.activity.SuggestionActivity becomes SuggestionActivity.
        assertEquals("SuggestionActivity", next(host));
        Screens.tapRow(host, rows, 2);
        // The third row clears the cache. With nothing cached, it only shows a toast and starts no
        // screen.
        assertEquals("暂无缓存可清理！", ShadowToast.getTextOfLatestToast());

        // views and screens are paired by index: clicking views[i] must start the activity named
        // screens[i].
        int[] views = {R.id.view1, R.id.view2, R.id.view3, R.id.view4, R.id.tv_btn_withdraw, R.id.iv_settings, R.id.ad};
        String[] screens = {"TravelMapActivity", "UserLikeListActivity", "MaterialActivity", "PublishedActivity",
                "WithdrawActivity", "SettingsActivity", "TravelFundActivity"};
        for (int i = 0; i < views.length; i++) {
            host.findViewById(views[i]).performClick();
            assertEquals(screens[i], next(host));
        }
        host.findViewById(R.id.iv_settings).performLongClick();
        Intent select = shadowOf(host).getNextStartedActivity();
        // The long-press intent is launched for real, to check that the image view is shown with
        // the extras it carries.
        ImageSelectActivity screen = Robolectric.buildActivity(ImageSelectActivity.class, select).setup().get();
        assertTrue(screen.findViewById(R.id.img).isShown());
    }

    private static String next(Host host) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        return intent.getComponent().getShortClassName().replace(".ui.activity.", "");
    }

    @Test
    public void wechatBindStoresTheSignedInAccountAndHidesTheButton() {
        Host host = open();
        host.findViewById(R.id.tv_bind_wx).performClick();
        // Binding goes through the server, so the button hides only after that answer arrives. By
        // then the server's user is marked bound and renamed, and the nickname shows the new name.
        await(() -> host.findViewById(R.id.tv_bind_wx).getVisibility() == View.GONE);
        assertEquals(1, user.isBindWechat);
        assertTrue(user.ppName.startsWith("微信用户"));
        assertEquals(user.ppName, text(host, R.id.tv_nickname).getText().toString());
    }

    @Test
    public void withAdsLockedOffTheBalanceAndTheFundEntryAreHidden() {
        // Written before open() so that the tab reads adLock false on its first load.
        MmkvUtil.putString("userInfo", "{\"adLock\":false}");
        Host host = open();
        assertEquals(View.GONE, host.findViewById(R.id.cl_balance).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.ad).getVisibility());
    }
}
