/*
 * Gives typed access to the two views of item_user_liked, an image and a like-count text view, and
 * supplies the static factories for that layout. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, both with
 * R.layout.item_user_liked. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass sets both fields once through the protected
 * constructor.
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
import com.renrilix.happystep.R;

public abstract class ItemUserLikedBinding extends ViewDataBinding {
  @NonNull public final ImageView image;
  @NonNull public final TextView tvLikeNum;

  /**
   * The two views arrive already cast, image before tvLikeNum.
   */
  protected ItemUserLikedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView tvLikeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvLikeNum = tvLikeNum;
  }

  /**
   * attachToRoot true makes root the parent of the inflated view. With false, a non-null root only
   * contributes layout parameters.
   */
  @NonNull
  public static ItemUserLikedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserLikedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserLikedBinding>inflateInternal(inflater, R.layout.item_user_liked, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserLikedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must add the returned root to a container.
   */
  @Deprecated
  @NonNull
  public static ItemUserLikedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUserLikedBinding>inflateInternal(inflater, R.layout.item_user_liked, null, false, component);
  }

  public static ItemUserLikedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses this layout's id so the binding produced for the view is an ItemUserLikedBinding.
   */
  @Deprecated
  public static ItemUserLikedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserLikedBinding)bind(component, view, R.layout.item_user_liked);
  }
}
