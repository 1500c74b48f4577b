/*
 * Exercises the singleton DatabaseManager against a Robolectric SQLite database for its three
 * tables: foods, food stages and history rows. Each test writes rows, reads them back in sort
 * order, updates them and deletes them. It then checks through Robolectric's CloseGuard that every
 * cursor the manager opened was closed. The tests show three rules: inserting a row whose id
 * already exists leaves the stored row as it was, lookups of an unknown id give null or zero, and
 * a delete reports whether a row was removed.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.databases;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.TestData;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.Food;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.FoodHistory;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.FoodProgress;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.FoodStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import java.lang.reflect.Field;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {
    private final DatabaseManager db = DatabaseManager.INSTANCE;

    @Before
    public void setUp() {
        TestData.setUp();
    }

    /**
     * Cursors opened in this test and not closed, as Robolectric's CloseGuard keeps them.
     */
    private static long openCursors() {
        // Only CloseGuard reports whose message names AbstractCursor are counted, so other
        // unclosed objects do not affect the cursor checks.
        return ShadowCloseGuard.getErrors().stream().filter(error -> error.getMessage().contains("AbstractCursor")).count();
    }

    private static FoodProgress stage(String id, String foodId, long duration, int sortIndex) {
        // Progress time starts equal to the duration and the status is INT_FOOD_PREPARE. Name and
        // description are built from the id, so stage("1", ...) gives "Stage 1" and "About 1".
        return new FoodProgress(id, foodId, "Stage " + id, "About " + id, duration, duration, FoodStatus.INT_FOOD_PREPARE, sortIndex);
    }

    @Test
    public void foodsAreAddedListedBySortIndexUpdatedAndDeleted() {
        db.addFoodToDB(new Food("b", 7, "Egg", FoodStatus.INT_FOOD_PREPARE, 20L, 1));
        // The second "b" has a new icon, name, timestamp and sort index, yet the asserts below
        // still find Egg with icon 7 and timestamp 20. A duplicate id in a list insert is skipped
        // without replacing the first row and without stopping the rest of the list.
        db.addFoodListToDB(Arrays.asList(new Food("a", -1, "Rice", FoodStatus.INT_FOOD_PREPARE, 10L, 0),
                new Food("b", 8, "Duplicate", FoodStatus.INT_FOOD_PREPARE, 30L, 2)));
        List<Food> foods = db.getListFood();
        // Rice has sort index 0 and Egg has 1, so they come back in that order although Egg was
        // inserted first.
        assertEquals(2, foods.size());
        assertEquals("Rice", foods.get(0).getFoodName());
        assertEquals("Egg", foods.get(1).getFoodName());
        assertEquals(7, foods.get(1).getFoodIcon());
        assertEquals(20L, foods.get(1).getTimestamp());

        Food egg = db.getFoodById("b");
        // setFood changes icon, name, status, timestamp and sort index in one call, and the
        // asserts check that updateFoodToDB writes each of them back.
        egg.setFood(9, "Boiled egg", FoodStatus.INT_FOOD_STATUS_STOP, 40L, 0);
        db.updateFoodToDB(egg);
        Food saved = db.getFoodById("b");
        assertEquals("Boiled egg", saved.getFoodName());
        assertEquals(9, saved.getFoodIcon());
        assertEquals(FoodStatus.INT_FOOD_STATUS_STOP, saved.getFoodStatus());
        assertEquals(40L, saved.getTimestamp());
        assertNull(db.getFoodById("missing"));

        assertTrue(db.deleteFoodById("a"));
        // A second delete of the same id returns false, so the boolean tells whether a row was
        // actually removed.
        assertFalse(db.deleteFoodById("a"));
        assertEquals(1, db.getListFood().size());
        assertEquals(0, openCursors());
    }

    @Test
    public void stagesBelongToTheirFoodInSortOrderAndAddUpToItsDuration() {
        db.addFoodProgToDB(stage("2", "rice", 120000, 1));
        // The duplicate "2" with duration 999 and sort index 5 is dropped, which is why rice still
        // reads 120000 below.
        db.addFoodProgListToDB(Arrays.asList(stage("1", "rice", 60000, 0), stage("2", "rice", 999, 5), stage("3", "egg", 30000, 0)));
        List<FoodProgress> rice = db.getFoodProgListFromDB("rice");
        assertEquals(2, rice.size());
        assertEquals("1", rice.get(0).getFoodProgressId());
        assertEquals("rice", rice.get(0).getFoodId());
        assertEquals("About 1", rice.get(0).getFoodProgressDes());
        assertEquals(120000, rice.get(1).getFoodProgressDuration());
        // A food's duration is the sum of its stages, 60000 + 120000 = 180000. A food with no
        // stages gives 0.
        assertEquals(180000, db.getDurationFood("rice"));
        assertEquals(0, db.getDurationFood("none"));

        FoodProgress first = rice.get(0);
        first.setFoodProgressTime(90000);
        first.setFoodProgressStatus(FoodStatus.INT_FOOD_STATUS_RUNNING);
        first.setSortIndex(2);
        // Sort index 2 puts this stage after stage "2" (index 1). Its progress time and status
        // change while its duration stays 60000.
        db.updateFoodProgToDB(first);
        rice = db.getFoodProgListFromDB("rice");
        assertEquals("2", rice.get(0).getFoodProgressId());
        assertEquals(90000, rice.get(1).getFoodProgressTime());
        assertEquals(60000, rice.get(1).getFoodProgressDuration());
        assertEquals(FoodStatus.INT_FOOD_STATUS_RUNNING, rice.get(1).getFoodProgressStatus());

        assertTrue(db.deleteFoodProgById("1"));
        assertFalse(db.deleteFoodProgById("1"));
        assertEquals(1, db.getFoodProgListFromDB("rice").size());
        // Deleting a rice stage leaves the egg stage in place.
        assertEquals(1, db.getFoodProgListFromDB("egg").size());
        assertEquals(0, openCursors());
    }

    @Test
    public void historyRowsAreAddedListedUpdatedAndDeleted() {
        db.addFoodHisToDB(new FoodHistory("h1", "rice", 60000, 1000L));
        // This insert has the same id as the row above, so it is ignored and the list still holds
        // the single rice row.
        db.addFoodHisToDB(new FoodHistory("h1", "egg", 1, 1L));
        List<FoodHistory> history = db.getFoodHistoryList();
        assertEquals(1, history.size());
        assertEquals("rice", history.get(0).getFoodId());
        assertEquals(60000, history.get(0).getTimeDuration());
        assertEquals(1000L, history.get(0).getTimeStamp());

        db.updateFoodHisToDB(new FoodHistory("h1", "rice", 120000, 2000L));
        assertEquals(120000, db.getFoodHistoryList().get(0).getTimeDuration());
        assertEquals(2000L, db.getFoodHistoryList().get(0).getTimeStamp());

        assertTrue(db.deleteFoodHisById("h1"));
        assertFalse(db.deleteFoodHisById("h1"));
        assertTrue(db.getFoodHistoryList().isEmpty());
        assertEquals(0, openCursors());
    }

    @Test
    public void theDatabaseIsKeptInTheAppsOwnDatabaseFolder() throws Exception {
        // The private helper is closed and cleared by reflection before init runs again, so the
        // file check below follows that init call.
        Field helper = DatabaseManager.class.getDeclaredField("databaseHelper");
        helper.setAccessible(true);
        ((DatabaseManager.DatabaseHelper) helper.get(db)).close();
        helper.set(db, null);
        DatabaseManager.init(RuntimeEnvironment.getApplication());
        // getDatabasePath points into the app's own database folder, and the file there must be
        // named kitchentimer.db.
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("kitchentimer.db").exists());
    }
}
