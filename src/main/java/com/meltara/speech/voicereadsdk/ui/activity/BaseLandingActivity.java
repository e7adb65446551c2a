package com.meltara.speech.voicereadsdk.ui.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltara.speech.util.DownloadTask;
import com.meltara.speech.util.ExitHelper;
import com.meltara.speech.util.ImageLoader;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.widget.DownloadButton;

import app.api.AdDetailRequester;
import app.net.ResultCallback;

/**
 * The clock, fuzzy and pop-up landing pages: the ad on a card over a background, a close button,
 * and a button whose text the over-page result gives (fetched here when the page got none).
 */
public abstract class BaseLandingActivity extends AppCompatActivity {
    public SingleAdDetailResult adDetail;
    public OverPageResult overPageResult;
    public DownloadTask adLoader;
    public ImageView backgroundView;
    public DownloadButton downloadButton;
    public ImageView gestureView;
    /** The hand that points at the button; cancelled once the user acts. */
    public Animator guideTarget;

    /** Shows the ad; the over-page result is fetched through callback when none came with the page. */
    protected void bindLanding(ResultCallback<OverPageResult> callback) {
        // Subclasses set adDetail, and overPageResult when they have one, before calling this.
        // adDetail is read without a null check.
        setContentView(R.layout.xlx_voice_activity_landing);
        backgroundView = findViewById(R.id.xlx_voice_iv_bg);
        downloadButton = findViewById(R.id.xlx_voice_download_button);
        gestureView = findViewById(R.id.xlx_voice_iv_gesture);
        ImageLoader.getInstance().loadImage(this, adDetail.iconUrl, findViewById(R.id.xlx_voice_detail_ad_icon));
        ((TextView) findViewById(R.id.xlx_voice_tv_landing_tip)).setText(R.string.xlx_voice_landing_tip);
        ((TextView) findViewById(R.id.xlx_voice_tv_ad_name)).setText(adDetail.adName);
        ((TextView) findViewById(R.id.xlx_voice_tv_ad_content)).setText(adDetail.adContent);
        findViewById(R.id.xlx_voice_tv_close).setOnClickListener(v -> ExitHelper.Holder.instance.exit());
        // Subclasses wire their button clicks to this task after bindLanding returns, so it must
        // be assigned here.
        adLoader = DownloadTask.getOrCreate(this, adDetail.adId, adDetail.logId, adDetail.packageName);
        if (overPageResult != null) {
            showOverPage();
        } else {
            // On this path showOverPage is not called here; the callback has to apply the fetched
            // result itself.
            new AdDetailRequester().fetchOverPage(adDetail.logId, callback);
        }
    }

    /** The button takes the over-page text, and the hand starts pointing at it. */
    public void showOverPage() {
        if (overPageResult != null && !TextUtils.isEmpty(overPageResult.getButtonMsg())) {
            downloadButton.setText(overPageResult.getButtonMsg());
        }
        // This guard keeps a second call, such as one for a later fetched result, from starting a
        // second bouncing hand.
        if (guideTarget == null) {
            guideTarget = pointAt(gestureView);
        }
    }

    /** Shows the hand and bounces it until the returned animator is cancelled, which hides it. */
    public static Animator pointAt(View hand) {
        // cancel is overridden so that whoever cancels, onDestroy included, also hides the hand.
        ValueAnimator bounce = new ValueAnimator() {
            @Override
            public void cancel() {
                super.cancel();
                hand.setVisibility(View.INVISIBLE);
            }
        };
        // One bounce goes 12 px up and back over 700 ms, and repeats until cancelled.
        bounce.setFloatValues(0f, -12f, 0f);
        bounce.addUpdateListener(animation -> hand.setTranslationY((float) animation.getAnimatedValue()));
        bounce.setDuration(700);
        bounce.setRepeatCount(ValueAnimator.INFINITE);
        hand.setVisibility(View.VISIBLE);
        bounce.start();
        return bounce;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The animator repeats forever, so it is stopped here along with the page.
        if (guideTarget != null) {
            guideTarget.cancel();
        }
    }
}
