/*
 * Runs MainActivityV2 with its Travel tab for a newly registered user supplied by TravelUser.
 * Before opening the screen, a test may edit that user's server state, always inside synchronized
 * (u.state), to set steps, unlocked spots, tasks or cities. openMain opens the screen and waits
 * until the four tasks have loaded. Tests then tap views found by shown(), which searches the
 * whole window including dialogs, and wait on the server's figures or on pop tips, toasts and
 * texts. TravelUser.idle advances the main looper where a delay or a video must elapse, and
 * tearDown closes the opened screens and the server.
 */
package com.renrilix.happystep.ui.fragment;

import static com.renrilix.happystep.Loopers.await;
import static com.renrilix.happystep.ui.fragment.TravelUser.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.meltara.speech.util.AdSuccessReporter;
import com.renrilix.happystep.R;
import com.renrilix.happystep.tools.MmkvUtil;
import com.renrilix.happystep.ui.activity.CityScenicListActivity;
import com.renrilix.happystep.ui.activity.HowtoPlayActivity;
import com.renrilix.happystep.ui.activity.KSVideoActivity;
import com.renrilix.happystep.ui.activity.MainActivityV2;
import com.renrilix.happystep.ui.activity.Screens;
import com.renrilix.happystep.ui.activity.TravelFundActivity;
import com.renrilix.happystep.ui.activity.TravelMapActivity;
import com.renrilix.happystep.ui.activity.WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendState;
import stubs.voiceserver.VoiceAdServer;
import voice.report.EventTracker;
import voice.report.TrackManager;

/** The Travel tab as a new user meets it: claims, tasks, spots, cities and the rookie red packet. */
@RunWith(RobolectricTestRunner.class)
public class TravelFragmentTest {
    /**
     * A fresh user and server for each test, since JUnit creates a new instance for every test.
     */
    private final TravelUser u = new TravelUser();
    private MainActivityV2 main;

    @After
    public void tearDown() {
        u.stop();
    }

    private MainActivityV2 openMain(boolean roleChosen) {
        // Storing isMale beforehand means the role is already chosen. The first-start test leaves
        // it out so that it sees the role prompt.
        if (roleChosen) MmkvUtil.putBoolean("isMale", true);
        main = u.open(MainActivityV2.class, null);
        // Four task rows mean the home data has arrived, and the tests index rows 0 to 3.
        await(() -> tasks().getAdapter().getItemCount() == 4);
        return main;
    }

    private RecyclerView tasks() {
        return main.findViewById(R.id.recycler_view_task);
    }

    private String text(int id) {
        return ((TextView) shown(main, id)).getText().toString();
    }

    /** The top-most view with the id that is on screen (the Travel tab or a dialog over it), or null. */
    static View shown(Activity a, int id) {
        View[] found = {null};
        find(a.getWindow().getDecorView(), id, found);
        return found[0];
    }

