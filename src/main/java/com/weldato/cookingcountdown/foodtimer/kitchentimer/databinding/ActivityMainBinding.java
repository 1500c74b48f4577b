/*
 * Exposes the main screen's history and settings images, its add-food row and its list as fields.
 * The Impl subclass finds these views and passes them to this class.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;


/**
 * Holds the views of the activity_main layout that have ids; each field is final and set once in
 * the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final LinearLayout layoutAddFood;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Arguments come in the alphabetical order of the field names, and subclasses must match that
   * order when they pass slots.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgHistory, ImageView imgSettings, LinearLayout layoutAddFood, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHistory = imgHistory;
    this.imgSettings = imgSettings;
    this.layoutAddFood = layoutAddFood;
    this.recycleView = recycleView;
  }
}
