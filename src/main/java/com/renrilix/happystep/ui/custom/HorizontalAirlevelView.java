/*
 * Fills the whole view with a rounded bar whose color fades from left to right through the six
 * air-quality index colors. The paint, shader and rectangle are built fresh on every draw, and the
 * view keeps no state of its own.
 */
package com.renrilix.happystep.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.renrilix.happystep.R;

/**
 * 空气等级指数条
 */

public class HorizontalAirlevelView extends View {

    public HorizontalAirlevelView(Context context) {
        super(context);
    }

    public HorizontalAirlevelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalAirlevelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        int colori1 = getResources().getColor(R.color.colorIndex1);
        int colori2 = getResources().getColor(R.color.colorIndex2);
        int colori3 = getResources().getColor(R.color.colorIndex3);
        int colori4 = getResources().getColor(R.color.colorIndex4);
        int colori5 = getResources().getColor(R.color.colorIndex5);
        int colori6 = getResources().getColor(R.color.colorIndex6);

        Paint paint = new Paint();
        // With null positions, the six colors are spread evenly across the measured width; CLAMP
        // repeats the end colors past its edges.
        Shader mShader = new LinearGradient(0, 0, getMeasuredWidth(), 0,
                new int[] { colori1, colori2,
                        colori3, colori4,
                        colori5, colori6}, null, Shader.TileMode.CLAMP);

        paint.setShader(mShader);

        RectF rectF = new RectF();
        rectF.left = 0 ;//左上角的X坐标
        rectF.top = 0; //左上角的Y坐标
        rectF.right = width; // 右下角的X坐标
        rectF.bottom = height;// 右下角的Y坐标

        // Uses a corner radius of 100 pixels on both axes, whatever the view size.
        canvas.drawRoundRect(rectF, 100, 100, paint);


    }
}
