/*
 * Binding for the activity_weather_forecast layout with no view fields, so callers reach the views
 * only through getRoot(). Every inflate and bind overload targets that one layout id. The short
 * forms fetch the default DataBindingComponent and forward to the deprecated forms, which call the
 * base class to inflate a new tree or wrap an existing one.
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

public abstract class ActivityWeatherForecastBinding extends ViewDataBinding {
  /**
   * There are no id-bearing views, so only the component, the root and the observed-field count go
   * to the base class.
   */
  protected ActivityWeatherForecastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWeatherForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeatherForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; if root is null, the tree is
    // returned detached.
    return ViewDataBinding.<ActivityWeatherForecastBinding>inflateInternal(inflater, R.layout.activity_weather_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeatherForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeatherForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherForecastBinding>inflateInternal(inflater, R.layout.activity_weather_forecast, null, false, component);
  }

  public static ActivityWeatherForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherForecastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWeatherForecastBinding)bind(component, view, R.layout.activity_weather_forecast);
  }
}
