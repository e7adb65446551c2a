/*
 * Concrete binding that locates fourteen id'd views plus the root LinearLayout in one pass and
 * hands them to the superclass fields. The static sViewsWithIds table gives each id a slot from 1
 * to 14, and mapBindings fills a 15-slot array from the inflated tree. The private constructor
 * then casts each slot to its view type in the superclass's parameter order. No variables or
 * observable fields exist, so invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear one dirty bit.
 */
package com.renrilix.happystep.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jaygoo.widget.RangeSeekBar;
import com.renrilix.happystep.R;
import com.renrilix.happystep.ui.custom.sticker.StickerView;

public class ActivityImageStickeV2BindingImpl extends ActivityImageStickeV2Binding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull private final LinearLayout rootLayout;
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Slot numbers follow the table below, and slot 0 stays reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.layout_image, 3);
    sViewsWithIds.put(R.id.image, 4);
    sViewsWithIds.put(R.id.sticker_view, 5);
    sViewsWithIds.put(R.id.iv_drag_tip, 6);
    sViewsWithIds.put(R.id.seekbar, 7);
    sViewsWithIds.put(R.id.cl_operation, 8);
    sViewsWithIds.put(R.id.tv_finish, 9);
    sViewsWithIds.put(R.id.cl_result, 10);
    sViewsWithIds.put(R.id.tv2, 11);
    sViewsWithIds.put(R.id.tv_collect_common, 12);
    sViewsWithIds.put(R.id.tv_collect_double, 13);
    sViewsWithIds.put(R.id.frame_layout, 14);
  }

  public ActivityImageStickeV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots: index 0 for the root plus indices 1 to 14 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityImageStickeV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of order to match the constructor's parameters. For example, cl_operation
    // is registered as 8, so bindings[8] goes first as clOperation, and tv_finish at 9 goes last
    // as tvFinish.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[10]
        , (FrameLayout) bindings[14]
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (ImageView) bindings[6]
        , (FrameLayout) bindings[3]
        , (ScrollView) bindings[2]
        , (RangeSeekBar) bindings[7]
        , (StickerView) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[9]);
    // Requires the layout root to be a LinearLayout.
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) { mDirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) { if (mDirtyFlags != 0) { return true; } }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) { mDirtyFlags = 0; }
  }
}
