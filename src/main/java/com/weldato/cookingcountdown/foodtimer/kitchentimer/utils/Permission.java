/*
 * Reports whether a given service class appears among the services the system lists as running.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.utils;

import android.app.ActivityManager;
import android.content.Context;

public class Permission {
    /**
     * True when a service of this class is running in this app.
     */
    public static boolean checkServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Classes match by their fully qualified name, and the loop returns on the first hit.
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
