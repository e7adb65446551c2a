/*
 * Abstract base for a sticker whose content lives in its own box from (0,0) to (width,height) and
 * is placed on screen by one Matrix. Subclasses supply size, drawable and drawing, while this
 * class maps points, rectangles and the center through the matrix, reads its rotation and
 * hit-tests touches in isInside. The flip flags only change the corner order that fillBoundPoints
 * reports. The float arrays are scratch buffers reused on each call, so any result that must be
 * kept has to be copied out before the next call.
 */
package com.renrilix.happystep.ui.custom.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class Sticker {

    private boolean flippedHorizontally;
    private boolean flippedVertically;
    private final float[] matrixValues = new float[9];
    private final float[] mappedPoints = new float[8];
    private final float[] touchPoint = new float[2];
    private final float[] boundPoints = new float[8];
    private final float[] stickerPoints = new float[8];
    private final RectF boundsRect = new RectF();
    private final Matrix matrix = new Matrix();

    abstract public void draw(@NonNull Canvas canvas);

    @NonNull
    public abstract Drawable getDrawable();

    /**
     * Works in an unrotated frame: the corners are mapped to the screen by the matrix, then the
     * corners and the touch point are both turned back by the rotation, so an axis-aligned box
     * test matches the tilted outline. For a sticker rotated 45°, a touch in a corner of the
     * diamond's screen bounding box falls outside once it is unrotated.
     */
    public boolean isInside(@NonNull float[] point) {
        Matrix imgMat = new Matrix();
        imgMat.setRotate(-getRotation());
        fillBoundPoints(boundPoints);
        //将贴纸的点转化为旋转过的点
        mapPoints(stickerPoints, boundPoints);
        //将目标的点转化为旋转过的点
        imgMat.mapPoints(mappedPoints, stickerPoints);
        //将触摸点转化为旋转过的点
        imgMat.mapPoints(touchPoint, point);
        //判断包围点是否包含目标点
        StickerBoundsUtil.computeBounds(boundsRect, mappedPoints);
        return boundsRect.contains(touchPoint[0], touchPoint[1]);
    }

    public abstract int getWidth();

    public abstract int getHeight();

    public void release() {

    }

    @NonNull
    public RectF getBounds() {
        RectF bound = new RectF();
        fillBounds(bound);
        return bound;
    }

    public void fillBounds(@NonNull RectF rectF) {
        rectF.set(0, 0, getWidth(), getHeight());
    }

    /**
     * Writes four corners as x,y pairs in the order top-left, top-right, bottom-left,
     * bottom-right. A horizontal flip swaps the x values and a vertical flip swaps the y values.
     * With width 100, height 50 and only a horizontal flip, dst starts 100,0,0,0. dst needs at
     * least eight slots.
     */
    public void fillBoundPoints(@NonNull float[] dst) {
        if (!flippedHorizontally) {
            if (!flippedVertically) {
                dst[0] = 0;
                dst[1] = 0;

                dst[2] = getWidth();
                dst[3] = 0;

                dst[4] = 0;
                dst[5] = getHeight();

                dst[6] = getWidth();
                dst[7] = getHeight();
            } else {
                dst[0] = 0;
                dst[1] = getHeight();

                dst[2] = getWidth();
                dst[3] = getHeight();

                dst[4] = 0;
                dst[5] = 0;

                dst[6] = getWidth();
                dst[7] = 0;
            }
        } else {
            if (!flippedVertically) {
                dst[0] = getWidth();
                dst[1] = 0;

                dst[2] = 0;
                dst[3] = 0;

                dst[4] = getWidth();
                dst[5] = getHeight();

                dst[6] = 0;
                dst[7] = getHeight();
            } else {
                dst[0] = getWidth();
                dst[1] = getHeight();

                dst[2] = 0;
                dst[3] = getHeight();

                dst[4] = getWidth();
                dst[5] = 0;

                dst[6] = 0;
                dst[7] = 0;
            }
        }
    }

    public void getCenter(@NonNull PointF pointF) {
        pointF.set(getWidth() * 1f / 2, getHeight() * 1f / 2);
    }

    /**
     * 获取矩阵的旋转角度（单位：度）
     */
    public float getRotation() {
        return getMatrixAngle(matrix);
    }

    @NonNull
    public RectF getMappedBounds() {
        RectF rectF = new RectF();
        mapRect(rectF, getBounds());
        return rectF;
    }

    public void mapRect(@NonNull RectF dst, @NonNull RectF src) {
        matrix.mapRect(dst, src);
    }

    /**
     * center receives the mapped center. dst and src need two values each and are overwritten.
     */
    public void mapCenterPoint(@NonNull PointF center, @NonNull float[] dst, @NonNull float[] src) {
        getCenter(center);
        src[0] = center.x;
        src[1] = center.y;
        mapPoints(dst, src);
        center.set(dst[0], dst[1]);
    }

    /**
     * 将bounds的点转化为matrix的点
     */
    public void mapPoints(@NonNull float[] dst, @NonNull float[] src) {
        matrix.mapPoints(dst, src);
    }

    @NonNull
    public Matrix getMatrix() {
        return matrix;
    }

    /**
     * For a matrix set with setRotate(30), the scale-x and skew-x entries are cos 30° and -sin
     * 30°. atan2 gives -30° and the negation returns 30.
     */
    public float getMatrixAngle(@NonNull Matrix matrix) {
        return (float) -Math.toDegrees(Math.atan2(getMatrixValue(matrix,
                Matrix.MSKEW_X), getMatrixValue(matrix, Matrix.MSCALE_X)));
    }

    /**
     * valIndex is a Matrix index constant such as MSCALE_X. All values are copied into the shared
     * matrixValues before one is picked.
     */
    public float getMatrixValue(@NonNull Matrix matrix,
                                @IntRange(from = 0, to = 9) int valIndex) {
        matrix.getValues(matrixValues);
        return matrixValues[valIndex];
    }

    public boolean isFlippedHorizontally() {
        return flippedHorizontally;
    }

    public boolean isFlippedVertically() {
        return flippedVertically;
    }

    @NonNull
    public Sticker setFlippedHorizontally(boolean flippedHorizontally) {
        this.flippedHorizontally = flippedHorizontally;
        return this;
    }

    @NonNull
    public Sticker setFlippedVertically(boolean flippedVertically) {
        this.flippedVertically = flippedVertically;
        return this;
    }

    /**
     * Copies the given matrix's values into this sticker's own matrix rather than keeping the
     * reference.
     */
    public Sticker setMatrix(@Nullable Matrix matrix) {
        this.matrix.set(matrix);
        return this;
    }
}
