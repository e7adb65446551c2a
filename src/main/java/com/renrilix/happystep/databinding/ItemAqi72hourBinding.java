/*
 * Gives typed access to the two views of the item_aqi_72hour layout, set once in the constructor:
 * a VerticalProgressView from this app's custom UI package and a TextView. inflate creates a new
 * tree from the layout, and bind wraps an existing one. The overloads without a component pass
 * DataBindingUtil's default component and forward to the component-taking variants.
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
import com.renrilix.happystep.ui.custom.VerticalProgressView;

public abstract class ItemAqi72hourBinding extends ViewDataBinding {
  /**
   * The type is the app's own VerticalProgressView, so the layout must use that class at this id
   * for the subclass cast to succeed.
   */
  @NonNull public final VerticalProgressView progressView;
  @NonNull public final TextView tvTime;

  /**
   * The subclass passes the progress view first, then the time text.
   */
  protected ItemAqi72hourBinding(Object _bindingComponent, View _root, int _localFieldCount, VerticalProgressView progressView, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemAqi72hourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAqi72hourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, root may still supply layout params for the new tree.
    return ViewDataBinding.<ItemAqi72hourBinding>inflateInternal(inflater, R.layout.item_aqi_72hour, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAqi72hourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAqi72hourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, no layout params are derived from a container.
    return ViewDataBinding.<ItemAqi72hourBinding>inflateInternal(inflater, R.layout.item_aqi_72hour, null, false, component);
  }

  public static ItemAqi72hourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAqi72hourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind mapping the item_aqi_72hour layout to this class.
    return (ItemAqi72hourBinding)bind(component, view, R.layout.item_aqi_72hour);
  }
}
