/*
 * Gives photo-editing activities helpers to render a View into a bitmap, convert bitmaps to and
 * from Base64 text, save a bitmap as a JPEG file, and share a rendered view. getBitmapByCanvas
 * produces the bitmap that bitmapToBase64 and shareToWx take in, so a subclass captures its layout
 * once and can then upload or share the result. The Base64 helpers use Android's DEFAULT flag,
 * whose output includes line breaks.
 */
package com.renrilix.happystep.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class BasePhotoEditActivity extends BaseActivity {
    /**
     * base64转为bitmap
     */
    public Bitmap base64ToBitmap(String base64Data) {
        // decode throws IllegalArgumentException on malformed input. decodeByteArray returns null
        // when the bytes are not a decodable image.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Returns null for a null bitmap or when an IOException is caught. Output is JPEG at quality
     * 30, so it is lossy and any transparency is lost.
     */
    public String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);

                baos.flush();
                // Closing a ByteArrayOutputStream has no effect, so toByteArray() still works
                // afterwards, and the second close in finally is harmless.
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * The view must already have a non-zero width and height, because createBitmap throws
     * IllegalArgumentException on a zero size. The bitmap matches the view's current size in
     * ARGB_8888.
     */
    public Bitmap getBitmapByCanvas(View view) {
        // 把一个view转换成图片
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // On API 11 and above, the view is re-measured at exactly its current size and is not laid
        // out again. On older versions it is measured without constraints and laid out at that
        // measured size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(view.getWidth(),
                            View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(view.getHeight(),
                            View.MeasureSpec.EXACTLY));
        } else {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Draws the view tree into the bitmap through the canvas, so the returned bitmap holds
        // what the view shows at this moment.
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 资源转base64
     */
    public String resToBase64(int resId) {
        //取得图片
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        // The quality value of 100 is ignored for PNG, which is lossless. The whole image is held
        // in memory before encoding.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);//压缩格式
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
    }

    /**
     * If the file exists it is overwritten after the toast. The stream is closed before the
     * media scanner is told of the file.
     */
    public String saveImg(Bitmap bmp, String path, Context context) throws IOException {
        // Parent directories are created only when the file does not exist yet.
        File imgFile = new File(path);
        if (imgFile.exists()) {
            Toast.makeText(context, "该图片已保存!", Toast.LENGTH_SHORT).show();
        } else {
            imgFile.getParentFile().mkdirs();
            imgFile.createNewFile();
        }
        FileOutputStream fos = new FileOutputStream(imgFile);
        // Written as JPEG at quality 100, whatever extension the path has.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        fos.close();
        Uri uri = Uri.fromFile(imgFile);
        // The media-scanner broadcast asks the system to index the new file so that galleries can
        // list it.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

        // Returns the same path it was given, not a normalised one.
        return path;
    }

    public void shareToWx(View view) {
        // The view is rendered twice, once for the image and once for its thumbnail, so both
        // bitmaps reflect the view's state at this call.
        UMImage image = new UMImage(this, getBitmapByCanvas(view));//bitmap文件
        UMImage thumb = new UMImage(this, getBitmapByCanvas(view));//bitmap文件
        image.setThumb(thumb);
        image.compressStyle = UMImage.CompressStyle.SCALE;// 大小压缩
        // The share panel lists only WeChat chat and WeChat Moments. The callbacks only log and do
        // not report the outcome to the activity.
        new ShareAction(this).withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        Log.e("微信分享", "onStart: ");
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Log.e("微信分享", "onError: ");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Log.e("微信分享", "onCancel: ");
                    }
                }).open();
    }
}
