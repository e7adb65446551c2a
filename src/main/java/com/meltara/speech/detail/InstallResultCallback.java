/*
 * Receives the retry-install check response that the page's onCreate enqueues. It passes the
 * response to handleInstallResult only when the package name is neither null nor empty, and drops
 * every other response.
 */
package com.meltara.speech.detail;

import android.text.TextUtils;

import com.meltara.speech.voicereadsdk.bean.resp.RetryInstallResult;

import app.net.ResultCallback;

public class InstallResultCallback extends ResultCallback<RetryInstallResult> {
    public final VoiceAdDetailActivity page;

    public InstallResultCallback(VoiceAdDetailActivity page) {
        this.page = page;
    }

    @Override
    public void onSuccess(RetryInstallResult result) {
        if (!TextUtils.isEmpty(result.getPackageName())) {
            page.handleInstallResult(result);
        }
    }
}
