/*
 * Holds typed references to the views of the activity_web layout: a back ImageView, a title
 * TextView, a plain View for the title area and a WebView. The inflate overloads create the tree
 * from that layout, and the bind overloads attach to views already inflated from it. The short
 * overloads fill in the default DataBindingComponent and forward to the deprecated ones. All four
 * fields are final and assigned once in the constructor.
 */
package com.renrilix.happystep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrilix.happystep.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull public final ImageView ivBack;
  @NonNull public final TextView tvTitle;
  /**
   * Typed only as View, so callers get the base View API without a cast.
   */
  @NonNull public final View viewTitle;
  @NonNull public final WebView webView;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvTitle, View viewTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root when one is given, attaching only if attachToRoot is true.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps existing views rather than inflating new ones, and casts the result to this binding
    // type.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
