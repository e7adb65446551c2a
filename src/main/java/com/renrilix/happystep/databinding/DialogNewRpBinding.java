/*
 * Declares the typed handles for the new-rp dialog's views and the static inflate and bind entry
 * points for R.layout.dialog_new_rp. The views are a background image, a collect image, a light
 * image, and unit and value texts. Overloads without a component pass DataBindingUtil's default
 * component to the ones that take one. Those overloads delegate to ViewDataBinding.inflateInternal
 * for fresh inflation or to the protected bind for an existing view. All five fields are final and
 * set only in the constructor.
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

public abstract class DialogNewRpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  /**
   * The arguments are in alphabetical field order. The three ImageViews and the two TextViews
   * share types, so a wrong order would not fail a cast.
   */
  protected DialogNewRpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivCollect, ImageView ivLight, TextView tvUnit, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivCollect = ivCollect;
    this.ivLight = ivLight;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @NonNull
  public static DialogNewRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component. When attachToRoot is true the tree is
    // added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewRpBinding>inflateInternal(inflater, R.layout.dialog_new_rp, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewRpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached tree, and the caller attaches binding.getRoot() itself.
    return ViewDataBinding.<DialogNewRpBinding>inflateInternal(inflater, R.layout.dialog_new_rp, null, false, component);
  }

  public static DialogNewRpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewRpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is cast to this type, so it should be the root of a dialog_new_rp tree.
    return (DialogNewRpBinding)bind(component, view, R.layout.dialog_new_rp);
  }
}
