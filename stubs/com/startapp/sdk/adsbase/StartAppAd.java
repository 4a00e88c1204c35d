// Stand-in for the StartApp ad SDK, an ad service: a loaded ad is logged, not shown.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public enum AdMode { VIDEO }

    private boolean ready;

    public StartAppAd(Context context) {
    }

    public void loadAd() {
        ready = true;
    }

    public void loadAd(AdMode mode) {
        ready = true;
    }

    public boolean showAd() {
        if (!ready) return false;
        Log.i("StartApp", "shown");
        ready = false;
        return true;
    }
}
