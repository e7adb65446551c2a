/*
 * Binds one ad's app download to its install, with a single task per adId and packageName kept in
 * a static map by getOrCreate. startDownload launches the app when installed, installs an APK
 * already downloaded, or starts a new download through the task's own DownloadManager. Listeners
 * drive registration: the first addListener installs a TaskDownloadListener on the manager and
 * registers the InstallReceiver, and removing the last one unregisters the receiver. Each step
 * reports to the tracking API and the event tracker, using the logId of the latest download
 * started.
 */
package com.meltara.speech.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.meltara.speech.voicereadsdk.bean.DownloadInfo;
import com.meltara.speech.voicereadsdk.bean.req.BaseAppInfo;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import app.api.LoadCallback;
import app.api.ExitTracker;
import app.api.CloseCallback;
import app.api.ClickCallback;
import voice.report.EventTracker;
import voice.report.TrackManager;
import app.net.RequestParams;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadTask {
    /**
     * Static and process-wide; this class never removes entries, so each task with its manager and
     * receiver stays alive for the life of the process.
     */
    public static Map<String, DownloadTask> tasks = new ConcurrentHashMap<>();
    public final Context context;
    public final String adId;
    public final String packageName;
    public DownloadManager downloadManager;
    public InstallReceiver installReceiver;
    public boolean autoInstall;
    public List<TaskListener> listeners;
    public String logId = "";

    public DownloadTask(Context context, String adId, String logId, String packageName) {
        this.autoInstall = false;
        this.listeners = new ArrayList<>();

        // The application context lets the task outlive the screen that created it and keeps
        // registering and unregistering the receiver on the same context.
        this.context = context.getApplicationContext();
        this.adId = adId;
        this.packageName = packageName;
        this.logId = logId;
        this.downloadManager = new DownloadManager(this.context);
        this.installReceiver = new InstallReceiver();

    }

    /**
     * The key joins adId and packageName with "&", e.g. "a1&com.x.y". An existing task is returned
     * unchanged with its earlier logId; startDownload overwrites logId only when it starts a new
     * download.
     */
    public static DownloadTask getOrCreate(Context context, String adId, String logId, String packageName) {
        String key = adId + "&" + packageName;
        DownloadTask task;

        if ((task = tasks.get(key)) == null) {
            task = new DownloadTask(context, adId, logId, packageName);
            tasks.put(key, task);
        }
        return task;
    }

    public void startDownload(SingleAdDetailResult data, boolean clickLanding) {
        // An active download makes the call a no-op before any click event is reported.
        if (isApkDownloading()) {
            return;
        }

        EventTracker.reportEventWithData(clickLanding ? "landing_download_click" : "confirm_download_click",
                Collections.singletonMap("adId", this.adId));

        BaseAppInfo adInfo = new BaseAppInfo();
        adInfo.setAdId(data.adId);
        adInfo.setTitleId(data.titleId);
        adInfo.setLogId(data.logId);
        adInfo.setSloganId(data.sloganId);
        adInfo.setPageId(data.pageId);
        adInfo.setFromPage("3");
        ExitTracker.reportAppInfo(adInfo);

        // The order matters: an installed app is launched even if its APK is on disk, and a
        // completed APK is installed instead of being downloaded again. FLAG_ACTIVITY_NEW_TASK is
        // needed because the context is the application context, and a null launch intent does
        // nothing.
        if (isInstalled()) {
            // 启动
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else if (isApkDownloaded()) {
            installApk();
        } else {
            HashMap map = new HashMap<>();
            map.put("logId", data.logId);
            // downloadStart is reported before the status check below, so it is sent even when
            // that check returns early.
            TrackManager.VoiceApiHolder.INSTANCE.api.downloadStart(RequestParams.create(map)).enqueue(new LoadCallback());
            DownloadInfo downloadInfo = new DownloadInfo();
            downloadInfo.setTitle(data.adName);
            downloadInfo.setUrl(data.downloadUrl);
            downloadInfo.setDescription(data.adContent);
            downloadInfo.setAdId(data.adId);
            downloadInfo.setPackageName(data.packageName);
            downloadInfo.setLogId(data.logId);
            this.logId = data.logId;

            // The save path derives from getTaskKey, so the same ad and package always map to the
            // same file and status record.
            String apkPath = this.downloadManager.getApkPath(getTaskKey());
            int downloadStatus = this.downloadManager.getDownloadStatus(apkPath);
            if (downloadStatus == FileDownloadStatus.pending
                    || downloadStatus == FileDownloadStatus.started
                    || downloadStatus == FileDownloadStatus.connected
                    || downloadStatus == FileDownloadStatus.progress) {
                return;
            }
            downloadInfo.setSavePath(apkPath);

            this.downloadManager.startDownload(downloadInfo);

        }
    }

    /**
     * 添加下载回调
     */
    public void addListener(TaskListener listener) {
        // Only the first listener installs the TaskDownloadListener and registers the receiver;
        // later ones just join the list that the completion callback and InstallReceiver iterate.
        if (this.listeners.isEmpty()) {
            this.downloadManager.listener = new TaskDownloadListener(DownloadTask.this);
            this.registerInstallReceiver();

        }
        this.listeners.add(listener);
    }

    /**
     * 移除下载回调
     */
    public void removeListener(TaskListener listener) {
        // Unregisters only when a listener was actually removed and the list is now empty, and
        // swallows any failure. The manager's listener stays in place, so a download that
        // completes afterwards still installs the APK.
        if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
            try {
                InstallReceiver installReceiver = this.installReceiver;
                if (installReceiver.installRegistered) {
                    installReceiver.installRegistered = false;
                    context.unregisterReceiver(this.installReceiver);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    public boolean isApkReady() {
        String apkPath = this.downloadManager.getApkPath(getTaskKey());
        // Unlike isApkDownloaded, any one condition is enough: the file exists, a download is
        // active, or the record says completed.
        return new File(apkPath).exists()
                || this.downloadManager.isDownloading(apkPath)
                || this.downloadManager.getDownloadStatus(apkPath) == FileDownloadStatus.completed;
    }

    /**
     * 获取Apk文件 Key，供 [DownloadManager] 转化 Path
     */
    public final String getTaskKey() {
        // E.g. adId "100" and a package hash "abc" give "100abc", which getApkPath turns into
        // 100abc.apk.
        return this.adId + UrlHasher.hash(this.packageName);
    }

    /**
     * 注册安装监听
     */
    public final void registerInstallReceiver() {
        // The flag prevents registering twice, and every unregister path clears it so a later call
        // can register again.
        if (installReceiver.installRegistered) {
            return;
        }
        installReceiver.installRegistered = true;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addDataScheme("package");
        context.registerReceiver(installReceiver, intentFilter);
    }

    /**
     * 设置没有下载回调时是否仍监听安装结果
     *
     * @param autoInstall 默认为 false
     */
    public void setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
    }

    /**
     * Always returns true. Completion of the install is seen only through InstallReceiver, and
     * only while it is registered.
     */
    public boolean installApk() {
        EventTracker.reportEventWithData("install_start_monitor", Collections.singletonMap("pkage", this.packageName));
        InstallUtils.install(context, this.downloadManager.getApkPath(getTaskKey()));
        HashMap map = new HashMap<>();
        map.put("logId", this.logId);
        map.put("packageName", this.packageName);
        TrackManager.VoiceApiHolder.INSTANCE.api.installStart(RequestParams.create(map)).enqueue(new ClickCallback());
        // With no listeners the receiver would otherwise stay unregistered, so autoInstall decides
        // whether this install is still watched; the receiver unregisters itself afterwards.
        if (this.listeners.isEmpty() && this.autoInstall) {
            this.registerInstallReceiver();
        }
        return true;
    }

    public boolean isApkDownloading() {
        int downloadStatus = this.downloadManager.getDownloadStatus(this.downloadManager.getApkPath(getTaskKey()));
        return downloadStatus == FileDownloadStatus.pending
                || downloadStatus == FileDownloadStatus.started
                || downloadStatus == FileDownloadStatus.connected
                || downloadStatus == FileDownloadStatus.progress;
    }

    public boolean isApkDownloaded() {
        String apkPath = this.downloadManager.getApkPath(getTaskKey());
        int downloadStatus = this.downloadManager.getDownloadStatus(apkPath);
        // Both the file and a completed record are required, so a file with no recorded task, or a
        // record whose file is gone, counts as not downloaded.
        return new File(apkPath).exists()
                && downloadStatus == FileDownloadStatus.completed;
    }

    public boolean isInstalled() {
        return InstallUtils.isInstalled(context, packageName);
    }

    /**
     * app 下载回调
     */
    public interface TaskListener {
        /**
         * 此次回调表示下载进度发生变化，以事件的方式告知 APP 进度值
         *
         * @param progress 下载进度，[0, 100]
         */
        void onProgress(int progress);

        /**
         * 应用安装回调
         *
         * @param packageName 已安装的应用包名
         */
        void onInstalled(String packageName);

        /**
         * 此次调用表示 Apk 包在磁盘上可用
         */
        void onComplete();
    }

    /**
     * 监控安装结束回调，以广播事件的方式处理
     */
    public class InstallReceiver extends BroadcastReceiver {
        /**
         * Guards against registering or unregistering twice; it is set and cleared both by
         * DownloadTask methods and by onReceive.
         */
        public boolean installRegistered;

        public InstallReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                // The data string has the form "package:com.example"; dropping the 8-character
                // prefix leaves the bare package name for the comparison.
                String packageName = intent.getDataString();
                if (!TextUtils.isEmpty(packageName) && packageName.startsWith("package:")) {
                    packageName = packageName.substring(8);
                }

                // The filter matches every package install, so broadcasts for other packages are
                // ignored here.
                if (TextUtils.equals(DownloadTask.this.packageName, packageName)) {
                    HashMap map = new HashMap<>();
                    map.put("logId", DownloadTask.this.logId);
                    map.put("packageName", DownloadTask.this.packageName);
                    TrackManager.VoiceApiHolder.INSTANCE.api.installComplete(RequestParams.create(map)).enqueue(new CloseCallback());
                    EventTracker.reportEventWithData("landing_install_monitor", Collections.singletonMap("pkage", DownloadTask.this.packageName));
                    for (TaskListener listener : listeners) {
                        listener.onInstalled(DownloadTask.this.packageName);
                    }
                    // The receiver unregisters itself only in the autoInstall case without
                    // listeners; with listeners it stays until the last one is removed.
                    if (listeners.isEmpty() && autoInstall && installRegistered) {
                        installRegistered = false;
                        DownloadTask.this.context.unregisterReceiver(this);
                    }
                    NotificationHelper.updateProgress(DownloadTask.this.packageName,
                            100, 100, 100);
                }

            }
        }
    }
}
