/*
 * Gives typed access to twelve views of activity_suggestion: one EditText, eight ImageViews and
 * three TextViews. The views come from a tree built by inflate or an existing tree wrapped by
 * bind. The overloads without a component forward DataBindingUtil's default component. All view
 * fields are final and assigned once, in the constructor's parameter order.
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

public abstract class ActivitySuggestionBinding extends ViewDataBinding {
  @NonNull public final EditText edittext;
  /**
   * iv1 to iv3 and ivDelete1 to ivDelete3 are separate fields, not arrays, so code that works on
   * the n-th image has to pick the field itself.
   */
  @NonNull public final ImageView iv1;
  @NonNull public final ImageView iv2;
  @NonNull public final ImageView iv3;
  @NonNull public final ImageView ivBack;
  @NonNull public final ImageView ivDelete1;
  @NonNull public final ImageView ivDelete2;
  @NonNull public final ImageView ivDelete3;
  @NonNull public final ImageView ivUpload;
  @NonNull public final TextView tvImgnum;
  @NonNull public final TextView tvSubmit;
  @NonNull public final TextView tvTextnum;

  /**
   * The twelve view arguments follow the three base arguments in alphabetical field order, which
   * is how the subclass matches array slots to fields.
   */
  protected ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edittext, ImageView iv1, ImageView iv2, ImageView iv3, ImageView ivBack, ImageView ivDelete1, ImageView ivDelete2, ImageView ivDelete3, ImageView ivUpload, TextView tvImgnum, TextView tvSubmit, TextView tvTextnum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittext = edittext;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivBack = ivBack;
    this.ivDelete1 = ivDelete1;
    this.ivDelete2 = ivDelete2;
    this.ivDelete3 = ivDelete3;
    this.ivUpload = ivUpload;
    this.tvImgnum = tvImgnum;
    this.tvSubmit = tvSubmit;
    this.tvTextnum = tvTextnum;
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters.
    return ViewDataBinding.<ActivitySuggestionBinding>inflateInternal(inflater, R.layout.activity_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is returned with no parent, and the caller must add it to a container.
    return ViewDataBinding.<ActivitySuggestionBinding>inflateInternal(inflater, R.layout.activity_suggestion, null, false, component);
  }

  public static ActivitySuggestionBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component when none is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the lookup produces; the cast assumes it is this type.
    return (ActivitySuggestionBinding)bind(component, view, R.layout.activity_suggestion);
  }
}
