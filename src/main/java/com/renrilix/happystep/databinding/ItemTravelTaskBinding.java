/*
 * Exposes the views of item_travel_task as final fields: an icon, three text views and a
 * LinearLayout. It also provides static factories that inflate the layout or bind an existing
 * view. Every path ends in ViewDataBinding, either inflateInternal or bind, with
 * R.layout.item_travel_task. The overloads without a component default to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemTravelTaskBinding extends ViewDataBinding {
  @NonNull public final ImageView ivIcon;
  @NonNull public final TextView tvBtn;
  @NonNull public final TextView tvReward;
  @NonNull public final TextView tvTitle;
  /**
   * Declared as LinearLayout, so the Impl's cast of its slot requires that view to be a
   * LinearLayout in the layout.
   */
  @NonNull public final LinearLayout viewBg;

  protected ItemTravelTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvBtn, TextView tvReward, TextView tvTitle, LinearLayout viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvBtn = tvBtn;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  /**
   * Delegates with the default component. attachToRoot true adds the view to root, and false only
   * borrows root's layout parameters when root is not null.
   */
  @NonNull
  public static ItemTravelTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTravelTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTravelTaskBinding>inflateInternal(inflater, R.layout.item_travel_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTravelTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the root-taking form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ItemTravelTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTravelTaskBinding>inflateInternal(inflater, R.layout.item_travel_task, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_travel_task, using the default component.
   */
  public static ItemTravelTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTravelTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTravelTaskBinding)bind(component, view, R.layout.item_travel_task);
  }
}
