/*
 * Static helpers that make random ids for new rows and list the fixed drawable ids that the
 * food-icon picker offers.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.utils;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.R;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class Utils {
    /**
     * Each call returns a new random UUID in its 36-character text form, so ids do not depend on
     * time or on a counter.
     */
    public static String generateId() {
        return UUID.randomUUID().toString();
    }

    /**
     * The food icons that the icon grid offers, as drawable ids.
     */
    public static List<Integer> listIconFood() {
        return Arrays.asList(R.drawable.ic_food_rice, R.drawable.ic_food_meat, R.drawable.ic_food_fish,
                R.drawable.ic_food_egg, R.drawable.ic_food_soup, R.drawable.ic_food_cake);
    }
}
