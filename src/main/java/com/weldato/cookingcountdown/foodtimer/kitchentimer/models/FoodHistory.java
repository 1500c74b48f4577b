/*
 * Records one history entry: its own id, the id of the food it refers to, a duration and a time
 * stamp. All four values are set through the constructor, and each has a getter and a setter.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.models;

public class FoodHistory {
    private String foodHisId;
    /**
     * Links to a Food only by matching the string value of its foodId; nothing here checks that
     * such a food exists.
     */
    private String foodId;
    private long timeDuration;
    private long timeStamp;

    public FoodHistory(String foodHisId, String foodId, long timeDuration, long timeStamp) {
        this.foodHisId = foodHisId;
        this.foodId = foodId;
        this.timeDuration = timeDuration;
        this.timeStamp = timeStamp;
    }

    public String getFoodHisId() {
        return foodHisId;
    }

    public void setFoodHisId(String foodHisId) {
        this.foodHisId = foodHisId;
    }

    public String getFoodId() {
        return foodId;
    }

    public void setFoodId(String foodId) {
        this.foodId = foodId;
    }

    public long getTimeDuration() {
        return timeDuration;
    }

    public void setTimeDuration(long timeDuration) {
        this.timeDuration = timeDuration;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
