/*
 * Handles downloads started from the web page's own links. Each URL maps to an apk file in the
 * app's external downloads folder, named by UrlHasher.hash, and a DownloadManager created with the
 * activity fetches it. A request for a file that is already present either shows a busy toast or
 * installs the file, depending on its download state.
 */
package com.meltara.speech.callback;

import android.os.Environment;
import android.webkit.DownloadListener;

import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.meltara.speech.util.InstallUtils;
import com.meltara.speech.util.DownloadManager;
import com.meltara.speech.util.ToastUtils;
import com.meltara.speech.util.UrlHasher;
import com.meltara.speech.voicereadsdk.bean.DownloadInfo;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechWebLocationActivity;

import java.io.File;

/**
 * 下载监听，H5下载按钮
 */
public class WebDownloadStartListener implements DownloadListener {
    public final SpeechWebLocationActivity activity;
    public DownloadManager downloader;

    public WebDownloadStartListener(SpeechWebLocationActivity activity) {
        this.activity = activity;
        downloader = new DownloadManager(activity);
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // The name joins the folder, a separator, the hash of the URL and the ".apk" suffix.
        String savePath = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + UrlHasher.hash(url)+".apk";
        File file = new File(savePath);
        // A file that exists but is neither downloading nor completed, such as a partial one,
        // falls through and is downloaded again to the same path.
        if (file.exists()) {
            if (downloader.isDownloading(savePath)) {
                ToastUtils.showToast("正在下载中...");
                return;
            }
            boolean isCompleted = downloader.getDownloadStatus(savePath) == FileDownloadStatus.completed;
            if (isCompleted) {
                // A finished file goes straight to installation, and no new download starts.
                InstallUtils.install(activity, savePath);
                return;
            }
        }
        DownloadInfo info = new DownloadInfo();
        info.setUrl(url);
        info.setSavePath(savePath);
        downloader.startDownload(info);
    }
}
