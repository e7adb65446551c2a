/*
 * Tracks the SDK's live activities through lifecycle callbacks so exit() can finish them all, then
 * tell the media's listener the ad closed; only the created and destroyed events do anything.
 */
package com.meltara.speech.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.meltara.speech.voicereadsdk.entrance.VoiceAdListener;

import java.util.ArrayList;
import java.util.List;

/** Leaves an ad: closes every open page of the SDK and tells the media the ad was closed. */
public class ExitHelper implements Application.ActivityLifecycleCallbacks {
    /**
     * Lazy holder: the JVM creates the single instance when Holder is first used.
     */
    public static class Holder {
        public static final ExitHelper instance = new ExitHelper();
    }

    private final List<Activity> openPages = new ArrayList<>();

    public void exit() {
        // Looping over a copy means a page removed from openPages during the loop cannot throw
        // ConcurrentModificationException.
        for (Activity page : new ArrayList<>(openPages)) {
            page.finish();
        }
        VoiceAdListener listener = SpeechVoiceSdk.getAdManger().getVoiceAdListener();
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only classes under the SDK's package prefix are tracked, so exit() leaves the media
        // app's own pages open.
        if (activity.getClass().getName().startsWith("com.meltara.speech.")) {
            openPages.add(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        openPages.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
