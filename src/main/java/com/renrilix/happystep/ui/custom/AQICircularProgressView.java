/*
 * Draws an air-quality ring: a background arc of 270 degrees and, over it, a progress arc that
 * fills progress percent of that 270. The constructor reads stroke widths, colors, optional
 * gradient end colors and the starting progress from the CircularProgressView styleable
 * attributes. onMeasure must run before onDraw, because it creates arcBounds and, when gradient
 * colors exist, puts a shader on the progress paint. Each setter changes a paint or the progress
 * and then calls invalidate to redraw.
 */
package com.renrilix.happystep.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.renrilix.happystep.R;

/**
 * 空气质量圆环进度条
 */

public class AQICircularProgressView extends View{
    private Paint backPaint;    //背景画笔
    private Paint progPaint;    //进度颜色画笔
    private Paint highlightPaint;  //高光画笔
    /**
     * A square centered in the padded area, built in onMeasure; it stays null until the view is
     * measured, so onDraw depends on measuring having run first.
     */
    private RectF arcBounds;    //矩形
    /**
     * When null, the progress arc uses its plain color; when set, every onMeasure turns these
     * colors into a fresh shader on progPaint.
     */
    private int[] gradientColors;    //渐变颜色数组

    /**
     * Percent of the 270-degree track to fill, read as 0 to 100; no setter clamps it.
     */
    private int progress;   //默认进度


    public AQICircularProgressView(Context context) {
        this(context, null);
    }

    public AQICircularProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AQICircularProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);

        //初始化背景画笔
        backPaint = new Paint();
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setAntiAlias(true);
        backPaint.setDither(true);
        backPaint.setStrokeWidth(ta.getDimension(R.styleable.CircularProgressView_cpvBackWidth, 5f));
        backPaint.setColor(ta.getColor(R.styleable.CircularProgressView_cpvBackColor, Color.LTGRAY));

        //初始化进度颜色画笔
        progPaint = new Paint();
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setAntiAlias(true);
        progPaint.setDither(true);
        progPaint.setStrokeWidth(ta.getDimension(R.styleable.CircularProgressView_cpvProgWidth, 10f));
        progPaint.setColor(ta.getColor(R.styleable.CircularProgressView_cpvProgColor, Color.BLUE));


        //初始化高光画笔
        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setDither(true);
        highlightPaint.setColor(Color.WHITE);
        highlightPaint.setStrokeWidth(0);

        int firstColor = ta.getColor(R.styleable.CircularProgressView_cpvProgStartColor, Color.WHITE);
        int secondColor = ta.getColor(R.styleable.CircularProgressView_cpvProgEndColor, Color.WHITE);
        // White is both the default and a sentinel here: if either end color is unset or set to
        // white, no gradient is made and progPaint keeps its solid color.
        if (firstColor == Color.WHITE || secondColor == Color.WHITE) {
            gradientColors = null;
        } else {
            gradientColors = new int[]{firstColor, secondColor};
        }

        //设置进度
        progress = ta.getInteger(R.styleable.CircularProgressView_cpvProgress, 0);
        //设置回收
        ta.recycle();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Angles run clockwise from 3 o'clock, so starting at 135 and sweeping 270 leaves a
        // 90-degree opening centered at the bottom.
        canvas.drawArc(arcBounds, 135, 270, false, backPaint);
        // Integer math: progress 50 gives 270*50/100 = 135 degrees, and progress 33 gives 8910/100
        // = 89, with the fraction dropped.
        canvas.drawArc(arcBounds, 135, (270*progress/100), false, progPaint);
    }


    /**
     * 对其他参数做新的测量，进行适配，以确保尺寸是合理的
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int minWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int minHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // The shorter padded side is used so the circle fits in both directions.
        int diameter = minWidth > minHeight ? minHeight : minWidth;
        Paint maxPaint = backPaint.getStrokeWidth() > progPaint.getStrokeWidth() ? backPaint : progPaint;
        // The full width of the thicker stroke is removed so half of it fits on each side. For
        // example, 300x200 with no padding and strokes of 5 and 10 gives diameter 190, left 55 and
        // top 5.
        diameter -= maxPaint.getStrokeWidth();
        int left = getPaddingLeft() + (minWidth - diameter) / 2;
        int top = getPaddingTop() + (minHeight - diameter) / 2;
        arcBounds = new RectF(left, top, (left + diameter), (top + diameter));

        if (gradientColors != null && gradientColors.length > 1) {
            //设置渐变
            Shader shader = new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null, Shader.TileMode.MIRROR);
            progPaint.setShader(shader);
        }
    }

    /**
     * Takes a color resource id, not a color int, and resolves it through ContextCompat.
     */
    public void setBackColor(@ColorRes int colorRes) {
        backPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate(); //刷新
    }

    public void setBackWidth(int width) {
        backPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setProgColor(@ColorRes int colorRes) {
        progPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        // A shader overrides the paint color, so it is cleared for the solid color to show, and
        // the gradient colors go too, so onMeasure does not build it again.
        progPaint.setShader(null); //设置单种颜色需要清除渐变
        gradientColors = null;
        invalidate();
    }

    public void setProgWidth(int width) {
        progPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }



    /**
     * Needs at least two resource ids, or it returns with nothing changed. The resolved colors
     * stay in gradientColors, so the next onMeasure rebuilds this shader with the measured width
     * at that time.
     */
    public void setProgColor(@ColorRes int[] colorRess) {
        if (colorRess == null || colorRess.length < 2) return;
        gradientColors = new int[colorRess.length];
        for (int i = 0; i < colorRess.length; i++) {
            gradientColors[i] = ContextCompat.getColor(getContext(), colorRess[i]);
        }
        //设置渐变
        Shader shader = new LinearGradient(0, 0, 0,getMeasuredWidth() ,
                gradientColors, null, Shader.TileMode.MIRROR);
        progPaint.setShader(shader);
        invalidate();
    }
}
