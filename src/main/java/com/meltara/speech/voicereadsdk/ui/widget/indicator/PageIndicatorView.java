/*
 * Draws spanCount half-transparent dots at the positions ItemOffsetUtils gives for the
 * controller's GridConfig. It then draws the selected dot on top as a white rounded rectangle,
 * shaped by controller.currentState. setSelection hands the move to the controller, which
 * invalidates this view on every animation frame.
 */
package com.meltara.speech.voicereadsdk.ui.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meltara.speech.layout.GridConfig;

import app.indicator.model.IndicatorState;
import app.layout.measure.ItemOffsetUtils;

/** Row of dots under the poster pager; the selected dot slides as a worm to the new page. */
public class PageIndicatorView extends View {
    public final IndicatorController controller = new IndicatorController(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The config is filled once, at construction, from the display density and the padding at
        // that moment.
        GridConfig config = controller.getConfig();
        float density = getResources().getDisplayMetrics().density;
        // itemSize is the dot radius: 3dp, so 6 px at density 2.
        config.itemSize = (int) (3 * density);
        config.spacingOffset = (int) (6 * density);
        config.startEdgePadding = getPaddingLeft();
        config.endEdgePadding = getPaddingTop();
    }

    public void setCount(int count) {
        controller.setCount(count);
        // A new count changes the measured width, so a layout pass is needed as well as a redraw.
        requestLayout();
        invalidate();
    }

    public int getCount() {
        return controller.getConfig().spanCount;
    }

    public void setSelection(int position) {
        controller.select(position);
        invalidate();
    }

    public int getSelection() {
        return controller.selectedPosition;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        GridConfig config = controller.getConfig();
        int width = 0;
        // With no dots, the wanted width is 0.
        if (config.spanCount > 0) {
            // The width runs to the last dot's start edge, plus the dot radius, half the spacing
            // and the right padding.
            width = ItemOffsetUtils.getStartEdge(config, config.spanCount - 1) + config.itemSize
                    + config.itemSpacing / 2 + getPaddingRight();
        }
        // The height is the configured edge padding, plus one dot diameter, plus the bottom
        // padding.
        int height = config.endEdgePadding + config.itemSize * 2 + getPaddingBottom();
        // resolveSize keeps the wanted size within what the parent allows.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        GridConfig config = controller.getConfig();
        paint.setColor(0x80FFFFFF);
        for (int i = 0; i < config.spanCount; i++) {
            // getStartEdge gives each dot's x and getEndEdge its y, and itemSize serves as the
            // radius.
            canvas.drawCircle(ItemOffsetUtils.getStartEdge(config, i), ItemOffsetUtils.getEndEdge(config, i),
                    config.itemSize, paint);
        }
        // With no dots there is no selected position to draw.
        if (config.spanCount == 0) {
            return;
        }
        IndicatorState state = controller.currentState();
        int centerY = ItemOffsetUtils.getEndEdge(config, controller.selectedPosition);
        // The rectangle is state.size tall, centred on the dots' row, and spans the range the
        // animation last reported.
        rect.set(state.start, centerY - state.size / 2f, state.end, centerY + state.size / 2f);
        paint.setColor(Color.WHITE);
        // Corners of itemSize give the rectangle round ends, so a resting dot 2 × itemSize wide
        // and tall looks like a circle.
        canvas.drawRoundRect(rect, config.itemSize, config.itemSize, paint);
    }
}
