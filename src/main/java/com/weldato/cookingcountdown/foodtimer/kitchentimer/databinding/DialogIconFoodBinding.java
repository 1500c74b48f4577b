/*
 * Gives typed access to the views of dialog_icon_food, including a RecyclerView, through public
 * final fields, and creates the binding by inflating that layout or by binding a view already
 * inflated from it. The inflate overloads all call DataBindingUtil.inflate with
 * R.layout.dialog_icon_food, and the bind overloads call ViewDataBinding.bind with the same id. If
 * no DataBindingComponent is given, DataBindingUtil.getDefaultComponent() is used.
 * DialogIconFoodBindingImpl supplies the views through the protected constructor.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.R;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewBold;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewRegular;

public abstract class DialogIconFoodBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout01;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextViewRegular tvCancel;

  @NonNull
  public final TextViewBold tvChoose;

  @NonNull
  public final TextViewBold tvTitle;

  /**
   * Receives views the subclass has already extracted; DialogIconFoodBindingImpl passes 0 for
   * _localFieldCount because it observes nothing.
   */
  protected DialogIconFoodBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layout01, RecyclerView recycleView,
      TextViewRegular tvCancel, TextViewBold tvChoose, TextViewBold tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout01 = layout01;
    this.recycleView = recycleView;
    this.tvCancel = tvCancel;
    this.tvChoose = tvChoose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogIconFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root becomes the parent only when attachToRoot is true; otherwise it only supplies layout
   * parameters, and a null root supplies none.
   */
  @NonNull
  public static DialogIconFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DialogIconFoodBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_icon_food, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogIconFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogIconFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, no attaching: the caller must add binding.getRoot() to a dialog or container.
    return (DialogIconFoodBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_icon_food, null, false, bindingComponent);
  }

  public static DialogIconFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogIconFoodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view already holding this layout; the result is cast, so the binding produced for
    // that layout must be this type.
    return (DialogIconFoodBinding)bind(bindingComponent, view, R.layout.dialog_icon_food);
  }
}
