/*
 * Shows an Appnext banner inside a FrameLayout inflated from a layout resource. Construction only
 * sets the banner's size and placement. An ad is requested when the view is attached to a window,
 * and again when it is hinted visible or reload is called while a network is connected. A failed
 * load hides the banner, and the next load makes it visible again. isNetworkAvailable is a static
 * helper that these paths use as a gate.
 */
package com.jalrilio.zipper.lock.views;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextError;
import com.jalrilio.zipper.lock.BuildConfig;
import com.jalrilio.zipper.lock.R;

public class AppNextBanner extends FrameLayout {
    public AppNextBanner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public AppNextBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AppNextBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppNextBanner(Context context) {
        super(context);
        init();
    }

    /**
     * Each constructor ends here. The size and placement are set only if the view with the banner
     * id really is a BannerView, so a different layout leaves the view with no ad.
     */
    private void init() {
        inflate(getContext(), R.layout.layout_ad, this);
        View view = findViewById(R.id.ad_banner);
        if (view instanceof BannerView) {
            BannerView banner = (BannerView) view;
            banner.setBannerSize(BannerSize.BANNER);
            banner.setPlacementId(BuildConfig.APPNEXT_PLACENTMENT);
        }
    }

    /**
     * Each call sends a fresh request and sets a new listener that hides the banner on error. The
     * view is made visible first so that a banner hidden by an earlier failure can show again.
     */
    public void loadNextAd() {
        View view = findViewById(R.id.ad_banner);
        if (view instanceof BannerView) {
            final BannerView banner = (BannerView) view;
            banner.setVisibility(VISIBLE);
            banner.loadAd(new BannerAdRequest());
            banner.setBannerListener(new BannerListener() {
                @Override
                public void onError(AppnextError appnextError) {
                    super.onError(appnextError);
                    banner.setVisibility(GONE);
                }
            });
        }
    }

    public void reload() {
        if (isNetworkAvailable(getContext())) {
            loadNextAd();
        }
    }

    @Override
    protected void onDisplayHint(int hint) {
        super.onDisplayHint(hint);
        Log.e("onDisplayHint", "" + hint);
        // Unlike attaching to a window, this path also requires a connected network and skips the
        // layout editor preview.
        if (hint == VISIBLE && isNetworkAvailable(getContext()) && !isInEditMode())
            loadNextAd();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Loads without checking the network; on failure the error listener hides the banner.
        if (!isInEditMode()) loadNextAd();

    }


    /**
     * Returns true as soon as any network reports CONNECTED, and false for a null context or when
     * none is connected. Lollipop and above go through the Network objects, while older versions
     * use the per-type NetworkInfo array.
     */
    static public boolean isNetworkAvailable(Context context) {
        if (context == null) return false;
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Network[] networks = cm.getAllNetworks();
            for (Network network : networks) {
                NetworkInfo networkInfo = cm.getNetworkInfo(network);
                if (networkInfo != null
                        && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                    return true;
                }
            }
        } else {
            if (cm != null) {
                NetworkInfo[] info = cm.getAllNetworkInfo();
                if (info != null) {
                    for (NetworkInfo anInfo : info) {
                        if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }

                }
            }
        }
        return false;
    }
}
