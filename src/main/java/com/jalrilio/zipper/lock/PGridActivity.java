/*
 * Builds one image view per entry of the wallpapers array inside the grid layout, and a tap on a
 * picture stores that entry's position under "wallpaper" in the private "lock" preferences and
 * closes the screen, where the wallpaper screen reads it back.
 */
package com.jalrilio.zipper.lock;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

/** Shows the theme's pictures; tapping one keeps its index in the "lock" preferences. */
public class PGridActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid);
        ViewGroup grid = findViewById(R.id.grid);
        TypedArray pictures = getResources().obtainTypedArray(R.array.wallpapers);
        for (int i = 0; i < pictures.length(); i++) {
            final int index = i;
            ImageView picture = new ImageView(this);
            picture.setImageResource(pictures.getResourceId(i, 0));
            picture.setOnClickListener(v -> {
                // The stored value is the array position, not the drawable id, so reordering the
                // wallpapers array changes which picture a saved choice means.
                getSharedPreferences("lock", MODE_PRIVATE).edit().putInt("wallpaper", index).apply();
                finish();
            });
            grid.addView(picture);
        }
        // The array is released once the loop has read every id; the click handlers hold only
        // their captured index, so they never read it afterwards.
        pictures.recycle();
    }
}
