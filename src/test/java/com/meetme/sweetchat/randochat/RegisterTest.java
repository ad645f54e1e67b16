/*
 * Fills RegisterActivity's fields, clicks register, and reads back the toast, the field errors,
 * FirebaseAuth's current user and the profile at Users/<uid>. fill() gives a form that passes
 * every check; the order test starts from an empty form and corrects one field per click, so each
 * click exposes the next check: confirmations, name, password present, email, password length,
 * gender, then country.
 */
package com.meetme.sweetchat.randochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.UUID;

/** Job 3: the sign-up form, its checks in their order, and the account and profile it makes. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private RegisterActivity open() {
        return Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    private static void type(RegisterActivity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /**
     * Both confirmation items must be clicked before any field check runs, as the empty-form case
     * shows.
     */
    private static void confirmBoth(RegisterActivity activity) {
        activity.findViewById(R.id.item_age).performClick();
        activity.findViewById(R.id.item_privacy).performClick();
    }

    /**
     * Spinner position 2 becomes "Albania" in the profile; idle lets the spinner deliver its
     * selection before the confirmations are clicked.
     */
    private static void fill(RegisterActivity activity, String email) {
        type(activity, R.id.username, "Ann");
        type(activity, R.id.password, "secret1");
        type(activity, R.id.email, email);
        activity.findViewById(R.id.radiowomen).performClick();
        ((Spinner) activity.findViewById(R.id.country_spinner)).setSelection(2);
        Data.idle();
        confirmBoth(activity);
    }

    /**
     * Returns the latest toast shown, which may come from an earlier click, so callers only
     * compare it where this click is expected to show one.
     */
    private static String register(RegisterActivity activity) {
        activity.findViewById(R.id.registerButton).performClick();
        Data.idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void registeringWritesTheProfileAndOpensLogin() {
        RegisterActivity activity = open();
        String email = UUID.randomUUID() + "@example.com";
        fill(activity, email);
        register(activity);

        // Registering leaves the new account signed in; its profile holds the chosen gender
        // "female", the country from position 2, and the fixed values "default" for the image and
        // "18" for the age.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Map<?, ?> profile = Data.get("Users/" + uid, Map.class);
        assertEquals(uid, profile.get("id"));
        assertEquals("Ann", profile.get("username"));
        assertEquals(email, profile.get("email"));
        assertEquals("female", profile.get("gender"));
        assertEquals("Albania", profile.get("country"));
        assertEquals("default", profile.get("imageUrl"));
        assertEquals("18", profile.get("age"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void countrySpinnerShowsFlagsAndItsFirstRowLeavesTheCountryUnset() {
        RegisterActivity activity = open();
        Spinner spinner = activity.findViewById(R.id.country_spinner);
        // Position 1 is the first real country, because position 0 is the row that leaves the
        // country unset; the FrameLayout is only a parent to inflate against.
        View row = spinner.getAdapter().getView(1, null, new FrameLayout(activity));
        assertEquals("Afghanistan", ((TextView) row.findViewById(R.id.countryNames)).getText().toString());
        ImageView flag = row.findViewById(R.id.countryFlags);
        assertEquals(R.drawable.afghanistan, shadowOf(flag.getDrawable()).getCreatedFromResId());
        // 196 rows, the unset row at 0 included.
        assertEquals(196, spinner.getAdapter().getCount());

        // Selecting 5 first makes the move to 0 a real change, since a Spinner does not report
        // reselecting the current position; the country must return to null rather than keep the
        // earlier value.
        spinner.setSelection(5);
        Data.idle();
        spinner.setSelection(0);
        Data.idle();
        assertNull(activity.country);
    }

    @Test
    public void checksRunInTheirOrderAndStopAtTheFirstFailure() {
        RegisterActivity activity = open();
        // With an empty form, the confirmation toast comes before any field error.
        assertEquals(activity.getString(R.string.please_confirm), register(activity));

        confirmBoth(activity);
        register(activity);
        assertEquals(activity.getString(R.string.name_cannot_empty), ((EditText) activity.findViewById(R.id.username)).getError());
        // The password field has no error yet, so the checks stopped at the name.
        assertNull(((EditText) activity.findViewById(R.id.password)).getError());

        type(activity, R.id.username, "Ann");
        register(activity);
        assertEquals(activity.getString(R.string.password_required), ((EditText) activity.findViewById(R.id.password)).getError());

        // "12345" passes the presence check but, once an email is given, fails the length check;
        // "123456", six characters, passes it.
        type(activity, R.id.password, "12345");
        register(activity);
        assertEquals(activity.getString(R.string.email_required), ((EditText) activity.findViewById(R.id.email)).getError());

        type(activity, R.id.email, UUID.randomUUID() + "@example.com");
        register(activity);
        assertEquals(activity.getString(R.string.pass_must_be), ((EditText) activity.findViewById(R.id.password)).getError());

        type(activity, R.id.password, "123456");
        assertEquals(activity.getString(R.string.please_select_gender), register(activity));

        activity.findViewById(R.id.radiomen).performClick();
        // The country check is last; no screen was started by any of these failed attempts.
        assertEquals(activity.getString(R.string.select_country_please), register(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anEmailAlreadyUsedIsRefused() {
        // The account is created before the form is filled with the same email, so registering
        // must show the already-used toast and start nothing.
        String email = UUID.randomUUID() + "@example.com";
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        RegisterActivity activity = open();
        fill(activity, email);
        assertEquals(activity.getString(R.string.acc_with_this_email), register(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
