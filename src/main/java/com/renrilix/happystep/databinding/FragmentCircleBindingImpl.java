/*
 * Resolves the fragment_circle views by id in one mapBindings walk, keeps the LinearLayout root,
 * and passes the three remaining views to the superclass. Binding state is one dirty bit: set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings, which has nothing
 * else to do.
 */
package com.renrilix.happystep.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.renrilix.happystep.R;

public class FragmentCircleBindingImpl extends FragmentCircleBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull private final LinearLayout rootLayout;
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Slots 1 to 3 hold the listed ids and slot 0 the root, which is why mapBindings is sized 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.tv_my_publish, 2);
    sViewsWithIds.put(R.id.viewpager, 3);
  }

  public FragmentCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here field order and slot order agree: tabLayout is 1, tvMyPublish 2, viewpager 3.
    super(bindingComponent, root, 0
        , (TabLayout) bindings[1]
        , (TextView) bindings[2]
        , (ViewPager2) bindings[3]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) { mDirtyFlags = 0x1L; }
    // Asks ViewDataBinding to schedule a pending binding pass rather than running one inline.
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
