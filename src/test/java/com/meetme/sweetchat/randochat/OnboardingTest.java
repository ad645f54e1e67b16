/*
 * Builds DialogActivity and clicks its four check boxes to check that the getstarted button shows
 * only when every box is checked, with letsgo shown in its place otherwise. Clicking getstarted
 * stores firstrun as false under "PREFERENCE" and moves to HomeActivity with the task cleared.
 */
package com.meetme.sweetchat.randochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 2: onboarding's four confirmations and its way out. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void allFourCheckedGetsStartedAndLeavesForHomeForGood() {
        DialogActivity activity = Robolectric.buildActivity(DialogActivity.class).setup().get();
        int[] boxes = {R.id.check1, R.id.check2, R.id.check3, R.id.check4};
        for (int box : boxes) {
            // Checked before each click, so the button stays hidden with zero, one, two and three
            // boxes checked.
            assertEquals(View.INVISIBLE, activity.findViewById(R.id.getstarted).getVisibility());
            ((CheckBox) activity.findViewById(box)).performClick();
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.getstarted).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.letsgo).getVisibility());

        activity.findViewById(R.id.getstarted).performClick();

        // The default passed is true, so reading false proves the activity wrote the flag.
        assertFalse(activity.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).getBoolean("firstrun", true));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void uncheckingAnyBoxHidesGetStartedAgain() {
        DialogActivity activity = Robolectric.buildActivity(DialogActivity.class).setup().get();
        int[] boxes = {R.id.check1, R.id.check2, R.id.check3, R.id.check4};
        for (int box : boxes) {
            ((CheckBox) activity.findViewById(box)).performClick();
        }
        ((CheckBox) activity.findViewById(R.id.check3)).performClick();
        // Unchecking just one box, check3, after all four were checked is enough to hide
        // getstarted and show letsgo again.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.getstarted).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.letsgo).getVisibility());
    }
}
