/*
 * Exposes the food program details dialog's title, description, duration and its edit and cancel
 * actions as fields, which the Impl subclass supplies.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewBold;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewRegular;

/**
 * Holds the views of the dialog_details_food_prog layout that have ids; each field is final and set once in
 * the constructor.
 */
public abstract class DialogDetailsFoodProgBinding extends ViewDataBinding {
  @NonNull
  public final TextViewRegular tvCancel;

  @NonNull
  public final TextViewRegular tvDescription;

  @NonNull
  public final TextViewRegular tvDuration;

  @NonNull
  public final TextViewBold tvEdit;

  @NonNull
  public final TextViewBold tvTitle;

  /**
   * Three TextViewRegular arguments come first, in alphabetical order; swapping tvDescription and
   * tvDuration would still compile but would cross the fields.
   */
  protected DialogDetailsFoodProgBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextViewRegular tvCancel, TextViewRegular tvDescription, TextViewRegular tvDuration, TextViewBold tvEdit, TextViewBold tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }
}
