package com.weldato.cookingcountdown.foodtimer.kitchentimer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.databases.DatabaseManager;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.Food;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.FoodProgress;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.FoodStatus;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.services.TimerService;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.views.FoodDetailsActivity;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.TabDigit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/**
 * Test helpers: empty tables, saved foods, the details screen, the service and taps in dialogs.
 */
public class TestData {
    /**
     * DatabaseManager keeps its file at a fixed path that outlives a test, so each test empties
     * it; the ringtone gets a length, which Robolectric's MediaPlayer needs to play it.
     */
    public static void setUp() {
        // Opens the file directly without the create flag, so the database must already exist at
        // that path.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(DatabaseManager.DB_PATH + "kitchentimer.db", null, SQLiteDatabase.OPEN_READWRITE);
        db.delete(DatabaseManager.TABLE_FOOD, null, null);
        db.delete(DatabaseManager.TABLE_FOOD_PROGRESS, null, null);
        db.delete(DatabaseManager.TABLE_FOOD_HISTORY, null, null);
        db.close();
        // Every data source reports 600000 ms (ten minutes) with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(600000, 0));
    }

    /**
     * Saves a food with one stage of the given minutes each, named "Stage 1", "Stage 2", ...
     */
    public static Food addFood(String name, int... stageMinutes) {
        // The id is derived from the name, so two foods with the same name in one test share an
        // id. The creation time and order are both 0.
        Food food = new Food(name + "-id", -1, name, FoodStatus.INT_FOOD_PREPARE, 0L, 0);
        DatabaseManager.INSTANCE.addFoodToDB(food);
        for (int i = 0; i < stageMinutes.length; i++) {
            // The 1000L makes the product a long. For example, 5 minutes is 300000 ms.
            long duration = stageMinutes[i] * 60 * 1000L;
            // Stage ids count from 0 while titles count from 1. Remaining and total time both
            // start at the full duration.
            DatabaseManager.INSTANCE.addFoodProgToDB(new FoodProgress(name + "-stage-" + i, food.getFoodId(),
                    "Stage " + (i + 1), "About stage " + (i + 1), duration, duration, FoodStatus.INT_FOOD_PREPARE, i));
        }
        return food;
    }

    public static ActivityController<FoodDetailsActivity> details(Food food) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodDetailsActivity.class).putExtra("FOOD_ID", food.getFoodId());
        return Robolectric.buildActivity(FoodDetailsActivity.class, intent).setup();
    }

    /**
     * Starts the service as Android would for this intent; its first tick runs on a thread of its
     * own, which this waits for.
     */
    public static TimerService startService(Intent intent) throws Exception {
        // Flags 0 and start id 1. mThread must be set by the time startCommand returns, or the
        // join has nothing to wait for.
        TimerService service = Robolectric.buildService(TimerService.class, intent).create().startCommand(0, 1).get();
        ((Thread) field(service, "mThread")).join();
        return service;
    }

    /**
     * The flip clock as HH:MM:SS, read from its eight digits.
     */
    public static String clock(Activity activity) throws Exception {
        int[] ids = {R.id.tab_digit_h1, R.id.tab_digit_h2, R.id.tab_digit_1, R.id.tab_digit_m1, R.id.tab_digit_m2,
                R.id.tab_digit_2, R.id.tab_digit_s1, R.id.tab_digit_s2};
        StringBuilder clock = new StringBuilder();
        for (int id : ids) {
            TabDigit digit = activity.findViewById(id);
            // Reads the private mIndex by reflection with the same character table as TabDigit, so
            // renaming that field breaks this method.
            clock.append("0123456789:".charAt((Integer) field(digit, "mIndex")));
        }
        return clock.toString();
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Taps a view of the newest dialog and runs what the tap posts.
     */
    public static void tap(int id) {
        latestDialog().findViewById(id).performClick();
        // Runs everything the click posted to the main looper before returning.
        shadowMainLooper().idle();
    }

    public static Object field(Object object, String name) throws Exception {
        // Looks only at the object's own class. A field declared in a superclass is not found and
        // throws NoSuchFieldException.
        Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }
}
