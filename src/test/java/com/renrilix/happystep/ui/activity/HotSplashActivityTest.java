/*
 * Checks that a screen returning from the background starts HotSplashActivity, while a screen that
 * stops and comes straight back does not. The test sets up the ad SDK and drives a WebActivity
 * through pause, stop, restart and resume. It reads started intents from the application shadow,
 * and each read consumes the intent it returns. The warm intent then builds the splash, whose ad
 * frame must hold one child until idle time makes it finish.
 */
package com.renrilix.happystep.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.renrilix.happystep.MainApplication;
import com.renrilix.happystep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HotSplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void comingBackFromTheBackgroundShowsTheSplashAdOverTheScreen() {
        MainApplication.getInstance().initSdk();
        ActivityController<WebActivity> screen = Robolectric.buildActivity(WebActivity.class).setup();
        // Launching the screen started nothing, so later reads see only what the restarts start.
        assertNull(shadowOf(app).getNextStartedActivity());
        // a screen that stops and comes straight back (going from one screen to the next) is no return
        screen.pause().stop();
        screen.restart().resume();
        assertNull(shadowOf(app).getNextStartedActivity());

        screen.pause().stop();
        // The one second spent stopped is the only difference from the immediate restart above,
        // which produced no intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.restart().resume();
        Intent warm = shadowOf(app).getNextStartedActivity();
        assertEquals(HotSplashActivity.class.getName(), warm.getComponent().getClassName());

        HotSplashActivity splash = Robolectric.buildActivity(HotSplashActivity.class, warm).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.frame_layout)).getChildCount());
        assertFalse(splash.isFinishing());
        // The splash is still open before this wait and finishing after six idle seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(splash.isFinishing());
    }
}
