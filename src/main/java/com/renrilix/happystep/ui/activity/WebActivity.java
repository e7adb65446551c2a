/*
 * Shows a web page in a WebView, with the URL and title taken from the launch intent. initData
 * configures the view and loads the page; its WebViewClient shows a spinner while each page loads,
 * cancels loads on SSL errors, remembers the last Referer header seen on a request and sends it
 * with later http and https navigations. Other link schemes and downloads go out as ACTION_VIEW
 * intents to other apps. Back steps through the WebView history before closing, and the lifecycle
 * methods pause and resume the WebView with the screen.
 */
package com.renrilix.happystep.ui.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.renrilix.happystep.R;
import com.renrilix.happystep.databinding.ActivityWebBinding;
import com.renrilix.happystep.tools.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用的webview界面
 *
 */
public class WebActivity extends BaseActivity {

    /**
     * Intent extra keys shared by launch and initData.
     */
    private static final String URL   = "url";
    private static final String TITLE = "title";

    private ActivityWebBinding mBinding;
    private String title, url;
    /**
     * Created on the first page start and reused for every later load.
     */
    private ProgressDialog mProgressDialog;

    /**
     * 最近一次请求头中的Referer
     */
    private volatile String mReferer;

    /**
     * Either extra may be null: initData falls back to a default title and stops on a null URL.
     */
    public static void launch(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        activity.startActivity(intent);
    }



    @Override
    public void initData() {
        title = getIntent().getStringExtra(TITLE);
        mBinding.tvTitle.setText(title == null ? "活动" : title);
        url = getIntent().getStringExtra(URL);
        // With no URL nothing is configured or loaded, and the screen shows only its title.
        if (url == null) {
            ToastUtil.showToast("链接为空");
            return;
        }
        mBinding.webView.getSettings().setDefaultTextEncodingName("utf-8");
        mBinding.webView.getSettings().setSupportZoom(true);
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//滚动条风格，为0指滚动条不占用空间，直接覆盖在网页上
        mBinding.webView.setHorizontalScrollBarEnabled(false);//水平不显示
        mBinding.webView.setVerticalScrollBarEnabled(false); //垂直不显示
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Dismissed on each page finish; onPageStarted shows it again for the next load.
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap icon) {
                super.onPageStarted(view, url, icon);

                if (mProgressDialog == null) {
                    mProgressDialog = new ProgressDialog(WebActivity.this);
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setMessage("加载中...");

                }
                if (!isFinishing()) {
                    mProgressDialog.show();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load, so the page is not shown.
                handler.cancel();
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // WebView calls this on a background thread for every resource request. Each
                // Referer header seen overwrites mReferer, which is volatile so that
                // shouldOverrideUrlLoading on the UI thread reads the latest value.
                String uri = request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                Log.e("测试URI", uri);
                for (Map.Entry<String, String> k : headers.entrySet()) {
                    Log.d("测试header", k.getKey() + "  " + k.getValue());
                }
                if (headers.containsKey("Referer")) {
                    mReferer = headers.get("Referer");
                }
                // The default null response lets WebView fetch the resource itself.
                return super.shouldInterceptRequest(view, request);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Web links load in this view, with the stored Referer when one exists and an
                    // empty header map otherwise. Returning true keeps WebView from loading the
                    // URL a second time.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        HashMap<String, String> extraHeaders = new HashMap<>();
                        if (!TextUtils.isEmpty(mReferer)) {
                            extraHeaders.put("referer", mReferer);
                            view.loadUrl(url, extraHeaders);
                        } else {
                            view.loadUrl(url, extraHeaders);
                        }

                    } else {
                        // Other schemes go to any app that takes ACTION_VIEW; if starting it
                        // throws, as when no app handles the scheme, the catch loads the URL in
                        // this view instead.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }

                    return true;

                } catch (Exception e) {
                    view.loadUrl(url);
                    return true;
                }
            }
        });
        mBinding.webView.setWebChromeClient(new WebChromeClient());
        mBinding.webView.getSettings().setUseWideViewPort(true);


        mBinding.webView.getSettings().setSavePassword(false);


        // Pages can see the "; MYAPP" suffix in the user agent.
        String ua = mBinding.webView.getSettings().getUserAgentString() + "; MYAPP";
        mBinding.webView.getSettings().setUserAgentString(ua);
        mBinding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 启用数据库
        mBinding.webView.getSettings().setDatabaseEnabled(true);
        // 设置定位的数据库路径
        String dir = this.getApplicationContext().getDir("database",
                Context.MODE_PRIVATE).getPath();
        // Geolocation data is kept in the app-private "database" directory.
        mBinding.webView.getSettings().setGeolocationEnabled(true);
        mBinding.webView.getSettings().setGeolocationDatabasePath(dir);
        mBinding.webView.getSettings().setDomStorageEnabled(true);
        mBinding.webView.getSettings().setUseWideViewPort(true);
        mBinding.webView.getSettings().setLoadWithOverviewMode(true);
        // Loaded last, after the client and settings are in place, so the first page already uses
        // them.
        mBinding.webView.loadUrl(url);
    }

    @Override
    public void initEvent() {
        // The title bar back arrow behaves like the system back key.
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.webView.canGoBack()) {
                    mBinding.webView.goBack();
                } else {
                    finish();
                }
            }
        });
        mBinding.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are not saved by the WebView. The URL is opened by a browsable app
                // instead, when one takes it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void initView() {
        setStatusBarColorWhite();

    }


    @Override
    public void onBackPressed() {//按下手机返回键
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();//返回webView的上一页面
        } else {
            // The screen closes only once there is no WebView history left.
            super.onBackPressed();
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window is torn down, so it does not outlive the
        // activity, and the WebView frees what it holds.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mBinding.webView.destroy();
        super.onDestroy();
    }


    @Override
    protected void onPause() {

        // The analytics agent pairs this call with the one in onResume to time the screen.
        MobclickAgent.onPause(this);
        mBinding.webView.onPause();
        // pauseTimers pauses JavaScript timers for every WebView in the process, not just this
        // one; onResume resumes them.
        mBinding.webView.pauseTimers();
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        mBinding.webView.onResume();
        mBinding.webView.resumeTimers();
        super.onResume();
    }

    @Override
    public void setBindingView(final View layout) {
        mBinding = DataBindingUtil.bind(layout);
    }

    @Override
    public int getResId() {
        return R.layout.activity_web;
    }
}
