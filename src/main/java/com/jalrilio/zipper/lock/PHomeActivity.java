/*
 * Abstract home screen whose subclasses supply the three target intents; onCreate sets up the ad
 * container, then wires the secure, wallpaper and grid buttons so that each click first asks the
 * ad container whether to show an ad and then starts that button's intent.
 */
package com.jalrilio.zipper.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Home screen: each button may show an ad, then opens the screen that the flavour names. */
public abstract class PHomeActivity extends Activity {

    protected abstract Intent getSecureIntent();

    protected abstract Intent getWallIntent();

    protected abstract Intent getGridIntent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The ad container is initialised before any button is wired, so it is set up by the time
        // a click reaches it.
        AdContainer.init(this);
        open(R.id.secure, getSecureIntent());
        open(R.id.wallpaper, getWallIntent());
        open(R.id.grid, getGridIntent());
    }

    /**
     * Each intent is fetched once in onCreate and the same object is started on every click of its
     * button.
     */
    private void open(int button, Intent intent) {
        findViewById(button).setOnClickListener(v -> {
            AdContainer.shouldShowAd(this);
            startActivity(intent);
        });
    }
}
