/*
 * Runs the ad flow in a fixed order. init stores the config; loadVoiceAd logs in and, only on
 * success, fetches the slot's ad and keeps its detail; showVoiceAd opens the page mapped to that
 * detail's template. The manager holds one slot, one listener and one ad at a time, so each new
 * load or show replaces the previous one. Errors from both requests go to the same onAdLoadError.
 */
package com.meltara.speech.voicereadsdk.entrance;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.meltara.speech.util.ExitHelper;
import com.meltara.speech.util.GlideImageLoader;
import com.meltara.speech.util.ImageLoader;
import com.meltara.speech.voicereadsdk.bean.AdSlot;
import com.meltara.speech.voicereadsdk.bean.VoiceConfig;
import com.meltara.speech.voicereadsdk.bean.resp.AdLoadResult;
import com.meltara.speech.voicereadsdk.bean.resp.LoginResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.constant.VoiceConstant;

import app.api.LoginRequester;
import app.net.HttpError;
import app.net.RequestParams;
import app.net.ResultCallback;
import voice.report.EventTracker;
import voice.report.TrackManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads an ad (log in, then fetch the ad for the slot) and shows it on the detail page of its
 * template.
 */
public class AdManager {
    /** The detail page of each template. */
    private static final Map<String, String> PAGES = new HashMap<>();

    static {
        // Maps each template to an Activity class name, which is resolved only when the Intent
        // starts. A template not in this map finds no page.
        String pkg = "com.meltara.speech.voicereadsdk.ui.activity.";
        PAGES.put("play_first", pkg + "SpeechVoicePlayFirstActivity");
        PAGES.put("read_first", pkg + "SpeechVoiceReadFirstActivity");
        PAGES.put("question_introduce", pkg + "SpeechVoiceQuestionIntroduceActivity");
        PAGES.put("question_full_introduce", pkg + "SpeechVoiceQuestionFullIntroduceActivity");
        PAGES.put("open_packet_play_first", pkg + "SpeechVoiceOpenRadPackagePlayFirstActivity");
        PAGES.put("open_packet_open_first", pkg + "SpeechVoiceOpenRedPackageOpenFirstActivity");
    }

    private Context context;
    private VoiceConfig voiceConfig;
    private AdSlot adSlot;
    private VoiceAdListener voiceAdListener;
    private SingleAdDetailResult adDetail;

    void init(Context context, VoiceConfig config) {
        this.voiceConfig = config;
        Context application = context.getApplicationContext();
        // Compares with the stored application context, so repeated init calls with the same app
        // only replace the config. They do not register the image loader or the lifecycle
        // callbacks a second time.
        if (this.context != application) {
            this.context = application;
            ImageLoader.register(new GlideImageLoader());
            ((Application) this.context).registerActivityLifecycleCallbacks(ExitHelper.Holder.instance);
        }
    }

    public Context getContext() {
        return context;
    }

    public VoiceConfig getVoiceConfig() {
        return voiceConfig;
    }

    public AdSlot getAdSlot() {
        return adSlot;
    }

    public VoiceAdListener getVoiceAdListener() {
        return voiceAdListener;
    }

    public void loadVoiceAd(Context context, AdSlot slot, VoiceAdLoadListener loadListener) {
        this.adSlot = slot;
        // Drops the previous ad at once. A showVoiceAd made while this load is in flight, or after
        // it fails, reports NO_AD_DETAIL instead of showing the old ad.
        this.adDetail = null;
        new LoginRequester().login(context, slot, new ResultCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult login) {
                // The login result is not read here; a successful login is only the precondition
                // for the ad request.
                fetchAd(slot, loadListener);
            }

            @Override
            public void onError(HttpError error) {
                loadListener.onAdLoadError(error.code, error.message);
            }
        });
    }

    private void fetchAd(AdSlot slot, VoiceAdLoadListener loadListener) {
        Map<String, Object> params = new HashMap<>();
        params.put("resourceId", slot.getResourceId());
        params.put("mediaUserId", slot.getMediaUserId());
        TrackManager.VoiceApiHolder.INSTANCE.api.loadAd(RequestParams.create(params))
                .enqueue(new ResultCallback<AdLoadResult>() {
                    @Override
                    public void onSuccess(AdLoadResult result) {
                        // If the answer has no adDetail, null is stored, and showVoiceAd later
                        // reports NO_AD_DETAIL.
                        adDetail = result.adDetail;
                        loadListener.onAdLoadSuccess(result.adCount, result.totalAmount,
                                result.adMaxAmount, result.adMinAmount);
                    }

                    @Override
                    public void onError(HttpError error) {
                        loadListener.onAdLoadError(error.code, error.message);
                    }
                });
    }

    /** Opens the loaded ad's detail page; the ad goes with it as the extra "data". */
    public void showVoiceAd(Context context, VoiceAdListener listener) {
        this.voiceAdListener = listener;
        // Both a missing ad and an unmapped template lead to the error branch. For example,
        // template "play_first" resolves to SpeechVoicePlayFirstActivity.
        String page = adDetail == null ? null : PAGES.get(adDetail.template);
        if (page == null) {
            if (listener != null) {
                listener.onAdError(VoiceConstant.NO_AD_DETAIL);
            }
            return;
        }
        // Hands this same ad object to the event reporter's shared instance before the page
        // starts.
        EventTracker.EventReporterHolder.INSTANCE.adDetail = adDetail;
        Intent intent = new Intent().setClassName(context, page).putExtra("data", adDetail);
        // Starting an Activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
