/*
 * Drives FavouriteActivity under Robolectric against favourites, profiles and messages seeded
 * through Data, then checks the rendered RecyclerView rows, the confirmation dialog and the
 * database. Each test signs in a fresh random account, so FavouriteList entries written by other
 * tests sit under other uids. Data is written before the activity is opened, and Data.idle runs
 * after each write or launch so queued callbacks and layout finish before any assertion. Where two
 * rows exist, no order is assumed: the tests tell them apart by the shown name.
 */
package com.meetme.sweetchat.randochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 7: the favourites list, its previews and styling, opening a chat, and removal. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * setup() takes the activity through create, start and resume; the extra idle lets the
     * database reads it queued answer and the list lay out, so rows are bound when the caller
     * looks at them.
     */
    private static FavouriteActivity open() {
        FavouriteActivity activity = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        Data.idle();
        return activity;
    }

    /** Bold by its typeface, or drawn bold where the typeface has no bold face. */
    private static boolean bold(TextView view) {
        // Masking the style with BOLD means BOLD_ITALIC also counts as bold.
        return (view.getTypeface().getStyle() & Typeface.BOLD) != 0 || view.getPaint().isFakeBoldText();
    }

    /**
     * Throws ClassCastException if id is not a TextView, and NullPointerException if the row has
     * no such view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aFavouriteShowsItsContactAndLastMessageAndOpensTheChat() {
        // Two messages arrive at 1000 and 2000, and the favourite entry itself has timestamp 5, so
        // the preview "latest" and the time text show that the row takes the newest message, not
        // the entry's own timestamp.
        String me = Data.signIn();
        String other = Data.user("Bob");
        Data.put("FavouriteList/" + me + "/" + other, Data.map("isseen", false, "timestamp", 5L));
        Data.message(other, me, "text", "hello", 1000L);
        Data.message(other, me, "text", "latest", 2000L);

        FavouriteActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.conv_list);
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("Bob", text(row, R.id.user_single_name));
        assertEquals("latest", text(row, R.id.user_single_status));
        // A throwaway ConvViewHolder formats 2000 with the same code the row uses, so the check
        // does not depend on the machine's time zone.
        assertEquals(new FavouriteActivity.ConvViewHolder(row).getDateCurrentTimeZone(2000L), text(row, R.id.time));
        // The empty view must be INVISIBLE, not GONE, while the list has an entry.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.empty_view).getVisibility());

        // Clicking the row must start ChatActivity with the contact's uid under the "user_id"
        // extra.
        row.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(other, chat.getStringExtra("user_id"));
    }

    @Test
    public void unseenEntriesAreStyledApartAndPreviewsNameImageAndAudio() {
        String me = Data.signIn();
        String unseen = Data.user("Una");
        String seen = Data.user("Sam");
        // Only Una's entry is unseen; Una's last message is an image and Sam's is audio, so both
        // previews must show fixed labels instead of the stored URLs.
        Data.put("FavouriteList/" + me + "/" + unseen, Data.map("isseen", false, "timestamp", 1L));
        Data.put("FavouriteList/" + me + "/" + seen, Data.map("isseen", true, "timestamp", 2L));
        Data.message(unseen, me, "image", "https://example.com/a.jpg", 1000L);
        Data.message(seen, me, "audio", "gs://bucket/a.3gp", 1000L);

        RecyclerView list = open().findViewById(R.id.conv_list);
        assertEquals(2, list.getChildCount());
        // Picks rows by name, since the two entries' order in the list is not fixed here.
        View unseenRow = text(list.getChildAt(0), R.id.user_single_name).equals("Una") ? list.getChildAt(0) : list.getChildAt(1);
        View seenRow = unseenRow == list.getChildAt(0) ? list.getChildAt(1) : list.getChildAt(0);

        TextView preview = unseenRow.findViewById(R.id.user_single_status);
        assertEquals("Image file", preview.getText().toString());
        assertEquals(View.VISIBLE, unseenRow.findViewById(R.id.unseen).getVisibility());
        assertTrue(bold(preview));
        // 0xFF009EFE is an opaque ARGB colour expected on both the preview and the time of an
        // unseen row.
        assertEquals(0xFF009EFE, preview.getCurrentTextColor());
        assertEquals(0xFF009EFE, ((TextView) unseenRow.findViewById(R.id.time)).getCurrentTextColor());

        preview = seenRow.findViewById(R.id.user_single_status);
        assertEquals("Audio file", preview.getText().toString());
        // The seen row's unseen marker is GONE, while the unseen row's is VISIBLE.
        assertEquals(View.GONE, seenRow.findViewById(R.id.unseen).getVisibility());
        assertFalse(bold(preview));
        assertNotEquals(0xFF009EFE, preview.getCurrentTextColor());
    }

    @Test
    public void aLongPressAsksBeforeItRemovesAndAnEmptyListShowsTheEmptyView() {
        String me = Data.signIn();
        String other = Data.user("Bob");
        Data.put("FavouriteList/" + me + "/" + other, Data.map("isseen", true, "timestamp", 5L));
        FavouriteActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.conv_list);

        // The first long press is answered with the negative button, and reading the node back
        // proves the entry is still there.
        list.getChildAt(0).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Data.idle();
        assertNotEquals(null, Data.get("FavouriteList/" + me + "/" + other, Object.class));

        list.getChildAt(0).performLongClick();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The dialog text must be the remove-contact confirmation string, before the positive
        // button is pressed.
        assertEquals(activity.getString(R.string.are_you_sure_remove_fav_list_contact),
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Data.idle();

        // After confirming, the node reads back as null, the adapter holds zero items, and both
        // the empty view and the animation show.
        assertNull(Data.get("FavouriteList/" + me + "/" + other, Object.class));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.animation_view).getVisibility());
    }

    @Test
    public void aRowBoundToAnotherEntryFollowsOnlyThatOneAndAStoppedListFollowsNothing() {
        String me = Data.signIn();
        String una = Data.user("Una");
        String sam = Data.user("Sam");
        Data.put("FavouriteList/" + me + "/" + una, Data.map("isseen", false, "timestamp", 1L));
        Data.put("FavouriteList/" + me + "/" + sam, Data.map("isseen", true, "timestamp", 2L));
        Data.message(una, me, "text", "from una", 1000L);
        Data.message(sam, me, "text", "from sam", 1000L);
        ActivityController<FavouriteActivity> controller = Robolectric.buildActivity(FavouriteActivity.class).setup();
        Data.idle();
        FavouriteActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.conv_list);
        // Una's unseen row is found by name, then reused below to show that rebinding clears its
        // old state.
        View row = text(list.getChildAt(0), R.id.user_single_name).equals("Una") ? list.getChildAt(0) : list.getChildAt(1);
        View samRow = row == list.getChildAt(0) ? list.getChildAt(1) : list.getChildAt(0);

        // Una's unseen row, bound again to Sam's seen entry, as a recycled row is.
        activity.firebaseConvAdapter.onBindViewHolder((FavouriteActivity.ConvViewHolder) list.getChildViewHolder(row),
                list.getChildAdapterPosition(samRow));
        // Lets the reads started by the new binding answer before the row is checked.
        Data.idle();
        TextView preview = row.findViewById(R.id.user_single_status);
        TextView time = row.findViewById(R.id.time);
        // After rebinding to Sam's seen entry, the row must drop bold and the unseen colour, so
        // binding has to reset seen rows, not only style unseen ones.
        assertEquals("from sam", preview.getText().toString());
        assertFalse(bold(preview));
        assertFalse(bold(time));
        assertNotEquals(0xFF009EFE, preview.getCurrentTextColor());
        assertNotEquals(0xFF009EFE, time.getCurrentTextColor());

        // Changes to Una's name and messages after rebinding must not reach the row, which now
        // belongs to Sam; a listener left from the first binding would overwrite it.
        Data.put("Users/" + una + "/username", "Una B");
        Data.message(una, me, "text", "newer from una", 3000L);
        assertEquals("Sam", text(row, R.id.user_single_name));
        assertEquals("from sam", preview.getText().toString());

        // Once the activity is paused and stopped, renaming Sam and adding Tom as a third
        // favourite must change neither the row nor the adapter's count of 2.
        controller.pause().stop();
        Data.put("Users/" + sam + "/username", "Sam B");
        Data.put("FavouriteList/" + me + "/" + Data.user("Tom"), Data.map("isseen", true, "timestamp", 3L));
        assertEquals("Sam", text(row, R.id.user_single_name));
        assertEquals(2, activity.firebaseConvAdapter.getItemCount());

        // Starting again must pick up Tom's entry, raising the count to 3.
        controller.start();
        Data.idle();
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
