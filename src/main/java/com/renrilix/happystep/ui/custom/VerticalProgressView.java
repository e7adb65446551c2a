/*
 * Fills a rounded bar upward from the bottom edge, its height being the share
 * currentProgress/maxProgress of the view height. Progress starts at 50 out of a maximum of 300.
 * The color is kept as a resource id and resolved again in each onDraw.
 */
package com.renrilix.happystep.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.renrilix.happystep.R;

/**
 * 竖直进度条
 */

public class VerticalProgressView extends View {
    private Paint paint;
    /**
     * maxProgress is private and has no setter, so progress is always measured against 300.
     */
    private int maxProgress = 300, currentProgress = 50;
    /**
     * Holds a color resource id, not a color int.
     */
    private int progressColor = R.color.colorIndex1;//这里设置进度和默认进度的颜色

    public VerticalProgressView(Context context) {
        super(context);
        initPaint();
    }



    public VerticalProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initPaint();
    }



    public VerticalProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }


    /**
     * 初始化画笔
     */
    private void initPaint() {
        paint = new Paint();          //初始化Paint
        paint.setAntiAlias(true);     //抗锯齿
        paint.setDither(true);        //防抖动
        paint.setStyle(Paint.Style.FILL_AND_STROKE);   //设置填充风格
    }


    /**
     * 重写绘制
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(getResources().getColor(progressColor));    //设置进度颜色
        // Multiplying before dividing keeps integer precision: a height of 600 with progress 50
        // gives 600*50/300 = 100 pixels.
        int progressToDraw = getHeight() * currentProgress / maxProgress;
        // The top edge is the height minus the filled part, so the bar grows from the bottom; in
        // the example it spans y 500 to 600.
        RectF f = new RectF(0, getHeight() - progressToDraw, getWidth(), getHeight());                     //来个RectF，装饰下舞台
        canvas.drawRoundRect(f, getResources().getDimension(R.dimen.dp6), getResources().getDimension(R.dimen.dp6), paint);   //draw！
    }


    /**
     * 外部访问，设置当前的进度
     */
    public void setCurrentProgress(int newProgress) {
        this.currentProgress = newProgress;
        invalidate();
    }


    /**
     * 外部访问，设置进度颜色
     */
    public void setProgressColor(int colorRes) {
        // Expects a resource id, because onDraw passes this value to getColor.
        this.progressColor = colorRes;
        invalidate();
    }
}
