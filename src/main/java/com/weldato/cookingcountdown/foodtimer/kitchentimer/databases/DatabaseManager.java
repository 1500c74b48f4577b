/*
 * Stores foods, their timed steps (progress rows) and history records in a local SQLite database
 * reached through a single enum instance. init must run first: it works out the database folder
 * into DB_PATH, builds the helper and opens the file, creating or upgrading the tables. Every data
 * method goes through databaseHelper, so calling one before init throws a NullPointerException.
 * The three tables are linked only by the FOOD_ID text column. Reads turn cursor rows back into
 * model objects, and food and step lists come back ordered by SORT_INDEX.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.Food;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.FoodHistory;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.FoodProgress;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * An enum with one constant gives one shared instance, and its only per-instance state is the
 * helper that init assigns.
 */
public enum DatabaseManager {
    INSTANCE;
    /**
     * The food table's SQL name is the value "TABLE_APP", and onCreate and onUpgrade drop it by
     * that literal, so renaming it means changing those statements too.
     */
    public static final String TABLE_FOOD = "TABLE_APP";
    public static final String TABLE_FOOD_PROGRESS = "TABLE_FOOD_PROGRESS";
    public static final String TABLE_FOOD_HISTORY = "TABLE_FOOD_HISTORY";
    /**
     * Used as a column in all three tables: the primary key of the food table and the link column
     * in the progress and history tables.
     */
    public static final String FOOD_ID = "FOOD_ID";
    public static final String FOOD_PROG_ID = "FOOD_PROG_ID";
    public static final String FOOD_NAME = "FOOD_NAME";
    public static final String FOOD_PROG_NAME = "FOOD_PROG_NAME";
    public static final String FOOD_PROG_DES = "FOOD_PROG_DES";
    public static final String FOOD_PROG_TIME = "FOOD_PROG_TIME";
    public static final String FOOD_PROG_DURATION = "FOOD_PROG_DURATION";
    public static final String FOOD_PROG_STATUS = "FOOD_PROG_STATUS";
    public static final String FOOD_ICON = "FOOD_ICON";
    public static final String FOOD_STATUS = "FOOD_STATUS";
    public static final String FOOD_TIMESTAMP = "FOOD_TIMESTAMP";
    public static final String FOOD_HIS_ID = "FOOD_HIS_ID";
    public static final String FOOD_HIS_DURATION = "FOOD_HIS_DURATION";
    public static final String FOOD_HIS_TIME_STAMP = "FOOD_HIS_TIME_STAMP";
    /**
     * Shared by the food and progress tables; both list reads order ascending on it.
     */
    public static final String SORT_INDEX = "SORT_INDEX";
    private DatabaseHelper databaseHelper;
    private static final String DB_NAME = "kitchentimer.db";
    /**
     * Raising this number makes the helper run onUpgrade on existing installs, which drops every
     * table and its rows.
     */
    public static final int DB_VERSION = 2;
    private static Context mContext;
    /**
     * Empty until init fills it; the helper constructor reads it, so the helper must be built only
     * after init has set it.
     */
    public static String DB_PATH = "";

    /**
     * Inserts one food row. SQLiteDatabase.insert reports failure by returning -1 rather than
     * throwing, so a FOOD_ID that already exists leaves the old row unchanged without any error.
     */
    public void addFoodToDB(Food item) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues values = new ContentValues();
        values.put(FOOD_ID, item.getFoodId());
        values.put(FOOD_ICON, item.getFoodIcon());
        values.put(FOOD_NAME, item.getFoodName());
        values.put(FOOD_STATUS, item.getFoodStatus());
        values.put(FOOD_TIMESTAMP, item.getTimestamp());
        Log.e("ADD_FOOD", item.getSortIndex() + "");
        values.put(SORT_INDEX, item.getSortIndex());


        db.insert(TABLE_FOOD, null, values);
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Inserts every food inside one transaction, so all rows commit together. A row whose FOOD_ID
     * already exists is skipped by insert while the rest still commit, and an empty list commits
     * nothing.
     */
    public void addFoodListToDB(List<Food> foodList) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.beginTransaction();

