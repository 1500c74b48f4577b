/*
 * Shows three switches, each stored as a boolean preference under its own key and read back with
 * true as the default. A switch writes its key as soon as it is flipped. The back image behaves
 * like the system back button.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.views;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.R;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.ActivitySettingsBinding;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.utils.PreferencesUtils;

/**
 * The three switches that FoodDetailsActivity and TimerService read; all default to on.
 */
public class SettingsActivity extends AppCompatActivity {

    private ActivitySettingsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        setUpSwitch(mBinding.switchShowDialog, "BOOLEAN_SHOW_DIALOG");
        setUpSwitch(mBinding.switchRingtone, "BOOLEAN_SHOW_RINGTONE");
        setUpSwitch(mBinding.switchVibration, "BOOLEAN_SHOW_VIBRATION");
        mBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Shows the saved value and saves each change at once.
     */
    private void setUpSwitch(Switch view, final String key) {
        // The saved value is applied before the listener is attached, so showing it does not write
        // it straight back to preferences.
        view.setChecked(PreferencesUtils.getBooleanPreference(key, this, true));
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // key is final so the anonymous listener can capture it, and each switch therefore
                // saves only its own key.
                PreferencesUtils.saveBooleanPreferences(key, isChecked, SettingsActivity.this);
            }
        });
    }
}
