/*
 * Exposes the nine views of the item_city_scenic layout as public final fields. Static factories
 * either inflate that layout or bind a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 * Those counterparts call ViewDataBinding.inflateInternal or bind with R.layout.item_city_scenic
 * and cast the result. ItemCityScenicBindingImpl fills the fields through the protected
 * constructor, using views picked from its mapped array.
 */
package com.renrilix.happystep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrilix.happystep.R;

public abstract class ItemCityScenicBinding extends ViewDataBinding {
  @NonNull public final ConstraintLayout clGoPhoto;
  @NonNull public final ConstraintLayout clLock;
  @NonNull public final ImageView ivScenic;
  @NonNull public final TextView tvLocationName;
  @NonNull public final TextView tvLockState;
  @NonNull public final TextView tvPhoto;
  @NonNull public final View viewBottom;
  @NonNull public final View viewPoint;
  @NonNull public final View viewTop;

  /**
   * _localFieldCount goes straight to ViewDataBinding; ItemCityScenicBindingImpl supplies 0, so no
   * observable fields are tracked.
   */
  protected ItemCityScenicBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clGoPhoto, ConstraintLayout clLock, ImageView ivScenic, TextView tvLocationName, TextView tvLockState, TextView tvPhoto, View viewBottom, View viewPoint, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGoPhoto = clGoPhoto;
    this.clLock = clLock;
    this.ivScenic = ivScenic;
    this.tvLocationName = tvLocationName;
    this.tvLockState = tvLockState;
    this.tvPhoto = tvPhoto;
    this.viewBottom = viewBottom;
    this.viewPoint = viewPoint;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ItemCityScenicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityScenicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters for the new view.
    return ViewDataBinding.<ItemCityScenicBinding>inflateInternal(inflater, R.layout.item_city_scenic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityScenicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityScenicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns a detached view whose root layout parameters are not resolved
    // against any parent.
    return ViewDataBinding.<ItemCityScenicBinding>inflateInternal(inflater, R.layout.item_city_scenic, null, false, component);
  }

  public static ItemCityScenicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityScenicBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated item_city_scenic layout; the result is cast to this
    // type.
    return (ItemCityScenicBinding)bind(component, view, R.layout.item_city_scenic);
  }
}
