/*
 * Concrete binding for fragment_travel. The static table maps 21 view ids to slots 1 through 21,
 * and the public constructor has mapBindings walk the tree once into a 22-slot array. The private
 * constructor casts those slots into the superclass fields, keeps slot 0 as the root LinearLayout,
 * tags the root and requests a first pass. With no variables or observed fields, the only state is
 * mDirtyFlags, which goes from pending to clear.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renrilix.happystep.R;

public class FragmentTravelBindingImpl extends FragmentTravelBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull private final LinearLayout rootLayout;
  /**
   * -1 leaves every bit set, so hasPendingBindings is true from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Slots follow the puts; for example, tv_current_location is slot 1 and frame_layout is slot
    // 21. Each number must agree with a cast below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_current_location, 1);
    sViewsWithIds.put(R.id.tv_total_step_key, 2);
    sViewsWithIds.put(R.id.tv_total_step, 3);
    sViewsWithIds.put(R.id.tv_step_available, 4);
    sViewsWithIds.put(R.id.iv_human, 5);
    sViewsWithIds.put(R.id.iv_rest_house, 6);
    sViewsWithIds.put(R.id.iv_btn_go, 7);
    sViewsWithIds.put(R.id.iv_juice, 8);
    sViewsWithIds.put(R.id.tv_juice_step, 9);
    sViewsWithIds.put(R.id.tv_countdown, 10);
    sViewsWithIds.put(R.id.iv_rp, 11);
    sViewsWithIds.put(R.id.tv_rp_countdown, 12);
    sViewsWithIds.put(R.id.iv_travel_fund, 13);
    sViewsWithIds.put(R.id.tv_travel_fund_index, 14);
    sViewsWithIds.put(R.id.iv_travel_map, 15);
    sViewsWithIds.put(R.id.iv_howtoplay, 16);
    sViewsWithIds.put(R.id.iv_photo, 17);
    sViewsWithIds.put(R.id.iv_upgrade_image, 18);
    sViewsWithIds.put(R.id.recycler_view_scenic, 19);
    sViewsWithIds.put(R.id.recycler_view_task, 20);
    sViewsWithIds.put(R.id.frame_layout, 21);
  }

  public FragmentTravelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the root in slot 0 plus the 21 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private FragmentTravelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, so slot indexes jump: frameLayout gets slot
    // 21, ivBtnGo slot 7 and ivHowtoplay slot 16.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[21]
        , (ImageView) bindings[7]
        , (ImageView) bindings[16]
        , (ImageView) bindings[5]
        , (ImageView) bindings[8]
        , (ImageView) bindings[17]
        , (ImageView) bindings[6]
        , (ImageView) bindings[11]
        , (ImageView) bindings[13]
        , (ImageView) bindings[15]
        , (ImageView) bindings[18]
        , (RecyclerView) bindings[19]
        , (RecyclerView) bindings[20]
        , (TextView) bindings[10]
        , (TextView) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[12]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[14]);
    rootLayout = (LinearLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag replaces the layout's binding tag with
    // this instance.
    rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests a rebind, even though executeBindings has no view to
    // update.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock ensures hasPendingBindings and executeBindings see this flag change.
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
    // Returns true for every id and ignores the variable, since the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the flags to 0, after which hasPendingBindings reports false until invalidateAll runs
    // again.
    synchronized(this) { mDirtyFlags = 0; }
  }
}
