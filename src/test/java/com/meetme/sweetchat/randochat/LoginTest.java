/*
 * Creates accounts directly through FirebaseAuth, signs out, then types into LoginActivity and
 * clicks login to check where it navigates or which error it shows. A random email per test keeps
 * accounts made by other tests from clashing.
 */
package com.meetme.sweetchat.randochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

/** Job 4: signing in, its refusals, and the link to sign up. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Fills both fields and clicks; idle lets the asynchronous sign-in finish before the caller
     * reads the outcome.
     */
    private static void signIn(LoginActivity activity, String email, String password) {
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.loginButton).performClick();
        Data.idle();
    }

    @Test
    public void aRegisteredAccountSignsInAndReachesHome() {
        String email = UUID.randomUUID() + "@example.com";
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        // Signing out means the activity starts with no current user, so any move to home comes
        // from the login itself.
        FirebaseAuth.getInstance().signOut();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        signIn(activity, email, "secret1");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Only the two task flags are compared, so other flags on the intent do not matter.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Test
    public void emptyFieldsAndWrongPasswordsAreRefusedAndTheLinkOpensSignUp() {
        String email = UUID.randomUUID() + "@example.com";
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        FirebaseAuth.getInstance().signOut();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // Each refusal is checked on its own: empty email errors on the email field, empty
        // password on the password field, and a wrong password shows the login-failed toast.
        signIn(activity, "", "secret1");
        assertEquals(activity.getString(R.string.email_required), ((EditText) activity.findViewById(R.id.email)).getError());
        signIn(activity, email, "");
        assertEquals(activity.getString(R.string.password_required), ((EditText) activity.findViewById(R.id.password)).getError());
        signIn(activity, email, "wrong-password");
        assertEquals(activity.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returns null here, so none of the three attempts started a
        // screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.signUp).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
