/*
 * Gives typed access to the thirteen id-bearing views of the activity_walking layout: four
 * ImageViews for continue, finish, pause and pause tips, a VideoAwardProgressView, and a
 * ConstraintLayout. The remaining seven are TextViews for the countdown, distance, energy, speed,
 * time, walk status and walk type. The inflate overloads build the tree from that layout, and the
 * bind overloads wrap an existing one. The short forms add the default DataBindingComponent and
 * forward to the deprecated forms, and the subclass supplies every view to the constructor, which
 * stores them in final fields.
 */
package com.renrilix.happystep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrilix.happystep.R;
import com.renrilix.happystep.ui.custom.VideoAwardProgressView;

public abstract class ActivityWalkingBinding extends ViewDataBinding {
  @NonNull public final ImageView ivContinue;
  @NonNull public final ImageView ivFinish;
  @NonNull public final ImageView ivPause;
  @NonNull public final ImageView ivPauseTips;
  /**
   * This is an app-defined view; the layout must declare this class at this id for the subclass's
   * cast to succeed.
   */
  @NonNull public final VideoAwardProgressView progress;
  @NonNull public final TextView tvCountDown;
  @NonNull public final TextView tvDistance;
  @NonNull public final TextView tvEnergy;
  @NonNull public final TextView tvSpeed;
  @NonNull public final TextView tvTime;
  @NonNull public final TextView tvWalkStatus;
  @NonNull public final TextView tvWalkType;
  @NonNull public final ConstraintLayout walkConstraintLayout;

  /**
   * The thirteen view parameters arrive in alphabetical field order, so the subclass must reorder
   * its slots to match.
   */
  protected ActivityWalkingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivContinue, ImageView ivFinish, ImageView ivPause, ImageView ivPauseTips, VideoAwardProgressView progress, TextView tvCountDown, TextView tvDistance, TextView tvEnergy, TextView tvSpeed, TextView tvTime, TextView tvWalkStatus, TextView tvWalkType, ConstraintLayout walkConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContinue = ivContinue;
    this.ivFinish = ivFinish;
    this.ivPause = ivPause;
    this.ivPauseTips = ivPauseTips;
    this.progress = progress;
    this.tvCountDown = tvCountDown;
    this.tvDistance = tvDistance;
    this.tvEnergy = tvEnergy;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
    this.tvWalkStatus = tvWalkStatus;
    this.tvWalkType = tvWalkType;
    this.walkConstraintLayout = walkConstraintLayout;
  }

  @NonNull
  public static ActivityWalkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityWalkingBinding>inflateInternal(inflater, R.layout.activity_walking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root stays detached until the caller adds it.
    return ViewDataBinding.<ActivityWalkingBinding>inflateInternal(inflater, R.layout.activity_walking, null, false, component);
  }

  public static ActivityWalkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalkingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to views already inflated from this layout rather than creating new ones.
    return (ActivityWalkingBinding)bind(component, view, R.layout.activity_walking);
  }
}
