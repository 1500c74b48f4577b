/*
 * Exposes the confirm dialog's message text and its save and cancel actions as fields, which the
 * Impl subclass fills.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewBold;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewRegular;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewSemiBold;

/**
 * Holds the views of the dialog_confirm_dialog layout that have ids; each field is final and set once in
 * the constructor.
 */
public abstract class DialogConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextViewRegular tvCancel;

  @NonNull
  public final TextViewSemiBold tvMess;

  @NonNull
  public final TextViewBold tvSave;

  /**
   * Arguments follow the alphabetical field order tvCancel, tvMess, tvSave. That order does not
   * match their slot numbers.
   */
  protected DialogConfirmDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextViewRegular tvCancel, TextViewSemiBold tvMess, TextViewBold tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvMess = tvMess;
    this.tvSave = tvSave;
  }
}
