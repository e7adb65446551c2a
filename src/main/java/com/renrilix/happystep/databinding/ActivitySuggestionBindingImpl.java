/*
 * Concrete suggestion binding: mapBindings fills a 13-slot array, with the root LinearLayout at
 * slot 0 and the twelve id-mapped views at slots 1 to 12. The private constructor then reorders
 * these slots into the base class's alphabetical parameter list. There are no variables or
 * observed fields, so the only state is the dirty flag between invalidateAll and executeBindings.
 */
package com.renrilix.happystep.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renrilix.happystep.R;

public class ActivitySuggestionBindingImpl extends ActivitySuggestionBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull private final LinearLayout rootLayout;
  /**
   * Starts with all bits set, then is replaced with 1 by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Slots follow layout order, not the constructor's alphabetical order; for example iv_back is
    // slot 1 but the fifth view argument, and iv_upload is slot 7 but the ninth.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.edittext, 2);
    sViewsWithIds.put(R.id.tv_textnum, 3);
    sViewsWithIds.put(R.id.iv1, 4);
    sViewsWithIds.put(R.id.iv2, 5);
    sViewsWithIds.put(R.id.iv3, 6);
    sViewsWithIds.put(R.id.iv_upload, 7);
    sViewsWithIds.put(R.id.iv_delete1, 8);
    sViewsWithIds.put(R.id.iv_delete2, 9);
    sViewsWithIds.put(R.id.iv_delete3, 10);
    sViewsWithIds.put(R.id.tv_imgnum, 11);
    sViewsWithIds.put(R.id.tv_submit, 12);
  }

  public ActivitySuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 = the root slot plus twelve id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivitySuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the widget type found at that slot, or construction throws a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[1]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (ImageView) bindings[7]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[3]);
    rootLayout = (LinearLayout) bindings[0];
    // Drops the root's mapping tag after the root has been read from slot 0.
    rootLayout.setTag(null);
    setRootTag(root);
    // Placed last, so the rebind is requested only after every field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes under the binding's lock so that hasPendingBindings sees the value.
    synchronized(this) { mDirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until executeBindings sets the flag to 0.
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
    // Resetting the flag is all this pass does, because the layout binds no expressions.
    synchronized(this) { mDirtyFlags = 0; }
  }
}
