/*
 * Runs APK downloads through FileDownloader and shows one progress notification per package. It
 * records each download's task id in shared preferences, keyed by a hash of the save path, so that
 * status can be queried later by path alone. startDownload fills the static NotificationHelper
 * state, attaches a listener that forwards progress to the TaskDownloadListener held in listener,
 * and starts the task. On completion that listener installs the APK, reports the completion and
 * notifies the task's listeners. The constructor must run first because it opens the preferences
 * and calls FileDownloader.setup.
 */
package com.meltara.speech.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.NotificationCompat;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.DownloadInfo;

import app.api.DiscardCallback;
import voice.report.EventTracker;
import voice.report.TrackManager;
import app.net.RequestParams;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;

/**
 * 下载管理类，负责触发下载动作
 * <p>
 * 内部使用 FileDownloader 进行文件下载，下载的文件存放在 {@link Context#getExternalFilesDir(String)} 的下载目录
 */
public class DownloadManager {

    /**
     * Used for notifications, system services and the download directory; DownloadTask passes the
     * application context.
     */
    public Context context;
    /**
     * Maps UrlHasher.hash(savePath) to the FileDownloader task id of the last download started for
     * that path.
     */
    public final SharedPreferences downloadIds;
    /**
     * Every download callback casts this to TaskDownloadListener, so whatever is assigned must be
     * one. While it is null, progress is not forwarded and completion neither installs nor reports
     * anything.
     */
    public DownloadListener2 listener;

    public DownloadInfo startDownload(DownloadInfo downloadInfo) {
        // Each call creates and starts a new task without checking for one already running on the
        // path; DownloadTask checks the status before calling.
        BaseDownloadTask task = FileDownloader.getImpl().create(downloadInfo.getUrl());
        task.setPath(downloadInfo.getSavePath());

        // 创建下载通知，以包名的 hashCode 作为通知 id
        String title = downloadInfo.getTitle();
        String adId = downloadInfo.getAdId();
        String logId = downloadInfo.getLogId();
        String packageName = downloadInfo.getPackageName();
        // The notification is set up only when there is both a context and a title, and
        // packageName must then be non-null for hashCode.
        if (context != null && title != null) {
            NotificationHelper.context = context;
            // The package hash as id lets the progress, error and completion callbacks find the
            // same notification from the package name alone; two packages with equal hashes would
            // share one notification.
            int notificationId = packageName.hashCode();
            NotificationHelper.titles.put(notificationId, title);
            NotificationHelper.progresses.put(notificationId, 0);
            NotificationHelper.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channelId");
            builder.setContentTitle(title).setProgress(100, 0, false)
                    .setSmallIcon(R.drawable.xlx_voice_notification_icon).setWhen(System.currentTimeMillis())
                    .setOnlyAlertOnce(true).setVibrate(new long[]{0L}).setDefaults(8).setSound(null).setAutoCancel(true);
            Notification notification = builder.build();
            // FLAG_ONGOING_EVENT keeps the user from swiping the notification away while the
            // download runs.
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Minimum importance with sound, lights and vibration turned off keeps the
                // frequent progress updates silent on Android O and later.
                NotificationChannel channel = new NotificationChannel("channelId", "\u4e0b\u8f7d\u901a\u77e5", NotificationManager.IMPORTANCE_MIN);
                channel.setSound(null, null);
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setVibrationPattern(new long[]{0L});
                NotificationHelper.notificationManager.createNotificationChannel(channel);
            }
            // The notification posted below was built before this intent was set and does not
            // carry it; only notifications built later from the stored builder do.
            builder.setContentIntent(NotificationHelper.createContentIntent(notificationId, context, adId, logId, packageName));
            NotificationHelper.builders.put(notificationId, builder);
            NotificationHelper.notificationManager.notify(notificationId, notification);
        }

