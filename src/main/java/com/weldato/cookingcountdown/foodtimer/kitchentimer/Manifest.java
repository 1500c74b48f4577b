package com.weldato.cookingcountdown.foodtimer.kitchentimer;

/**
 * Holds the custom permission names that the app declares.
 */
public final class Manifest {
    public static final class permission {
        /**
         * The permission name for allowing registration for and receipt of C2DM
         * messages.
         */
        public static final String C2D_MESSAGE = "com.weldato.cookingcountdown.foodtimer.kitchentimer.permission.C2D_MESSAGE";
    }
}
