package com.meltara.speech.util;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.HashMap;
import java.util.Map;

/** The download notifications, one per package (its id is the package name's hash). */
public class NotificationHelper {
    public static Context context;
    public static NotificationManager notificationManager;
    public static final Map<Integer, String> titles = new HashMap<>();
    public static final Map<Integer, Integer> progresses = new HashMap<>();
    public static final Map<Integer, NotificationCompat.Builder> builders = new HashMap<>();

    /** A tap on the notification opens the installer for the task's apk. */
    public static PendingIntent createContentIntent(int id, Context context, String adId, String logId, String packageName) {
        // The apk is looked up under adId followed by the package name's MD5 hex.
        String apkPath = new DownloadManager(context).getApkPath(adId + UrlHasher.hash(packageName));
        // From M the intent is marked immutable. FLAG_UPDATE_CURRENT still replaces an earlier
        // intent with the same request code id.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        return PendingIntent.getActivity(context, id, InstallUtils.installIntent(context, apkPath), flags);
    }

    /** Shows the package's download at percent; at 100 it tells the user to install. */
    public static void updateProgress(String packageName, int percent, int soFar, int total) {
        // A null package maps to id 0. Two packages with equal hashes share one notification.
        int id = packageName == null ? 0 : packageName.hashCode();
        NotificationCompat.Builder builder = builders.get(id);
        // Nothing happens for a package without a builder, or before the manager is set.
        if (builder == null || notificationManager == null) {
            return;
        }
        progresses.put(id, percent);
        builder.setProgress(100, percent, false)
                .setContentText(percent >= 100 ? "下载完成，点击安装" : percent + "%");
        notificationManager.notify(id, builder.build());
    }
}
