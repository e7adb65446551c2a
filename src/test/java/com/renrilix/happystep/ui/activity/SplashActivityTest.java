/*
 * Drives SplashActivity through the package's launcher intent against a loopback backend started
 * before each test and stopped after it. Agreeing registers the device and stores the user and the
 * agreement flag. It then shows a splash ad, and once the ad has been shown it opens
 * MainActivityV2 a single time. Refusing finishes the splash without registering. A register that
 * cannot connect offers retry and exit, and retry succeeds after the URL points back at the
 * backend. find searches the window's views depth first for a shown TextView with exactly the
 * given text.
 */
package com.renrilix.happystep.ui.activity;

import static com.renrilix.happystep.Loopers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrilix.happystep.MainApplication;
import com.renrilix.happystep.R;
import com.renrilix.happystep.tools.MmkvUtil;
import com.renrilix.happystep.tools.config.ServerConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private BackendServer backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() {
        backend = BackendServer.start(0);
        ServerConfig.baseUrl = backend.baseUrl();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Opens the splash as a phone's launcher does. */
    private Activity launch() {
        // The assertion ties launch() to the manifest: if another activity becomes the launcher,
        // each test fails here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Posted start-up work runs before the test looks for the agreement views.
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static TextView text(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text still matches,
        // and isShown skips views hidden by themselves or by a parent.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched in order and the first match is returned, so a duplicate text
            // later in the tree is never reached.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void agreeRegistersOnceShowsTheSplashAdThenTheMainScreen() {
        Activity splash = launch();
        TextView agreement = splash.getWindow().getDecorView().findViewById(R.id.tv_content);
        assertTrue(agreement.getText().toString().contains("《隐私协议》"));

        splash.getWindow().getDecorView().findViewById(R.id.tv_btn_iknown).performClick();
        // ppId is only set once the register answer arrives, so the checks below wait for it.
        await(() -> MainApplication.getInstance().ppId != null);

        // The id the backend issued must be the one the app kept and the one in the stored user
        // info.
        String ppId = backend.state().currentPpId;
        assertEquals(ppId, MainApplication.getInstance().ppId);
        assertTrue(MmkvUtil.getString("userInfo").contains(ppId));
        assertTrue(MmkvUtil.getBoolean("isShowProtocolDialog"));
        // A new user has ads on: the splash ad shows, then closes, then the main screen opens, once.
        ViewGroup adFrame = splash.findViewById(R.id.frame_layout);
        // One child in the ad frame means the splash ad view was added.
        await(() -> adFrame.getChildCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivityV2.class.getName(), next.getComponent().getClassName());
        // A second read that returns null shows MainActivityV2 was started exactly once.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        // Exactly one backend user holds this id, so the tap registered a single time.
        assertEquals(1, backend.state().users.values().stream().filter(u -> u.ppId.equals(ppId)).count());
    }

    @Test
    public void refusingTheAgreementClosesTheApp() {
        Activity splash = launch();
        splash.getWindow().getDecorView().findViewById(R.id.tv_exit).performClick();
        idle();

        assertTrue(splash.isFinishing());
        assertFalse(MmkvUtil.getBoolean("isShowProtocolDialog"));
        // No register reached the backend, so it never issued an id.
        assertNull(backend.state().currentPpId);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aFailedRegisterOffersRetry() {
        // The register call is pointed at port 1 on loopback, where it cannot connect, so it
        // fails.
        ServerConfig.baseUrl = "http://127.0.0.1:1/";
        Activity splash = launch();
        splash.getWindow().getDecorView().findViewById(R.id.tv_btn_iknown).performClick();
        await(() -> text(splash, "重试") != null);
        assertNotNull(text(splash, "退出"));
        assertNull(MainApplication.getInstance().ppId);

        // Retry uses the current base URL, so pointing it back at the backend lets the second
        // attempt succeed.
        ServerConfig.baseUrl = backend.baseUrl();
        text(splash, "重试").performClick();
        await(() -> MainApplication.getInstance().ppId != null);
        assertEquals(backend.state().currentPpId, MainApplication.getInstance().ppId);
    }
}
