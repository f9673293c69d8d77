/*
 * Robolectric tests of MainActivity itself: the first page and coin label at launch, coins from a
 * rewarded video saved to default preferences, and interstitial loads counted through its log.
 * They also check that the page and back stack survive recreation and that the cache directory is
 * removed on destroy.
 */
package melsafen.simontox.simontok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;

import melsafen.simontox.simontok.fragment.ThankFragment;
import melsafen.simontox.simontok.fragment.WelcomeFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchShowsWelcomeAndStoredCoins() {
        MainActivity activity = Flow.launch().get();
        assertTrue(Flow.page(activity) instanceof WelcomeFragment);
        // Preferences start empty in each test, so 15 is the balance shown when no score is
        // stored.
        assertEquals("15", Flow.coins(activity));
    }

    @Test
    public void rewardedVideoAddsThreeStoredCoins() {
        MainActivity activity = Flow.launch().get();
        activity.showRewardedVideo();
        // 15 + 3 = 18, shown on the label and stored under the _score key.
        assertEquals("18", Flow.coins(activity));
        assertEquals(18, PreferenceManager.getDefaultSharedPreferences(activity).getInt("_score", 0));
    }

    @Test
    public void pageStartShowsInterstitialAndReloadsIt() {
        MainActivity activity = Flow.launch().get();
        assertEquals(1, loadedAds());
        Flow.click(activity, R.id.frg_welcome_btn_continue);
        assertTrue(Flow.page(activity) instanceof ThankFragment);
        // Shown and closed by the Thank page's start, then loaded again.
        assertEquals(2, loadedAds());
    }

    @Test
    public void rotationKeepsCurrentStep() {
        ActivityController<MainActivity> controller = Flow.launch();
        Flow.walk(controller.get(), 0, 2);
        // recreate destroys and rebuilds the activity as a configuration change does; the fragment
        // manager must bring back the page and its back stack.
        controller.recreate();
        Flow.idle();
        MainActivity activity = controller.get();
        assertEquals(Flow.STEPS[2][0], Flow.page(activity).getClass());
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void leavingEmptiesCache() throws Exception {
        ActivityController<MainActivity> controller = Flow.launch();
        File cache = controller.get().getCacheDir();
        // An empty file makes the directory non-empty, so the check covers deleting its contents
        // as well as the directory itself.
        new FileOutputStream(new File(cache, "gif")).close();
        controller.pause().stop().destroy();
        assertFalse(cache.exists());
    }

    private static long loadedAds() {
        // Counts log lines tagged MainActivity whose message is exactly onLoaded, across the whole
        // test.
        return ShadowLog.getLogsForTag("MainActivity").stream().filter(log -> log.msg.equals("onLoaded")).count();
    }
}
