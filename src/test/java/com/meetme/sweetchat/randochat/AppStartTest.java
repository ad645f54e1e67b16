/*
 * Drives HomeActivity's start-up decisions under Robolectric. Each test sets the firstrun
 * preference and the sign-in state, then checks which activity StartApp.launch ends on. The
 * signed-in case then clicks each home menu item and checks the class the started intent names.
 */
package com.meetme.sweetchat.randochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the launcher's three ways out, and home's menu. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Writes false synchronously. With the key absent, HomeActivity's default of true sends every
     * launch to onboarding.
     */
    private static void notFirstRun() {
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE)
                .edit().putBoolean("firstrun", false).commit();
    }

    @Test
    public void firstRunOpensOnboarding() {
        // Signing out shows that the firstrun check comes first: onboarding opens even when nobody
        // is signed in.
        FirebaseAuth.getInstance().signOut();
        assertEquals(DialogActivity.class, StartApp.launch().getClass());
    }

    @Test
    public void laterRunWithNobodySignedInOpensLogin() {
        notFirstRun();
        FirebaseAuth.getInstance().signOut();
        assertEquals(LoginActivity.class, StartApp.launch().getClass());
    }

    @Test
    public void signedInRunShowsHomeWhoseMenuOpensTheThreeScreens() {
        notFirstRun();
        Data.signIn();
        Activity home = StartApp.launch();
        assertEquals(HomeActivity.class, home.getClass());
        assertTrue(StartApp.visibleTexts(home.getWindow().getDecorView()).contains("RandoChat"));
        // The two arrays pair by index, so clicking items[i] must start screens[i].
        int[] items = {R.id.action_favourites, R.id.action_block_list, R.id.action_language};
        Class<?>[] screens = {FavouriteActivity.class, Block.class, ActivityChangeLanguage.class};
        for (int i = 0; i < items.length; i++) {
            assertTrue(shadowOf(home).clickMenuItem(items[i]));
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
