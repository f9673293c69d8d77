/*
 * Drives MainActivity under Robolectric as a user would. STEPS lists the questionnaire pages in
 * order with the field to fill and the button to press, and walk replays a slice of that table,
 * asserting each page's class before acting. Every click idles the main looper so fragment
 * transactions finish before the next check.
 */
package melsafen.simontox.simontok;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import melsafen.simontox.simontok.fragment.AgeFragment;
import melsafen.simontox.simontok.fragment.EmailFragment;
import melsafen.simontox.simontok.fragment.FinishFragment;
import melsafen.simontox.simontok.fragment.NameFragment;
import melsafen.simontox.simontok.fragment.PictureFragment;
import melsafen.simontox.simontok.fragment.ThankFragment;
import melsafen.simontox.simontok.fragment.WelcomeFragment;

/** Drives MainActivity as a user would: the questionnaire's pages, their fields and buttons. */
class Flow {

    /** Each page of the questionnaire with good input: page, field to fill (0 for none), button. */
    static final Object[][] STEPS = {
            {WelcomeFragment.class, 0, R.id.frg_welcome_btn_continue},
            {ThankFragment.class, 0, R.id.frg_thank_btn_continue},
            {NameFragment.class, R.id.frg_name_et_name, R.id.frg_name_btn_continue},
            {ThankFragment.class, 0, R.id.frg_thank_btn_continue},
            {AgeFragment.class, 0, R.id.frg_age_btn_more},
            {ThankFragment.class, 0, R.id.frg_thank_btn_continue},
            {PictureFragment.class, 0, R.id.frg_picture_btn_continue},
            {ThankFragment.class, 0, R.id.frg_thank_btn_continue},
            {EmailFragment.class, R.id.frg_email_et_email, R.id.frg_email_btn_continue},
            {ThankFragment.class, 0, R.id.frg_thank_btn_continue},
            {FinishFragment.class, 0, R.id.frg_finish_btn_continue},
    };

    /**
     * setup() runs create, start, postCreate, resume and visible, so the first page is attached
     * when this returns.
     */
    static ActivityController<MainActivity> launch() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Goes through the pages from step from to step to, checking that each is the expected one. */
    static MainActivity walk(MainActivity activity, int from, int to) {
        // The range is half-open: from is the page the activity shows now, and to is the page it
        // ends on; walk(a, 0, 2) clicks Welcome and Thank and leaves the Name page, STEPS[2],
        // showing.
        for (int i = from; i < to; i++) {
            assertEquals(STEPS[i][0], page(activity).getClass());
            // Zero marks a page with no field; fields get the non-empty text a, which passes the
            // pages' empty-field check.
            if ((int) STEPS[i][1] != 0) {
                type(activity, (int) STEPS[i][1], "a");
            }
            click(activity, (int) STEPS[i][2]);
        }
        return activity;
    }

    static MainActivity toCategoryList() {
        // STEPS.length is 11, so a fresh launch goes through every page and ends after Finish's
        // continue.
        return walk(launch().get(), 0, STEPS.length);
    }

    static Fragment page(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static void type(MainActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(MainActivity activity, int id) {
        // performClick calls the listener at once; idle then runs whatever it queued, such as a
        // fragment transaction.
        activity.findViewById(id).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String coins(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.act_main_txt_coin)).getText().toString();
    }
}
