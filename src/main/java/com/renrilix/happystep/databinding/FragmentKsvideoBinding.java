/*
 * Wraps the fragment_ksvideo layout with one final field for its ProgressBar, set only in the
 * constructor. Static inflate factories create the layout and bind factories attach to a tree
 * already built from it; overloads without a component use DataBindingUtil's default and forward
 * to those that take one, which call into ViewDataBinding.
 */
package com.renrilix.happystep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrilix.happystep.R;

public abstract class FragmentKsvideoBinding extends ViewDataBinding {
  @NonNull public final ProgressBar progressbar;

  /**
   * The ProgressBar arrives already located; _localFieldCount is passed up unchanged.
   */
  protected FragmentKsvideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbar = progressbar;
  }

  @NonNull
  public static FragmentKsvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKsvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view joins root; if false root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentKsvideoBinding>inflateInternal(inflater, R.layout.fragment_ksvideo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKsvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKsvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentKsvideoBinding>inflateInternal(inflater, R.layout.fragment_ksvideo, null, false, component);
  }

  public static FragmentKsvideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKsvideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_ksvideo.
    return (FragmentKsvideoBinding)bind(component, view, R.layout.fragment_ksvideo);
  }
}
