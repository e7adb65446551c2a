/*
 * Exposes the views of the activity_walk_detail layout as final fields: a back ImageView and five
 * TextViews for date, distance, energy, speed and time. Callers get an instance by inflating the
 * layout through an inflate overload, or by wrapping already inflated views with bind. The shorter
 * overloads fill in the default DataBindingComponent and forward to the deprecated ones. The
 * subclass resolves each view and hands it to the constructor, after which the fields never
 * change.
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

public abstract class ActivityWalkDetailBinding extends ViewDataBinding {
  @NonNull public final ImageView ivBack;
  @NonNull public final TextView tvDate;
  @NonNull public final TextView tvDistance;
  @NonNull public final TextView tvEnergy;
  @NonNull public final TextView tvSpeed;
  @NonNull public final TextView tvTime;

  /**
   * Parameters come in alphabetical field order, and the subclass maps each one to its slot in the
   * bindings array.
   */
  protected ActivityWalkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvDate, TextView tvDistance, TextView tvEnergy, TextView tvSpeed, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvEnergy = tvEnergy;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityWalkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching to it only when attachToRoot is true, and returns
    // the binding created for that tree.
    return ViewDataBinding.<ActivityWalkDetailBinding>inflateInternal(inflater, R.layout.activity_walk_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is returned detached and the caller must attach it.
    return ViewDataBinding.<ActivityWalkDetailBinding>inflateInternal(inflater, R.layout.activity_walk_detail, null, false, component);
  }

  public static ActivityWalkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWalkDetailBinding)bind(component, view, R.layout.activity_walk_detail);
  }
}
