/*
 * Collects nine id-tagged views and the root LinearLayout from a view tree and hands the nine to
 * ItemCityScenicBinding. The public constructor has mapBindings fill a ten-slot array using
 * sViewsWithIds. The private constructor then casts slots 1 to 9 to their widget types and keeps
 * slot 0 as rootLayout. With no variables or observable fields, the only state is the
 * pending-rebind flag, which invalidateAll sets and executeBindings clears.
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

public class ItemCityScenicBindingImpl extends ItemCityScenicBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to an array slot; slot 0 is reserved for the root, so the ids start at 1.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull private final LinearLayout rootLayout;
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_top, 1);
    sViewsWithIds.put(R.id.view_point, 2);
    sViewsWithIds.put(R.id.view_bottom, 3);
    sViewsWithIds.put(R.id.tv_location_name, 4);
    sViewsWithIds.put(R.id.iv_scenic, 5);
    sViewsWithIds.put(R.id.cl_lock, 6);
    sViewsWithIds.put(R.id.tv_lock_state, 7);
    sViewsWithIds.put(R.id.cl_go_photo, 8);
    sViewsWithIds.put(R.id.tv_photo, 9);
  }

  public ItemCityScenicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus nine ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemCityScenicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass constructor's order, not slot order: cl_go_photo is slot
    // 8 but goes first, and view_top is slot 1 but goes last.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[6]
        , (ImageView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (View) bindings[3]
        , (View) bindings[2]
        , (View) bindings[1]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, so the rebind it requests sees a fully built binding.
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
