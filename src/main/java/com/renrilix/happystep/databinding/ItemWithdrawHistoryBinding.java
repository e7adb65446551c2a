/*
 * Exposes three text views of item_withdraw_history (status, time and value) as final fields, with
 * static factories for the layout. Inflation goes through ViewDataBinding.inflateInternal and
 * binding an existing view goes through ViewDataBinding.bind, both with
 * R.layout.item_withdraw_history. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). Fields are fixed once the protected constructor has run.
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

public abstract class ItemWithdrawHistoryBinding extends ViewDataBinding {
  @NonNull public final TextView tvStatus;
  @NonNull public final TextView tvTime;
  @NonNull public final TextView tvValue;

  /**
   * All three parameters are TextViews, so a subclass that passes them in the wrong order compiles
   * but wires the wrong view to each field.
   */
  protected ItemWithdrawHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStatus, TextView tvTime, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  /**
   * Passes the default component on. attachToRoot decides whether root becomes the parent or only
   * a source of layout parameters.
   */
  @NonNull
  public static ItemWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawHistoryBinding>inflateInternal(inflater, R.layout.item_withdraw_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: no parent view and nothing attached.
   */
  @Deprecated
  @NonNull
  public static ItemWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawHistoryBinding>inflateInternal(inflater, R.layout.item_withdraw_history, null, false, component);
  }

  public static ItemWithdrawHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the binding for this layout's id and casts it to this type.
   */
  @Deprecated
  public static ItemWithdrawHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWithdrawHistoryBinding)bind(component, view, R.layout.item_withdraw_history);
  }
}
