/*
 * Holds typed references to the views of the item_history_food layout: a background image, a
 * circular icon, two further images, and regular and semi-bold text views for the duration, food
 * name and a time stamp. It also keeps a plain View held in the field named view. The static
 * inflate and bind overloads either inflate R.layout.item_history_food or wrap a view already
 * inflated from it. Overloads without a component supply DataBindingUtil's default component and
 * forward to the fuller form. A subclass fills the eight fields through the protected constructor.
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

import com.weldato.cookingcountdown.foodtimer.kitchentimer.R;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewRegular;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewSemiBold;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemHistoryFoodBinding extends ViewDataBinding {
  /**
   * All eight fields are final and set once by the constructor to the views the subclass passes
   * in.
   */
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final CircleImageView imgIcon;

  @NonNull
  public final ImageView imgImage1;

  @NonNull
  public final ImageView imgImage2;

  @NonNull
  public final TextViewRegular tvDuration;

  @NonNull
  public final TextViewSemiBold tvFoodName;

  @NonNull
  public final TextViewRegular tvTimeStamp;

  /**
   * The field named view has the plain View type, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View view;

  /**
   * _localFieldCount is forwarded as the number of observable fields for the base class to watch.
   * The eight view arguments must arrive in the order of the fields.
   */
  protected ItemHistoryFoodBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBg, CircleImageView imgIcon, ImageView imgImage1,
      ImageView imgImage2, TextViewRegular tvDuration, TextViewSemiBold tvFoodName,
      TextViewRegular tvTimeStamp, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.imgIcon = imgIcon;
    this.imgImage1 = imgImage1;
    this.imgImage2 = imgImage2;
    this.tvDuration = tvDuration;
    this.tvFoodName = tvFoodName;
    this.tvTimeStamp = tvTimeStamp;
    this.view = view;
  }

  @NonNull
  public static ItemHistoryFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which gives the same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates item_history_food into root, attaching only when attachToRoot is true, and casts
    // the result to this type.
    return (ItemHistoryFoodBinding)DataBindingUtil.<ItemHistoryFoodBinding>inflate(inflater, R.layout.item_history_food, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHistoryFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and false return the item unattached, so a list container can add it later.
    return (ItemHistoryFoodBinding)DataBindingUtil.<ItemHistoryFoodBinding>inflate(inflater, R.layout.item_history_food, null, false, bindingComponent);
  }

  public static ItemHistoryFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHistoryFoodBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Calls ViewDataBinding's static bind with this layout id to build a binding for an already
    // inflated view.
    return (ItemHistoryFoodBinding)bind(bindingComponent, view, R.layout.item_history_food);
  }
}
