/*
 * Previews the picture whose wallpapers-array position is stored under "wallpaper" in the "lock"
 * preferences, using position 0 when nothing is stored, and on a tap of set hands that drawable to
 * WallpaperManager and toasts success or failure.
 */
package com.jalrilio.zipper.lock;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;

/** Shows the picture chosen in the grid (else the first) and sets it as the wallpaper. */
public class PWallpaperActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        // The id is resolved once in onCreate, so a later choice in the grid is seen only when
        // this screen is created again; a stored 1, for example, picks the second array entry.
        final int picture = getResources().obtainTypedArray(R.array.wallpapers)
                .getResourceId(getSharedPreferences("lock", MODE_PRIVATE).getInt("wallpaper", 0), 0);
        ((ImageView) findViewById(R.id.preview)).setImageResource(picture);
        findViewById(R.id.set).setOnClickListener(v -> {
            int message = R.string.wallpaper_set;
            try {
                WallpaperManager.getInstance(this).setResource(picture);
            } catch (IOException e) {
                // Only an IOException from setResource swaps in the failure message; a toast is
                // shown either way.
                message = R.string.wallpaper_failed;
            }
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        });
    }
}
