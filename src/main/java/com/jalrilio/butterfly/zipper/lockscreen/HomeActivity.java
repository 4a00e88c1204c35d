/*
 * Binds the shared home screen to this package's activities: each of the three overridden hooks
 * returns an explicit Intent for SecureActivity, WallpaperActivity or GridActivity.
 */
package com.jalrilio.butterfly.zipper.lockscreen;

import android.content.Intent;

import com.jalrilio.zipper.lock.PHomeActivity;

public class HomeActivity extends PHomeActivity {

    @Override
    protected Intent getSecureIntent() {
        return new Intent(this, SecureActivity.class);
    }

    @Override
    protected Intent getWallIntent() {
        return new Intent(this, WallpaperActivity.class);
    }

    @Override
    protected Intent getGridIntent() {
        return new Intent(this, GridActivity.class);
    }

}
