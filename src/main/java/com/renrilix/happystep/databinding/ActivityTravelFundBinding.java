/*
 * Gives typed access to five views of activity_travel_fund: the ImageView ivBack, a ProgressBar, a
 * RecyclerView and the two TextViews tvProgress and tvRule. A caller gets an instance from
 * inflate, which builds the tree, or from bind, which wraps one already built. The overloads
 * without a component forward DataBindingUtil's default component.
 */
package com.renrilix.happystep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renrilix.happystep.R;

public abstract class ActivityTravelFundBinding extends ViewDataBinding {
  @NonNull public final ImageView ivBack;
  /**
   * Set once by the subclass from the view with the id progressbar.
   */
  @NonNull public final ProgressBar progressbar;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView tvProgress;
  @NonNull public final TextView tvRule;

  /**
   * The view arguments are in alphabetical field order; the subclass maps slots 1, 3, 5, 4, 2 onto
   * them.
   */
  protected ActivityTravelFundBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ProgressBar progressbar, RecyclerView recyclerView, TextView tvProgress, TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.tvProgress = tvProgress;
    this.tvRule = tvRule;
  }

  @NonNull
  public static ActivityTravelFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTravelFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters; the tree is not added
    // to it.
    return ViewDataBinding.<ActivityTravelFundBinding>inflateInternal(inflater, R.layout.activity_travel_fund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTravelFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTravelFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityTravelFundBinding>inflateInternal(inflater, R.layout.activity_travel_fund, null, false, component);
  }

  public static ActivityTravelFundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTravelFundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for activity_travel_fund is this type.
    return (ActivityTravelFundBinding)bind(component, view, R.layout.activity_travel_fund);
  }
}
