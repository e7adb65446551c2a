/*
 * Gives static inflate and bind factories for R.layout.activity_image_sticke_v2 and holds fourteen
 * final references to views in that layout. These include a StickerView, a RangeSeekBar from
 * com.jaygoo.widget, a ScrollView and two ConstraintLayout views. The protected constructor
 * receives every view already located by the subclass and assigns each to its field once, so code
 * holding this binding reaches views directly instead of by lookup. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which pass the layout id to ViewDataBinding.
 */
package com.renrilix.happystep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jaygoo.widget.RangeSeekBar;
import com.renrilix.happystep.R;
import com.renrilix.happystep.ui.custom.sticker.StickerView;

public abstract class ActivityImageStickeV2Binding extends ViewDataBinding {
  /**
   * The two ConstraintLayout fields are distinct views, named after the ids cl_operation and
   * cl_result.
   */
  @NonNull public final ConstraintLayout clOperation;
  @NonNull public final ConstraintLayout clResult;
  @NonNull public final FrameLayout frameLayout;
  @NonNull public final ImageView image;
  @NonNull public final ImageView ivBack;
  @NonNull public final ImageView ivDragTip;
  @NonNull public final FrameLayout layoutImage;
  @NonNull public final ScrollView scrollView;
  @NonNull public final RangeSeekBar seekbar;
  @NonNull public final StickerView stickerView;
  @NonNull public final TextView tv2;
  @NonNull public final TextView tvCollectCommon;
  @NonNull public final TextView tvCollectDouble;
  @NonNull public final TextView tvFinish;

  /**
   * Parameters after _localFieldCount are in alphabetical order of field name, not the order of
   * the views in the layout, so callers must pass views in exactly this order. Types alone cannot
   * catch a swap between same-typed views such as the four TextViews.
   */
  protected ActivityImageStickeV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clOperation, ConstraintLayout clResult, FrameLayout frameLayout, ImageView image, ImageView ivBack, ImageView ivDragTip, FrameLayout layoutImage, ScrollView scrollView, RangeSeekBar seekbar, StickerView stickerView, TextView tv2, TextView tvCollectCommon, TextView tvCollectDouble, TextView tvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOperation = clOperation;
    this.clResult = clResult;
    this.frameLayout = frameLayout;
    this.image = image;
    this.ivBack = ivBack;
    this.ivDragTip = ivDragTip;
    this.layoutImage = layoutImage;
    this.scrollView = scrollView;
    this.seekbar = seekbar;
    this.stickerView = stickerView;
    this.tv2 = tv2;
    this.tvCollectCommon = tvCollectCommon;
    this.tvCollectDouble = tvCollectDouble;
    this.tvFinish = tvFinish;
  }

  @NonNull
  public static ActivityImageStickeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageStickeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityImageStickeV2Binding>inflateInternal(inflater, R.layout.activity_image_sticke_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageStickeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageStickeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageStickeV2Binding>inflateInternal(inflater, R.layout.activity_image_sticke_v2, null, false, component);
  }

  public static ActivityImageStickeV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageStickeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_image_sticke_v2.
    return (ActivityImageStickeV2Binding)bind(component, view, R.layout.activity_image_sticke_v2);
  }
}
