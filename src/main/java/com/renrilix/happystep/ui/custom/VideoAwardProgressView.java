/*
 * Draws a ring that fills clockwise from the left over four seconds and then starts again, for as
 * long as the view stays shown. startProgress creates one ValueAnimator from 0 to 100 the first
 * time it is called, and later starts or resumes it. stopProgress pauses the animator and
 * detaching the view cancels it. Each new integer value redraws the arc and is passed to the
 * listener, if one is set.
 */
package com.renrilix.happystep.ui.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.renrilix.happystep.R;
import com.renrilix.happystep.listener.OnVideoProgressListener;
import com.renrilix.happystep.tools.LogUtil;

/**
 * 视频奖励进度条
 */

public class VideoAwardProgressView extends View {
    private static final String logTag = VideoAwardProgressView.class.getSimpleName();

    private Paint arcPaint;
    private int progress = 0;
    /**
     * Kept alongside the paint so onDraw can inset the arc by half of it.
     */
    private float strokeWidth;
    private ValueAnimator animator;
    public  OnVideoProgressListener progressListener;     //视频进度监听器

    public VideoAwardProgressView(Context context) {
        this(context, null);
    }

    public VideoAwardProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoAwardProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupPaint(context, attrs, defStyleAttr);
    }

    /**
     * 设置绘制的画笔
     */
    private void setupPaint(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        arcPaint = new Paint();
        //描边
        arcPaint.setStyle(Paint.Style.STROKE);
        //设置线帽样式（圆形）
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        //设置抗锯齿
        arcPaint.setAntiAlias(true);

        //获得定义的值
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VideoAwardProgressView);
        strokeWidth = ta.getDimension(R.styleable.VideoAwardProgressView_vapStrokeWidth, 5f);
        //设置线条的宽度
        arcPaint.setStrokeWidth(strokeWidth);
        //设置线条的颜色
        arcPaint.setColor(ta.getColor(R.styleable.VideoAwardProgressView_vapColor, Color.YELLOW));
        //回收
        ta.recycle();
    }

    /**
     * 暂停
     */
    public void stopProgress() {
        // Before the first startProgress there is no animator, and nothing happens.
        if (animator != null) {
            animator.pause();
        }
    }

    /**
     * 开始
     */
    public void startProgress() {
        LogUtil.log(logTag, "开始动画");
        if (animator == null) {
            // Created only once and reused; every value it produces flows into progress through
            // the listener below.
            animator = ValueAnimator.ofInt(0, 100);
            animator.setDuration(4000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // Animation frames often repeat the same integer, so the redraw and the
                    // listener call happen only when the value changes. Because the animation is
                    // linear, each value from 0 to 100 is reported at most once per cycle.
                    if (progress != (int) valueAnimator.getAnimatedValue()) {
                        progress = (int) valueAnimator.getAnimatedValue();
                        invalidate();//重新绘制
                        if (progressListener != null) {
                            progressListener.onProgress(progress);
                        }
                    }
                }
            });
        }
        // A paused animator still counts as started, so a call after stopProgress goes to the
        // resume branch and continues where it stopped.
        if (!animator.isStarted()) {
            animator.start();
        } else {
            animator.resume();

        }

    }

    /**
     * The endless animator stops with the view, so it holds on to neither the view nor its
     * listener; a later startProgress starts it again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the whole stroke inside the view bounds.
        RectF rectF = new RectF(strokeWidth/2,strokeWidth/2, getWidth()-strokeWidth/2, getHeight()-strokeWidth/2);
        // Progress 0 to 100 times 3.6 gives 0 to 360 degrees, starting at 9 o'clock; 25 sweeps 90
        // degrees, up to the top.
        canvas.drawArc(rectF,180,(float) (progress * 3.6),false,arcPaint);
    }


    /**
     * 设置视频进度监听器
     */
    public void setOnVideoProgressListener(OnVideoProgressListener progressListener) {
        this.progressListener = progressListener;
    }


    /**
     * Sets the arc directly. While the animator runs, its next value that differs from this one
     * replaces it.
     */
    public void setProgress(int pro) {
        progress = pro;
        invalidate();
    }
}
