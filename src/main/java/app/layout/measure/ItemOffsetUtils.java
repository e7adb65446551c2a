/*
 * Computes offsets of grid items from a GridConfig's item size, spacing and edge paddings.
 * measureItemOffset walks the spans, adding sizes and spacing until it reaches the index.
 * getStartEdge and getEndEdge add their edge padding, and use that walk only on the axis that
 * matches the orientation. On the other axis they use one item size, tripled for DROP. A null
 * config yields 0 from every public entry except measureItemOffset.
 */
package app.layout.measure;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.indicator.animation.DecorStyle;
import com.meltara.speech.layout.GridConfig;
import com.meltara.speech.layout.Orientation;

public class ItemOffsetUtils {
    /**
     * Returns the offset of the item at the given index along the main axis;
     * past the last item the DROP style adds two extra item sizes.
     */
    public static int measureItemOffset(@NonNull GridConfig config, int index) {

        int spanCount = config.spanCount;
        int itemSize = config.itemSize;
        int itemSpacing = config.itemSpacing;
        int spacingOffset = config.spacingOffset;
        int offset = 0;
        // Each span adds itemSize plus half the spacing before the index test, then itemSize,
        // spacingOffset and the other half. With itemSize 10, itemSpacing 4 and spacingOffset 2,
        // index 0 gives 12 and index 1 gives 12+14+12=38. An odd itemSpacing loses 1 per half to
        // integer division.
        for (int i = 0; i < spanCount; i++) {
            offset += itemSize + itemSpacing / 2;
            if (index == i) {
                return offset;
            }
            offset += itemSize + spacingOffset + itemSpacing / 2;
        }
        // This is reached only for an index that is negative or not below spanCount.
        if (config.getDecorStyle() == DecorStyle.DROP) {
            offset += itemSize * 2;
        }
        return offset;
    }

    public static int getStartEdge(@Nullable GridConfig layoutManager, int position) {
        if (layoutManager == null) {
            return 0;
        }

        int offset = 0;
        if (layoutManager.getOrientation() == Orientation.HORIZONTAL) {
            offset = ItemOffsetUtils.measureItemOffset(layoutManager, position);
        } else {
            offset = layoutManager.itemSize;
            if (layoutManager.getDecorStyle() == DecorStyle.DROP) {
                offset *= 3;
            }
        }
        return layoutManager.startEdgePadding + offset;
    }

    public static int getEndEdge(@Nullable GridConfig layoutManager, int position) {
        if (layoutManager == null) {
            return 0;
        }

        int offset = 0;
        if (layoutManager.getOrientation() == Orientation.HORIZONTAL) {
            offset = layoutManager.itemSize;
            if (layoutManager.getDecorStyle() == DecorStyle.DROP) {
                offset *= 3;
            }
        } else {
            offset = ItemOffsetUtils.measureItemOffset(layoutManager, position);
        }
        return layoutManager.endEdgePadding + offset;
    }

    public static int getItemOffset(@Nullable GridConfig layoutManager, int position) {
        if (layoutManager == null) {
            return 0;
        }

        // Both branches end in measureItemOffset: horizontal adds startEdgePadding and vertical
        // adds endEdgePadding.
        if (layoutManager.getOrientation() == Orientation.HORIZONTAL) {
            return getStartEdge(layoutManager, position);
        } else {
            return getEndEdge(layoutManager, position);
        }
    }
}
