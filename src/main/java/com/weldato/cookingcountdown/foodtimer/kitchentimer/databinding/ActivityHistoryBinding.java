package com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;


/**
 * Holds the views of the activity_history layout that have ids; each field is final and set once in
 * the constructor.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Arguments follow field order, not bindings-array index; for this layout the Impl passes
   * bindings[1] then bindings[2], so the two happen to match.
   */
  protected ActivityHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recycleView = recycleView;
  }
}
