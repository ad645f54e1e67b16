/*
 * Types a username into RegisterActivity, clicks the terms link and follows the intent it started,
 * then checks that the policy text shows and that Back closes only the policy screen.
 */
package com.meetme.sweetchat.randochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 5: the terms link opens the policy over the form, and Back leaves the form as it was. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void termsLinkOpensThePolicyAndBackReturnsToTheFilledForm() {
        RegisterActivity form = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.username)).setText("Ann");
        form.findViewById(R.id.termscond).performClick();

        Intent next = shadowOf(form).getNextStartedActivity();
        // StartApp.follow turns the started intent into a running activity, so the policy screen
        // can be inspected directly.
        Activity policy = StartApp.follow(next);
        assertEquals(ActivityPrivacyPolicy.class, policy.getClass());
        assertTrue(StartApp.visibleTexts(policy.getWindow().getDecorView())
                .contains(policy.getString(R.string.privacy_policy_text)));

        // The form is not finishing and still holds "Ann", so the link opened the policy on top
        // rather than replacing the form.
        policy.onBackPressed();
        assertTrue(policy.isFinishing());
        assertFalse(form.isFinishing());
        assertEquals("Ann", ((EditText) form.findViewById(R.id.username)).getText().toString());
    }
}
