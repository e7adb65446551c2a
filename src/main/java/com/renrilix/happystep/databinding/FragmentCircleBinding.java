/*
 * Holds the TabLayout, a TextView and the ViewPager2 of the fragment_circle layout as final
 * fields, set once by the constructor. Static inflate and bind factories produce bindings for that
 * layout; those lacking a component argument use DataBindingUtil's default component and forward
 * to the overload that accepts one, which delegates to ViewDataBinding.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.renrilix.happystep.R;

public abstract class FragmentCircleBinding extends ViewDataBinding {
  @NonNull public final TabLayout tabLayout;
  @NonNull public final TextView tvMyPublish;
  @NonNull public final ViewPager2 viewpager;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the three views are supplied already
   * found.
   */
  protected FragmentCircleBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, TextView tvMyPublish, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tvMyPublish = tvMyPublish;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<FragmentCircleBinding>inflateInternal(inflater, R.layout.fragment_circle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentCircleBinding>inflateInternal(inflater, R.layout.fragment_circle, null, false, component);
  }

  public static FragmentCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from fragment_circle for the cast to this type to hold.
    return (FragmentCircleBinding)bind(component, view, R.layout.fragment_circle);
  }
}
