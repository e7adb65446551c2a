/*
 * Lets the user place a downloaded image as a sticker over a background, move and scale it, then
 * upload the composed picture and claim a coin reward for a spot. initData loads both images with
 * Glide and adds the sticker only once its bitmap has arrived. The finish button shows a waiting
 * dialog and loads a full-screen video ad whose callbacks call mergeEnd. mergeEnd uploads a Base64
 * render of layoutImage; on success, showFinishState fetches reward info and showFinishStateUI
 * shows claim buttons. The double claim publishes the photo, then collect requests coins and shows
 * RewardDialog. Spot and module codes are read again from the launching Intent at each step, and
 * requests are tied to the activity's lifecycle through RxLife.
 */
package com.renrilix.happystep.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.PopTip;
import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;
import com.renrilix.happystep.R;
import com.renrilix.happystep.ad.AdManager;
import com.renrilix.happystep.databinding.ActivityImageStickeV2Binding;
import com.renrilix.happystep.model.event.UpdateCoinEvent;
import com.renrilix.happystep.model.travel.SpotData;
import com.renrilix.happystep.tools.LogUtil;
import com.renrilix.happystep.tools.ToastUtil;
import com.renrilix.happystep.ui.custom.sticker.DeleteIconEvent;
import com.renrilix.happystep.ui.custom.sticker.DrawableSticker;
import com.renrilix.happystep.ui.custom.sticker.Sticker;
import com.renrilix.happystep.ui.custom.sticker.StickerIcon;
import com.renrilix.happystep.ui.custom.sticker.StickerView;
import com.renrilix.happystep.ui.custom.sticker.ZoomIconEvent;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

public class ImageStickeActivityV2 extends BasePhotoEditActivity {
    private static final String TAG = ImageStickeActivityV2.class.getSimpleName();

    private ActivityImageStickeV2Binding mBinding;
    private BitmapDrawable mBitmapDrawable;
    private Sticker mSticker;
    /**
     * These hold the image sources from the Intent, handed directly to Glide.
     */
    private String background, mMaterial;

