package com.meltara.speech.util;

/** Hands a download's progress on to every listener of its task. */
public class TaskDownloadListener implements DownloadManager.DownloadListener2 {
    public final DownloadTask task;

    public TaskDownloadListener(DownloadTask task) {
        this.task = task;
    }

    public void onProgress(int progress) {
        // Every listener of the task gets each progress value, in list order.
        for (DownloadTask.TaskListener listener : task.listeners) {
            listener.onProgress(progress);
        }
    }
}
