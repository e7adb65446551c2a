/*
 * Gives typed access to four views of activity_step_record_count: the ImageView ivBack, a
 * MagicIndicator, a RecyclerView and the TextView tvStepCount. Callers get an instance from
 * inflate, which builds the view tree, or from bind, which wraps an existing one. The overloads
 * without a component forward DataBindingUtil's default component. Each view field is final and
 * set once in the constructor.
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
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityStepRecordCountBinding extends ViewDataBinding {
  @NonNull public final ImageView ivBack;
  @NonNull public final MagicIndicator magicIndicator;
  /**
   * The field is named recycleView to match the id recycle_view that the subclass maps to it.
   */
  @NonNull public final RecyclerView recycleView;
  @NonNull public final TextView tvStepCount;

  /**
   * The view parameters come in alphabetical field order, not layout order, so the subclass passes
   * array slots 1, 3, 4, 2.
   */
  protected ActivityStepRecordCountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, MagicIndicator magicIndicator, RecyclerView recycleView, TextView tvStepCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
    this.recycleView = recycleView;
    this.tvStepCount = tvStepCount;
  }

  @NonNull
  public static ActivityStepRecordCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStepRecordCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root: root gives layout parameters, but the tree is not
    // added to it.
    return ViewDataBinding.<ActivityStepRecordCountBinding>inflateInternal(inflater, R.layout.activity_step_record_count, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStepRecordCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStepRecordCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller must attach the returned root.
    return ViewDataBinding.<ActivityStepRecordCountBinding>inflateInternal(inflater, R.layout.activity_step_record_count, null, false, component);
  }

  public static ActivityStepRecordCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepRecordCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is this type.
    return (ActivityStepRecordCountBinding)bind(component, view, R.layout.activity_step_record_count);
  }
}
