/*
 * Holds the six views of item_travel_fund as final fields: two image views and four text views. It
 * also offers the static inflate and bind factories for that layout. Each factory forwards to
 * ViewDataBinding with R.layout.item_travel_fund, and the overloads without a component argument
 * use DataBindingUtil.getDefaultComponent(). Fields are assigned once in the protected
 * constructor, in the order a subclass passes them.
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

public abstract class ItemTravelFundBinding extends ViewDataBinding {
  @NonNull public final ImageView ivBg;
  @NonNull public final ImageView ivBtnOpen;
  @NonNull public final TextView tvAim;
  @NonNull public final TextView tvMaxValue;
  @NonNull public final TextView tvRmbValue;
  @NonNull public final TextView tvRmbValueUnit;

  /**
   * The parameter order is what a subclass must match. Two ImageViews come first, then four
   * TextViews, and swapping two same-typed arguments would silently wire the wrong view.
   */
  protected ItemTravelFundBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, ImageView ivBtnOpen, TextView tvAim, TextView tvMaxValue, TextView tvRmbValue, TextView tvRmbValueUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivBtnOpen = ivBtnOpen;
    this.tvAim = tvAim;
    this.tvMaxValue = tvMaxValue;
    this.tvRmbValue = tvRmbValue;
    this.tvRmbValueUnit = tvRmbValueUnit;
  }

  /**
   * Forwards to the component overload, with attachToRoot deciding whether root becomes the view's
   * parent or only a source of layout parameters.
   */
  @NonNull
  public static ItemTravelFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTravelFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTravelFundBinding>inflateInternal(inflater, R.layout.item_travel_fund, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTravelFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to place the returned root view.
   */
  @Deprecated
  @NonNull
  public static ItemTravelFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTravelFundBinding>inflateInternal(inflater, R.layout.item_travel_fund, null, false, component);
  }

  public static ItemTravelFundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here tells the binding machinery to build an item_travel_fund binding for
   * this view.
   */
  @Deprecated
  public static ItemTravelFundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTravelFundBinding)bind(component, view, R.layout.item_travel_fund);
  }
}
