/*
 * Plays the goods video from the ad's advertGoods, tracks its progress with a TickHandler task,
 * and flips to the goods card when it ends. When playback becomes ready, the progress task starts
 * at most once, with the video's total length and the goods' close-show time. The end of playback
 * cancels the ticks and calls onVideoFinish, which the videoFinished flag lets run only once.
 * onPause and onResume pause and resume the player unless the video is finished, and onDestroy
 * cancels the timer and releases the source.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.meltara.speech.callback.MallShoppingClickListener;
import com.meltara.speech.callback.MallVideoProgressTask;
import com.meltara.speech.callback.MallVideoSkipClickListener;
import com.meltara.speech.util.ExitHelper;
import com.meltara.speech.util.ImageLoader;
import com.meltara.speech.util.TickHandler;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertGoodsInfo;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.component.media.video.ExoVideoSource;
import com.meltara.speech.voicereadsdk.component.media.video.VideoSource;

import java.math.BigDecimal;
import java.util.Collections;

import app.flow.StepChain;
import app.player.ActionCallback;
import app.player.ListenerHolder;
import app.voice.page.FlipStep;

/**
 * The goods landing page (extra "data" = the ad): the goods video plays with a countdown; skip and
 * close show once its reward time is reached. When it ends (or is skipped) the page turns over to
 * the goods, whose buy button opens the shop.
 */
public class SpeechVoiceMallLandingActivity extends AppCompatActivity {
    public SingleAdDetailResult adDetail;
    public AdvertGoodsInfo goods;
    public VideoSource videoSource;
    public TextView countdownText;
    public TickHandler progressTimer = new TickHandler();
    public View skipButton;
    public View closeButton;
    public View videoLayout;
    public TextView hintView;
    public View goodsLayout;
    public TextView recommendView;
    public boolean videoFinished;

    /** Opens the shop: a web address in the SDK's web page, any other link in the app it names. */
    public static void openBuyUrl(Context context, String url) {
        // isNetworkUrl accepts http and https addresses, and those open inside the SDK's web page.
        if (URLUtil.isNetworkUrl(url)) {
            SpeechWebViewActivity.start(context, url);
            return;
        }
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the intent.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A link that no installed app can handle is dropped without any message, rather than
        // failing with ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adDetail = getIntent().getParcelableExtra("data");
        // goods is used without a null check, so this page needs an ad that has advertGoods.
        goods = adDetail.advertGoods;
        setContentView(R.layout.xlx_voice_activity_mall_landing);
        videoLayout = findViewById(R.id.xlx_voice_layout_video);
        hintView = findViewById(R.id.xlx_voice_tv_video_tip);
        goodsLayout = findViewById(R.id.xlx_voice_layout_goods);
        recommendView = findViewById(R.id.xlx_voice_tv_recommend);
        countdownText = findViewById(R.id.xlx_voice_tv_count_down);
        skipButton = findViewById(R.id.xlx_voice_tv_skip);
        closeButton = findViewById(R.id.xlx_voice_tv_close);

        ImageLoader.getInstance().loadImage(this, goods.getGoodPic(), findViewById(R.id.xlx_voice_iv_video_cover));
        ImageLoader.getInstance().loadImage(this, goods.getGoodPic(), findViewById(R.id.xlx_voice_iv_goods_pic));
        ((TextView) findViewById(R.id.xlx_voice_tv_goods_name)).setText(goods.getGoodsName());
        ((TextView) findViewById(R.id.xlx_voice_tv_goods_price)).setText(String.format("¥%s", goods.getRealPrice()));
        findViewById(R.id.xlx_voice_tv_buy).setOnClickListener(new MallShoppingClickListener(this, goods));
        skipButton.setOnClickListener(new MallVideoSkipClickListener(this));
        closeButton.setOnClickListener(v -> ExitHelper.Holder.instance.exit());

        ExoVideoSource source = new ExoVideoSource(this);
        videoSource = source;
        // The callback reaches the player through a ListenerHolder, which is added to the player
        // below.
        source.listenerHolder = new ListenerHolder(new ActionCallback() {
            @Override
            public void onPlaybackReady() {
                // If onPlaybackReady is called again, the null task check keeps a second progress
                // task from starting. The videoFinished check keeps any task from starting once
                // the video is over.
                if (progressTimer.task == null && !videoFinished) {
                    // The duration is divided by 1000 to three decimals, rounding half up, so
                    // 15234 becomes 15.234.
                    BigDecimal total = new BigDecimal(source.player.getDuration()).divide(new BigDecimal(1000), 3, BigDecimal.ROUND_HALF_UP);
                    // The task is stored in progressTimer.task before it is posted, so the check
                    // above sees it. The first tick comes after 100 ms.
                    progressTimer.postDelayed(progressTimer.task = new TickHandler.Task(progressTimer,
                            new MallVideoProgressTask(SpeechVoiceMallLandingActivity.this, total, new BigDecimal(goods.getCloseShowTime()))), 100L);
                }
            }

            @Override
            public void onPlaybackEnd() {
                // The ticks stop before the flip, so no progress update runs after the page has
                // turned.
                progressTimer.cancel();
                onVideoFinish();
            }
        });
        source.player.addListener(source.listenerHolder);
        videoSource.play(goods.getVideoPath());
    }

    /** The video is over: skip and countdown go, close stays, and the page turns to the goods. */
    public void onVideoFinish() {
        // Playback end and any other caller may both reach this method, and the flag keeps the
        // stop and the flip to a single run.
        if (videoFinished) {
            return;
        }
        videoFinished = true;
        ((ExoVideoSource) videoSource).player.stop();
        skipButton.setVisibility(View.GONE);
        countdownText.setVisibility(View.GONE);
        closeButton.setVisibility(View.VISIBLE);
        // A chain with one step: FlipStep turns the video layout over to the goods layout, along
        // with the hint and recommend views. proceed starts it.
        new StepChain(Collections.singletonList(new FlipStep(this, videoLayout, videoLayout, hintView, goodsLayout, recommendView))).proceed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ((ExoVideoSource) videoSource).player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A finished video stays stopped when the page comes back.
        if (!videoFinished) {
            ((ExoVideoSource) videoSource).player.play();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does nothing while close is hidden. Once close shows, back exits the same way the
        // close button does.
        if (closeButton.getVisibility() == View.VISIBLE) {
            ExitHelper.Holder.instance.exit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled before the source is released, so no pending tick runs after the
        // page is gone.
        progressTimer.cancel();
        videoSource.release();
    }
}
