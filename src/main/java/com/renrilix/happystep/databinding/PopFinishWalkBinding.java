/*
 * Gives typed access to the two TextViews of the pop_finish_walk layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and bind wraps a view already
 * inflated from it. The fields are filled through the protected constructor by a subclass such as
 * PopFinishWalkBindingImpl.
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

public abstract class PopFinishWalkBinding extends ViewDataBinding {
  @NonNull public final TextView tvContinue;
  @NonNull public final TextView tvFinish;

  /**
   * Subclasses pass in views they have already found; _localFieldCount is how many observable
   * fields the binding watches.
   */
  protected PopFinishWalkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContinue, TextView tvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContinue = tvContinue;
    this.tvFinish = tvFinish;
  }

  @NonNull
  public static PopFinishWalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopFinishWalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned view is
    // not added to it.
    return ViewDataBinding.<PopFinishWalkBinding>inflateInternal(inflater, R.layout.pop_finish_walk, root, attachToRoot, component);
  }

  @NonNull
  public static PopFinishWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopFinishWalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and stays detached.
    return ViewDataBinding.<PopFinishWalkBinding>inflateInternal(inflater, R.layout.pop_finish_walk, null, false, component);
  }

  public static PopFinishWalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopFinishWalkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a pop_finish_walk layout, because the cast assumes the binding
    // found for it is of this type.
    return (PopFinishWalkBinding)bind(component, view, R.layout.pop_finish_walk);
  }
}
