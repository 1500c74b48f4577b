/*
 * Holds typed references to the views of the dialog_input_food_prog layout: two EditTextLight
 * inputs, a RelativeLayout, and three text views named for cancel, next and the title. The static
 * inflate and bind overloads build the binding either by inflating that layout or by wrapping a
 * view already inflated from it. Every overload that takes no component supplies DataBindingUtil's
 * default component and forwards to the fuller form. The concrete subclass fills the fields
 * through the protected constructor, choosing which found view goes to which field.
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
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.edittexts.EditTextLight;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewBold;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewRegular;

public abstract class DialogInputFoodProgBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final afterwards; the subclass passes the matching view
   * for each field.
   */
  @NonNull
  public final EditTextLight edtDescription;

  @NonNull
  public final EditTextLight edtFoodName;

  @NonNull
  public final RelativeLayout layout01;

  @NonNull
  public final TextViewRegular tvCancel;

  @NonNull
  public final TextViewBold tvNext;

  @NonNull
  public final TextViewBold tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the subclass passes
   * 0.
   */
  protected DialogInputFoodProgBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditTextLight edtDescription, EditTextLight edtFoodName,
      RelativeLayout layout01, TextViewRegular tvCancel, TextViewBold tvNext,
      TextViewBold tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDescription = edtDescription;
    this.edtFoodName = edtFoodName;
    this.layout01 = layout01;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogInputFoodProgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without their own DataBindingComponent get the same
    // result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInputFoodProgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates the layout into root and attaches it only when attachToRoot is true; the generic
    // result is cast to this type.
    return (DialogInputFoodProgBinding)DataBindingUtil.<DialogInputFoodProgBinding>inflate(inflater, R.layout.dialog_input_food_prog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogInputFoodProgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInputFoodProgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the returned root is attached nowhere and the inflater
    // applies no parent's layout parameters to it.
    return (DialogInputFoodProgBinding)DataBindingUtil.<DialogInputFoodProgBinding>inflate(inflater, R.layout.dialog_input_food_prog, null, false, bindingComponent);
  }

  public static DialogInputFoodProgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogInputFoodProgBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Calls ViewDataBinding's static bind with this layout id to build a binding around a view
    // that is already inflated.
    return (DialogInputFoodProgBinding)bind(bindingComponent, view, R.layout.dialog_input_food_prog);
  }
}
