/*
 * Keeps one DownloadManager for the whole process, built lazily on the first request from the
 * application context. Later calls return that first manager, whatever context they pass. The
 * method is synchronized, so threads calling at the same moment still get the same instance.
 */
package com.meltara.speech.voicereadsdk.component.media.video;

import android.content.Context;

import com.google.android.exoplayer2.offline.DownloadManager;

/** Caches the ads' videos; one download manager for the process. */
public class ExoDownloadService {
    public static class Holder {
        private static DownloadManager downloadManager;

        public static synchronized DownloadManager getDownloadManager(Context context) {
            if (downloadManager == null) {
                downloadManager = new DownloadManager(context.getApplicationContext());
            }
            return downloadManager;
        }
    }
}
