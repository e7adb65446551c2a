package com.meltara.speech.voicereadsdk.ui.widget.indicator;

import android.view.View;

import com.meltara.speech.layout.GridConfig;

import app.core.ServiceLocator;
import app.indicator.animation.ScaleIndicatorAnimation;
import app.indicator.model.IndicatorRange;
import app.indicator.model.IndicatorState;
import app.layout.measure.ItemOffsetUtils;
import app.ui.indicator.IndicatorView;

/**
 * Drives a page indicator: keeps its geometry, the selected position, and the range of the
 * selected dot that the animation moves from one position to the next.
 */
public class IndicatorController implements IndicatorView {
    public final View view;
    public final ServiceLocator locator = new ServiceLocator();
    public final ScaleIndicatorAnimation animation = new ScaleIndicatorAnimation(this);
    public IndicatorRange value;
    public int selectedPosition;

    public IndicatorController(View view) {
        this.view = view;
    }

    public GridConfig getConfig() {
        return locator.getGridConfig();
    }

    /** Called by the animation on every frame with the selected dot's range. */
    public void onValueUpdated(IndicatorRange range) {
        value = range;
        view.invalidate();
    }

    public void setCount(int count) {
        getConfig().spanCount = count;
        // The selection is kept inside 0..count-1. A count of 0 gives max(0, -1), so position 0.
        selectedPosition = Math.max(0, Math.min(selectedPosition, count - 1));
        // The last animated range is dropped so currentState falls back to a still dot.
        value = null;
    }

    /** Moves the selected dot to position, animating from the current one. */
    public void select(int position) {
        GridConfig config = getConfig();
        // The same position or one out of range does nothing and starts no animation.
        if (position == selectedPosition || position < 0 || position >= config.spanCount) {
            return;
        }
        int from = ItemOffsetUtils.getItemOffset(config, selectedPosition);
        int to = ItemOffsetUtils.getItemOffset(config, position);
        // The running animation is ended before the new one starts from the current offset.
        animation.end();
        animation.animate(from, to, config.itemSize, position > selectedPosition).start();
        // The position is updated only after both offsets are taken, since from needs the old one.
        selectedPosition = position;
    }

    /** The selected dot's range, or a still dot at the selected position before any move. */
    public IndicatorState currentState() {
        GridConfig config = getConfig();
        IndicatorState state = new IndicatorState();
        int center = ItemOffsetUtils.getItemOffset(config, selectedPosition);
        // With no range yet, the dot spans itemSize on each side of its centre. For centre 30 and
        // size 3, that is 27..33, with size 6.
        state.start = value != null ? value.start : center - config.itemSize;
        state.end = value != null ? value.end : center + config.itemSize;
        state.size = value instanceof IndicatorState ? ((IndicatorState) value).size : config.itemSize * 2;
        return state;
    }
}
