/*
 * Robolectric tests for the main food list screen: listing and reloading, adding a food through
 * the input dialog and its icon picker, refusing a blank name, deleting after a confirm, and the
 * intents its buttons start. Foods are seeded through TestData, which gives each a stage per
 * minute count. The dialogs are reached through TestData.latestDialog and TestData.tap. Results
 * are checked directly in DatabaseManager.INSTANCE and in the bound rows that the list and rowText
 * helpers read.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.views;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.R;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.TestData;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databases.DatabaseManager;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.Food;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.FoodHistory;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.FoodStatus;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        TestData.setUp();
    }

    /**
     * Running the main looper lets the RecyclerView lay out and bind its rows, so view holders can
     * be read afterwards.
     */
    private static RecyclerView list(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        shadowMainLooper().idle();
        return list;
    }

    /**
     * Fails with a NullPointerException if the row at that position has not been laid out.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((android.widget.TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listsSavedFoodsWithTheTotalOfTheirStagesAndReloadsOnResume() {
        TestData.addFood("Rice", 2, 3);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = list(controller.get());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Rice", rowText(list, 0, R.id.tv_food_name));
        // The two stages of 2 and 3 minutes add up to 5 minutes, shown as 00:05:00.
        assertEquals("00:05:00", rowText(list, 0, R.id.tv_duration));

        TestData.addFood("Egg", 4);
        // Egg was saved after the screen was built, so it shows up only because resuming reloads
        // the list. It comes second, with its single 4-minute stage.
        controller.pause().resume();
        list = list(controller.get());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("00:04:00", rowText(list, 1, R.id.tv_duration));
    }

    @Test
    public void addsAFoodWithItsNameAndTheChosenIcon() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.layout_add_food).performClick();
        // The input dialog is kept in a variable because the icon picker opens a second dialog,
        // which then becomes the latest one.
        Dialog input = TestData.latestDialog();
        ((EditText) input.findViewById(R.id.edt_food_name)).setText("Soup");
        TestData.tap(R.id.img_icon);
        RecyclerView icons = TestData.latestDialog().findViewById(R.id.recycle_view);
        shadowMainLooper().idle();
        // This picks the second icon; tv_choose then closes the picker and hands that icon back to
        // the input dialog.
        icons.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestData.tap(R.id.tv_choose);
        int icon = Utils.listIconFood().get(1);
        // getCreatedFromResId tells which drawable resource the image view was set from, so it
        // must match Utils.listIconFood() at the same position 1.
        assertEquals(icon, shadowOf(((ImageView) input.findViewById(R.id.img_icon)).getDrawable()).getCreatedFromResId());

        input.findViewById(R.id.tv_save).performClick();
        List<Food> foods = DatabaseManager.INSTANCE.getListFood();
        assertEquals(1, foods.size());
        assertEquals("Soup", foods.get(0).getFoodName());
        assertEquals(icon, foods.get(0).getFoodIcon());
        // A newly saved food starts in the prepare status.
        assertEquals(FoodStatus.INT_FOOD_PREPARE, foods.get(0).getFoodStatus());
        assertFalse(input.isShowing());
        // The new row shows without a resume, so saving refreshes the list itself.
        assertEquals("Soup", rowText(list(activity), 0, R.id.tv_food_name));
    }

    @Test
    public void refusesABlankFoodName() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.layout_add_food).performClick();
        ((EditText) TestData.latestDialog().findViewById(R.id.edt_food_name)).setText("   ");
        TestData.tap(R.id.tv_save);
        assertEquals(activity.getString(R.string.food_name_at_least_1_character), ShadowToast.getTextOfLatestToast());
        // The dialog stays open after the refusal, so the user can correct the name.
        assertTrue(TestData.latestDialog().isShowing());
        assertTrue(DatabaseManager.INSTANCE.getListFood().isEmpty());
    }

    @Test
    public void deletesAFoodWithItsStagesAndHistoryAfterTheConfirm() {
        Food rice = TestData.addFood("Rice", 1, 2);
        Food egg = TestData.addFood("Egg", 3);
        DatabaseManager.INSTANCE.addFoodHisToDB(new FoodHistory("h1", rice.getFoodId(), 60000, 1000));
        DatabaseManager.INSTANCE.addFoodHisToDB(new FoodHistory("h2", egg.getFoodId(), 60000, 1000));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = list(activity);

        // Row 0 is Rice. Cancelling the confirm dialog must leave both foods in place.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_delete).performClick();
        TestData.tap(R.id.tv_cancel);
        assertEquals(2, DatabaseManager.INSTANCE.getListFood().size());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_delete).performClick();
        TestData.tap(R.id.tv_save);
        // Confirming removes Rice together with its stages and its history entry. Egg's single
        // stage and its entry "h2" must survive.
        assertNull(DatabaseManager.INSTANCE.getFoodById(rice.getFoodId()));
        assertTrue(DatabaseManager.INSTANCE.getFoodProgListFromDB(rice.getFoodId()).isEmpty());
        assertEquals(1, DatabaseManager.INSTANCE.getFoodHistoryList().size());
        assertEquals(egg.getFoodId(), DatabaseManager.INSTANCE.getFoodHistoryList().get(0).getFoodId());
        assertEquals(1, DatabaseManager.INSTANCE.getFoodProgListFromDB(egg.getFoodId()).size());
        assertEquals("Egg", rowText(list(activity), 0, R.id.tv_food_name));
    }

    @Test
    public void opensAFoodByItsCardOrStartButtonAndOpensHistoryAndSettings() {
        TestData.addFood("Rice", 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = list(activity);

        // A tap on the card and a tap on the start button both open the details screen with the
        // food id in the FOOD_ID extra.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(FoodDetailsActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("Rice-id", card.getStringExtra("FOOD_ID"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_start).performClick();
        // Each getNextStartedActivity call takes the next recorded intent, so every check sees
        // only the intent from the click just before it.
        assertEquals("Rice-id", shadowOf(activity).getNextStartedActivity().getStringExtra("FOOD_ID"));

        activity.findViewById(R.id.img_history).performClick();
        assertEquals(HistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.img_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
