/*
 * Navigation client for the web location activity: http and https addresses load in the same
 * WebView, and other schemes go to an app that can view them. When a page finishes, the loading
 * animation is cleared after a second, and resetTime is called when needResetTime is set.
 */
package com.meltara.speech.callback;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechWebLocationActivity;

public class WebLocationViewClient extends WebViewClient {

    public final SpeechWebLocationActivity activity;

    public WebLocationViewClient(SpeechWebLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (URLUtil.isNetworkUrl(url)) {
            view.loadUrl(url);
            return true;
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // The intent is started only when some activity resolves it; either way true is
                // returned, so the WebView does not load the scheme itself.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }

                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The Handler binds to the calling thread's looper, which is the UI thread for WebView
        // callbacks, so the delayed clear can touch the view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 清除加载动画
                activity.loadingView.clearAnimation();
            }
        }, 1000);


        // This runs on every finished page while needResetTime is set.
        if (activity.needResetTime) {
            activity.callJsMethod("resetTime", null);
        }
    }

    //证书错误时取消加载
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        webView.getSettings().setJavaScriptEnabled(true);//设定支持javascript
        super.onReceivedSslError(webView, handler, error);
    }
}