        for (Food item : foodList) {
            ContentValues values = new ContentValues();
            values.put(FOOD_ID, item.getFoodId());
            values.put(FOOD_ICON, item.getFoodIcon());
            values.put(FOOD_NAME, item.getFoodName());
            values.put(FOOD_STATUS, item.getFoodStatus());
            values.put(FOOD_TIMESTAMP, item.getTimestamp());
            values.put(SORT_INDEX, item.getSortIndex());


            db.insert(TABLE_FOOD, null, values);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Matches on FOOD_ID, which is not in the values, so the key never changes; if no row matches,
     * nothing is written and no row is inserted.
     */
    public void updateFoodToDB(Food item) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(FOOD_ICON, item.getFoodIcon());
        values.put(FOOD_NAME, item.getFoodName());
        values.put(FOOD_STATUS, item.getFoodStatus());
        values.put(FOOD_TIMESTAMP, item.getTimestamp());
        values.put(SORT_INDEX, item.getSortIndex());

        Log.e("POS_DB", item.getFoodId() + " " + item.getSortIndex());

        db.update(TABLE_FOOD, values, FOOD_ID + "=?", new String[]{String.valueOf(item.getFoodId())});
    }

    /**
     * Returns all foods in ascending SORT_INDEX; rows that share an index come back in whatever
     * order SQLite chooses, and an empty table gives an empty list.
     */
    public List<Food> getListFood() {
        List<Food> foodList = new ArrayList<>();
        SQLiteDatabase db = databaseHelper.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_FOOD + " ORDER BY " + SORT_INDEX + " ASC", null, null);
        // The do-while reads a row before it tests moveToNext, so this count check is what keeps
        // an empty cursor from being read.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                String foodId = cursor.getString(cursor.getColumnIndex(FOOD_ID));
                int foodIcon = cursor.getInt(cursor.getColumnIndex(FOOD_ICON));
                String foodName = cursor.getString(cursor.getColumnIndex(FOOD_NAME));
                int foodStatus = cursor.getInt(cursor.getColumnIndex(FOOD_STATUS));
                long foodTimestamp = cursor.getLong(cursor.getColumnIndex(FOOD_TIMESTAMP));
                int sortIndex = cursor.getInt(cursor.getColumnIndex(SORT_INDEX));

                Log.e("POS_DB", foodId + " " + sortIndex);

