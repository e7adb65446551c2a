/*
 * Exposes the single ImageView of the item_scenic_item layout as ivScenic. Static factories
 * inflate that layout or bind an existing view of it. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding with R.layout.item_scenic_item and cast the result. ItemScenicItemBindingImpl
 * fills ivScenic through the protected constructor.
 */
package com.renrilix.happystep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrilix.happystep.R;

public abstract class ItemScenicItemBinding extends ViewDataBinding {
  @NonNull public final ImageView ivScenic;

  /**
   * Hands the root and the local field count to ViewDataBinding before storing the image view.
   */
  protected ItemScenicItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivScenic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScenic = ivScenic;
  }

  @NonNull
  public static ItemScenicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScenicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false with a non-null root only borrows
    // its layout parameters.
    return ViewDataBinding.<ItemScenicItemBinding>inflateInternal(inflater, R.layout.item_scenic_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScenicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScenicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemScenicItemBinding>inflateInternal(inflater, R.layout.item_scenic_item, null, false, component);
  }

  public static ItemScenicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScenicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated item_scenic_item layout.
    return (ItemScenicItemBinding)bind(component, view, R.layout.item_scenic_item);
  }
}
