/*
 * Implements the SDK's image loading interface with Glide. Each method first rejects a null,
 * destroyed or finishing activity context and, where a URL is given, an empty URL, then builds
 * request options and starts the load. Most forms load into an ImageView; the URL-only form loads
 * into a target that discards the bitmap. The blur variants add BlurTransformation, which crops
 * and then blurs.
 */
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
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.meltara.speech.voicereadsdk.utils.IVoiceImageLoad;

public class GlideImageLoader implements IVoiceImageLoad {

    /**
     * Glide.with throws for a destroyed activity, so every load checks this first; contexts that
     * are not activities, such as the application context, always pass.
     */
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

        // The image is fetched and decoded through Glide's caches, and the empty callback then
        // ignores the bitmap.
        RequestManager requestManager = Glide.with(context);
        // applyDefaultRequestOptions changes the defaults of the RequestManager tied to that
        // context, so later loads through it also prefer ARGB_8888.
        requestManager.applyDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));
        requestManager.asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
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
        requestManager.applyDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));
        // Both the per-request options and the manager defaults ask for ARGB_8888.
        requestManager.asGif().load(resId).apply(options).into(imageView);
    }

    @Override
    public void loadImage(Context context, int resId, ImageView imageView) {
        if (!isContextValid(context)) return;

        // centerCrop fills the view and trims the overflow, and dontAnimate skips the fade-in.
        RequestOptions options = new RequestOptions().
                centerCrop().
                dontAnimate();
        Glide.with(context).load(resId).apply(options).into(imageView);

    }

    @Override
    public void loadImage(Context context, String imgUrl, ImageView imageView) {
        if (!isContextValid(context)) return;
        if (TextUtils.isEmpty(imgUrl)) return;

        RequestOptions options = new RequestOptions().
                centerCrop().
                dontAnimate();
        Glide.with(context).load(imgUrl).apply(options).into(imageView);

    }

    @Override
    public void loadImage(Context context, String imgUrl, ImageView imageView, int errResId) {
        if (!isContextValid(context)) return;
        if (TextUtils.isEmpty(imgUrl)) return;

        // The same resource is shown while loading and stays in place when the load fails.
        RequestOptions options = new RequestOptions().
                placeholder(errResId).
                error(errResId).
                centerCrop().
                dontAnimate();

        RequestManager requestManager = Glide.with(context);
        requestManager.applyDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));
        requestManager.
                load(imgUrl).
                apply(options).
                into(imageView);
    }

    @Override
    public void loadBlurImage(Context context, String imgUrl, float radius, ImageView imageView) {
        if (!isContextValid(context)) return;
        if (TextUtils.isEmpty(imgUrl)) return;

        // BlurTransformation extends CenterCrop, so its input is center-cropped to the target size
        // before the blur.
        RequestOptions options = new RequestOptions().
                centerCrop().
                apply(RequestOptions.bitmapTransform(new BlurTransformation(context, radius))).
                dontAnimate();

        Glide.with(context).load(imgUrl).apply(options).into(imageView);
    }

    @Override
    public void loadBlurImage(Context context, int resId, float radius, ImageView imageView) {
        if (!isContextValid(context)) return;

        // A new BlurTransformation, holding this context, is created for each call.
        RequestOptions options = new RequestOptions().
                centerCrop().
                apply(RequestOptions.bitmapTransform(new BlurTransformation(context, radius))).
                dontAnimate();

        Glide.with(context).load(resId).apply(options).into(imageView);
    }

}
