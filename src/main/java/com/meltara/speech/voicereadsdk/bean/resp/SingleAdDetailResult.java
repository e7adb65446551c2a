/*
 * Models one voice ad as nested types, with public fields or getters only, that Gson fills from
 * the ad service's answer. AdManager keeps the parsed object and hands it to the detail page of
 * its template. On the way to the page, writeToParcel turns the whole tree, nested types included,
 * into one JSON String, and CREATOR parses it back. The page therefore gets a new instance, not
 * the one that AdManager and the event reporter hold. A field absent from the JSON is null, 0 or
 * false.
 */
package com.meltara.speech.voicereadsdk.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltara.speech.util.GsonUtil;

import java.util.List;

/**
 * One voice ad as the ad service serves it; the detail pages get it as the extra "data". It goes
 * through a Parcel as its JSON form.
 */
public class SingleAdDetailResult implements Parcelable {
    /** Which detail page shows the ad (see SpeechVoiceSdk). */
    public String template;
    public String adId;
    public String logId;
    public String packageName;
    public String adName;
    public String adNameSuffix;
    public String adContent;
    public String iconUrl;
    public String downloadUrl;
    public String audio;
    public String titleId;
    public String sloganId;
    public String pageId;
    public String startGuideAudio;
    public String firstStepGuideAudio;
    public String secondStepGuideAudio;
    /** The landing after reading: 1 clock, 6 fuzzy, 7 popup window. */
    public int mode;
    public int delaySecondClose;
    public int playFirstShowClose;
    public int playFirstShowCloseTime;
    public int readFirstShowClose;
    public int readFirstShowCloseTime;
    public boolean showClose;
    public boolean packetSwitch;
    public boolean readFirstSloganForce;
    public List<String> packetImgList;
    public Tips readingTips;
    public Tips voicePlayTips;
    public VoiceIntroduce advertVoiceIntroduce;
    public LandingBackShow landingBackShow;
    public AdvertQa advertQa;
    public AdvertAppInfo advertAppInfo;
    public AdvertGoodsInfo advertGoods;
    public AdvertOpen advertOpen;

    /**
     * Shared by readingTips and voicePlayTips, so both tips carry the same three values.
     */
    public static class Tips {
        private String tips;
        private String tipsBold;
        private int closeWaitSecond;

        public String getTips() {
            return tips;
        }

        public String getTipsBold() {
            return tipsBold;
        }

        public int getCloseWaitSecond() {
            return closeWaitSecond;
        }
    }

    /**
     * The voice intro. Each line in infoList gives the decimal second it is spoken at as a String,
     * so a player must parse timeLine and set it against duration, both in seconds. For example, a
     * line at "2.5" in a 10.0-second intro falls a quarter of the way through.
     */
    public static class VoiceIntroduce {
        public List<AdAppIntroduceInfoList> infoList;
        public String audio;
        /** Seconds. */
        public double duration;
        public boolean showTimeout;
        public String delayTextLeft;
        public String delayTextRight;
        public String voiceId;
    }

    public static class LandingBackShow {
        public String downloadText;
        public String exitText;
    }

    /**
     * An ad's question with its choices and the texts for a wrong answer and for quitting. Each
     * choice carries its own correct flag, and nothing here limits how many are true.
     */
    public static class AdvertQa {
        private String question;
        private String questionSubtitle;
        private String questionSubtitleHighlight;
        private String qaReadTip;
        private String qaAnswerTip;
        private String qaReadSuccessTip;
        private boolean firstRead;
        private List<AdvertQaAnswer> answerList;
        private AdvertQaFailTip failTip;
        private AdvertQaQuitTip quitTip;

        public String getQuestion() {
            return question;
        }

        public String getQuestionSubtitle() {
            return questionSubtitle;
        }

        public String getQuestionSubtitleHighlight() {
            return questionSubtitleHighlight;
        }

        public String getQaReadTip() {
            return qaReadTip;
        }

        public String getQaAnswerTip() {
            return qaAnswerTip;
        }

        public String getQaReadSuccessTip() {
            return qaReadSuccessTip;
        }

        public boolean isFirstRead() {
            return firstRead;
        }

        /**
         * Returns the list itself, not a copy, and null when the JSON had no answerList.
         */
        public List<AdvertQaAnswer> getAnswerList() {
            return answerList;
        }

        public AdvertQaFailTip getFailTip() {
            return failTip;
        }

        public AdvertQaQuitTip getQuitTip() {
            return quitTip;
        }
    }

    public static class AdvertAppInfo {
        public boolean hasAdvertAppInfo;
        /** "sdk" when the SDK shows the app's info itself. */
        public String adAppInfoShowType;
        /** Shown on the SDK's app-info and permission pages. */
        public String appVersion;
        public String developer;
        public List<AppPermission> permissionList;
    }

    public static class AdvertOpen {
        private String voiceUrl;

        public String getVoiceUrl() {
            return voiceUrl;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The one String holds the whole object tree; flags are not used.
        dest.writeString(GsonUtil.GSON.toJson(this));
    }

    public static final Creator<SingleAdDetailResult> CREATOR = new Creator<SingleAdDetailResult>() {
        @Override
        public SingleAdDetailResult createFromParcel(Parcel source) {
            // Parses with the same GSON instance that wrote the String, so both sides agree on
            // field names.
            return GsonUtil.GSON.fromJson(source.readString(), SingleAdDetailResult.class);
        }

        @Override
        public SingleAdDetailResult[] newArray(int size) {
            return new SingleAdDetailResult[size];
        }
    };
}
