/*
 * Fills the FragmentProfileBinding fields by walking the inflated tree once. mapBindings places
 * each view whose id is in sViewsWithIds at its mapped index of an 18-slot array, with slot 0
 * holding the root LinearLayout. The private constructor casts the slots into the superclass
 * fields, tags the root with this binding and schedules a first binding pass. There are no
 * variables or observable fields, so the dirty-flag cycle only goes from pending to clear.
 */
package com.renrilix.happystep.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renrilix.happystep.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull private final LinearLayout rootLayout;
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Maps each view id to its array slot. Indexes 1 to 17 must match the casts in the private
    // constructor below; for example, R.id.iv_avator goes to slot 1 and ends up in ivAvator.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_avator, 1);
    sViewsWithIds.put(R.id.tv_nickname, 2);
    sViewsWithIds.put(R.id.iv_msg, 3);
    sViewsWithIds.put(R.id.tv_msg_count, 4);
    sViewsWithIds.put(R.id.iv_settings, 5);
    sViewsWithIds.put(R.id.tv_bind_wx, 6);
    sViewsWithIds.put(R.id.cl_balance, 7);
    sViewsWithIds.put(R.id.tv_value, 8);
    sViewsWithIds.put(R.id.tv_value_unit, 9);
    sViewsWithIds.put(R.id.tv_btn_withdraw, 10);
    sViewsWithIds.put(R.id.view1, 11);
    sViewsWithIds.put(R.id.view2, 12);
    sViewsWithIds.put(R.id.view3, 13);
    sViewsWithIds.put(R.id.view4, 14);
    sViewsWithIds.put(R.id.ad, 15);
    sViewsWithIds.put(R.id.recycler_view, 16);
    sViewsWithIds.put(R.id.frame_layout, 17);
  }

  public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is slot 0 for the root plus the 17 ids mapped above. A new id needs a larger size, or its
    // slot is out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 tracked fields, then the slots in superclass parameter order rather than index
    // order: slot 15 becomes ad, slot 7 becomes clBalance and slot 17 becomes frameLayout.
    super(bindingComponent, root, 0
        , (TextView) bindings[15]
        , (ConstraintLayout) bindings[7]
        , (FrameLayout) bindings[17]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (RecyclerView) bindings[16]
        , (TextView) bindings[6]
        , (TextView) bindings[10]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    // Stores this binding on the root so a later lookup on that view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Setting bit 0 marks the whole layout dirty; requestRebind then asks for executeBindings to
    // run.
    synchronized(this) { mDirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock keeps this read consistent with the writes in invalidateAll and executeBindings.
    synchronized(this) { if (mDirtyFlags != 0) { return true; } }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (zero local fields), so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag; no view is updated from data here.
    synchronized(this) { mDirtyFlags = 0; }
  }
}
