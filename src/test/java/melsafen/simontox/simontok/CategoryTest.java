/*
 * Robolectric tests for the category list that follows the questionnaire and for the GIF viewer it
 * opens. Each test walks Flow to the list and reads rows through the RecyclerView's view holders.
 * It then checks unlocking, a refused unlock, stepping through GIFs and sharing, judged by visible
 * views, the coin label and default preferences.
 */
package melsafen.simontox.simontok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import melsafen.simontox.simontok.fragment.GifFragment;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    /**
     * These are the adapter positions of the first two rows; the assertions hold only if the first
     * is an open category and the second a locked one.
     */
    private static final int OPEN = 0;
    private static final int LOCKED = 1;

    @Test
    public void listShowsNamesAndCostOfLockedOnly() {
        MainActivity activity = Flow.toCategoryList();
        assertEquals("Funny", text(row(activity, OPEN), R.id.item_cat_name));
        assertEquals(View.INVISIBLE, costVisibility(activity, OPEN));
        assertEquals("Animals", text(row(activity, LOCKED), R.id.item_cat_name));
        assertEquals(View.VISIBLE, costVisibility(activity, LOCKED));
        assertEquals("15", text(row(activity, LOCKED), R.id.item_cat_txt_cost));
    }

    @Test
    public void unlockSpendsCoinsAndIsStored() {
        MainActivity activity = Flow.toCategoryList();
        clickRow(activity, LOCKED);
        // The starting balance is 15 and the cost is 15, so one click spends it all: 15 - 15 = 0.
        assertEquals(View.INVISIBLE, costVisibility(activity, LOCKED));
        assertEquals("0", Flow.coins(activity));

        // A restart: the in-memory copy is gone, the stored flag is read again.
        Preference.CATEGORY2 = 0;
        MainActivity restarted = Flow.toCategoryList();
        assertEquals(View.INVISIBLE, costVisibility(restarted, LOCKED));
        assertEquals("0", Flow.coins(restarted));
    }

    @Test
    public void tooFewCoinsKeepsCategoryLocked() {
        // 14 is one coin short of the cost of 15, so the unlock must be refused.
        prefs().edit().putInt("_score", 14).commit();
        MainActivity activity = Flow.toCategoryList();
        clickRow(activity, LOCKED);
        assertEquals(activity.getString(R.string.youDoNotHaveEnoughCoins), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, costVisibility(activity, LOCKED));
        assertEquals("14", Flow.coins(activity));
        // A refused unlock writes no stored flag at all, not even a false one.
        assertFalse(prefs().contains("_category2"));
    }

    @Test
    public void gifViewerMovesThroughCategoryAndAsksForVideo() throws Exception {
        MainActivity activity = openFirstCategory();
        View next = activity.findViewById(R.id.frg_gif_btn_next);
        View prev = activity.findViewById(R.id.frg_gif_btn_prev);
        awaitGif(activity);
        assertEquals(View.GONE, prev.getVisibility());

        Flow.click(activity, R.id.frg_gif_btn_next);
        assertEquals(View.VISIBLE, prev.getVisibility());
        assertEquals(View.VISIBLE, next.getVisibility());
        // 18 is the starting 15 plus the 3 that a rewarded video adds, as MainActivityTest shows,
        // so moving to the next GIF must run a video.
        assertEquals("18", Flow.coins(activity));
        Flow.click(activity, R.id.frg_gif_btn_next);
        // Next hides after the second click, so the last GIF of this category is its third.
        assertEquals(View.GONE, next.getVisibility());

        Flow.click(activity, R.id.frg_gif_btn_prev);
        assertEquals(View.VISIBLE, next.getVisibility());
        Flow.click(activity, R.id.frg_gif_btn_prev);
        assertEquals(View.GONE, prev.getVisibility());
    }

    @Test
    public void shareSendsCurrentGifUrl() {
        MainActivity activity = openFirstCategory();
        Flow.click(activity, R.id.frg_gif_btn_next);
        Flow.click(activity, R.id.frg_gif_btn_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Index 1 because next was clicked once from the first GIF.
        assertEquals(activity.getResources().getStringArray(R.array.cat1_urls)[1], send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static MainActivity openFirstCategory() {
        MainActivity activity = Flow.toCategoryList();
        clickRow(activity, OPEN);
        assertTrue(Flow.page(activity) instanceof GifFragment);
        return activity;
    }

    private static void awaitGif(MainActivity activity) throws InterruptedException {
        ImageView gif = activity.findViewById(R.id.frg_gif_img_gif);
        // Polls up to 100 times, 50 ms apart (about 5 seconds), idling the main looper each round
        // so a load that posts its result can deliver it; the assert fails if no drawable ever
        // arrives.
        for (int i = 0; i < 100 && gif.getDrawable() == null; i++) {
            Thread.sleep(50);
            Flow.idle();
        }
        assertNotNull(gif.getDrawable());
    }

    private static View row(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.frg_list_rv_cat);
        // A holder exists only for a laid-out row; an unknown position gives null, and this line
        // then throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int costVisibility(MainActivity activity, int position) {
        return row(activity, position).findViewById(R.id.item_cat_ll).getVisibility();
    }

    private static void clickRow(MainActivity activity, int position) {
        row(activity, position).performClick();
        // Idling runs work the click posted, such as a page change or a toast, before the caller
        // asserts.
        Flow.idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static SharedPreferences prefs() {
        // These are the default preferences the app reads; Robolectric gives each test a fresh
        // application, so they start empty.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }
}
