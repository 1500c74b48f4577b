/*
 * Holds typed references to the views of the item_food layout: a background image, delete and
 * start images, a circular icon, and text views for the food name and duration. The static inflate
 * and bind overloads create the binding either by inflating R.layout.item_food or by wrapping a
 * view already inflated from it. Overloads without a component forward with DataBindingUtil's
 * default component. A subclass assigns the fields through the protected constructor.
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
import android.widget.TextView;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemFoodBinding extends ViewDataBinding {
  /**
   * Each field is final and set once by the constructor to the view the subclass found for it.
   */
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final CircleImageView imgIcon;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFoodName;

  /**
   * _localFieldCount is forwarded to the base class as the number of observable fields;
   * ItemFoodBindingImpl passes 0.
   */
  protected ItemFoodBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBg, ImageView imgDelete, CircleImageView imgIcon,
      ImageView imgStart, TextView tvDuration, TextView tvFoodName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.imgDelete = imgDelete;
    this.imgIcon = imgIcon;
    this.imgStart = imgStart;
    this.tvDuration = tvDuration;
    this.tvFoodName = tvFoodName;
  }

  @NonNull
  public static ItemFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates item_food under root, attaching only when attachToRoot is true, and casts the
    // result to this type.
    return (ItemFoodBinding)DataBindingUtil.<ItemFoodBinding>inflate(inflater, R.layout.item_food, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and false, the item view is returned unattached, ready for a container to
    // add it.
    return (ItemFoodBinding)DataBindingUtil.<ItemFoodBinding>inflate(inflater, R.layout.item_food, null, false, bindingComponent);
  }

  public static ItemFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFoodBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds the binding for an item_food view that was inflated without one.
    return (ItemFoodBinding)bind(bindingComponent, view, R.layout.item_food);
  }
}
