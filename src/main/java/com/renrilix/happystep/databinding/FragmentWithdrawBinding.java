/*
 * Gives typed access to the eight named views of the fragment_withdraw layout, assigned once in
 * the constructor and exposed as public final fields. inflate creates a fresh tree from
 * R.layout.fragment_withdraw, and bind wraps one already inflated. Each short overload supplies
 * DataBindingUtil's default component and forwards to the deprecated variant that does the work.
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
import androidx.recyclerview.widget.RecyclerView;
import com.renrilix.happystep.R;

public abstract class FragmentWithdrawBinding extends ViewDataBinding {
  /**
   * clWx is a ConstraintLayout container, and the matching cast in FragmentWithdrawBindingImpl
   * must use the same type.
   */
  @NonNull public final ConstraintLayout clWx;
  @NonNull public final ImageView ivWxEnter;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView tvBtnWithdraw;
  @NonNull public final TextView tvCoinValue;
  @NonNull public final TextView tvCurrentValue;
  @NonNull public final TextView tvWithdrawHistory;
  @NonNull public final TextView tvWxBind;

  /**
   * Arguments arrive in this order from the subclass. With five TextView parameters in a row, a
   * swap here still compiles yet binds the wrong views.
   */
  protected FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clWx, ImageView ivWxEnter, RecyclerView recyclerView, TextView tvBtnWithdraw, TextView tvCoinValue, TextView tvCurrentValue, TextView tvWithdrawHistory, TextView tvWxBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWx = clWx;
    this.ivWxEnter = ivWxEnter;
    this.recyclerView = recyclerView;
    this.tvBtnWithdraw = tvBtnWithdraw;
    this.tvCoinValue = tvCoinValue;
    this.tvCurrentValue = tvCurrentValue;
    this.tvWithdrawHistory = tvWithdrawHistory;
    this.tvWxBind = tvWxBind;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate call yields the fragment_withdraw tree.
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, null, false, component);
  }

  public static FragmentWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on bind resolving the layout id to this binding class.
    return (FragmentWithdrawBinding)bind(component, view, R.layout.fragment_withdraw);
  }
}
