/*
 * Exposes the five views of the dialog_next_scenic layout as final fields and gives static ways to
 * get a binding, either by inflating that layout or by binding a view already inflated from it.
 * The overloads without a component argument pass DataBindingUtil's default component to their
 * counterparts, which delegate to ViewDataBinding and cast the result to this type. The fields are
 * assigned only in the constructor, so a binding never switches to another view tree.
 */
package com.renrilix.happystep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrilix.happystep.R;

public abstract class DialogNextScenicBinding extends ViewDataBinding {
  @NonNull public final FrameLayout frameLayout;
  @NonNull public final TextView tvCollectCommon;
  @NonNull public final TextView tvCollectDouble;
  @NonNull public final TextView tvReward;
  @NonNull public final TextView tvTitle;

  /**
   * _localFieldCount sizes the superclass's table of observed fields; the views arrive already
   * looked up by the subclass.
   */
  protected DialogNextScenicBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, TextView tvCollectCommon, TextView tvCollectDouble, TextView tvReward, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.tvCollectCommon = tvCollectCommon;
    this.tvCollectDouble = tvCollectDouble;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNextScenicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNextScenicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only supplies layout parameters; when true the new
    // view is added to it.
    return ViewDataBinding.<DialogNextScenicBinding>inflateInternal(inflater, R.layout.dialog_next_scenic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNextScenicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNextScenicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNextScenicBinding>inflateInternal(inflater, R.layout.dialog_next_scenic, null, false, component);
  }

  public static DialogNextScenicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNextScenicBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNextScenicBinding)bind(component, view, R.layout.dialog_next_scenic);
  }
}
