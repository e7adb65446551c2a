package com.meltara.speech.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.p.j.g_2;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.meltara.speech.voicereadsdk.utils.IVoiceImageLoad;

public class GlideImageLoader implements IVoiceImageLoad {

    public final boolean isContextValid(Context context) {
        if (context == null) return false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed()) {
                return false;
            }
            if (activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void loadImage(Context context, String imgUrl) {
        if (!isContextValid(context)) return;
        if (TextUtils.isEmpty(imgUrl)) return;

        RequestManager requestManager = Glide.with(context);
        requestManager.e(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));
        requestManager.g().load(imgUrl).into(new g_2<Bitmap>() {
            @Override
            public void b(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // 此处不做处理
            }
        });
    }

    @Override
    public void loadGifImage(Context context, int resId, ImageView imageView) {
        if (!isContextValid(context)) return;

        RequestOptions options = new RequestOptions().
                format(DecodeFormat.PREFER_ARGB_8888);
        RequestManager requestManager = Glide.with(context);
        requestManager.e(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));
        requestManager.i().load(resId).apply(options).into(imageView);
    }

    @Override
    public void loadImage(Context context, int resId, ImageView imageView) {
        if (!isContextValid(context)) return;

        RequestOptions options = new RequestOptions().
                m().
                j();
        Glide.with(context).load(resId).apply(options).into(imageView);

    }

    @Override
    public void loadImage(Context context, String imgUrl, ImageView imageView) {
        if (!isContextValid(context)) return;
        if (TextUtils.isEmpty(imgUrl)) return;

        RequestOptions options = new RequestOptions().
                m().
                j();
        Glide.with(context).load(imgUrl).apply(options).into(imageView);

    }

    @Override
    public void loadImage(Context context, String imgUrl, ImageView imageView, int errResId) {
        if (!isContextValid(context)) return;
        if (TextUtils.isEmpty(imgUrl)) return;

        RequestOptions options = new RequestOptions().
                Y(errResId).
                l(errResId).
                m().
                j();

        RequestManager requestManager = Glide.with(context);
        requestManager.e(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));
        requestManager.
                load(imgUrl).
                apply(options).
                into(imageView);
    }

    @Override
    public void loadBlurImage(Context context, String imgUrl, float radius, ImageView imageView) {
        if (!isContextValid(context)) return;
        if (TextUtils.isEmpty(imgUrl)) return;

        RequestOptions options = new RequestOptions().
                m().
                apply(RequestOptions.bitmapTransform(new BlurTransformation(context, radius))).
                j();

        Glide.with(context).load(imgUrl).apply(options).into(imageView);
    }

    @Override
    public void loadBlurImage(Context context, int resId, float radius, ImageView imageView) {
        if (!isContextValid(context)) return;

        RequestOptions options = new RequestOptions().
                m().
                apply(RequestOptions.bitmapTransform(new BlurTransformation(context, radius))).
                j();

        Glide.with(context).load(resId).apply(options).into(imageView);
    }

}
