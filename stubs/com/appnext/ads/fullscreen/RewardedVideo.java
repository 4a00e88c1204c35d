// Stand-in for the Appnext rewarded video, an ad service: it works as the stand-in interstitial does.
package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.ads.interstitial.Interstitial;

public class RewardedVideo extends Interstitial {
    public RewardedVideo(Context context, String placementId) {
        super("rewarded");
    }
}
