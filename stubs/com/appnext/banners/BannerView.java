// Stand-in for the Appnext banner, an ad service: a load posts a placeholder or, offline, an error.
package com.appnext.banners;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.appnext.core.AppnextError;

public class BannerView extends FrameLayout {
    private BannerListener listener = new BannerListener();

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerSize(BannerSize size) {
    }

    public void setPlacementId(String placementId) {
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    /**
     * The Appnext SDK fetches a real ad; this stub only posts one fixed "Ad" label, or an error
     * when no network is active.
     */
    public void loadAd(BannerAdRequest request) {
        post(() -> {
            if (getContext().getSystemService(ConnectivityManager.class).getActiveNetwork() == null) {
                listener.onError(new AppnextError("No network"));
            } else if (getChildCount() == 0) {
                TextView ad = new TextView(getContext());
                ad.setText("Ad");
                ad.setGravity(Gravity.CENTER);
                ad.setTextColor(Color.WHITE);
                ad.setBackgroundColor(Color.BLUE);
                addView(ad);
            }
        });
    }
}
