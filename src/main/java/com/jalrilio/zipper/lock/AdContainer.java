/*
 * Keeps one shared holder of interstitial ad objects from several ad networks, and shows at most
 * one ad per request, choosing the network in rotation. init must run first: it starts AppBrain,
 * creates and preloads the StartApp and Appnext ads, and resets the rotation counter. shouldShowAd
 * counts calls and passes to showAd once the count passes five. showAds walks a fallback chain,
 * and each helper reloads its ad after showing it.
 */
package com.jalrilio.zipper.lock;

import android.app.Activity;
import android.os.Build;

import com.appbrain.AppBrain;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.startapp.sdk.adsbase.StartAppAd;

public class AdContainer {

    /**
     * Size of the rotation cycle: 2 on devices below Lollipop, where only StartApp and AppBrain
     * exist, and 6 otherwise, as set by the static block below.
     */
    public static int MAX = 2;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            MAX = 6;
            index = 2;
        }
    }

    public static final String STARTAPPID = BuildConfig.STARTAPPID;
    public static final String APPNEXT_PLACENTMENT = BuildConfig.APPNEXT_PLACENTMENT;

    private static AdContainer _instance = new AdContainer();
    private StartAppAd startAppAd;
    private Interstitial interstitial;
    private RewardedVideo rewardedVideo;
    /**
     * Has no initializer, so the value of 2 set by the static block stays until init resets it to
     * 0.
     */
    private static int index;
    private static int showAdIndex = 0;

    private AdContainer() {
    }


    private void initApp(Activity activity) {
        // A non-null StartApp ad means the networks are already set up, so repeated init calls
        // only re-run AppBrain.init and reset the counter.
        if (startAppAd != null) return;
        startAppAd = new StartAppAd(activity.getApplication());
        startAppAd.loadAd();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            interstitial = new Interstitial(activity.getApplication(), APPNEXT_PLACENTMENT);
            interstitial.loadAd();
            rewardedVideo = new RewardedVideo(activity.getApplication(), APPNEXT_PLACENTMENT);
            rewardedVideo.loadAd();
        }
    }

    public static void init(Activity activity) {
        AppBrain.init(activity);
        _instance.initApp(activity);
        index = 0;
    }

    // Rotates between the ad networks, falling back to AppBrain
    private static boolean showAds(Activity activity) {
        if (_instance == null) return false;
        index++;
        // With MAX 6 and index starting at 0: call 1 tries StartApp, call 3 tries the
        // interstitial, calls 2, 4 and 5 go to rewarded video, call 6 uses AppBrain only. Any
        // failed try falls through to rewarded video, then AppBrain. With MAX 2, remainder 3 never
        // occurs.
        if (index % MAX == 0) return _instance.showAppBrain(activity);
        if (index % MAX == 1) {
            if (_instance.showStartApp()) return true;
        }
        if (index % MAX == 3) {
            if (_instance.showInterstitial()) return true;
        }
        if (_instance.showRewardView()) return true;

        return _instance.showAppBrain(activity);
    }

    public static void showAd(Activity activity) {
        // The counter resets only when an ad was actually shown, so after a failure every later
        // shouldShowAd call tries again.
        if (showAds(activity)) showAdIndex = 0;
    }

    public static void shouldShowAd(Activity activity) {
        showAdIndex++;
        // The sixth call is the first to reach showAd.
        if (showAdIndex > 5) showAd(activity);
    }

    private boolean showStartApp() {
        if (startAppAd != null && startAppAd.showAd()) {
            // Preloads the next StartApp ad straight after showing one, in video mode on Lollipop
            // and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) startAppAd.loadAd(StartAppAd.AdMode.VIDEO);
            else startAppAd.loadAd();

            return true;
        }
        return false;
    }

    private boolean showRewardView() {
        if (rewardedVideo != null && rewardedVideo.isAdLoaded()) {
            rewardedVideo.showAd();
            rewardedVideo.loadAd();
            return true;
        }
        return false;
    }

    private boolean showInterstitial() {
        if (interstitial != null && interstitial.isAdLoaded()) {
            interstitial.showAd();
            interstitial.loadAd();
            return true;
        }
        return false;
    }

    private boolean showAppBrain(Activity activity) {
        if (activity != null) return AppBrain.getAds().showInterstitial(activity);
        return false;
    }
}
