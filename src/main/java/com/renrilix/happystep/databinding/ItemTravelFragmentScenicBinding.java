/*
 * Exposes the five views of item_travel_fragment_scenic as final fields: an image, a text view and
 * three plain views. It also provides the static factories that create a binding. Inflation always
 * goes through ViewDataBinding.inflateInternal with this layout's id, and binding an existing view
 * goes through ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which may be null. Only a subclass can construct it, and
 * it must pass the views already cast to the declared types.
 */
package com.renrilix.happystep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrilix.happystep.R;

public abstract class ItemTravelFragmentScenicBinding extends ViewDataBinding {
  @NonNull public final ImageView ivLocation;
  @NonNull public final TextView tvScenic;
  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull public final View viewLeft;
  @NonNull public final View viewPoint;
  @NonNull public final View viewRight;

  protected ItemTravelFragmentScenicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLocation, TextView tvScenic, View viewLeft, View viewPoint, View viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.tvScenic = tvScenic;
    this.viewLeft = viewLeft;
    this.viewPoint = viewPoint;
    this.viewRight = viewRight;
  }

  /**
   * Attaches the inflated hierarchy to root only when attachToRoot is true. Otherwise a non-null
   * root just supplies layout parameters.
   */
  @NonNull
  public static ItemTravelFragmentScenicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTravelFragmentScenicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTravelFragmentScenicBinding>inflateInternal(inflater, R.layout.item_travel_fragment_scenic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTravelFragmentScenicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTravelFragmentScenicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTravelFragmentScenicBinding>inflateInternal(inflater, R.layout.item_travel_fragment_scenic, null, false, component);
  }

  /**
   * Expects a view whose hierarchy came from item_travel_fragment_scenic. The binding is built
   * against this layout's id and cast to this type.
   */
  public static ItemTravelFragmentScenicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTravelFragmentScenicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTravelFragmentScenicBinding)bind(component, view, R.layout.item_travel_fragment_scenic);
  }
}
