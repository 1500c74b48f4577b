/*
 * Holds typed references to the views of the item_food_prog layout: a background image, the
 * RelativeLayout named layoutItem, and three styled text views for duration, food name and a
 * status line. The static inflate and bind overloads either inflate R.layout.item_food_prog or
 * wrap a view already inflated from it. Overloads that take no component supply DataBindingUtil's
 * default component and forward to the fuller form. The subclass fills the fields through the
 * protected constructor, and in that subclass layoutItem is the layout's root view.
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
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewBold;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewLight;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewLightItalic;

public abstract class ItemFoodProgBinding extends ViewDataBinding {
  /**
   * Each field is final and is set once by the constructor to the view chosen by the subclass.
   */
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextViewLight tvDuration;

  @NonNull
  public final TextViewBold tvFoodName;

  @NonNull
  public final TextViewLightItalic tvProgStatus;

  /**
   * _localFieldCount is the number of observable fields for the base class to watch;
   * ItemFoodProgBindingImpl passes 0.
   */
  protected ItemFoodProgBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBg, RelativeLayout layoutItem, TextViewLight tvDuration,
      TextViewBold tvFoodName, TextViewLightItalic tvProgStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.layoutItem = layoutItem;
    this.tvDuration = tvDuration;
    this.tvFoodName = tvFoodName;
    this.tvProgStatus = tvProgStatus;
  }

  @NonNull
  public static ItemFoodProgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the result matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFoodProgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates item_food_prog into root, attaching only when attachToRoot is true, and casts the
    // result to this type.
    return (ItemFoodProgBinding)DataBindingUtil.<ItemFoodProgBinding>inflate(inflater, R.layout.item_food_prog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFoodProgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFoodProgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and false: the view is returned unattached, and no parent layout parameters are
    // applied.
    return (ItemFoodProgBinding)DataBindingUtil.<ItemFoodProgBinding>inflate(inflater, R.layout.item_food_prog, null, false, bindingComponent);
  }

  public static ItemFoodProgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFoodProgBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Creates the binding for a view already inflated from item_food_prog.
    return (ItemFoodProgBinding)bind(bindingComponent, view, R.layout.item_food_prog);
  }
}
