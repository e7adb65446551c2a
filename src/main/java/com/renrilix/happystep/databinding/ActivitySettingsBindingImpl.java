/*
 * Creates an ActivitySettingsBinding from an activity_settings view tree and tracks a single
 * pending-pass flag. mapBindings fills a five-slot array with the root and the views in
 * sViewsWithIds. The private constructor casts them into the four superclass fields. mDirtyFlags
 * is shared by invalidateAll, hasPendingBindings and executeBindings, each guarding it with the
 * instance lock.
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
import androidx.recyclerview.widget.RecyclerView;
import com.renrilix.happystep.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * iv_back, recycler_view, tv_logoff and tv_exit take slots 1 to 4. Slot 0 is the root.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull private final LinearLayout rootLayout;
  /**
   * Every bit set at first, so the binding is pending until its first pass.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.tv_logoff, 3);
    sViewsWithIds.put(R.id.tv_exit, 4);
  }

  public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 is the top slot, 4, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order 1, 2, 4, 3 follows the superclass parameters, so tv_exit (slot 4) is passed
    // before tv_logoff (slot 3).
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]);
    rootLayout = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to recognise the layout root.
    rootLayout.setTag(null);
    // Links root to this binding for later lookup.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Setting bit 1 keeps hasPendingBindings true until executeBindings clears it.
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
    // Returns true for every variable id and keeps nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to apply, resetting the flags completes the pass.
    synchronized(this) { mDirtyFlags = 0; }
  }
}
