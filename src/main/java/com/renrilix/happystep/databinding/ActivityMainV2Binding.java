/*
 * Offers static inflate and bind factories for R.layout.activity_main_v2 and holds nine final view
 * references supplied by a subclass constructor. The views come in three groups sharing the
 * suffixes Circle, Profile and Travel, each made of a LinearLayout, an ImageView and a TextView.
 * Non-deprecated overloads fetch DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads, which pass the layout id to ViewDataBinding.inflateInternal or bind.
 */
package com.renrilix.happystep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrilix.happystep.R;

public abstract class ActivityMainV2Binding extends ViewDataBinding {
  @NonNull public final ImageView ivCircle;
  @NonNull public final ImageView ivProfile;
  @NonNull public final ImageView ivTravel;
  @NonNull public final TextView tvCircle;
  @NonNull public final TextView tvProfile;
  @NonNull public final TextView tvTravel;
  /**
   * The view* fields are typed LinearLayout, unlike the iv* and tv* fields that share their
   * suffixes.
   */
  @NonNull public final LinearLayout viewCircle;
  @NonNull public final LinearLayout viewProfile;
  @NonNull public final LinearLayout viewTravel;

  /**
   * Parameters follow field-name order. The three ImageViews, three TextViews and three
   * LinearLayouts each share a type, so swapping two within a group would still compile.
   */
  protected ActivityMainV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCircle, ImageView ivProfile, ImageView ivTravel, TextView tvCircle, TextView tvProfile, TextView tvTravel, LinearLayout viewCircle, LinearLayout viewProfile, LinearLayout viewTravel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircle = ivCircle;
    this.ivProfile = ivProfile;
    this.ivTravel = ivTravel;
    this.tvCircle = tvCircle;
    this.tvProfile = tvProfile;
    this.tvTravel = tvTravel;
    this.viewCircle = viewCircle;
    this.viewProfile = viewProfile;
    this.viewTravel = viewTravel;
  }

  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainV2Binding>inflateInternal(inflater, R.layout.activity_main_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and left detached.
    return ViewDataBinding.<ActivityMainV2Binding>inflateInternal(inflater, R.layout.activity_main_v2, null, false, component);
  }

  public static ActivityMainV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds for the view.
    return (ActivityMainV2Binding)bind(component, view, R.layout.activity_main_v2);
  }
}
