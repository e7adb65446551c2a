package com.meltara.speech.util;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

/**
 * A download button made of a progress bar and a text over it: a click downloads, installs or
 * opens the app, and the task's progress shows in the bar and the text.
 */
public class DownloadClickBase extends ClickListener implements DownloadTask.TaskListener {
    public final DownloadTask downloadTask;
    public final ProgressBar progressBar;
    public final TextView textView;
    public final SingleAdDetailResult adDetail;

    public DownloadClickBase(DownloadTask downloadTask, ProgressBar progressBar, TextView textView, SingleAdDetailResult adDetail) {
        this.downloadTask = downloadTask;
        this.progressBar = progressBar;
        this.textView = textView;
        this.adDetail = adDetail;
        // Progress values are percents, so the bar runs to 100.
        progressBar.setMax(100);
        // Shows the state already known before listening. Installed wins over downloaded; with
        // neither, the text from the layout stays.
        if (downloadTask.isInstalled()) {
            onInstalled(adDetail.packageName);
        } else if (downloadTask.isApkDownloaded()) {
            onComplete();
        }
        downloadTask.addListener(this);
    }

    @Override
    public void onViewClick(View v) {
        downloadTask.startDownload(adDetail, true);
    }

    @Override
    public void onProgress(int progress) {
        progressBar.setProgress(progress);
        // %% prints a literal percent sign, so 42 shows as 下载中 42%.
        textView.setText(String.format("下载中 %d%%", progress));
    }

    @Override
    public void onComplete() {
        progressBar.setProgress(100);
        textView.setText("安装");
    }

    @Override
    public void onInstalled(String packageName) {
        progressBar.setProgress(100);
        textView.setText("打开");
    }
}
