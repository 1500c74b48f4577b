/*
 * Exposes the clock dialog's circular seek bar, its time text and its save and cancel actions as
 * fields, which the Impl subclass supplies.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.CircularSeekBar;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewBold;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewRegular;

/**
 * Holds the views of the dialog_clock layout that have ids; each field is final and set once in
 * the constructor.
 */
public abstract class DialogClockBinding extends ViewDataBinding {
  @NonNull
  public final CircularSeekBar seekTime;

  @NonNull
  public final TextViewRegular tvCancel;

  @NonNull
  public final TextViewBold tvSave;

  @NonNull
  public final TextViewBold tvTime;

  /**
   * Order is alphabetical by field name: seekTime, tvCancel, tvSave, tvTime. Subclasses must pass
   * the slots in that sequence.
   */
  protected DialogClockBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircularSeekBar seekTime, TextViewRegular tvCancel, TextViewBold tvSave, TextViewBold tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekTime = seekTime;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
  }
}
