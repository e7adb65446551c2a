/*
 * Concrete binding for activity_walking: mapBindings collects the LinearLayout root plus thirteen
 * id-bearing views into fourteen slots. The private constructor casts each slot to its view type
 * and passes them up in the parent's parameter order. No variables or observed fields are
 * declared, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * mDirtyFlags under the instance lock.
 */
package com.renrilix.happystep.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renrilix.happystep.R;
import com.renrilix.happystep.ui.custom.VideoAwardProgressView;

public class ActivityWalkingBindingImpl extends ActivityWalkingBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull private final LinearLayout rootLayout;
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Registration order fixes the slots, from tv_walk_type at 1 to progress at 13; slot 0 belongs
    // to the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_walk_type, 1);
    sViewsWithIds.put(R.id.tv_walk_status, 2);
    sViewsWithIds.put(R.id.tv_count_down, 3);
    sViewsWithIds.put(R.id.walk_constraint_layout, 4);
    sViewsWithIds.put(R.id.tv_time, 5);
    sViewsWithIds.put(R.id.tv_distance, 6);
    sViewsWithIds.put(R.id.tv_speed, 7);
    sViewsWithIds.put(R.id.tv_energy, 8);
    sViewsWithIds.put(R.id.iv_pause, 9);
    sViewsWithIds.put(R.id.iv_continue, 10);
    sViewsWithIds.put(R.id.iv_finish, 11);
    sViewsWithIds.put(R.id.iv_pause_tips, 12);
    sViewsWithIds.put(R.id.progress, 13);
  }

  public ActivityWalkingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: the root plus the thirteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityWalkingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of order to match the parent's alphabetical parameters: ivContinue from
    // 10, ivFinish from 11, ivPause from 9, and walkConstraintLayout last, from slot 4.
    super(bindingComponent, root, 0
        , (ImageView) bindings[10]
        , (ImageView) bindings[11]
        , (ImageView) bindings[9]
        , (ImageView) bindings[12]
        , (VideoAwardProgressView) bindings[13]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[4]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) { mDirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Stays true from construction until executeBindings zeroes the flags.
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
    // There are no expressions to evaluate; clearing the flags ends the pending state.
    synchronized(this) { mDirtyFlags = 0; }
  }
}
