/*
 * Gives typed access to the views of the item_withdraw_stage layout: a ConstraintLayout and two
 * TextViews. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and bind wraps a view already inflated from it. The three fields are filled through the
 * protected constructor by a subclass such as ItemWithdrawStageBindingImpl.
 */
package com.renrilix.happystep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrilix.happystep.R;

public abstract class ItemWithdrawStageBinding extends ViewDataBinding {
  @NonNull public final ConstraintLayout layout;
  @NonNull public final TextView tvCoin;
  @NonNull public final TextView tvValue;

  /**
   * Subclasses pass in views they have already found; _localFieldCount is how many observable
   * fields the binding watches.
   */
  protected ItemWithdrawStageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layout, TextView tvCoin, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.tvCoin = tvCoin;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemWithdrawStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWithdrawStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned root view
    // is not added to it.
    return ViewDataBinding.<ItemWithdrawStageBinding>inflateInternal(inflater, R.layout.item_withdraw_stage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWithdrawStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWithdrawStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a parent and stays
    // detached.
    return ViewDataBinding.<ItemWithdrawStageBinding>inflateInternal(inflater, R.layout.item_withdraw_stage, null, false, component);
  }

  public static ItemWithdrawStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawStageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_withdraw_stage layout, because the cast assumes the
    // binding found for it is of this type.
    return (ItemWithdrawStageBinding)bind(component, view, R.layout.item_withdraw_stage);
  }
}
