/*
 * Robolectric tests that drive the screens through their views: the intents the home buttons
 * start, PIN refusal and saving, the grid-to-wallpaper hand-off through shared preferences, the ad
 * order read back from log lines, and the banner's behaviour once the network is gone. start idles
 * the main looper after setup, so work posted during creation, such as a banner load, has run
 * before any assertion.
 */
package com.jalrilio.butterfly.zipper.lockscreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jalrilio.zipper.lock.AdContainer;
import com.jalrilio.zipper.lock.R;
import com.jalrilio.zipper.lock.views.AppNextBanner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static Activity start(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        Activity home = start(HomeActivity.class);
        int[] buttons = {R.id.secure, R.id.wallpaper, R.id.grid};
        Class<?>[] screens = {SecureActivity.class, WallpaperActivity.class, GridActivity.class};
        for (int i = 0; i < 3; i++) {
            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity consumes the recorded intent, so each pass checks only the
            // activity started by its own click.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void secureRefusesAnEmptyPinAndSavesOne() {
        Activity secure = start(SecureActivity.class);
        EditText pin = secure.findViewById(R.id.pin);
        secure.findViewById(R.id.save).performClick();
        // This compares against the English text of pin_empty, so changing that string breaks the
        // test.
        assertEquals("Enter a PIN", pin.getError().toString());
        pin.setText("1234");
        secure.findViewById(R.id.save).performClick();
        // Mode 0 is MODE_PRIVATE, the same preferences file the screen wrote to.
        assertEquals("1234", secure.getSharedPreferences("lock", 0).getString("pin", null));
    }

    @Test
    public void chosenPictureBecomesTheWallpaper() {
        ((ViewGroup) start(GridActivity.class).findViewById(R.id.grid)).getChildAt(1).performClick();
        // The tap on the second grid child has stored position 1, so this newly created screen
        // resolves the second wallpapers entry, which the assertion expects to be wallpaper_2.
        Activity wallpaper = start(WallpaperActivity.class);
        wallpaper.findViewById(R.id.set).performClick();
        assertTrue(WallpaperManager.getInstance(wallpaper).hasResourceWallpaper(R.drawable.wallpaper_2));
    }

    /**
     * Keeps only log entries whose message ends in "shown", formatted as tag and message, then
     * clears the log so the next call sees only newer entries.
     */
    private static List<String> shownAds() {
        List<String> shown = ShadowLog.getLogs().stream().filter(log -> log.msg.endsWith("shown"))
                .map(log -> log.tag + " " + log.msg).toList();
        ShadowLog.clear();
        return shown;
    }

    @Test
    public void adsRotateAndShowOnEverySixthScreen() {
        Activity home = start(HomeActivity.class);
        for (int i = 0; i < 6; i++) AdContainer.showAd(home);
        for (int i = 0; i < 5; i++) AdContainer.shouldShowAd(home);
        // The log is not cleared after start, so any ad shown while the home screen was set up
        // would also have to appear in this list.
        assertEquals(List.of("StartApp shown", "Appnext rewarded shown", "Appnext interstitial shown",
                "Appnext rewarded shown", "Appnext rewarded shown", "AppBrain shown"), shownAds());
        // The next shouldShowAd call is expected to show exactly one ad, with the rotation back at
        // StartApp.
        AdContainer.shouldShowAd(home);
        assertEquals(List.of("StartApp shown"), shownAds());
    }

    @Test
    public void bannerLoadsOnlyWithANetwork() {
        ViewGroup banner = start(HomeActivity.class).findViewById(R.id.ad_banner);
        // One child is already present after start, so a banner load has completed during setup.
        assertEquals(1, banner.getChildCount());
        AppNextBanner frame = (AppNextBanner) banner.getParent();
        // With every network cleared, the connectivity manager reports no active network.
        shadowOf(frame.getContext().getSystemService(ConnectivityManager.class)).clearAllNetworks();
        frame.reload();
        ShadowLooper.idleMainLooper();
        // reload without a network is expected to leave the banner visible, while loadNextAd is
        // then expected to hide it.
        assertEquals(View.VISIBLE, banner.getVisibility());
        frame.loadNextAd();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, banner.getVisibility());
        // A null context is expected to count as no network.
        assertFalse(AppNextBanner.isNetworkAvailable(null));
    }
}
