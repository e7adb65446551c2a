package com.meltara.speech.voicereadsdk.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.meltara.speech.callback.WebAnimationListener;
import com.meltara.speech.callback.WebDownloadListener;
import com.meltara.speech.callback.WebDownloadStartListener;
import com.meltara.speech.callback.WebLocationChromeClient;
import com.meltara.speech.callback.WebLocationViewClient;
import com.meltara.speech.util.DownloadTask;
import com.meltara.speech.util.ExitHelper;
import com.meltara.speech.util.GsonUtil;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.EventBusEntity;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.senduobus.Senduobus;
import com.meltara.speech.voicereadsdk.senduobus.Subscribe;

/**
 * The ad's H5 landing page. Opened as the ad (isAdvert) it shows at once; opened ahead of time by a
 * detail page it stays hidden until that page slides out and posts "show_web_ui". The page talks to
 * the SDK through the "android" JavaScript object (ad data, download, close); the SDK answers by
 * calling its functions download_result, install_result and resetTime.
 */
public class SpeechWebLocationActivity extends AppCompatActivity {
    public SingleAdDetailResult adDetail;
    public String url;
    public String overPageJson;
    public boolean isAdvert;

    public View webContainer;
    public Toolbar titleBar;
    public View loadingView;
    public WebView webView;
    /** Set once the web is shown: a page that finishes loading after that restarts its timer. */
    public boolean needResetTime;
    private boolean webShown;
    public DownloadTask downloadTask;
    public DownloadTask.TaskListener downloadListener;

    /**
     * overPageJson is inserted into getAdData's output as raw JSON, so it must be valid JSON or
     * empty.
     */
    public static void start(Context context, String url, SingleAdDetailResult adDetail, String overPageJson, boolean isAdvert) {
        Intent intent = new Intent(context, SpeechWebLocationActivity.class)
                .putExtra("url", url)
                .putExtra("data", adDetail)
                .putExtra("over_page_data", overPageJson)
                .putExtra("is_advert", isAdvert);
        context.startActivity(intent);
    }

    /**
     * This lets other classes set the private webShown flag.
     */
    public static void setWebShown(SpeechWebLocationActivity activity, boolean shown) {
        activity.webShown = shown;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        adDetail = getIntent().getParcelableExtra("data");
        overPageJson = getIntent().getStringExtra("over_page_data");
        isAdvert = getIntent().getBooleanExtra("is_advert", false);
        setContentView(R.layout.xlx_voice_activity_web_location);

        webContainer = findViewById(R.id.xlx_voice_web_container);
        titleBar = findViewById(R.id.xlx_voice_title_bar);
        loadingView = findViewById(R.id.xlx_voice_iv_loading);
        webView = findViewById(R.id.xlx_voice_web_view);
        // adDetail is read without a null check.
        titleBar.setTitle(adDetail.adName);
        titleBar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        titleBar.setNavigationOnClickListener(v -> onBackPressed());
        loadingView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.xlx_voice_rotate));

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets the page play media without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebLocationViewClient(this));
        webView.setWebChromeClient(new WebLocationChromeClient(this));
        webView.setDownloadListener(new WebDownloadStartListener(this));
        // Page scripts reach JsBridge as window.android. Its methods are called on a WebView
        // thread, which is why they hop to the UI thread.
        webView.addJavascriptInterface(new JsBridge(), "android");

        downloadTask = DownloadTask.getOrCreate(this, adDetail.adId, adDetail.logId, adDetail.packageName);
        downloadTask.addListener(downloadListener = new WebDownloadListener(this));
        // When not opened as the ad, the page loads while hidden, so it is ready when it slides
        // in.
        webView.loadUrl(url);

        if (isAdvert) {
            showWeb();
        } else {
            // INVISIBLE, unlike GONE, keeps the container laid out while the page loads.
            webContainer.setVisibility(View.INVISIBLE);
            // The page listens for "show_web_ui" only when it starts hidden.
            Senduobus.getDefault().register(this);
        }
    }

    /** The detail page slid out: the web slides in. */
    @Subscribe
    public void onEvent(EventBusEntity entity) {
        // webShown keeps a repeated event from sliding the page in twice.
        if (TextUtils.equals(entity.msg, "show_web_ui") && !webShown) {
            showWeb();
        }
    }

    private void showWeb() {
        Animation slideIn = AnimationUtils.loadAnimation(this, R.anim.xlx_voice_slide_in_right);
        slideIn.setAnimationListener(new WebAnimationListener(this));
        webContainer.startAnimation(slideIn);
    }

    public void onWebShown() {
        needResetTime = true;
    }

    /** Calls the page's function fn with the JavaScript value argJsonOrNull (none when null). */
    public void callJsMethod(String fn, String argJsonOrNull) {
        // The argument is inserted as code, so it must already be a JavaScript literal. For
        // example, fn "f" with argument {"a":1} gives f({"a":1}), and a null argument gives f().
        String script = fn + "(" + (argJsonOrNull == null ? "" : argJsonOrNull) + ")";
        // evaluateJavascript must run on the UI thread, and callers may be on other threads.
        runOnUiThread(() -> webView.evaluateJavascript(script, null));
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page's history before exiting.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            ExitHelper.Holder.instance.exit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Events and download callbacks are stopped before the WebView is destroyed, so none reach
        // it afterwards.
        Senduobus.getDefault().unregister(this);
        downloadTask.removeListener(downloadListener);
        webView.destroy();
    }

    /** What the landing page's script may ask of the SDK. */
    public class JsBridge {
        /** The ad and the over-page result as JSON: {"adDetail": ..., "overPage": ...}. */
        @JavascriptInterface
        public String getAdData() {
            // When overPageJson is empty, "overPage" is null. Otherwise it is spliced in
            // unchanged.
            return "{\"adDetail\":" + GsonUtil.GSON.toJson(adDetail) + ",\"overPage\":"
                    + (TextUtils.isEmpty(overPageJson) ? "null" : overPageJson) + "}";
        }

        /** Downloads the ad app (or installs or opens it when it is there). */
        @JavascriptInterface
        public void download() {
            // startDownload is called on the UI thread, not the bridge's thread.
            runOnUiThread(() -> downloadTask.startDownload(adDetail, true));
        }

        @JavascriptInterface
        public void close() {
            runOnUiThread(ExitHelper.Holder.instance::exit);
        }
    }
}
