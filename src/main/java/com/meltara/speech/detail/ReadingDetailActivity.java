/*
 * Fills in BaseDetailActivity's view hooks for the red-packet layouts. bindViews finds every
 * shared view by id. bindData writes the ad's name, content, icon and tip, copies the intro's tips
 * and timing, and loads the packet posters. hideViews hides what later steps bring in. Subclasses
 * still supply the layout, the chain and the switches. Their layout must contain every id looked
 * up here, since the views are used without null checks.
 */
package com.meltara.speech.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.adapter.PosterAdapter;
import com.meltara.speech.util.AdTipBinder;
import com.meltara.speech.util.ImageLoader;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.ui.widget.CountDownWidget;
import com.meltara.speech.voicereadsdk.ui.widget.GestureGuideView;
import com.meltara.speech.voicereadsdk.ui.widget.RotateCardView;
import com.meltara.speech.voicereadsdk.ui.widget.XfermodeTextView;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;
import com.meltara.speech.voicereadsdk.ui.widget.XzVoiceRoundImageView;

/**
 * The red-packet pages: the ad's info bounces in with its slogan, the packet poster fades in, the
 * intro plays over the posters and the user opens the packet by voice. This binds the views those
 * steps share, fills them from the ad and hides what the steps reveal.
 */
public abstract class ReadingDetailActivity extends BaseDetailActivity {
    /**
     * Each view field is found once in bindViews and is null until then; the steps read them from
     * here.
     */
    public View adInfoContainer;
    public View sloganGuide;
    public ImageView sloganGuideLeft;
    public ImageView sloganGuideRight;
    public XzVoiceRoundImageView posterView;
    public RotateCardView posterCard;
    public RecyclerView posterPager;
    public View posterMask;
    public TextView countDown;
    public TextView countDownClose;
    public TextView voiceIntroduce;
    public TextView adTipText;
    public TextView adInfoText;
    public View adInfoLayout;
    public View adTagView;
    public View readLayout;
    public View closeSubtitle;
    public XfermodeTextView adContentText;
    public XlxVoiceCustomVoiceImage recordButton;
    public CountDownWidget closeText;
    public GestureGuideView guideView;
    public ImageView adIconImage;
    public ConstraintLayout packageView;

    /** The intro's tips, its length and when its close shows, from the ad. */
    public String voicePlayTips = "";
    /**
     * Both tips stay empty strings when the ad has no voicePlayTips.
     */
    public String voicePlayTipsBold = "";
    /**
     * The intro length in milliseconds, derived from the ad's duration.
     */
    public int voicePlayDurationMs;
    public int playFirstShowClose;
    /**
     * Copied from the ad as they are, for the steps that read them.
     */
    public int playFirstShowCloseTime;
    public PosterAdapter packetAdapter;

    @Override
    public void bindViews() {
        adInfoContainer = findViewById(R.id.xlx_voice_layout_ad_info_container);
        sloganGuide = findViewById(R.id.xlx_voice_slogan_guide);
        sloganGuideLeft = findViewById(R.id.xlx_voice_iv_slogan_guide_left);
        sloganGuideRight = findViewById(R.id.xlx_voice_iv_slogan_guide_right);
        posterView = findViewById(R.id.xlx_voice_iv_poster);
        posterCard = findViewById(R.id.xlx_voice_cd_ad_poster);
        posterPager = findViewById(R.id.xlx_voice_vp_ad_poster);
        posterMask = findViewById(R.id.xlx_voice_detail_ad_poster_mask);
        countDown = findViewById(R.id.xlx_voice_tv_count_down);
        countDownClose = findViewById(R.id.xlx_voice_tv_close_or_skip);
        voiceIntroduce = findViewById(R.id.xlx_voice_tv_voice_introduce);
        adTipText = findViewById(R.id.xlx_voice_detail_ad_tip);
        adInfoText = findViewById(R.id.xlx_voice_tv_ad_name);
        adInfoLayout = findViewById(R.id.xlx_voice_cl_ad_info);
        adTagView = findViewById(R.id.xlx_voice_ad_tag);
        readLayout = findViewById(R.id.xlx_voice_layout_read);
        closeSubtitle = findViewById(R.id.xlx_voice_close_subtitle);
        adContentText = findViewById(R.id.xlx_voice_detail_ad_content);
        recordButton = findViewById(R.id.xlx_voice_detail_record_btn);
        closeText = findViewById(R.id.xlx_voice_tv_close);
        guideView = findViewById(R.id.xlx_voice_guide_microphone);
        adIconImage = findViewById(R.id.xlx_voice_detail_ad_icon);
        packageView = findViewById(R.id.xlx_voice_cl_package);
    }

    @Override
    public void bindData() {
        // The trimmed name goes inside the corner brackets, e.g. " Foo " becomes 【Foo】; a null
        // adName would fail here.
        adInfoText.setText(String.format("【%s】", adDetail.adName.trim()));
        adContentText.setText(adDetail.adContent);
        ImageLoader.getInstance().loadImage(this, adDetail.iconUrl, adIconImage);
        // The tip view is bound under the key tip_waiting.
        AdTipBinder.bind(adTipText, adDetail, "tip_waiting");

        if (adDetail.voicePlayTips != null) {
            voicePlayTips = adDetail.voicePlayTips.getTips();
            voicePlayTipsBold = adDetail.voicePlayTips.getTipsBold();
        }
        // The duration times 1000, e.g. 15 gives 15000; the int cast drops any fraction left after
        // scaling.
        voicePlayDurationMs = (int) (adDetail.advertVoiceIntroduce.duration * 1000);
        playFirstShowClose = adDetail.playFirstShowClose;
        playFirstShowCloseTime = adDetail.playFirstShowCloseTime;

        // The adapter is attached before the URLs are given, so the notify in setImageUrls redraws
        // the pager.
        packetAdapter = new PosterAdapter();
        posterPager.setAdapter(packetAdapter);
        packetAdapter.setImageUrls(adDetail.packetImgList);
    }

    /** What the steps bring in later starts hidden: the poster, the ad info and the read area. */
    @Override
    public void hideViews() {
        // INVISIBLE keeps these views' space in the layout, so revealing them later moves nothing;
        // closeText alone is GONE and takes no space until shown.
        posterView.setVisibility(View.INVISIBLE);
        posterCard.setVisibility(View.INVISIBLE);
        posterMask.setVisibility(View.INVISIBLE);
        adInfoLayout.setVisibility(View.INVISIBLE);
        adContentText.setVisibility(View.INVISIBLE);
        adTagView.setVisibility(View.INVISIBLE);
        sloganGuide.setVisibility(View.INVISIBLE);
        readLayout.setVisibility(View.INVISIBLE);
        closeSubtitle.setVisibility(View.INVISIBLE);
        closeText.setVisibility(View.GONE);
    }
}
