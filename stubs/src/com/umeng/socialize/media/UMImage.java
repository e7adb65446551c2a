/*
 * Stand-in for the Umeng share SDK's image to share (share service, not served): holds the bitmap and its
 * thumbnail.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public enum CompressStyle {SCALE, QUALITY}

    /**
     * compressStyle and thumb have no effect here.
     */
    public CompressStyle compressStyle = CompressStyle.SCALE;
    public final Bitmap bitmap;
    private UMImage thumb;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
