/*
 * Exposes an ImageView and two TextViews of the item_profile_function layout as public final
 * fields. Static factories inflate that layout or bind an existing view of it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call ViewDataBinding with R.layout.item_profile_function and cast the result.
 * ItemProfileFunctionBindingImpl supplies the views through the protected constructor.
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

public abstract class ItemProfileFunctionBinding extends ViewDataBinding {
  @NonNull public final ImageView ivEnter;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvVersion;

  /**
   * ivEnter comes first here even though its mapped slot is last; callers must pass views in this
   * parameter order.
   */
  protected ItemProfileFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEnter, TextView tvName, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnter = ivEnter;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ItemProfileFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false it is returned
    // detached.
    return ViewDataBinding.<ItemProfileFunctionBinding>inflateInternal(inflater, R.layout.item_profile_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileFunctionBinding>inflateInternal(inflater, R.layout.item_profile_function, null, false, component);
  }

  public static ItemProfileFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated item_profile_function layout.
    return (ItemProfileFunctionBinding)bind(component, view, R.layout.item_profile_function);
  }
}
