/*
 * Declares three ImageViews and a TextView of the dialog_sex_choose layout as final fields, and
 * offers static factories that inflate that layout or bind a view inflated from it. Factories
 * without a component fetch DataBindingUtil's default one and forward to the overload that takes
 * it; those call into ViewDataBinding and return the result typed as this class.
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

public abstract class DialogSexChooseBinding extends ViewDataBinding {
  @NonNull public final ImageView ivClose;
  @NonNull public final ImageView ivFemale;
  @NonNull public final ImageView ivMale;
  @NonNull public final TextView tvOk;

  /**
   * Receives views the subclass has already located; _localFieldCount goes to ViewDataBinding to
   * size its observer slots.
   */
  protected DialogSexChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivFemale, ImageView ivMale, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogSexChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSexChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSexChooseBinding>inflateInternal(inflater, R.layout.dialog_sex_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSexChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSexChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached root that has no parent
    // layout parameters.
    return ViewDataBinding.<DialogSexChooseBinding>inflateInternal(inflater, R.layout.dialog_sex_choose, null, false, component);
  }

  public static DialogSexChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSexChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from dialog_sex_choose; the cast narrows the generic binding.
    return (DialogSexChooseBinding)bind(component, view, R.layout.dialog_sex_choose);
  }
}