        task.setListener(new FileDownloadLargeFileListener() {
            @Override
            public void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                if (listener != null) {
                    ((TaskDownloadListener) listener).onProgress(0);
                }
            }

            @Override
            public void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                if (listener != null) {
                    if (totalBytes > 0) {
                        // The percentage is computed in double so the multiply cannot overflow a
                        // long and the division does not truncate early; e.g. 3,500,000 of
                        // 10,000,000 bytes gives 35. When the total is unknown (zero or less),
                        // listeners get 0 and the notification is left unchanged.
                        int progress = (int) (soFarBytes * 100.0 / totalBytes);
                        ((TaskDownloadListener) listener).onProgress(progress);
                        NotificationHelper.updateProgress(downloadInfo.getPackageName(),
                                progress, (int) soFarBytes, (int) totalBytes);
                    } else {
                        ((TaskDownloadListener) listener).onProgress(0);
                    }
                }
            }

            @Override
            public void error(BaseDownloadTask task, Throwable throwable) {
                // The ongoing notification goes; a tap on the download button starts again.
                if (NotificationHelper.notificationManager != null) {
                    NotificationHelper.notificationManager.cancel(downloadInfo.getPackageName().hashCode());
                }
            }

            @Override
            public void warn(BaseDownloadTask task) {
            }

            @Override
            public void completed(BaseDownloadTask task) {
                // Completion installs first, then reports to the server and the event tracker,
                // then calls onComplete on each TaskListener and fills the notification. All of
                // this happens only when a listener is set.
                if (listener != null) {
                    TaskDownloadListener downloadListener = (TaskDownloadListener) listener;
                    downloadListener.task.installApk();
                    HashMap map = new HashMap<>();
                    map.put("logId", downloadListener.task.logId);
                    map.put("packageName", downloadListener.task.packageName);
                    TrackManager.VoiceApiHolder.INSTANCE.api.downloadComplete(RequestParams.create(map)).enqueue(new DiscardCallback());
                    EventTracker.reportEventWithData("download_complete_monitor", Collections.singletonMap("pkage", downloadListener.task.packageName));
                    for (DownloadTask.TaskListener taskListener : downloadListener.task.listeners) {
                        taskListener.onComplete();
                    }
                    NotificationHelper.updateProgress(downloadInfo.getPackageName(), 100, 100, 100);
                }
            }

            @Override
            public void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {
            }
        });

        task.start();

        SharedPreferences.Editor editor = downloadIds.edit();
        // The id is stored after start so getDownloadStatus can find this task by path later;
        // apply writes to disk asynchronously but updates the in-memory value at once.
        editor.putInt(UrlHasher.hash(downloadInfo.getSavePath()), task.getId());
        editor.apply();

        return downloadInfo;

    }

    public DownloadManager(Context context) {
        this.context = context;
        // The preferences name is fixed, so every DownloadManager instance shares one
        // path-to-task-id table.
        downloadIds = context.getSharedPreferences("xlx_voice_download_ids", Context.MODE_PRIVATE);
        FileDownloader.setup(this.context);
    }

    /**
     * 根据 key 获取对应 apk 文件保存的路径
     */
    public String getApkPath(String key) {
        // E.g. key "12ab" gives <external files dir>/Download/12ab.apk. getExternalFilesDir can
        // return null when external storage is unavailable, and this line then throws.
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                + File.separator + key + ".apk";
    }

    /**
     * 根据保存路径获取下载状态，没有下载记录时返回 -1
     */
    public int getDownloadStatus(String savePath) {
        // Without a recorded id the method returns -1 without asking FileDownloader; otherwise the
        // status comes from FileDownloader for that id and path.
        int taskId = downloadIds.getInt(UrlHasher.hash(savePath), -1);
        if (taskId != -1) {
            return FileDownloader.getImpl().getStatus(taskId, savePath);
        }
        return -1;
    }

    public boolean isDownloading(String savePath) {
        int downloadStatus = getDownloadStatus(savePath);
        // Pending, started, connected and progress count as active; every other status, including
        // no record, counts as not downloading.
        return downloadStatus == FileDownloadStatus.pending
                || downloadStatus == FileDownloadStatus.started
                || downloadStatus == FileDownloadStatus.connected
                || downloadStatus == FileDownloadStatus.progress;
    }

    public interface DownloadListener2 {

    }

}
