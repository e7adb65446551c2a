package com.renrilix.happystep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrilix.happystep.R;

/**
 * Typed handle for R.layout.activity_distance_count. The layout declares no views with ids and no
 * variables, so the only view it holds is the root.
 */
public abstract class ActivityDistanceCountBinding extends ViewDataBinding {
  protected ActivityDistanceCountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Forwards with DataBindingUtil's default component, so any binding adapters registered there
   * still apply.
   */
  @NonNull
  public static ActivityDistanceCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDistanceCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies the layout params.
    return ViewDataBinding.<ActivityDistanceCountBinding>inflateInternal(inflater, R.layout.activity_distance_count, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDistanceCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDistanceCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not resolved until the view is
    // added somewhere.
    return ViewDataBinding.<ActivityDistanceCountBinding>inflateInternal(inflater, R.layout.activity_distance_count, null, false, component);
  }

  public static ActivityDistanceCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistanceCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this same layout.
    return (ActivityDistanceCountBinding)bind(component, view, R.layout.activity_distance_count);
  }
}
