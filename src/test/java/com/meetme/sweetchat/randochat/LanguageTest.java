/*
 * Drives ActivityChangeLanguage by clicking rows of its list, then builds LoginActivity to see
 * whether the chosen language took hold. A pick is observed in three places: the default Locale,
 * the "My_Lang" value in the "Settings" preferences, and the text of the login button. Because
 * picking changes the JVM-wide default Locale, the @After hook puts back the one in force before
 * the test.
 */
package com.meetme.sweetchat.randochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** Job 6: a language picked on the language screen is saved, applied, and used by every screen after. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /**
     * JUnit makes a new instance for each test method, so this captures the Locale before that
     * test picks anything.
     */
    private final Locale initial = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(initial);
    }

    private static ActivityChangeLanguage open() {
        return Robolectric.buildActivity(ActivityChangeLanguage.class).setup().get();
    }

    private static void pick(ActivityChangeLanguage activity, int row) {
        RecyclerView list = activity.findViewById(R.id.rvLanguages);
        // Scrolling first makes the list bind the row, since findViewHolderForAdapterPosition
        // returns null for a position with no attached holder; idle lets that layout happen.
        list.scrollToPosition(row);
        Data.idle();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    @Test
    public void pickingALanguageRestartsAtHomeAndEveryLaterScreenUsesIt() {
        ActivityChangeLanguage activity = open();
        RecyclerView list = activity.findViewById(R.id.rvLanguages);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("Español", ((TextView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.languages)).getText().toString());

        // Row 1 is "Español"; picking it must restart at HomeActivity with the task cleared and
        // finish the language screen.
        pick(activity, 1);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(activity.isFinishing());

        // Resetting the default to English first means the "es" checks pass only if the new screen
        // applies the saved language again on its own.
        Locale.setDefault(Locale.ENGLISH);
        LoginActivity later = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("es", later.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("es", Locale.getDefault().getLanguage());
        assertEquals("Iniciar sesión", ((TextView) later.findViewById(R.id.loginButton)).getText().toString());
    }

    /**
     * A new LoginActivity each call, so the text reflects whatever language is saved at that
     * moment.
     */
    private static String loginText() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        return ((TextView) screen.findViewById(R.id.loginButton)).getText().toString();
    }

    @Test
    public void everyListedCodeIsAppliedAndSaved() {
        // The order must match the adapter's ten rows, with English at row 0.
        String[] codes = {"en", "es", "pt", "fr", "in", "hi", "nl", "ru", "vi", "zh"};
        for (int row = 0; row < codes.length; row++) {
            ActivityChangeLanguage activity = open();
            pick(activity, row);
            assertEquals(new Locale(codes[row]), Locale.getDefault());
            assertEquals(codes[row], activity.getSharedPreferences("Settings", Context.MODE_PRIVATE)
                    .getString("My_Lang", null));
            // Only row 0 should give "Sign in"; for row 1, "es", the expected value is false
            // because the button reads "Iniciar sesión". The code is the failure message.
            assertEquals(codes[row], row == 0, "Sign in".equals(loginText()));
        }
        // A final pick of row 0 shows that switching back to English works after the other
        // languages were saved.
        pick(open(), 0);
        assertEquals("Sign in", loginText());
    }
}