    private static void find(View v, int id, View[] found) {
        // Later matches in depth-first order overwrite earlier ones, so a dialog's view, which
        // comes later in the tree than the tab's, is preferred.
        if (v.getId() == id && v.isShown()) found[0] = v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), id, found);
        }
    }

    private void tap(int id) {
        // Waits for the view to appear before clicking, because dialogs and rows show up only
        // after the server answers.
        await(() -> shown(main, id) != null);
        shown(main, id).performClick();
    }

    private int steps() {
        // Locks the same object that server-state edits are made under, so the read does not
        // interleave with the server's updates.
        synchronized (u.state) {
            return u.user.steps;
        }
    }

    /** Whether a pop tip with the message shows. */
    private static boolean popTip(String message) {
        return BaseDialog.getRunningDialogList().stream()
                .anyMatch(d -> d instanceof PopTip && d.isShow() && message.contentEquals(((PopTip) d).getMessage()));
    }

    /** Whether a text with exactly this content is on screen (the tab or a dialog over it). */
    private boolean showsText(String text) {
        return Screens.text(main, text) != null;
    }

    @Test
    public void juiceStepsAreClaimedOnceThenCoolDown() {
        openMain(true);
        assertEquals("北京", text(R.id.tv_current_location));
        assertEquals("点击领取", text(R.id.tv_countdown));
        tap(R.id.iv_juice);
        await(() -> shown(main, R.id.view_content) != null);
        assertTrue(Screens.text((View) shown(main, R.id.view_content).getParent(), "+500步") != null);
        // One claim adds 500 steps on the server, and the available-steps text then shows the same
        // figure.
        assertEquals(500, steps());
        await(() -> "500".equals(text(R.id.tv_step_available)));

        TravelUser.idle(2500);
        tap(R.id.iv_close);
        // After a claim the countdown runs from just under an hour, so it reads 00:59: followed by
        // the seconds.
        await(() -> text(R.id.tv_countdown).startsWith("00:59:"));
        // Uses performClick directly instead of tap because the view is already shown. The refusal
        // is only a toast, and the steps stay at 500.
        shown(main, R.id.iv_juice).performClick();
        assertEquals("暂未到达领取时间！", ShadowToast.getTextOfLatestToast());
        assertEquals(500, steps());
    }

    @Test
    public void firstStartAsksForTheRole() {
        main = u.open(MainActivityV2.class, null);
        tap(R.id.iv_female);
        // Choosing female and confirming is expected to store isMale as false and to start the
        // figure's walking animation.
        tap(R.id.tv_ok);
        assertEquals(Boolean.FALSE, MmkvUtil.getBoo("isMale"));
        AnimationDrawable walking = (AnimationDrawable) main.findViewById(R.id.iv_human).getBackground();
        assertTrue(walking.isRunning());
    }

    @Test
    public void unlockingASpotPaysItsCoinsThenTheRookieRedPacketCanBeWithdrawn() {
        synchronized (u.state) {
            // 1000 steps cover the next spot, and the unlock then pays 200 coins.
            u.user.steps = 1000;
        }
        openMain(true);
        tap(R.id.iv_btn_go);
        await(() -> showsText("+200金币"));
        assertTrue(showsText("北京 故宫"));
        tap(R.id.tv_collect_common);
        await(() -> u.user.amount == 200);
        await(() -> showsText("金币成功增加") && showsText("200金币"));
        // C01S2 is the spot this unlock adds. The refusal test expects it to stay locked.
        assertTrue(u.user.unlocked.contains("C01S2"));

        // closing the coin dialog checks the rookie red packet: watch a video, open it, then withdraw it
        TravelUser.idle(2500);
        tap(R.id.iv_close);
        tap(R.id.layout);
        // Six seconds of looper time let the rewarded video finish before the collect button is
        // awaited.
        TravelUser.idle(6000);
        await(() -> shown(main, R.id.iv_collect) != null);
        assertTrue(showsText("0.3"));
        tap(R.id.iv_collect);
        await(() -> shown(main, R.id.iv_rp) != null);
        tap(R.id.iv_rp);
        // The test waits for the server to set rookieStatus to 3 and for the success tip to show.
        await(() -> u.user.rookieStatus == 3);
        await(() -> popTip("提现成功，请注意微信零钱到账信息！"));
    }

    @Test
    public void tooFewStepsOrARefusedUnlockSayWhy() {
        synchronized (u.state) {
            // With 400 steps and 1000 needed for the next spot, the tip reports 1000 - 400 = 600
            // steps short.
            u.user.steps = 400;
        }
        openMain(true);
        tap(R.id.iv_btn_go);
        await(() -> popTip("距离下个景点还差600步"));

        // the home says go, but the steps are spent elsewhere before the tap
        synchronized (u.state) {
            u.user.steps = 1000;
        }
        // getHomeInfo is called on each TravelFragment to reload the home, so it shows the new
        // figure of 1000 steps.
        main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TravelFragment)
                .forEach(f -> ((TravelFragment) f).getHomeInfo());
        await(() -> "1000".equals(text(R.id.tv_step_available)));
        synchronized (u.state) {
            // The server now holds 10 steps while the screen still shows 1000, so the refusal must
            // come from the server: 1000 - 10 = 990 short, and the spot stays locked.
            u.user.steps = 10;
        }
        tap(R.id.iv_btn_go);
        await(() -> popTip("距离下个景点还差990步"));
        assertFalse(u.user.unlocked.contains("C01S2"));
    }

    @Test
    public void aFinishedCityLeadsToTheNext() {
        synchronized (u.state) {
            // Every spot of the first city is unlocked, so the home opens on the end-of-city
            // dialog.
            for (BackendState.Spot s : u.state.cities.get(0).spotList) u.user.unlocked.add(s.code);
        }
        openMain(true);
        await(() -> showsText("北京之旅结束啦"));
        tap(R.id.tv_collect_double);
        await(() -> "上海".equals(text(R.id.tv_current_location)));
        assertEquals(1, u.user.cityIndex);
    }

    @Test
    public void videoTasksPayWhenWatched() {
        // Counts the timer threads already alive, so the final check allows for threads from other
        // code.
        long timers = TravelUser.timerThreads();
        synchronized (u.state) {
            // Lowers the third task's execTime before the home loads. That task, row 2 with code
            // T3, is the one the feed pays for.
            u.state.tasks.get(2).execTime = 300L;
        }
        openMain(true);
        // rewarded video: plays, closes, pays
        row(tasks(), 1).findViewById(R.id.view_bg).performClick();
        TravelUser.idle(6000);
        // The rewarded video pays 500 steps, taking the total from 0 to 500.
        await(() -> steps() == 500);

        // fun video: the Kuaishou feed counts the playing time, then pays
        row(tasks(), 2).findViewById(R.id.view_bg).performClick();
        KSVideoActivity ks = u.follow(main, KSVideoActivity.class);
        assertEquals("T3", ks.getIntent().getStringExtra("code"));
        // The feed's payment takes the total from 500 to 900, so this task pays 400.
        await(() -> steps() == 900);

        // a cooling task says so and pays nothing
        await(() -> "冷却中".equals(((TextView) row(tasks(), 1).findViewById(R.id.tv_btn)).getText().toString())
                || ((TextView) row(tasks(), 1).findViewById(R.id.tv_btn)).getText().toString().startsWith("00:"));
        // The row has now been seen in its cooling state, either as a label or as a countdown
        // starting 00:, so a click only shows a toast.
        row(tasks(), 1).findViewById(R.id.view_bg).performClick();
        assertEquals("冷却中,暂不可领取", ShadowToast.getTextOfLatestToast());
        TravelUser.idle(1000);
        assertEquals(900, steps());

        // Closing the screens ends the tab's and the video's timer threads.
        u.stop();
        // Checks for at most the baseline rather than an equal count, so timer threads that ended
        // elsewhere don't fail the test.
        await(() -> TravelUser.timerThreads() <= timers);
    }

    @Test
    public void interactiveAdPaysAfterItsImpressionIsReported() {
        openMain(true);
        row(tasks(), 3).findViewById(R.id.view_bg).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(u.server.baseUrl() + "files/ad.html", web.getStringExtra("url"));
        // 10.5 s of looper time let the page's impression go out before the 300-step payment is
        // awaited.
        TravelUser.idle(10_500);
        await(() -> steps() == 300);
        // The server's first recorded action for the user must be the impression.
        assertEquals("impress", u.user.actions.get(0).get("action"));
    }

    @Test
    public void voiceTaskPaysWhenTheVoiceAdSucceeds() {
        // Both report hosts point at a fresh voice-ad server, so the SDK's reports go to a local
        // server.
        TrackManager.host = EventTracker.host = VoiceAdServer.start().url();
        openMain(true);
        row(tasks(), 0).findViewById(R.id.view_bg).performClick();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(shadowOf(main).getNextStartedActivity().getComponent().getClassName().contains("SpeechVoice"));
        // the detail page's success, as the SDK reports it, reaches the listener the task handed over
        AdSuccessReporter.reportAdSuccess("1");
        // Only the resulting 300-step payment is checked.
        await(() -> steps() == 300);
    }

    @Test
    public void tabsSwitchFragmentsAndTheHomeLinksOpenTheirScreens() {
        openMain(true);
        TextView travel = main.findViewById(R.id.tv_travel), circle = main.findViewById(R.id.tv_circle);
        int selected = main.getColor(R.color.tab_text_selected), normal = main.getColor(R.color.tab_text_normal);
        assertEquals(selected, travel.getCurrentTextColor());
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(home instanceof TravelFragment && home.isVisible());

        main.findViewById(R.id.view_circle).performClick();
        TravelUser.idle(100);
        assertEquals(selected, circle.getCurrentTextColor());
        assertEquals(normal, travel.getCurrentTextColor());
        // Switching tabs hides the travel fragment instead of removing it, so the same instance is
        // visible again later.
        assertTrue(home.isHidden());
        assertTrue(visible(CircleFragment.class));
        main.findViewById(R.id.view_profile).performClick();
        TravelUser.idle(100);
        assertTrue(visible(ProfileFragment.class) && !visible(CircleFragment.class));
        main.findViewById(R.id.view_travel).performClick();
        TravelUser.idle(100);
        assertTrue(home.isVisible());
        assertEquals(selected, travel.getCurrentTextColor());

        // links and screens are paired by index: each click must start the activity of the same
        // index.
        int[] links = {R.id.iv_travel_fund, R.id.iv_travel_map, R.id.iv_photo, R.id.iv_howtoplay};
        Class<?>[] screens = {TravelFundActivity.class, TravelMapActivity.class, CityScenicListActivity.class,
                HowtoPlayActivity.class};
        for (int i = 0; i < links.length; i++) {
            main.findViewById(links[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        HowtoPlayActivity help = u.open(HowtoPlayActivity.class, null);
        help.findViewById(R.id.iv_back).performClick();
        assertTrue(help.isFinishing());
    }

    private boolean visible(Class<? extends Fragment> type) {
        return main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.isVisible());
    }
}
