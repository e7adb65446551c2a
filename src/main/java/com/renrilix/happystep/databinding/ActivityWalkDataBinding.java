/*
 * Binding for the activity_walk_data layout that exposes no view fields, only the root through
 * getRoot(). The inflate overloads create the view tree from that layout, and the bind overloads
 * wrap an existing one. The short forms supply the default DataBindingComponent and delegate to
 * the deprecated forms that take it explicitly.
 */
package com.renrilix.happystep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrilix.happystep.R;

public abstract class ActivityWalkDataBinding extends ViewDataBinding {
  /**
   * With no id-bearing views there is nothing to store; only the component, the root and the
   * observed-field count reach the base class.
   */
  protected ActivityWalkDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWalkDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalkDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalkDataBinding>inflateInternal(inflater, R.layout.activity_walk_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalkDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalkDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root stays detached until the caller attaches it.
    return ViewDataBinding.<ActivityWalkDataBinding>inflateInternal(inflater, R.layout.activity_walk_data, null, false, component);
  }

  public static ActivityWalkDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalkDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to views already inflated from this layout rather than creating new ones.
    return (ActivityWalkDataBinding)bind(component, view, R.layout.activity_walk_data);
  }
}
