/*
 * Robolectric tests of the questionnaire's path: the whole run ending on the category list, the
 * error on empty Name and Email fields, the two answers on the Age page, and back navigation. Page
 * positions are indexes into Flow.STEPS.
 */
package melsafen.simontox.simontok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import melsafen.simontox.simontok.fragment.CategoryListFragment;
import melsafen.simontox.simontok.fragment.EmailFragment;
import melsafen.simontox.simontok.fragment.ExitFragment;
import melsafen.simontox.simontok.fragment.NameFragment;
import melsafen.simontox.simontok.fragment.PictureFragment;
import melsafen.simontox.simontok.fragment.ThankFragment;
import melsafen.simontox.simontok.fragment.WelcomeFragment;

@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {

    @Test
    public void wholeFlowEndsOnCategoryList() {
        assertTrue(Flow.page(Flow.toCategoryList()) instanceof CategoryListFragment);
    }

    @Test
    public void emptyNameOrEmailStaysWithError() {
        MainActivity activity = Flow.walk(Flow.launch().get(), 0, 2);
        assertStopsWhenEmpty(activity, NameFragment.class, R.id.frg_name_et_name, R.id.frg_name_btn_continue);
        // Walks from STEPS[3], the Thank page after Name, up to STEPS[8], the Email page.
        Flow.walk(activity, 3, 8);
        assertStopsWhenEmpty(activity, EmailFragment.class, R.id.frg_email_et_email, R.id.frg_email_btn_continue);
    }

    @Test
    public void ageMoreGoesOnAndLessClosesApp() {
        // Stops on STEPS[4], the Age page.
        MainActivity activity = Flow.walk(Flow.launch().get(), 0, 4);
        Flow.click(activity, R.id.frg_age_btn_more);
        Flow.click(activity, R.id.frg_thank_btn_continue);
        assertTrue(Flow.page(activity) instanceof PictureFragment);

        // Two back presses undo the Picture page and the Thank page before it, returning to Age.
        activity.onBackPressed();
        activity.onBackPressed();
        Flow.idle();
        Flow.click(activity, R.id.frg_age_btn_less);
        assertTrue(Flow.page(activity) instanceof ExitFragment);
        Flow.click(activity, R.id.frg_exit_btn_close);
        // The close button calls finish, which Robolectric reports through isFinishing.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backReturnsToPreviousPage() {
        // Stops on STEPS[3], the Thank page after Name.
        MainActivity activity = Flow.walk(Flow.launch().get(), 0, 3);
        assertTrue(Flow.page(activity) instanceof ThankFragment);
        activity.onBackPressed();
        Flow.idle();
        assertTrue(Flow.page(activity) instanceof NameFragment);
        // Two more presses pass the first Thank page and reach Welcome, the first page.
        activity.onBackPressed();
        activity.onBackPressed();
        Flow.idle();
        assertTrue(Flow.page(activity) instanceof WelcomeFragment);
    }

    private static void assertStopsWhenEmpty(MainActivity activity, Class<?> page, int field, int button) {
        assertEquals(page, Flow.page(activity).getClass());
        // The field is still empty at this click, so the page must stay and set its error.
        Flow.click(activity, button);
        assertEquals(page, Flow.page(activity).getClass());
        assertEquals(activity.getString(R.string.fillTheField), ((EditText) activity.findViewById(field)).getError());
        // A single space counts as filled: moving on shows the check is for empty text, not blank
        // text.
        Flow.type(activity, field, " ");
        Flow.click(activity, button);
        assertTrue(Flow.page(activity) instanceof ThankFragment);
    }
}