    /**
     * initData, mergeEnd, showFinishState and collect read these four extras back from
     * getIntent(), so their keys must match those reads.
     */
    public static void launch(Activity context, String material, String background, String spotCode, String moduleCode) {
        Intent intent = new Intent(context, ImageStickeActivityV2.class);
        intent.putExtra("material", material);
        intent.putExtra("background", background);
        intent.putExtra("spotCode", spotCode);
        intent.putExtra("moduleCode", moduleCode);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        background = getIntent().getStringExtra("background");
        mMaterial = getIntent().getStringExtra("material");
        LogUtil.log(TAG, "mMaterial = " + mMaterial);
        LogUtil.log(TAG, "background = " + background);
        Glide.with(this).load(background).into(mBinding.image);
        // Loaded as a Bitmap so it can be wrapped in the BitmapDrawable that DrawableSticker
        // needs. The sticker view stays empty until the download completes.
        Glide.with(this)
                .asBitmap()
                .load(mMaterial)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        mBitmapDrawable = new BitmapDrawable(resource);
                        addSticker();
                    }
                });

        // Posted to the frame layout's queue, so the banner load runs after the current
        // initialization step on the UI thread.
        mBinding.frameLayout.post(new Runnable() {
            @Override
            public void run() {
                AdManager.Companion.getInstance().loadBannerAd(ImageStickeActivityV2.this, "YOUR_BANNER_AD_SLOT_ID", mBinding.frameLayout);
            }
        });
    }

    private void addSticker() {
        // Clearing first keeps at most one sticker in the view, even if the material is delivered
        // again.
        mBinding.stickerView.removeAllStickers();
        mSticker = new DrawableSticker(mBitmapDrawable);
        // The listener is installed before the addSticker call at the end, so it is already in
        // place when mSticker is added.
        mBinding.stickerView.setOnStickerOperationListener(new StickerView.OperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                RectF rect = mSticker.getMappedBounds();
                LogUtil.log(TAG, "变换前 rect = " + rect.toString());

                // Reads the bounds of the view's current sticker, which is the one just added, to
                // position the drag hint.
                RectF rectF = mBinding.stickerView.getCurrentSticker().getMappedBounds();
                mBinding.ivDragTip.setVisibility(View.VISIBLE);
                // Posted so that ivDragTip, just made visible, has a measured size before it is
                // positioned.
                mBinding.ivDragTip.post(new Runnable() {
                    @Override
                    public void run() {
                        // The hint sits just above the sticker, centred horizontally. For example,
                        // top 300, left 100, width 200 and a tip of 80 × 60 gives Y = 240 and X =
                        // 100 + 100 − 40 = 160. The tip width is halved with integer division.
                        mBinding.ivDragTip.setTranslationY(rectF.top - mBinding.ivDragTip.getHeight());
                        mBinding.ivDragTip.setTranslationX(rectF.left + rectF.width() / 2f - mBinding.ivDragTip.getWidth() / 2);
                    }
                });
                LogUtil.log(TAG, "变换后 rectF = " + rectF.toString());
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                // The drag hint is hidden on the first click, touch-down or zoom on the sticker.
                if (mBinding.ivDragTip.getVisibility() == View.VISIBLE) {
                    mBinding.ivDragTip.setVisibility(View.GONE);
                }
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                if (mBinding.ivDragTip.getVisibility() == View.VISIBLE) {
                    mBinding.ivDragTip.setVisibility(View.GONE);
                }
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                if (mBinding.ivDragTip.getVisibility() == View.VISIBLE) {
                    mBinding.ivDragTip.setVisibility(View.GONE);
                }
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {

            }
        });
        mBinding.stickerView.addSticker(mSticker);
    }

    @Override
    public void initEvent() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        // Merging starts here: the ad load is started with fresh callback objects, and those
        // callbacks call mergeEnd. No upload happens in this handler.
        mBinding.tvFinish.setOnClickListener(view -> {
            showWaitingDialog("开始融合中...");
            AdManager.Companion.getInstance().loadFullVideoAd(this, "YOUR_FULL_VIDEO_AD_SLOT_ID", new FullVideoLoadCallback(this), new FullVideoAdListener(this));
        });
        // 拖动进度条按比例缩放贴纸视图
        mBinding.seekbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The seek bar is centred at 50, so 50 gives a ratio of 1.0, 100 gives 2.0 and 25
                // gives 0.5. The whole sticker view is scaled, not the single sticker, and only
                // while a current sticker exists.
                float ratio = leftValue / 50f;
                LogUtil.log(TAG, "ratio = " + ratio);
                if (mBinding.stickerView.getCurrentSticker() != null) {
                    mBinding.stickerView.setScaleX(ratio);
                    mBinding.stickerView.setScaleY(ratio);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
    }

    /**
     * Called from the ad callbacks. It hides the drag hint so it does not appear in the rendered
     * image, then starts the upload.
     */
    final void mergeEnd() {
        if (mBinding.ivDragTip.getVisibility() == View.VISIBLE) {
            mBinding.ivDragTip.setVisibility(View.GONE);
        }
        uploadImg(getIntent().getStringExtra("moduleCode"), getIntent().getStringExtra("spotCode"));
    }

    @Override
    public void initView() {
        setStatusBarColorWhite();
        // Starting at 50 matches the divisor in onRangeChanged, so the initial scale is 1.0.
        mBinding.seekbar.setProgress(50f);
        // The delete icon is built with position 3 and the zoom icon with position 1. They go into
        // a four-item list that has null at the first and last entries.
        StickerIcon delete = new StickerIcon(ContextCompat.getDrawable(this, R.mipmap.ic_delete_sticker), 3);
        delete.setIconEvent(new DeleteIconEvent());
        StickerIcon zoom = new StickerIcon(ContextCompat.getDrawable(this, R.mipmap.ic_enlarge_sticker), 1);
        zoom.setIconEvent(new ZoomIconEvent());
        mBinding.stickerView.setIcons(Arrays.asList(null, delete, zoom, null));
        // While a gesture on the sticker view is in progress, the scroll view is told not to
        // intercept it, so dragging the sticker does not scroll the page. Only ACTION_UP releases
        // this; a cancel leaves it disallowed. Returning false lets the sticker view still handle
        // the event.
        mBinding.stickerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    mBinding.scrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    mBinding.scrollView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        mBinding.image.setOnClickListener(v -> {
            mBinding.stickerView.setLocked(true);
            mBinding.stickerView.setLocked(false);
        });
    }

    @Override
    public void setBindingView(View contentView) {
        mBinding = DataBindingUtil.bind(contentView);
    }

    @Override
    public int getResId() {
        return R.layout.activity_image_sticke_v2;
    }

    private void uploadImg(String moduleCode, String spotCode) {
        // The sticker view is locked before the layout is captured, and then stays locked.
        mBinding.stickerView.setLocked(true);
        showWaitingDialog("保存中...");
        RxHttpFormParam request = RxHttp.postForm("/image/v1/upload");
        request.add("moduleCode", moduleCode);
        request.add("spotCode", spotCode);
        // The capture covers layoutImage as it is drawn at this moment, sticker included. The
        // data-URL prefix is added in front of the encoded text.
        String image = "data:image/png;base64," + bitmapToBase64(getBitmapByCanvas(mBinding.layoutImage));
        request.add("image", image);
        // The success string is passed on as imgUrl, which later becomes the photoCode for
        // publishing.
        request.h(String.class).to(RxLife.c(this)).subscribe(s -> {
            dismissWaitindDialog();
            showFinishState(s);
            LogUtil.log(TAG, "uploadImg success");
        }, throwable -> {
            dismissWaitindDialog();
            PopTip.show(throwable.getMessage());
            LogUtil.log(TAG, "uploadImg failed " + throwable.getMessage());
        });
    }

    private void showFinishState(String imgUrl) {
        ObservableLife<SpotData> spotRewardInfo = RxHttp.l("/step/v1/spotRewardInfo")
                .add("spotCode", getIntent().getStringExtra("spotCode"))
                .h(SpotData.class)
                .to(RxLife.c(this));

        spotRewardInfo.subscribe(data -> {
            // Only status 2 shows the claim screen with the server's reward. Any other status just
            // shows a toast and leaves the editing screen in place. A failed request still shows
            // the claim screen, with a reward of 0.
            if (data.getStatus() == 2) {
                showFinishStateUI(imgUrl, data.getReward());
            } else {
                ToastUtil.showToast("该景点已打卡领取奖励");
            }
        }, throwable -> showFinishStateUI(imgUrl, 0));
    }

    private void showFinishStateUI(String imgUrl, int reward) {
        mBinding.clOperation.setVisibility(View.GONE);
        mBinding.clResult.setVisibility(View.VISIBLE);
        mBinding.tv2.setText(reward + "");
        mBinding.stickerView.setLocked(true);
        // The common claim makes no request; it only shows a toast and closes the activity.
        mBinding.tvCollectCommon.setOnClickListener(v -> {
            ToastUtil.showToast("金币领取成功");
            finish();
        });
        // The double claim first publishes the uploaded image, then passes the integer returned
        // from publishing on to collect.
        mBinding.tvCollectDouble.setOnClickListener(v -> {
            showWaitingDialog("领取中...");
            ObservableLife<Integer> publishSpot = RxHttp.l("/image/v1/publish")
                    .add("photoCode", imgUrl)
                    .h(Integer.class)
                    .to(RxLife.c(this));
            publishSpot.subscribe(integer -> {
                dismissWaitindDialog();
                collect(integer);
            }, throwable -> {
                dismissWaitindDialog();
                PopTip.show(throwable.getMessage());
            });
        });
    }

    private void collect(int amount) {
        showWaitingDialog("领取中...");
        // Sends isDouble as true. The coin count from this response goes into UpdateCoinEvent,
        // while the dialog shows the amount returned from publishing.
        ObservableLife<Integer> coinRespone = RxHttp.l("/step/v1/coinReward")
                .add("spotCode", getIntent().getStringExtra("spotCode"))
                .add("isDouble", true)
                .h(Integer.class)
                .to(RxLife.c(this));
        coinRespone.subscribe(integer -> {
            dismissWaitindDialog();
            EventBus.getDefault().post(new UpdateCoinEvent(integer));
            // The dialog mask is transparent, so the result screen stays visible behind it.
            CustomDialog.show(new RewardDialog(this, R.layout.dialog_drink_juice, amount)).setMaskColor(getResources().getColor(R.color.transparent));
        }, throwable -> {
            dismissWaitindDialog();
            PopTip.show(throwable.getMessage());
        });
    }


}
