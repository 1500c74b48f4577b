// Stand-in for the app's ad wrapper over the ad SDK, which is not served by any registry: no ad is
// ever served, so a banner request reports an error (the caller then hides the banner space) and
// an interstitial request shows nothing.
package com.weldato.cookingcountdown.foodtimer.kitchentimer.utils;

import android.app.Activity;
import android.widget.LinearLayout;

public class Ads {
    public interface OnAdsListener {
        void onError();

        void onAdLoaded();

        void onAdOpened();
    }

    public static void showBanner(Activity activity, LinearLayout layoutAds, OnAdsListener listener) {
        listener.onError();
    }

    public static void showInterstitial(Activity activity) {
    }
}
