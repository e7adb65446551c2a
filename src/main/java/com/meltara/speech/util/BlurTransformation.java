/*
 * A Glide transformation that center-crops the source to the requested size, then shrinks it to
 * 15% per side and blurs it with RenderScript's intrinsic blur, returning the small blurred bitmap
 * for display. transform performs the crop through the CenterCrop parent and hands the result to
 * doBlur, which creates and destroys a RenderScript context on every call, so each blurred load
 * pays that setup cost.
 */
package com.meltara.speech.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

public class BlurTransformation extends CenterCrop {
    /**
     * Passed to ScriptIntrinsicBlur.setRadius, which accepts only values greater than 0 and at
     * most 25 and throws for others.
     */
    public final float radius;
    public Context context;

    public BlurTransformation(Context context, float radius) {
        this.context = context;
        this.radius = radius;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                            int outWidth, int outHeight) {

        Bitmap inBitmap = super.transform(pool, toTransform, outWidth, outHeight);

        return doBlur(context, inBitmap, radius, outWidth, outHeight);
    }

    /**
     * Writes nothing into the digest, so neither the radius nor the blur itself contributes to the
     * disk cache key.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    private static Bitmap doBlur(Context context, Bitmap sentBitmap, float radius, int outWidth, int outHeight) {
        // Shrinking first means the same radius covers more of the picture and the blur runs on
        // fewer pixels; e.g. a 400x300 request becomes 60x45 after int truncation, and the
        // returned bitmap keeps that size for the view to scale up.
        sentBitmap = Bitmap.createScaledBitmap(sentBitmap, (int) (outWidth * 0.15), (int) (outHeight * 0.15), false);

        // A separate copy receives the output, so the input and output allocations are backed by
        // different bitmaps.
        Bitmap bitmap = Bitmap.createBitmap(sentBitmap);

        RenderScript renderScript = RenderScript.create(context);

        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

        // Allocate memory for Renderscript to work with
        Allocation input = Allocation.createFromBitmap(renderScript, sentBitmap);
        Allocation output = Allocation.createFromBitmap(renderScript, bitmap);

        // Set the blur radius
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            blurScript.setRadius(radius);
        }

        // Start the ScriptIntrinisicBlur
        blurScript.setInput(input);

        // Solve the Allocation and place the output into the output variable
        blurScript.forEach(output);

        // Copy script result into bitmap
        output.copyTo(bitmap);
        // Destroying the context also frees the script and both allocations.
        renderScript.destroy();

        return bitmap;
    }
}
