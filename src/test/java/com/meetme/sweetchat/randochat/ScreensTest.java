/*
 * Holds three separate checks: ViewImage shows a picture read from the file path in its "image"
 * extra; FavouriteActivity, Block and ActivityChangeLanguage each fill both of their ad containers
 * with one view showing the ad string; and every generated binding class in the databinding source
 * folder inflates. LoginActivity serves only as a context and inflater.
 */
package com.meetme.sweetchat.randochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** Jobs 10, 12 and 13: the image viewer, the ad slots of every screen, and the view bindings. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void viewImageShowsThePictureGivenUnderTheImageExtra() throws Exception {
        Activity context = Robolectric.buildActivity(LoginActivity.class).setup().get();
        File picture = new File(context.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes an 8 by 8 PNG into the cache folder so the viewer has a real file to load.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(context, ViewImage.class).putExtra("image", picture.getAbsolutePath());
        ImageView image = Robolectric.buildActivity(ViewImage.class, intent).setup().get().findViewById(R.id.image);
        // Waits up to 50 rounds of 100 ms, about five seconds, running the main thread each time,
        // and stops as soon as the image has a drawable.
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            Thread.sleep(100);
            Data.idle();
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void everyScreenFillsItsBannerAndNativeSlotsWithThePlaceholderAd() {
        // Signs in first so the favourites screen has a current user.
        Data.signIn();
        Activity favourites = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        Activity block = Robolectric.buildActivity(Block.class).setup().get();
        Activity language = Robolectric.buildActivity(ActivityChangeLanguage.class).setup().get();
        // Each row of ids lines up with the screen at the same index; the language screen uses its
        // own ids for the same two slots.
        int[][] slots = {{R.id.banner_container, R.id.native_ad_container}, {R.id.banner_container, R.id.native_ad_container},
                {R.id.bannercontainer, R.id.nativeContainer}};
        Activity[] screens = {favourites, block, language};
        for (int i = 0; i < screens.length; i++) {
            for (int slot : slots[i]) {
                ViewGroup container = screens[i].findViewById(slot);
                // Each slot must hold exactly one child, whose visible text includes the ad
                // string.
                assertEquals(1, container.getChildCount());
                assertTrue(StartApp.visibleTexts(container).contains(screens[i].getString(R.string.ad)));
            }
        }
    }

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        LayoutInflater inflater = Robolectric.buildActivity(LoginActivity.class).setup().get().getLayoutInflater();
        // The path is relative to the folder the tests run in; if the folder is missing, listFiles
        // returns null and the length check throws.
        File[] sources = new File("src/main/java/com/meetme/sweetchat/randochat/databinding").listFiles();
        // Adding or removing a binding source changes this count of 26.
        assertEquals(26, sources.length);
        for (File source : sources) {
            // The class name is the file name without ".java", and its static
            // inflate(LayoutInflater) is called by reflection with no receiver.
            Class<?> binding = Class.forName("com.meetme.sweetchat.randochat.databinding."
                    + source.getName().replace(".java", ""));
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // The binding's simple name is the failure message, so a broken layout is named.
            assertNotNull(binding.getSimpleName(), bound.getRoot());
        }
    }
}
