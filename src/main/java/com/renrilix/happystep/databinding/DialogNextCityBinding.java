/*
 * Exposes two TextViews of the dialog_next_city layout, tvCollectDouble and tvTitle, as final
 * fields set once in the constructor. The inflate overloads build a new tree from that layout, and
 * the bind overloads wrap one already inflated. Each short overload supplies the default
 * DataBindingComponent and forwards to its deprecated counterpart, so every path resolves the same
 * layout id.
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

public abstract class DialogNextCityBinding extends ViewDataBinding {
  @NonNull public final TextView tvCollectDouble;
  @NonNull public final TextView tvTitle;

  /**
   * Both views are passed in already located; the base class receives only the component, the root
   * and the observed-field count.
   */
  protected DialogNextCityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCollectDouble, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCollectDouble = tvCollectDouble;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNextCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNextCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<DialogNextCityBinding>inflateInternal(inflater, R.layout.dialog_next_city, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNextCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNextCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the root detached until the caller attaches it.
    return ViewDataBinding.<DialogNextCityBinding>inflateInternal(inflater, R.layout.dialog_next_city, null, false, component);
  }

  public static DialogNextCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNextCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from this layout and casts the result to this type.
    return (DialogNextCityBinding)bind(component, view, R.layout.dialog_next_city);
  }
}
