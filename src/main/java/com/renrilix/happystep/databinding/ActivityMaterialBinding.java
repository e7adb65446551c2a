/*
 * Exposes the views of the activity_material layout as public fields and offers static ways to get
 * a binding, either by inflating the layout or by binding a view tree already inflated from it.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the deprecated overload that takes one. Inflation goes through inflateInternal with
 * R.layout.activity_material, and bind goes through the superclass bind with the same id, so the
 * library picks the concrete subclass registered for that layout.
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
import androidx.recyclerview.widget.RecyclerView;
import com.renrilix.happystep.R;

public abstract class ActivityMaterialBinding extends ViewDataBinding {
  /**
   * The three fields are assigned once in the constructor from views the subclass located, and
   * they are marked non-null.
   */
  @NonNull public final ImageView ivBack;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches and is passed
   * straight to ViewDataBinding.
   */
  protected ActivityMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic type argument makes inflateInternal's result come back already typed as this
    // binding.
    return ViewDataBinding.<ActivityMaterialBinding>inflateInternal(inflater, R.layout.activity_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and
    // gets no layout parameters from one.
    return ViewDataBinding.<ActivityMaterialBinding>inflateInternal(inflater, R.layout.activity_material, null, false, component);
  }

  public static ActivityMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a tree inflated from activity_material, since the result is cast
    // to this type.
    return (ActivityMaterialBinding)bind(component, view, R.layout.activity_material);
  }
}
