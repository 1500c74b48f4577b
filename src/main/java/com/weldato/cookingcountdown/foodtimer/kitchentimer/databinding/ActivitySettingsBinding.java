/*
 * Exposes the settings screen's back image and three toggles as fields, which the Impl subclass
 * fills.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;


/**
 * Holds the views of the activity_settings layout that have ids; each field is final and set once in
 * the constructor.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Switch switchRingtone;

  @NonNull
  public final Switch switchShowDialog;

  @NonNull
  public final Switch switchVibration;

  /**
   * The switches are taken in the alphabetical order Ringtone, ShowDialog, Vibration, whatever
   * their slot numbers.
   */
  protected ActivitySettingsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, Switch switchRingtone, Switch switchShowDialog, Switch switchVibration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.switchRingtone = switchRingtone;
    this.switchShowDialog = switchShowDialog;
    this.switchVibration = switchVibration;
  }
}
