/*
 * Offers typed access to four views of the activity_set_targetstep layout: an EditText, a back
 * ImageView and two TextViews. Static inflate and bind methods produce instances. The overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * ones. Those pass R.layout.activity_set_targetstep to inflateInternal or to the superclass bind,
 * so the library builds the concrete subclass for that layout. The fields are final and filled
 * only by the protected constructor.
 */
package com.renrilix.happystep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrilix.happystep.R;

public abstract class ActivitySetTargetstepBinding extends ViewDataBinding {
  /**
   * Each field is a view the subclass located by id, marked non-null.
   */
  @NonNull public final EditText etTargetStep;
  @NonNull public final ImageView ivBack;
  @NonNull public final TextView tvSave;
  @NonNull public final TextView tvTitle;

  /**
   * Views arrive in field order, and the subclass maps slot numbers to this order.
   */
  protected ActivitySetTargetstepBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etTargetStep, ImageView ivBack, TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTargetStep = etTargetStep;
    this.ivBack = ivBack;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySetTargetstepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetTargetstepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. false only uses root for layout
    // parameters.
    return ViewDataBinding.<ActivitySetTargetstepBinding>inflateInternal(inflater, R.layout.activity_set_targetstep, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetTargetstepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetTargetstepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, returning an unattached tree.
    return ViewDataBinding.<ActivitySetTargetstepBinding>inflateInternal(inflater, R.layout.activity_set_targetstep, null, false, component);
  }

  public static ActivitySetTargetstepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetTargetstepBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from an activity_set_targetstep inflation for the cast to hold.
    return (ActivitySetTargetstepBinding)bind(component, view, R.layout.activity_set_targetstep);
  }
}
