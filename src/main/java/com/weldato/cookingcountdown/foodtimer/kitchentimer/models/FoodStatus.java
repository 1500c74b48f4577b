/*
 * Defines five integer status codes, 0 to 4, as static fields that are not final and so can be
 * reassigned.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.models;

public class FoodStatus {
    public static int  INT_FOOD_STATUS_RUNNING = 0;
    public static int  INT_FOOD_STATUS_PAUSE = 1;
    public static int  INT_FOOD_STATUS_STOP = 2;
    public static int  INT_FOOD_PREPARE = 3;
    public static int  INT_FOOD_PENDING = 4;

}
