/*
 * Exposes two views of the dialog_new_rp_unopen layout, a ConstraintLayout and a value TextView,
 * as final fields. Instances come from the inflate overloads, which build a fresh tree from that
 * layout, or from the bind overloads, which wrap one already inflated. The short overloads add the
 * default DataBindingComponent and forward to the deprecated ones. The subclass locates both views
 * and passes them to the constructor.
 */
package com.renrilix.happystep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrilix.happystep.R;

public abstract class DialogNewRpUnopenBinding extends ViewDataBinding {
  @NonNull public final ConstraintLayout layout;
  @NonNull public final TextView tvValue;

  /**
   * The two views arrive already cast by the subclass; _localFieldCount sets how many observable
   * fields the base class tracks.
   */
  protected DialogNewRpUnopenBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layout, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.tvValue = tvValue;
  }

  @NonNull
  public static DialogNewRpUnopenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewRpUnopenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the new tree to root only when attachToRoot is true.
    return ViewDataBinding.<DialogNewRpUnopenBinding>inflateInternal(inflater, R.layout.dialog_new_rp_unopen, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewRpUnopenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewRpUnopenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must place getRoot() itself.
    return ViewDataBinding.<DialogNewRpUnopenBinding>inflateInternal(inflater, R.layout.dialog_new_rp_unopen, null, false, component);
  }

  public static DialogNewRpUnopenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewRpUnopenBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewRpUnopenBinding)bind(component, view, R.layout.dialog_new_rp_unopen);
  }
}
