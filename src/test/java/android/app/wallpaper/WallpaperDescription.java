package android.app.wallpaper;

/** An API 36 class that Robolectric's WallpaperManager shadow names. */
public final class WallpaperDescription {
}
