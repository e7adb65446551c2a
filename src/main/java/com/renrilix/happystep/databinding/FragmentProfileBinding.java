/*
 * Gives typed access to the views of the fragment_profile layout through seventeen public final
 * fields, one per id, filled once by the constructor from the subclass. Callers get an instance
 * from inflate, which creates a new tree from R.layout.fragment_profile, or from bind, which wraps
 * a tree already inflated. The overloads without a component forward to DataBindingUtil's default
 * component and end in the deprecated component-taking variants. Code holding the binding reads
 * views straight from these fields instead of calling findViewById.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renrilix.happystep.R;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Each field's type must match the cast applied to its slot in FragmentProfileBindingImpl, or
   * construction fails with ClassCastException.
   */
  @NonNull public final TextView ad;
  @NonNull public final ConstraintLayout clBalance;
  @NonNull public final FrameLayout frameLayout;
  @NonNull public final ImageView ivAvator;
  @NonNull public final ImageView ivMsg;
  @NonNull public final ImageView ivSettings;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView tvBindWx;
  @NonNull public final TextView tvBtnWithdraw;
  @NonNull public final TextView tvMsgCount;
  @NonNull public final TextView tvNickname;
  @NonNull public final TextView tvValue;
  @NonNull public final TextView tvValueUnit;
  @NonNull public final TextView view1;
  @NonNull public final TextView view2;
  @NonNull public final TextView view3;
  @NonNull public final TextView view4;

  /**
   * Parameter order is the order in which the subclass passes its cast array slots. Reordering
   * here without changing the call site assigns views to the wrong fields, and only type
   * mismatches would surface as errors.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ad, ConstraintLayout clBalance, FrameLayout frameLayout, ImageView ivAvator, ImageView ivMsg, ImageView ivSettings, RecyclerView recyclerView, TextView tvBindWx, TextView tvBtnWithdraw, TextView tvMsgCount, TextView tvNickname, TextView tvValue, TextView tvValueUnit, TextView view1, TextView view2, TextView view3, TextView view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ad = ad;
    this.clBalance = clBalance;
    this.frameLayout = frameLayout;
    this.ivAvator = ivAvator;
    this.ivMsg = ivMsg;
    this.ivSettings = ivSettings;
    this.recyclerView = recyclerView;
    this.tvBindWx = tvBindWx;
    this.tvBtnWithdraw = tvBtnWithdraw;
    this.tvMsgCount = tvMsgCount;
    this.tvNickname = tvNickname;
    this.tvValue = tvValue;
    this.tvValueUnit = tvValueUnit;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. False keeps it detached but still uses root to
    // size layout params.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned detached with no
    // parent-derived layout params.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view inflated elsewhere. The cast relies on the layout id resolving to this
    // binding type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
