// Stand-in for the Appnext interstitial, an ad service: a loaded ad is logged, not shown.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.util.Log;

public class Interstitial {
    private final String kind;
    private boolean loaded;

    public Interstitial(Context context, String placementId) {
        this("interstitial");
    }

    protected Interstitial(String kind) {
        this.kind = kind;
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void showAd() {
        if (loaded) Log.i("Appnext", kind + " shown");
        loaded = false;
    }
}
