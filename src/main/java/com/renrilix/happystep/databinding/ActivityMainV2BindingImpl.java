/*
 * Connects the activity_main_v2 view tree to the nine view fields of ActivityMainV2Binding and
 * runs a binding cycle that has no variables or expressions to evaluate. The public constructor
 * has mapBindings find the root and every id listed in sViewsWithIds. It then passes that array to
 * the private constructor, which casts each slot to its view type. mDirtyFlags is the only mutable
 * state. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.renrilix.happystep.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renrilix.happystep.R;

public class ActivityMainV2BindingImpl extends ActivityMainV2Binding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the nine
   * ids take slots 1 through 9 and the array size passed below is 10.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull private final LinearLayout rootLayout;
  /**
   * Starts with every bit set, so the binding counts as pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_travel, 1);
    sViewsWithIds.put(R.id.iv_travel, 2);
    sViewsWithIds.put(R.id.tv_travel, 3);
    sViewsWithIds.put(R.id.view_circle, 4);
    sViewsWithIds.put(R.id.iv_circle, 5);
    sViewsWithIds.put(R.id.tv_circle, 6);
    sViewsWithIds.put(R.id.view_profile, 7);
    sViewsWithIds.put(R.id.iv_profile, 8);
    sViewsWithIds.put(R.id.tv_profile, 9);
  }

  public ActivityMainV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings runs before the delegating constructor, so the views already exist when the
    // superclass assigns its final fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityMainV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, slot 5
    // (iv_circle) goes first and slot 1 (view_travel) goes last. A cast throws ClassCastException
    // if the layout declares a different view type for that id.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[8]
        , (ImageView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[1]);
    rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to recognise this layout's root.
    rootLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Bit 1 is the only flag written here. Once it is set, hasPendingBindings returns true until
    // executeBindings resets it.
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
    // Reports every variable id as handled and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No views need updating, so resetting the flags is all it takes to end the pending state.
    synchronized(this) { mDirtyFlags = 0; }
  }
}
