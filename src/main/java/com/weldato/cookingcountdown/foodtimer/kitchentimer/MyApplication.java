/*
 * Runs app-wide setup once per process: super.onCreate first, then the database manager with the
 * application context, then the imported SDK.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer;

import android.app.Application;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.databases.DatabaseManager;
import com.zer.android.newsdk.ZAndroidSDK;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        DatabaseManager.init(this.getApplicationContext());
        ZAndroidSDK.initApplication(this, getPackageName());
    }
}
