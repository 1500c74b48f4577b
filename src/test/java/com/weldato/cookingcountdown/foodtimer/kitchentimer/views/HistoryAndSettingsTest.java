/*
 * Robolectric tests for the history and settings screens. The history test cooks a one-minute food
 * through its details screen so that the database holds one history entry. It then checks that
 * entry's row in the history list and the intent a tap on the row starts. The settings test flips
 * switches and checks both the shared preferences and a freshly built settings screen. Each test
 * starts from TestData.setUp().
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.views;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.R;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.TestData;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.FoodHistory;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databases.DatabaseManager;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

@RunWith(RobolectricTestRunner.class)
public class HistoryAndSettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestData.setUp();
    }

    @Test
    public void theHistoryShowsAFinishedCookingAndATapOpensItsFood() {
        // The food gets one one-minute stage. Its id comes out as "Rice-id", which is what the
        // intent check further down expects.
        FoodDetailsActivity details = TestData.details(TestData.addFood("Rice", 1)).get();
        details.findViewById(R.id.img_start_time).performClick();
        // Advancing the main looper by 60 seconds runs the one-minute stage timer to its end
        // without real waiting.
        shadowMainLooper().idleFor(60, TimeUnit.SECONDS);
        // Moving past the only stage ends the cooking. The test expects this to store exactly one
        // history entry, which is read back for its time stamp.
        TestData.tap(R.id.tv_next_stage);
        FoodHistory cooked = DatabaseManager.INSTANCE.getFoodHistoryList().get(0);

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recycle_view);
        // The RecyclerView binds its rows only once the looper runs. Before that,
        // findViewHolderForAdapterPosition would give null.
        shadowMainLooper().idle();
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Rice", ((TextView) row.findViewById(R.id.tv_food_name)).getText().toString());
        assertEquals("00:01:00", ((TextView) row.findViewById(R.id.tv_duration)).getText().toString());
        // The expected text is built with the same pattern in the default time zone, so the check
        // holds in any zone.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date(cooked.getTimeStamp())),
                ((TextView) row.findViewById(R.id.tv_time_stamp)).getText().toString());

        row.performClick();
        // Robolectric records started activities instead of launching them, so the intent can be
        // inspected here.
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(FoodDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Rice-id", opened.getStringExtra("FOOD_ID"));
        history.findViewById(R.id.img_back).performClick();
        assertTrue(history.isFinishing());
    }

    @Test
    public void theSettingsAreOnByDefaultAndEachChangeIsSavedAtOnce() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Switch dialog = settings.findViewById(R.id.switch_show_dialog);
        Switch ringtone = settings.findViewById(R.id.switch_ringtone);
        Switch vibration = settings.findViewById(R.id.switch_vibration);
        // With nothing saved yet, all three switches show as on.
        assertTrue(dialog.isChecked() && ringtone.isChecked() && vibration.isChecked());

        dialog.performClick();
        vibration.performClick();
        // Passing true as the default means a missing key would also read true and fail the check,
        // so a false here proves the click wrote the value at once.
        assertFalse(PreferencesUtils.getBooleanPreference("BOOLEAN_SHOW_DIALOG", app, true));
        assertFalse(PreferencesUtils.getBooleanPreference("BOOLEAN_SHOW_VIBRATION", app, true));

        // A new activity must rebuild its switches from the saved preferences. The untouched
        // ringtone switch stays on.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertFalse(((Switch) again.findViewById(R.id.switch_show_dialog)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.switch_ringtone)).isChecked());
        assertFalse(((Switch) again.findViewById(R.id.switch_vibration)).isChecked());
        again.findViewById(R.id.img_back).performClick();
        assertTrue(again.isFinishing());
    }
}
