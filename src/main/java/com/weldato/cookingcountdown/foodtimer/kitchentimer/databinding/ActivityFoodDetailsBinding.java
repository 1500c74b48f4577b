/*
 * Exposes the fourteen id-carrying views of the food details screen as public fields, so code
 * holding the binding can reach them without findViewById. The class is abstract.
 * ActivityFoodDetailsBindingImpl locates each view through its id-to-slot table and hands them to
 * the protected constructor. That constructor forwards the root and a local field count to
 * ViewDataBinding and stores the views.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.TabDigit;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewBold;

/**
 * Holds the views of the activity_food_details layout that have ids; each field is final and set once in
 * the constructor.
 */
public abstract class ActivityFoodDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgStartTime;

  @NonNull
  public final LinearLayout layoutAddFood;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The eight TabDigit fields are filled by the Impl from slots 5, 8, 3, 4, 6, 7, 9 and 10 in that
   * order, so callers should rely on the field name and never on a slot position.
   */
  @NonNull
  public final TabDigit tabDigit1;

  @NonNull
  public final TabDigit tabDigit2;

  @NonNull
  public final TabDigit tabDigitH1;

  @NonNull
  public final TabDigit tabDigitH2;

  @NonNull
  public final TabDigit tabDigitM1;

  @NonNull
  public final TabDigit tabDigitM2;

  @NonNull
  public final TabDigit tabDigitS1;

  @NonNull
  public final TabDigit tabDigitS2;

  @NonNull
  public final TextViewBold tvFoodProgName;

  /**
   * Views arrive in the alphabetical order of the field names, not in layout order, so a subclass
   * must put each slot in exactly this position; swapping two TabDigit arguments would still
   * compile but would cross the fields.
   */
  protected ActivityFoodDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, ImageView imgStartTime, LinearLayout layoutAddFood, LinearLayout layoutAds, RecyclerView recycleView, TabDigit tabDigit1, TabDigit tabDigit2, TabDigit tabDigitH1, TabDigit tabDigitH2, TabDigit tabDigitM1, TabDigit tabDigitM2, TabDigit tabDigitS1, TabDigit tabDigitS2, TextViewBold tvFoodProgName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgStartTime = imgStartTime;
    this.layoutAddFood = layoutAddFood;
    this.layoutAds = layoutAds;
    this.recycleView = recycleView;
    this.tabDigit1 = tabDigit1;
    this.tabDigit2 = tabDigit2;
    this.tabDigitH1 = tabDigitH1;
    this.tabDigitH2 = tabDigitH2;
    this.tabDigitM1 = tabDigitM1;
    this.tabDigitM2 = tabDigitM2;
    this.tabDigitS1 = tabDigitS1;
    this.tabDigitS2 = tabDigitS2;
    this.tvFoodProgName = tvFoodProgName;
  }
}
