/*
 * Gives typed access to the three text views of the item_sub_coin_list layout, plus the static
 * entry points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and every bind overload ends in
 * ViewDataBinding.bind. The shorter overloads only fill in DataBindingUtil's default component. A
 * subclass hands the views to the protected constructor, and the final fields never change after
 * that.
 */
package com.renrilix.happystep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrilix.happystep.R;

public abstract class ItemSubCoinListBinding extends ViewDataBinding {
  @NonNull public final TextView tvTime;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvValue;

  /**
   * _localFieldCount is how many observable fields the subclass tracks for change callbacks. Both
   * this class and its Impl pass 0 here.
   */
  protected ItemSubCoinListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTime, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. When it is false, a non-null
   * root only supplies layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static ItemSubCoinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubCoinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubCoinListBinding>inflateInternal(inflater, R.layout.item_sub_coin_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubCoinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout parameters from a
    // container until something adds it to one.
    return ViewDataBinding.<ItemSubCoinListBinding>inflateInternal(inflater, R.layout.item_sub_coin_list, null, false, component);
  }

  public static ItemSubCoinListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubCoinListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubCoinListBinding)bind(component, view, R.layout.item_sub_coin_list);
  }
}
