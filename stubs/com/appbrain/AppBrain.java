// Stand-in for the AppBrain ad SDK, an ad service: an interstitial is logged, not shown.
package com.appbrain;

import android.content.Context;
import android.util.Log;

public class AppBrain {
    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }

    public static AppBrain getAds() {
        return new AppBrain();
    }

    public boolean showInterstitial(Context context) {
        if (initialized) Log.i("AppBrain", "shown");
        return initialized;
    }
}
