/*
 * Holds the views of the dialog_done_stage layout as public final fields and builds the binding in
 * one of two ways: by inflating that layout or by attaching to a view that already has it. Each
 * inflate overload ends in DataBindingUtil.inflate with R.layout.dialog_done_stage, and each bind
 * overload ends in ViewDataBinding.bind with the same layout id. Overloads that take no
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(). DialogDoneStageBindingImpl
 * looks up the views and fills the fields through the protected constructor.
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
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.CircularSeekBar;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewBold;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewRegular;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewSemiBold;

public abstract class DialogDoneStageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout01;

  @NonNull
  public final CircularSeekBar seekTime;

  @NonNull
  public final TextViewSemiBold tvMess;

  @NonNull
  public final TextViewBold tvNext;

  @NonNull
  public final TextViewRegular tvNextStage;

  @NonNull
  public final TextViewBold tvTime;

  @NonNull
  public final TextViewBold tvTitle;

  /**
   * Receives views the subclass has already found in the tree; _localFieldCount is the number of
   * observable fields the subclass tracks, which DialogDoneStageBindingImpl passes as 0.
   */
  protected DialogDoneStageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layout01, CircularSeekBar seekTime,
      TextViewSemiBold tvMess, TextViewBold tvNext, TextViewRegular tvNextStage, TextViewBold tvTime,
      TextViewBold tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout01 = layout01;
    this.seekTime = seekTime;
    this.tvMess = tvMess;
    this.tvNext = tvNext;
    this.tvNextStage = tvNextStage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDoneStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, root becomes the parent of the inflated view; otherwise root only
   * supplies layout parameters, and a null root gives none.
   */
  @NonNull
  public static DialogDoneStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DialogDoneStageBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_done_stage, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogDoneStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDoneStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attaching, so the caller must place binding.getRoot() in a
    // window or container itself.
    return (DialogDoneStageBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_done_stage, null, false, bindingComponent);
  }

  public static DialogDoneStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDoneStageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from dialog_done_stage instead of inflating a second copy; the
    // result is cast, so it must be this binding type.
    return (DialogDoneStageBinding)bind(bindingComponent, view, R.layout.dialog_done_stage);
  }
}
