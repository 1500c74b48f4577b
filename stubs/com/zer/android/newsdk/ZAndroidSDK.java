// Stand-in for the ad SDK that MyApplication starts; the SDK is not served by any registry and no
// ad service is reached, so starting it does nothing.
package com.zer.android.newsdk;

import android.app.Application;

public class ZAndroidSDK {
    public static void initApplication(Application application, String key) {
    }
}
