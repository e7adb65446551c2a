/*
 * Checks SettingsActivity for a logged-in user whose ppId, stored user info and agreement flag are
 * written directly before each launch. Rows are tapped through Screens.tapRow, and the screens
 * they start are read from the activity shadow. Log out and delete account start the launcher
 * splash, and those intents are read from the application shadow. Both exits forget the user. Only
 * deleting the account also clears the agreement flag.
 */
package com.renrilix.happystep.ui.activity;

import static com.renrilix.happystep.ui.activity.Screens.tapRow;
import static com.renrilix.happystep.ui.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrilix.happystep.MainApplication;
import com.renrilix.happystep.R;
import com.renrilix.happystep.config.DocLinks;
import com.renrilix.happystep.tools.MmkvUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settings: agreement pages, About, the upgrade check, log out and delete account. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /** The launcher, named in the manifest. */
    private static final String SPLASH = "com.renrilix.happystep.ui.activity.SplashActivity";
    /**
     * A new activity is built for each test after the user is seeded, so no test sees another's
     * state.
     */
    private SettingsActivity activity;

    @Before
    public void setUp() {
        MainApplication app = MainApplication.getInstance();
        app.initSdk();
        app.ppId = "P100001";
        MmkvUtil.putString("userInfo", "{\"ppId\":\"P100001\"}");
        // The flag starts true so the two exits can show which one keeps it and which one clears
        // it.
        MmkvUtil.putBoolean("isShowProtocolDialog", true);
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * Each read consumes the intent, so consecutive calls return successive started screens and
     * then null.
     */
    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent nextFromApp() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheAgreementsAboutAndTheUpgradeCheck() {
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        tapRow(activity, rows, 0);
        Intent web = next();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("隐私协议", web.getStringExtra("title"));
        // Row 0 opens WebActivity with the privacy page's title and URL, and row 1 opens the user
        // agreement URL.
        assertEquals(DocLinks.DocLinksCompanion.getPrivacyPolicyUrl(), web.getStringExtra("url"));
        tapRow(activity, rows, 1);
        assertEquals(DocLinks.DocLinksCompanion.getUserAgreementUrl(), next().getStringExtra("url"));

        tapRow(activity, rows, 2);
        // About is built from the intent that row 2 started, so the version text is checked on the
        // screen a user would reach.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next()).setup().get();
        assertEquals("当前版本 V1.2.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        tapRow(activity, rows, 3);
        // Row 3 starts no screen, and the upgrade check answers with a toast instead.
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logOutForgetsTheUserAndReturnsToTheSplash() {
        activity.findViewById(R.id.tv_exit).performClick();
        Intent splash = nextFromApp();
        assertEquals(SPLASH, splash.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK makes the splash start a new task without settings or the
        // screens below it.
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(MmkvUtil.getString("userInfo"));
        assertNull(MainApplication.getInstance().ppId);
        assertTrue(MmkvUtil.getBoolean("isShowProtocolDialog"));
    }

    @Test
    public void deleteAccountAsksFirstThenClearsEverything() {
        activity.findViewById(R.id.tv_logoff).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first tap opens only a confirm dialog, and nothing starts until its confirm button
        // is tapped.
        assertNull(nextFromApp());
        text(activity, "注销").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SPLASH, nextFromApp().getComponent().getClassName());
        assertNull(MmkvUtil.getString("userInfo"));
        // Unlike log out, deleting also clears the agreement flag, so the splash will ask again.
        assertTrue(!MmkvUtil.getBoolean("isShowProtocolDialog"));
    }
}
