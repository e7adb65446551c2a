/*
 * Exposes the RecyclerView and a TextView of the fragment_coin_list layout as final fields
 * assigned in the constructor, with static factories for obtaining a binding. inflate builds a new
 * tree from that layout and bind wraps an existing one; each overload missing a component argument
 * fills in DataBindingUtil's default and calls the overload that has one.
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
import androidx.recyclerview.widget.RecyclerView;
import com.renrilix.happystep.R;

public abstract class FragmentCoinListBinding extends ViewDataBinding {
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView tvEmpty;

  /**
   * Views come pre-resolved from the subclass; _localFieldCount is forwarded to ViewDataBinding
   * unchanged.
   */
  protected FragmentCoinListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentCoinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters, and
    // a null root gives none.
    return ViewDataBinding.<FragmentCoinListBinding>inflateInternal(inflater, R.layout.fragment_coin_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoinListBinding>inflateInternal(inflater, R.layout.fragment_coin_list, null, false, component);
  }

  public static FragmentCoinListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoinListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only on a view inflated from fragment_coin_list, as the result is cast to this type.
    return (FragmentCoinListBinding)bind(component, view, R.layout.fragment_coin_list);
  }
}