                Food item = new Food(foodId, foodIcon, foodName, foodStatus, foodTimestamp, sortIndex);
                foodList.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return foodList;
    }

    /**
     * Returns null when no row matches. FOOD_ID is the primary key, so the loop runs at most once.
     */
    public Food getFoodById(String foodId) {

        SQLiteDatabase db = databaseHelper.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_FOOD + " WHERE " + FOOD_ID + "=?", new String[]{String.valueOf(foodId)}, null);
        Food item = null;
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                String foodIdLocal = cursor.getString(cursor.getColumnIndex(FOOD_ID));
                int foodIcon = cursor.getInt(cursor.getColumnIndex(FOOD_ICON));
                String foodName = cursor.getString(cursor.getColumnIndex(FOOD_NAME));
                int foodStatus = cursor.getInt(cursor.getColumnIndex(FOOD_STATUS));
                long foodTimestamp = cursor.getLong(cursor.getColumnIndex(FOOD_TIMESTAMP));
                int sortIndex = cursor.getInt(cursor.getColumnIndex(SORT_INDEX));

                item = new Food(foodIdLocal, foodIcon, foodName, foodStatus, foodTimestamp, sortIndex);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return item;
    }

    /**
     * Looks the row up first and deletes only if it exists, returning true only when delete
     * removed a row. Only the food table is touched: progress and history rows with the same
     * FOOD_ID stay.
     */
    public boolean deleteFoodById(String foodId) {
        SQLiteDatabase db = databaseHelper.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_FOOD + " WHERE " + FOOD_ID + "=?", new String[]{String.valueOf(foodId)}, null);
        int rows = 0;
        if (cursor.getCount() > 0) {
            rows = db.delete(TABLE_FOOD, FOOD_ID + "=?", new String[]{String.valueOf(foodId)});
        }
        cursor.close();
        return rows != 0;
    }

    /**
     * Sums FOOD_PROG_DURATION over every progress row of the food. For example, steps of 60000 and
     * 120000 give 180000, and a food with no steps gives 0.
     */
    public long getDurationFood(String foodId) {
        SQLiteDatabase db = databaseHelper.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_FOOD_PROGRESS + " WHERE " + FOOD_ID + "=?", new String[]{String.valueOf(foodId)}, null);
        long time = 0;
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                time += cursor.getLong(cursor.getColumnIndex(FOOD_PROG_DURATION));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return time;
    }

    /**
     * Inserts one step. FOOD_PROG_ID is that table's primary key, so a repeated id makes insert
     * return -1 and no row is added.
     */
    public void addFoodProgToDB(FoodProgress item) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues values = new ContentValues();
        values.put(FOOD_PROG_ID, item.getFoodProgressId());
        values.put(FOOD_ID, item.getFoodId());
        values.put(FOOD_PROG_NAME, item.getFoodProgressName());
        values.put(FOOD_PROG_DES, item.getFoodProgressDes());
        values.put(FOOD_PROG_DURATION, item.getFoodProgressDuration());
        values.put(FOOD_PROG_TIME, item.getFoodProgressTime());
        values.put(FOOD_PROG_STATUS, item.getFoodProgressStatus());
        values.put(SORT_INDEX, item.getSortIndex());


        db.insert(TABLE_FOOD_PROGRESS, null, values);
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Same as addFoodProgToDB for a whole list, committed as one transaction; rows with an
     * existing FOOD_PROG_ID are skipped.
     */
    public void addFoodProgListToDB(List<FoodProgress> foodProgressList) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.beginTransaction();

        for (FoodProgress item : foodProgressList) {
            ContentValues values = new ContentValues();
            values.put(FOOD_PROG_ID, item.getFoodProgressId());
            values.put(FOOD_ID, item.getFoodId());
            values.put(FOOD_PROG_NAME, item.getFoodProgressName());
            values.put(FOOD_PROG_DES, item.getFoodProgressDes());
            values.put(FOOD_PROG_DURATION, item.getFoodProgressDuration());
            values.put(FOOD_PROG_TIME, item.getFoodProgressTime());
            values.put(FOOD_PROG_STATUS, item.getFoodProgressStatus());
            values.put(SORT_INDEX, item.getSortIndex());


            db.insert(TABLE_FOOD_PROGRESS, null, values);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Matches on FOOD_PROG_ID. Unlike updateFoodToDB, it also rewrites FOOD_ID, so an update can
     * move a step under another food.
     */
    public void updateFoodProgToDB(FoodProgress item) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(FOOD_ID, item.getFoodId());
        values.put(FOOD_PROG_NAME, item.getFoodProgressName());
        values.put(FOOD_PROG_DES, item.getFoodProgressDes());
        values.put(FOOD_PROG_DURATION, item.getFoodProgressDuration());
        values.put(FOOD_PROG_TIME, item.getFoodProgressTime());
        values.put(FOOD_PROG_STATUS, item.getFoodProgressStatus());
        values.put(SORT_INDEX, item.getSortIndex());

        Log.e("POSITION", item.getFoodProgressId() + " " + item.getSortIndex());

        db.update(TABLE_FOOD_PROGRESS, values, FOOD_PROG_ID + "=?", new String[]{String.valueOf(item.getFoodProgressId())});
    }

    /**
     * Same check-then-delete pattern as deleteFoodById, keyed on FOOD_PROG_ID; returns false when
     * no step had that id.
     */
    public boolean deleteFoodProgById(String id) {
        SQLiteDatabase db = databaseHelper.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_FOOD_PROGRESS + " WHERE " + FOOD_PROG_ID + "=?", new String[]{String.valueOf(id)}, null);
        int rows = 0;
        if (cursor.getCount() > 0) {
            rows = db.delete(TABLE_FOOD_PROGRESS, FOOD_PROG_ID + "=?", new String[]{String.valueOf(id)});
        }
        cursor.close();
        return rows != 0;
    }

    /**
     * Returns the steps of one food in ascending SORT_INDEX, or an empty list when it has none.
     */
    public List<FoodProgress> getFoodProgListFromDB(String foodId) {

        List<FoodProgress> foodProgressList = new ArrayList<>();

        SQLiteDatabase db = databaseHelper.getWritableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_FOOD_PROGRESS + " WHERE " + FOOD_ID + "=? ORDER BY " + SORT_INDEX + " ASC", new String[]{String.valueOf(foodId)}, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                String foodProgId = cursor.getString(cursor.getColumnIndex(FOOD_PROG_ID));
                String foodProgName = cursor.getString(cursor.getColumnIndex(FOOD_PROG_NAME));
                String foodProgDes = cursor.getString(cursor.getColumnIndex(FOOD_PROG_DES));
                long foodProgDuration = cursor.getLong(cursor.getColumnIndex(FOOD_PROG_DURATION));
                long foodProgTime = cursor.getLong(cursor.getColumnIndex(FOOD_PROG_TIME));
                int foodProgStatus = cursor.getInt(cursor.getColumnIndex(FOOD_PROG_STATUS));
                int sortIndex = cursor.getInt(cursor.getColumnIndex(SORT_INDEX));

                Log.e("POSITION", foodProgId + " " + sortIndex);


                // Passes the foodId argument instead of reading the column; the WHERE filter makes
                // the two equal.
                FoodProgress item = new FoodProgress(foodProgId, foodId, foodProgName, foodProgDes, foodProgDuration, foodProgTime, foodProgStatus, sortIndex);
                foodProgressList.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return foodProgressList;
    }

    /**
     * Inserts one history record; a FOOD_HIS_ID already present makes insert return -1 and adds
     * nothing.
     */
    public void addFoodHisToDB(FoodHistory item) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues values = new ContentValues();
        values.put(FOOD_HIS_ID, item.getFoodHisId());
        values.put(FOOD_ID, item.getFoodId());
        values.put(FOOD_HIS_DURATION, item.getTimeDuration());
        values.put(FOOD_HIS_TIME_STAMP, item.getTimeStamp());

        db.insert(TABLE_FOOD_HISTORY, null, values);
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public List<FoodHistory> getFoodHistoryList() {
        List<FoodHistory> foodHistoryList = new ArrayList<>();
        SQLiteDatabase db = databaseHelper.getReadableDatabase();

        // There is no ORDER BY, so rows come in whatever order SQLite returns them; callers that
        // need time order must sort on the timestamp themselves.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_FOOD_HISTORY, null, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                String foodHisId = cursor.getString(cursor.getColumnIndex(FOOD_HIS_ID));
                String foodId = cursor.getString(cursor.getColumnIndex(FOOD_ID));
                long foodHisDuration = cursor.getLong(cursor.getColumnIndex(FOOD_HIS_DURATION));
                long foodHistTimestamp = cursor.getLong(cursor.getColumnIndex(FOOD_HIS_TIME_STAMP));

                FoodHistory item = new FoodHistory(foodHisId, foodId, foodHisDuration, foodHistTimestamp);
                foodHistoryList.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return foodHistoryList;
    }

    /**
     * Matches on FOOD_HIS_ID.
     */
    public void updateFoodHisToDB(FoodHistory item) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        ContentValues values = new ContentValues();

        // Writes FOOD_HIS_ID back with the same value used in the WHERE clause, so the key stays
        // the same.
        values.put(FOOD_HIS_ID, item.getFoodHisId());
        values.put(FOOD_ID, item.getFoodId());
        values.put(FOOD_HIS_DURATION, item.getTimeDuration());
        values.put(FOOD_HIS_TIME_STAMP, item.getTimeStamp());

        db.update(TABLE_FOOD_HISTORY, values, FOOD_HIS_ID + "=?", new String[]{String.valueOf(item.getFoodHisId())});
    }

    /**
     * Check-then-delete on FOOD_HIS_ID; returns true only when a history row was removed.
     */
    public boolean deleteFoodHisById(String id) {
        SQLiteDatabase db = databaseHelper.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_FOOD_HISTORY + " WHERE " + FOOD_HIS_ID + "=?", new String[]{String.valueOf(id)}, null);
        int rows = 0;
        if (cursor.getCount() > 0) {
            rows = db.delete(TABLE_FOOD_HISTORY, FOOD_HIS_ID + "=?", new String[]{String.valueOf(id)});
        }
        cursor.close();
        return rows != 0;
    }

    /**
     * Opens the file at DB_PATH + DB_NAME and also keeps its own read-write handle in
     * sqLiteDatabase, which close releases.
     */
    public static class DatabaseHelper extends SQLiteOpenHelper {
        private SQLiteDatabase sqLiteDatabase;

        public DatabaseHelper(Context context) {
            super(context, DB_PATH + DB_NAME, null, DB_VERSION);
        }

        /**
         * Asking for a readable database forces the file to open, which runs onCreate on first use
         * or onUpgrade when the stored version is below DB_VERSION.
         */
        public void createDataBase() throws Exception {
            this.getReadableDatabase();
        }

        public void openDataBase() throws SQLException {
            // close runs first, so the connection that createDataBase opened and any earlier
            // handle in the field are released before the new handle is opened.
            close();
            sqLiteDatabase = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Any failure in dropping or creating is only printed, so the caller gets no error and
            // the tables can be missing afterwards.
            try {
                db.execSQL("DROP TABLE IF EXISTS TABLE_APP");
                db.execSQL("DROP TABLE IF EXISTS TABLE_FOOD_PROGRESS");
                db.execSQL("DROP TABLE IF EXISTS TABLE_FOOD_HISTORY");

                String table_food = "CREATE TABLE IF NOT EXISTS " + TABLE_FOOD + "(" +
                        FOOD_ID + " TEXT PRIMARY KEY, " +
                        FOOD_ICON + " INTEGER, " +
                        FOOD_NAME + " TEXT, " +
                        FOOD_STATUS + " INTEGER, " +
                        FOOD_TIMESTAMP + " INTEGER, " +
                        SORT_INDEX + " INTEGER)";
                db.execSQL(table_food);

                // FOOD_ID here is plain TEXT with no foreign key, so deleting a food neither
                // blocks on nor removes its steps.
                String table_food_progress = "CREATE TABLE IF NOT EXISTS " + TABLE_FOOD_PROGRESS + "(" +
                        FOOD_PROG_ID + " TEXT PRIMARY KEY," +
                        FOOD_ID + " TEXT, " +
                        FOOD_PROG_NAME + " TEXT, " +
                        FOOD_PROG_DES + " TEXT, " +
                        FOOD_PROG_DURATION + " INTEGER, " +
                        FOOD_PROG_TIME + " INTEGER," +
                        FOOD_PROG_STATUS + " INTEGER, " +
                        SORT_INDEX + " INTEGER)";
                db.execSQL(table_food_progress);

                // History rows also carry FOOD_ID without a foreign key, so they stay after their
                // food is deleted.
                String table_food_history = "CREATE TABLE IF NOT EXISTS " + TABLE_FOOD_HISTORY + "(" +
                        FOOD_HIS_ID + " TEXT PRIMARY KEY," +
                        FOOD_ID + " TEXT, " +
                        FOOD_HIS_DURATION + " INTEGER, " +
                        FOOD_HIS_TIME_STAMP + " INTEGER)";
                db.execSQL(table_food_history);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public synchronized void close() {
            // The handle opened by openDataBase is not managed by SQLiteOpenHelper, so it is
            // closed here before the helper's own connections.
            if (sqLiteDatabase != null)
                sqLiteDatabase.close();

            super.close();
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Upgrading discards all stored data and recreates the tables
            db.execSQL("DROP TABLE IF EXISTS TABLE_APP");
            db.execSQL("DROP TABLE IF EXISTS TABLE_FOOD_PROGRESS");
            db.execSQL("DROP TABLE IF EXISTS TABLE_FOOD_HISTORY");
            // Recreates the tables with the current schema; the drops at the start of onCreate
            // find nothing left to drop at this point.
            onCreate(db);
        }
    }

    /**
     * Only the first call, while the helper is still null, does any setup; later calls only
     * replace the stored context.
     */
    public static void init(Context context) {
        mContext = context;
        if (INSTANCE.databaseHelper == null) {
            // DB_PATH is the app's own database folder, and the folder is created if missing,
            // because SQLiteDatabase.openDatabase in openDataBase does not create directories.
            File database = mContext.getDatabasePath(DB_NAME);
            // The trailing slash lets DB_PATH + DB_NAME form a full path, for example folder F
            // gives F/kitchentimer.db.
            DB_PATH = database.getParent() + "/";
            Log.e("DB", database.getAbsolutePath());
            File db = new File(DB_PATH);
            if (!db.exists()) {
                db.mkdirs();
            }
            INSTANCE.databaseHelper = new DatabaseHelper(context);

            // Open failures are printed, not thrown, and the helper stays assigned, so the next
            // data call tries to open the database again through getWritableDatabase or
            // getReadableDatabase.
            try {
                INSTANCE.databaseHelper.createDataBase();
                INSTANCE.databaseHelper.openDataBase();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (SQLException ex) {
                ex.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
