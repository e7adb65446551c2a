/*
 * Gives typed access to two views of activity_user_album: the ImageView ivBack and a RecyclerView.
 * A caller gets an instance from inflate, which creates a tree from the layout, or from bind,
 * which wraps an existing tree. The overloads without a component forward DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;
import com.renrilix.happystep.R;

public abstract class ActivityUserAlbumBinding extends ViewDataBinding {
  @NonNull public final ImageView ivBack;
  /**
   * Final and set once, from the view with the id recycler_view.
   */
  @NonNull public final RecyclerView recyclerView;

  /**
   * The subclass passes slots 1 and 2 here, in the same order as the fields.
   */
  protected ActivityUserAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityUserAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies only layout parameters; the tree stays
    // unattached.
    return ViewDataBinding.<ActivityUserAlbumBinding>inflateInternal(inflater, R.layout.activity_user_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityUserAlbumBinding>inflateInternal(inflater, R.layout.activity_user_album, null, false, component);
  }

  public static ActivityUserAlbumBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for activity_user_album is this type.
    return (ActivityUserAlbumBinding)bind(component, view, R.layout.activity_user_album);
  }
}
