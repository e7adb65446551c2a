/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout of fragment_circle_single through
 * two final fields, filled once by the constructor. Static inflate factories create the view tree
 * from that layout, and bind factories attach a binding to a tree already inflated from it;
 * versions without a component argument supply DataBindingUtil's default and defer to the versions
 * that take one.
 */
package com.renrilix.happystep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renrilix.happystep.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCircleSingleBinding extends ViewDataBinding {
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes in views it found by id; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentCircleSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentCircleSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentCircleSingleBinding>inflateInternal(inflater, R.layout.fragment_circle_single, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned unattached.
    return ViewDataBinding.<FragmentCircleSingleBinding>inflateInternal(inflater, R.layout.fragment_circle_single, null, false, component);
  }

  public static FragmentCircleSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding; the view must be the root of fragment_circle_single.
    return (FragmentCircleSingleBinding)bind(component, view, R.layout.fragment_circle_single);
  }
}
