/*
 * Exposes the views of the dialog_finish_food layout as public final fields and builds the binding
 * either by inflating that layout or by wrapping a view already inflated from it. All inflate
 * overloads reach DataBindingUtil.inflate with R.layout.dialog_finish_food, and both bind
 * overloads reach ViewDataBinding.bind with that id. Any overload without a DataBindingComponent
 * passes DataBindingUtil.getDefaultComponent(). DialogFinishFoodBindingImpl finds the views and
 * hands them in through the protected constructor.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.R;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewBold;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewRegular;

public abstract class DialogFinishFoodBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout01;

  @NonNull
  public final TextViewRegular tvCancel;

  @NonNull
  public final TextViewBold tvDuration;

  @NonNull
  public final TextViewBold tvRealTime;

  @NonNull
  public final TextViewBold tvTitle;

  /**
   * Receives views the subclass has already located; _localFieldCount is 0 when called from
   * DialogFinishFoodBindingImpl, since no observable fields are tracked.
   */
  protected DialogFinishFoodBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layout01, TextViewRegular tvCancel,
      TextViewBold tvDuration, TextViewBold tvRealTime, TextViewBold tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout01 = layout01;
    this.tvCancel = tvCancel;
    this.tvDuration = tvDuration;
    this.tvRealTime = tvRealTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFinishFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root; otherwise root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static DialogFinishFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DialogFinishFoodBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_finish_food, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogFinishFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFinishFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses no parent and does not attach, so the caller is responsible for placing
    // binding.getRoot() somewhere.
    return (DialogFinishFoodBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_finish_food, null, false, bindingComponent);
  }

  public static DialogFinishFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFinishFoodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view of this layout without re-inflating; the cast requires the returned
    // binding to be this type.
    return (DialogFinishFoodBinding)bind(bindingComponent, view, R.layout.dialog_finish_food);
  }
}
