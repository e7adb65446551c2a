/*
 * Gives typed access to the twenty-one named views of the fragment_travel layout, kept as public
 * final fields set once in the constructor. inflate builds the tree from R.layout.fragment_travel
 * and returns its binding, while bind wraps a tree already on hand. The overloads without a
 * component pass DataBindingUtil's default component and forward to the deprecated
 * component-taking variants, which hold the actual calls into ViewDataBinding.
 */
package com.renrilix.happystep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renrilix.happystep.R;

public abstract class FragmentTravelBinding extends ViewDataBinding {
  @NonNull public final FrameLayout frameLayout;
  @NonNull public final ImageView ivBtnGo;
  @NonNull public final ImageView ivHowtoplay;
  @NonNull public final ImageView ivHuman;
  @NonNull public final ImageView ivJuice;
  @NonNull public final ImageView ivPhoto;
  @NonNull public final ImageView ivRestHouse;
  @NonNull public final ImageView ivRp;
  @NonNull public final ImageView ivTravelFund;
  @NonNull public final ImageView ivTravelMap;
  @NonNull public final ImageView ivUpgradeImage;
  /**
   * The two RecyclerView fields are distinct views from different ids. Both have the same type, so
   * the compiler cannot catch a swap between them.
   */
  @NonNull public final RecyclerView recyclerViewScenic;
  @NonNull public final RecyclerView recyclerViewTask;
  @NonNull public final TextView tvCountdown;
  @NonNull public final TextView tvCurrentLocation;
  @NonNull public final TextView tvJuiceStep;
  @NonNull public final TextView tvRpCountdown;
  @NonNull public final TextView tvStepAvailable;
  @NonNull public final TextView tvTotalStep;
  @NonNull public final TextView tvTotalStepKey;
  @NonNull public final TextView tvTravelFundIndex;

  /**
   * Parameter order decides which cast slot lands in which field. Ten ImageView and eight TextView
   * parameters sit side by side, so a reordering that keeps types still compiles but wires the
   * wrong views.
   */
  protected FragmentTravelBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, ImageView ivBtnGo, ImageView ivHowtoplay, ImageView ivHuman, ImageView ivJuice, ImageView ivPhoto, ImageView ivRestHouse, ImageView ivRp, ImageView ivTravelFund, ImageView ivTravelMap, ImageView ivUpgradeImage, RecyclerView recyclerViewScenic, RecyclerView recyclerViewTask, TextView tvCountdown, TextView tvCurrentLocation, TextView tvJuiceStep, TextView tvRpCountdown, TextView tvStepAvailable, TextView tvTotalStep, TextView tvTotalStepKey, TextView tvTravelFundIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBtnGo = ivBtnGo;
    this.ivHowtoplay = ivHowtoplay;
    this.ivHuman = ivHuman;
    this.ivJuice = ivJuice;
    this.ivPhoto = ivPhoto;
    this.ivRestHouse = ivRestHouse;
    this.ivRp = ivRp;
    this.ivTravelFund = ivTravelFund;
    this.ivTravelMap = ivTravelMap;
    this.ivUpgradeImage = ivUpgradeImage;
    this.recyclerViewScenic = recyclerViewScenic;
    this.recyclerViewTask = recyclerViewTask;
    this.tvCountdown = tvCountdown;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvJuiceStep = tvJuiceStep;
    this.tvRpCountdown = tvRpCountdown;
    this.tvStepAvailable = tvStepAvailable;
    this.tvTotalStep = tvTotalStep;
    this.tvTotalStepKey = tvTotalStepKey;
    this.tvTravelFundIndex = tvTravelFundIndex;
  }

  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_travel fixes which layout is inflated, so the returned binding always
    // matches the fields above.
    return ViewDataBinding.<FragmentTravelBinding>inflateInternal(inflater, R.layout.fragment_travel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the same layout with no parent, so the result is detached and gets no layout params
    // from a container.
    return ViewDataBinding.<FragmentTravelBinding>inflateInternal(inflater, R.layout.fragment_travel, null, false, component);
  }

  public static FragmentTravelBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_travel tree for the cast in the overload below to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTravelBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding registered for fragment_travel, and the cast narrows it to this
    // type.
    return (FragmentTravelBinding)bind(component, view, R.layout.fragment_travel);
  }
}
