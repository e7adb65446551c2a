/*
 * Exposes the RecyclerView and two TextViews of the item_coin_list layout as public final fields.
 * Static factories inflate that layout or bind an existing view of it. Each non-deprecated factory
 * adds DataBindingUtil.getDefaultComponent() and delegates to the matching deprecated overload,
 * which calls into ViewDataBinding with R.layout.item_coin_list and casts the result.
 * ItemCoinListBindingImpl fills the fields through the protected constructor.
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

public abstract class ItemCoinListBinding extends ViewDataBinding {
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView tvCoin;
  @NonNull public final TextView tvDate;

  /**
   * The fields are set after super returns; the order of the view parameters must match what
   * ItemCoinListBindingImpl passes.
   */
  protected ItemCoinListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvCoin, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCoin = tvCoin;
    this.tvDate = tvDate;
  }

  @NonNull
  public static ItemCoinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false and a non-null root, root
    // still supplies the layout parameters.
    return ViewDataBinding.<ItemCoinListBinding>inflateInternal(inflater, R.layout.item_coin_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCoinListBinding>inflateInternal(inflater, R.layout.item_coin_list, null, false, component);
  }

  public static ItemCoinListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoinListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated item_coin_list layout.
    return (ItemCoinListBinding)bind(component, view, R.layout.item_coin_list);
  }
}
