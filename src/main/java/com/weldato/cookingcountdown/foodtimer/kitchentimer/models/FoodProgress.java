/*
 * Holds one item tied to a food through a shared foodId string, with a name, a description, a
 * duration, a time value, an int status and a sort index. It is a plain mutable holder: each field
 * has a getter and a setter, and no value is checked.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.models;

public class FoodProgress {
    private String foodProgressId;
    /**
     * Holds the same string as Food.getFoodId for the owning food; several progress objects can
     * share one foodId.
     */
    private String foodId;
    private String foodProgressName;
    private String foodProgressDes;
    /**
     * The duration and the time are separate longs, and this class defines no unit or relation
     * between them.
     */
    private long foodProgressDuration;
    private long foodProgressTime;

    /**
     * A free int; nothing here limits it to the FoodStatus codes.
     */
    private int foodProgressStatus;

    /**
     * An ordering value among progress items; uniqueness is not enforced here.
     */
    private int sortIndex;


    /**
     * Several neighbouring parameters share a type, so swapping duration and time, or name and
     * description, still compiles; keep the argument order exact.
     */
    public FoodProgress(String foodProgressId, String foodId, String foodProgressName, String foodProgressDes, long foodProgressDuration, long foodProgressTime, int foodProgressStatus, int sortIndex) {
        this.foodProgressId = foodProgressId;
        this.foodId = foodId;
        this.foodProgressName = foodProgressName;
        this.foodProgressDes = foodProgressDes;
        this.foodProgressDuration = foodProgressDuration;
        this.foodProgressTime = foodProgressTime;
        this.foodProgressStatus = foodProgressStatus;
        this.sortIndex = sortIndex;
    }

    public String getFoodProgressId() {
        return foodProgressId;
    }

    public void setFoodProgressId(String foodProgressId) {
        this.foodProgressId = foodProgressId;
    }

    public String getFoodProgressName() {
        return foodProgressName;
    }

    public void setFoodProgressName(String foodProgressName) {
        this.foodProgressName = foodProgressName;
    }

    public String getFoodId() {
        return foodId;
    }

    public void setFoodId(String foodId) {
        this.foodId = foodId;
    }

    public String getFoodProgressDes() {
        return foodProgressDes;
    }

    public void setFoodProgressDes(String foodProgressDes) {
        this.foodProgressDes = foodProgressDes;
    }

    public long getFoodProgressDuration() {
        return foodProgressDuration;
    }

    public void setFoodProgressDuration(long foodProgressDuration) {
        this.foodProgressDuration = foodProgressDuration;
    }

    public long getFoodProgressTime() {
        return foodProgressTime;
    }

    public void setFoodProgressTime(long foodProgressTime) {
        this.foodProgressTime = foodProgressTime;
    }

    public int getFoodProgressStatus() {
        return foodProgressStatus;
    }

    public void setFoodProgressStatus(int foodProgressStatus) {
        this.foodProgressStatus = foodProgressStatus;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }
}
