/*
 * Gives typed access to the seven named views of the item_circle layout: three ImageViews and four
 * TextViews, assigned once in the constructor and public and final afterwards. inflate creates a
 * fresh tree from R.layout.item_circle, and bind wraps one already inflated. The short overloads
 * supply DataBindingUtil's default component and forward to the deprecated ones that call into
 * ViewDataBinding.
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

public abstract class ItemCircleBinding extends ViewDataBinding {
  @NonNull public final ImageView ivAvator;
  @NonNull public final ImageView ivLike;
  @NonNull public final ImageView ivPhoto;
  @NonNull public final TextView tvCount;
  @NonNull public final TextView tvLocation;
  @NonNull public final TextView tvNickname;
  @NonNull public final TextView tvPublishTime;

  /**
   * The subclass must pass views in this order. Because three ImageView and four TextView
   * parameters come in runs, a same-type swap compiles but binds the wrong view.
   */
  protected ItemCircleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvator, ImageView ivLike, ImageView ivPhoto, TextView tvCount, TextView tvLocation, TextView tvNickname, TextView tvPublishTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvator = ivAvator;
    this.ivLike = ivLike;
    this.ivPhoto = ivPhoto;
    this.tvCount = tvCount;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
    this.tvPublishTime = tvPublishTime;
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need only the inflater and parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree under root; false leaves it detached.
    return ViewDataBinding.<ItemCircleBinding>inflateInternal(inflater, R.layout.item_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller must add the returned root to a container.
    return ViewDataBinding.<ItemCircleBinding>inflateInternal(inflater, R.layout.item_circle, null, false, component);
  }

  public static ItemCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving item_circle to a subclass of this type.
    return (ItemCircleBinding)bind(component, view, R.layout.item_circle);
  }
}
