/*
 * Chrome client for the plain web view activity: a non-empty page title replaces the title bar
 * text, and JavaScript alerts are confirmed without a dialog. The microphone is granted only to
 * requests whose origin host matches the host of the "url" extra the activity was started with.
 */
package com.meltara.speech.callback;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechWebViewActivity;

public class WebPageChromeClient extends WebChromeClient {

    public final SpeechWebViewActivity activity;

    public WebPageChromeClient(SpeechWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    //获取网页标题
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // An empty or null title leaves the title bar unchanged.
        if(!TextUtils.isEmpty(title)){
            activity.titleBar.setTitle(title);
        }
    }

    //Js消息框
    @Override
    public boolean onJsAlert(WebView webView, String url, String message, final JsResult result) {
        // Confirming at once releases the page's alert call; returning true means no dialog is
        // shown.
        result.confirm();
        return true;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //请求中含麦克风权限、且来自打开的落地页站点时授予，其他请求拒绝
            String[] strings = request.getResources();
            // The first audio capture entry from the matching host is granted alone and ends the
            // method, so other resources in the same request go ungranted; any request without
            // such a match is denied.
            for (String source : strings) {
                if (TextUtils.equals(source, "android.webkit.resource.AUDIO_CAPTURE")
                        && TextUtils.equals(request.getOrigin().getHost(), Uri.parse(activity.getIntent().getStringExtra("url")).getHost())) {
                    request.grant(new String[]{source});
                    return;
                }
            }
            request.deny();
        }
    }

}
