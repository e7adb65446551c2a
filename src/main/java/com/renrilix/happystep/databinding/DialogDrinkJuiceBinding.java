/*
 * Holds typed references to the juice dialog's views and provides static factories that inflate or
 * bind R.layout.dialog_drink_juice. The views are a frame container, a close image, title and
 * reward texts, and two plain Views for background and content. Calls without a component forward
 * to overloads that pass DataBindingUtil's default component. Those overloads use
 * ViewDataBinding.inflateInternal for new trees and the protected bind for existing ones. The
 * fields are final and assigned once by the constructor, so a subclass must supply all six views
 * together.
 */
package com.renrilix.happystep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilix.happystep.R;

public abstract class DialogDrinkJuiceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewBg and viewContent are typed only as View, so callers get no widget-specific methods on
   * them without their own cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewContent;

  /**
   * The arguments are in alphabetical field order. tvReward and tvTitle share the TextView type,
   * and viewBg and viewContent share View, so a swapped pair would compile and run with the roles
   * crossed.
   */
  protected DialogDrinkJuiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivClose, TextView tvReward, TextView tvTitle, View viewBg,
      View viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivClose = ivClose;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewContent = viewContent;
  }

  @NonNull
  public static DialogDrinkJuiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only takes layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDrinkJuiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDrinkJuiceBinding>inflateInternal(inflater, R.layout.dialog_drink_juice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDrinkJuiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDrinkJuiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent, which fits a dialog that installs the root view itself.
    return ViewDataBinding.<DialogDrinkJuiceBinding>inflateInternal(inflater, R.layout.dialog_drink_juice, null, false, component);
  }

  public static DialogDrinkJuiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDrinkJuiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is cast to this type, so it should be the root of a dialog_drink_juice tree.
    return (DialogDrinkJuiceBinding)bind(component, view, R.layout.dialog_drink_juice);
  }
}
