/*
 * Opens the page at the URL passed in the "url" extra, in a WebView with JavaScript and DOM
 * storage turned on. start builds the intent, and onCreate reads the extra and loads the page. The
 * toolbar arrow and the device back key both go through onBackPressed, which steps back through
 * the page history before leaving. onDestroy releases the WebView.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.meltara.speech.callback.WebPageChromeClient;
import com.meltara.speech.callback.WebPageViewClient;
import com.meltara.speech.voicereadsdk.R;

/** A plain web page (e.g. the goods' shop page) under a title bar that shows the page's title. */
public class SpeechWebViewActivity extends AppCompatActivity {
    public Toolbar titleBar;
    public WebView webView;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, SpeechWebViewActivity.class).putExtra("url", url);
        // A context that is not an Activity, such as an application context, has no task to start
        // into, so Android needs FLAG_ACTIVITY_NEW_TASK here.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_web_view);
        titleBar = findViewById(R.id.xlx_voice_title_bar);
        titleBar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        // The arrow goes through onBackPressed so that it also walks back through the page history
        // first.
        titleBar.setNavigationOnClickListener(v -> onBackPressed());
        // The loading image in the shared layout is never shown on this page.
        findViewById(R.id.xlx_voice_iv_loading).setVisibility(View.GONE);
        webView = findViewById(R.id.xlx_voice_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebPageViewClient(this));
        webView.setWebChromeClient(new WebPageChromeClient(this));
        // The URL comes only from the extra that start puts in.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // The activity closes only once the WebView has no earlier page to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the WebView's resources, so the WebView must not be used after this call.
        webView.destroy();
    }
}
