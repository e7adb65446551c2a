/*
 * Navigation client for the plain web view activity: network addresses load inside the same
 * WebView, and any other address is handed to an ACTION_VIEW intent.
 */
package com.meltara.speech.callback;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechWebViewActivity;

/**
 * 网络地址在页面内加载，其他地址调起外部应用
 */
public class WebPageViewClient extends WebViewClient {

    public final SpeechWebViewActivity activity;

    public WebPageViewClient(SpeechWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // URLUtil.isNetworkUrl accepts http and https addresses, so those stay inside the page.
        if(URLUtil.isNetworkUrl(url)) {
            view.loadUrl(url);
            return true;
        }else{
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // The intent is started without a resolve check, so a scheme that nothing handles
                // throws, and the exception is caught below.
                activity.startActivity(intent);
                return true;
            }catch (Exception e){
                e.printStackTrace();
            }
            // No app takes the address: the page stays as it is.
            return true;
        }
    }

    //证书错误时取消加载
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        webView.getSettings().setJavaScriptEnabled(true);//设定支持javascript
        super.onReceivedSslError(webView, handler, error);
    }
}
