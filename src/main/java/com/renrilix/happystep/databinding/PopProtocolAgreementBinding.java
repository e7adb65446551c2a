/*
 * Gives typed access to the three TextViews of the pop_protocol_agreement layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and bind wraps a view
 * already inflated from it. The fields are filled through the protected constructor by a subclass
 * such as PopProtocolAgreementBindingImpl, in the order tvBtnIknown, tvContent, tvExit.
 */
package com.renrilix.happystep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrilix.happystep.R;

public abstract class PopProtocolAgreementBinding extends ViewDataBinding {
  @NonNull public final TextView tvBtnIknown;
  @NonNull public final TextView tvContent;
  @NonNull public final TextView tvExit;

  /**
   * Subclasses pass in views they have already found; _localFieldCount is how many observable
   * fields the binding watches.
   */
  protected PopProtocolAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBtnIknown, TextView tvContent, TextView tvExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtnIknown = tvBtnIknown;
    this.tvContent = tvContent;
    this.tvExit = tvExit;
  }

  @NonNull
  public static PopProtocolAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopProtocolAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned view is
    // not added to it.
    return ViewDataBinding.<PopProtocolAgreementBinding>inflateInternal(inflater, R.layout.pop_protocol_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static PopProtocolAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopProtocolAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and stays detached.
    return ViewDataBinding.<PopProtocolAgreementBinding>inflateInternal(inflater, R.layout.pop_protocol_agreement, null, false, component);
  }

  public static PopProtocolAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopProtocolAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a pop_protocol_agreement layout, because the cast assumes the
    // binding found for it is of this type.
    return (PopProtocolAgreementBinding)bind(component, view, R.layout.pop_protocol_agreement);
  }
}
