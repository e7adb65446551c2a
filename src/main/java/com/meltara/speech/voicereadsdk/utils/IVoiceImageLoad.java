/*
 * Declares the calls the pages use to load images into views. An image can come from a URL or a
 * resource, with a fallback on error, as an animated GIF, or blurred by a radius. The two-argument
 * form only fills the cache.
 */
package com.meltara.speech.voicereadsdk.utils;

import android.content.Context;
import android.widget.ImageView;

/** The image loader the SDK's pages use. */
public interface IVoiceImageLoad {
    /** Loads an image into the cache only. */
    void loadImage(Context context, String imgUrl);

    void loadImage(Context context, String imgUrl, ImageView imageView);

    void loadImage(Context context, int resId, ImageView imageView);

    /**
     * errResId is the resource to show when loading from imgUrl fails.
     */
    void loadImage(Context context, String imgUrl, ImageView imageView, int errResId);

    /**
     * Loads the resource as an animated GIF.
     */
    void loadGifImage(Context context, int resId, ImageView imageView);

    /**
     * radius sets how strongly the image is blurred.
     */
    void loadBlurImage(Context context, String imgUrl, float radius, ImageView imageView);

    void loadBlurImage(Context context, int resId, float radius, ImageView imageView);
}
