/*
 * Supplies static inflate and bind factories for R.layout.activity_ksvideo and holds one view
 * reference, ivBack, given by the subclass constructor. Overloads without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that carry
 * the layout id. Because ivBack is final and set in the constructor, it always refers to the same
 * ImageView.
 */
package com.renrilix.happystep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrilix.happystep.R;

public abstract class ActivityKsvideoBinding extends ViewDataBinding {
  @NonNull public final ImageView ivBack;

  /**
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityKsvideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityKsvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKsvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKsvideoBinding>inflateInternal(inflater, R.layout.activity_ksvideo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKsvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKsvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller places getRoot() itself.
    return ViewDataBinding.<ActivityKsvideoBinding>inflateInternal(inflater, R.layout.activity_ksvideo, null, false, component);
  }

  public static ActivityKsvideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKsvideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding finds for the view to this type.
    return (ActivityKsvideoBinding)bind(component, view, R.layout.activity_ksvideo);
  }
}
