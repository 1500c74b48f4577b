/*
 * Holds one food entry as a mutable record: a string id, an int icon, a name, an int status, a
 * long timestamp and a sort index. Every field has a plain getter and setter, none of them
 * validates its value, and setFood updates every field except the id in one call.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.models;

public class Food {
    private String foodId;
    private int foodIcon;
    private String foodName;
    private int foodStatus;
    private long timestamp;
    /**
     * An ordering value; nothing here keeps it unique or contiguous across entries.
     */
    private int sortIndex;


    public Food(String foodId, int foodIcon, String foodName, int foodStatus, long timestamp, int sortIndex) {
        this.foodId = foodId;
        this.foodIcon = foodIcon;
        this.foodName = foodName;
        this.foodStatus = foodStatus;
        this.timestamp = timestamp;
        this.sortIndex = sortIndex;
    }

    /**
     * Replaces every field except foodId, so a caller can refresh an entry's contents while its
     * identity stays the same.
     */
    public void setFood(int foodIcon, String foodName, int foodStatus, long timestamp, int sortIndex) {
        this.foodIcon = foodIcon;
        this.foodName = foodName;
        this.foodStatus = foodStatus;
        this.timestamp = timestamp;
        this.sortIndex = sortIndex;
    }

    public String getFoodId() {
        return foodId;
    }

    /**
     * Changing the id breaks any link from FoodHistory or FoodProgress objects that still hold the
     * old foodId string.
     */
    public void setFoodId(String foodId) {
        this.foodId = foodId;
    }

    public int getFoodIcon() {
        return foodIcon;
    }

    public void setFoodIcon(int foodIcon) {
        this.foodIcon = foodIcon;
    }

    public String getFoodName() {
        return foodName;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public int getFoodStatus() {
        return foodStatus;
    }

    public void setFoodStatus(int foodStatus) {
        this.foodStatus = foodStatus;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }
}
