/*
 * Gives typed access to three views of activity_travel_map: a HorizontalScrollView, the ImageView
 * ivBack and a MapView from the ui.custom package. The views come either from a tree built by
 * inflate or from an existing tree wrapped by bind. The overloads without a component forward
 * DataBindingUtil's default component.
 */
package com.renrilix.happystep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrilix.happystep.R;
import com.renrilix.happystep.ui.custom.MapView;

public abstract class ActivityTravelMapBinding extends ViewDataBinding {
  @NonNull public final HorizontalScrollView horizontalScrollView;
  @NonNull public final ImageView ivBack;
  /**
   * Typed as the MapView from the ui.custom package, so the layout element with the id map_view
   * has to be that class.
   */
  @NonNull public final MapView mapView;

  /**
   * The view arguments are in alphabetical field order, and the subclass passes slots 2, 1, 3 to
   * match.
   */
  protected ActivityTravelMapBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalScrollView horizontalScrollView, ImageView ivBack, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalScrollView = horizontalScrollView;
    this.ivBack = ivBack;
    this.mapView = mapView;
  }

  @NonNull
  public static ActivityTravelMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTravelMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated tree.
    return ViewDataBinding.<ActivityTravelMapBinding>inflateInternal(inflater, R.layout.activity_travel_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTravelMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTravelMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree returned has no parent; the caller must add it to a container.
    return ViewDataBinding.<ActivityTravelMapBinding>inflateInternal(inflater, R.layout.activity_travel_map, null, false, component);
  }

  public static ActivityTravelMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTravelMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the lookup creates; the cast assumes it is this type.
    return (ActivityTravelMapBinding)bind(component, view, R.layout.activity_travel_map);
  }
}
