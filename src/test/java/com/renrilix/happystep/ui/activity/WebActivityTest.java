/*
 * Builds WebActivity straight from an intent carrying title and url extras and inspects its
 * WebView through Robolectric's ShadowWebView. The first test serves a page from a stub backend
 * and drives the WebViewClient and DownloadListener by hand. An http link is loaded in the same
 * view, a tel link is handed to another app with ACTION_VIEW, and a download that no app can take
 * leaves the page as it is. The second test checks the fallback title and the toast when both
 * extras are null.
 */
package com.renrilix.happystep.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.renrilix.happystep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import stubs.backend.BackendServer;

/** The in-app web page: title and url, links followed in the page or handed on, the empty url. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /**
     * Puts both extras on the intent even when they are null, which is how the empty-url case is
     * reached.
     */
    private static WebActivity open(String title, String url) {
        Intent intent = new Intent().putExtra("title", title).putExtra("url", url);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void pageLoadsAndLinksStayInThePageOrGoToAnotherApp() {
        // A stub server for the page, stopped in finally.
        BackendServer server = Screens.backend();
        try {
            String page = server.baseUrl() + "files/ad.html";
            WebActivity activity = open("常见问题", page);
            assertEquals("常见问题", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
            WebView web = activity.findViewById(R.id.webView);
            ShadowWebView shadow = shadowOf(web);
            assertEquals(page, shadow.getLastLoadedUrl());
            // The WebView's user agent is the default one with "; MYAPP" appended.
            assertTrue(web.getSettings().getUserAgentString().endsWith("; MYAPP"));

            String link = server.baseUrl() + "files/spot.png";
            // true means the client handled the link itself: it loaded the link in the same view
            // and started no activity.
            assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, link));
            assertEquals(link, shadow.getLastLoadedUrl());
            assertNull(shadowOf(activity).getNextStartedActivity());

            // A tel: link is also handled, but by handing it to another app through an ACTION_VIEW
            // intent.
            assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "tel:10086"));
            Intent out = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, out.getAction());
            assertEquals("tel:10086", out.getDataString());

            // A download no app on the phone takes leaves the page as it is.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            // User agent, content disposition and mime type are empty, and the length is zero;
            // only the url matters here.
            shadow.getDownloadListener().onDownloadStart("market://details?id=com.example.game", "", "", "", 0);
            assertFalse(activity.isFinishing());
            // The page stays on the last link that was loaded.
            assertEquals(link, shadow.getLastLoadedUrl());
        } finally {
            server.stop();
        }
    }

    @Test
    public void noUrlSaysSoAndLoadsNothing() {
        WebActivity activity = open(null, null);
        assertEquals("链接为空", ShadowToast.getTextOfLatestToast());
        // With no title extra, the screen falls back to 活动.
        assertEquals("活动", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // Nothing is loaded when the url is null.
        assertNull(shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        assertFalse(activity.isFinishing());
    }
}
