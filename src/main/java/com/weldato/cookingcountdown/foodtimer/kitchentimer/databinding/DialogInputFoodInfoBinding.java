/*
 * Exposes the views of dialog_input_food_info, including a text field, an icon ImageView and two
 * text actions, as public final fields, and builds the binding by inflating that layout or by
 * binding an already inflated view. Every inflate overload goes through DataBindingUtil.inflate
 * with R.layout.dialog_input_food_info, and both bind overloads go through ViewDataBinding.bind
 * with the same id. Overloads lacking a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must supply all six views to the
 * protected constructor.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.R;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.edittexts.EditTextLight;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewBold;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewRegular;

public abstract class DialogInputFoodInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditTextLight edtFoodName;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RelativeLayout layout01;

  @NonNull
  public final TextViewRegular tvCancel;

  @NonNull
  public final TextViewBold tvSave;

  @NonNull
  public final TextViewBold tvTitle;

  /**
   * Receives views already found by a subclass; _localFieldCount is the number of observable
   * fields that subclass tracks.
   */
  protected DialogInputFoodInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditTextLight edtFoodName, ImageView imgIcon,
      RelativeLayout layout01, TextViewRegular tvCancel, TextViewBold tvSave, TextViewBold tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtFoodName = edtFoodName;
    this.imgIcon = imgIcon;
    this.layout01 = layout01;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogInputFoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, the inflated view joins root as a child; if false, root only
   * contributes layout parameters, and a null root contributes none.
   */
  @NonNull
  public static DialogInputFoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DialogInputFoodInfoBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_input_food_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogInputFoodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInputFoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached and without a parent, so binding.getRoot() must be placed by the caller.
    return (DialogInputFoodInfoBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_input_food_info, null, false, bindingComponent);
  }

  public static DialogInputFoodInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from dialog_input_food_info rather than inflating it again.
   */
  public static DialogInputFoodInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the binding built for this layout id is a DialogInputFoodInfoBinding.
    return (DialogInputFoodInfoBinding)bind(bindingComponent, view, R.layout.dialog_input_food_info);
  }
}
