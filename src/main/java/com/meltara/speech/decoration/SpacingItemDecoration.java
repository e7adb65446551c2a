/*
 * Spaces list items by setting each child's offsets from its adapter position. The edge values go
 * on the outer sides of the first and last items, the spacing before every other item, and nothing
 * after any item but the last. A LinearLayoutManager, or one of its subclasses, set to horizontal
 * gets the gaps on the left; any other manager or orientation gets the vertical scheme.
 */
package com.meltara.speech.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a list, in px: the gap between items along the list (horizontal or vertical, after
 * its layout manager) and the space before the first and after the last item on each edge.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int horizontalSpacing;
    public final int verticalSpacing;
    public final int leftEdge;
    public final int topEdge;
    public final int rightEdge;
    public final int bottomEdge;

    public SpacingItemDecoration(int horizontalSpacing, int verticalSpacing, int leftEdge, int topEdge,
                                 int rightEdge, int bottomEdge) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.leftEdge = leftEdge;
        this.topEdge = topEdge;
        this.rightEdge = rightEdge;
        this.bottomEdge = bottomEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, keeps whatever offsets
        // outRect already holds.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean first = position == 0;
        // Uses the state's item count for this layout pass; with one item it is both first and
        // last, so both edges apply.
        boolean last = position == state.getItemCount() - 1;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        boolean horizontal = manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) {
            // Example with left edge 16, spacing 8 and right edge 24: the first item gets 16 on
            // its left, the middle items 8, and the last item 8 on its left and 24 on its right.
            outRect.set(first ? leftEdge : horizontalSpacing, topEdge, last ? rightEdge : 0, bottomEdge);
        } else {
            outRect.set(leftEdge, first ? topEdge : verticalSpacing, rightEdge, last ? bottomEdge : 0);
        }
    }
}
