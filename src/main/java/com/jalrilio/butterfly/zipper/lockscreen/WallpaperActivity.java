/*
 * Flavor-specific wallpaper screen that inherits all behavior from PWallpaperActivity unchanged.
 */
package com.jalrilio.butterfly.zipper.lockscreen;

import com.jalrilio.zipper.lock.PWallpaperActivity;

public class WallpaperActivity extends PWallpaperActivity {
}
