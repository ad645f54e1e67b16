/*
 * Exercises the Block screen and BlockAdapter against a database seeded through Data. Two blocked
 * users are written under BlockList/<me>, the screen is built with Robolectric, and rows are found
 * by name to click their unblock buttons. The tests check which BlockList keys remain, the row
 * count and the empty view, the bundled picture for a profile lacking a name or image, and that a
 * rebound row follows only its new user while a stopped screen follows nothing.
 */
package com.meetme.sweetchat.randochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meetme.sweetchat.randochat.Adapters.BlockAdapter;
import com.meetme.sweetchat.randochat.Model.Users;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;

/** Jobs 8 and 11: the block list screen and the blocked-users adapter; unblocking removes only that entry. */
@RunWith(RobolectricTestRunner.class)
public class BlockListTest {

    /**
     * Finds a row by its username text rather than by position, so the tests don't depend on the
     * order rows come back in; it fails with the name if no row matches.
     */
    private static View rowNamed(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.username)).getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row for " + name);
    }

    /** Signs in and blocks two users, Ann and Bob; returns the three ids. */
    private static String[] blockAnnAndBob() {
        String me = Data.signIn();
        String ann = Data.user("Ann");
        String bob = Data.user("Bob");
        // Each blocked entry holds a timestamp, 1 and 2; the later checks look only at whether
        // each key is present or null.
        Data.put("BlockList/" + me + "/" + ann, Data.map("timestamp", 1L));
        Data.put("BlockList/" + me + "/" + bob, Data.map("timestamp", 2L));
        return new String[] {me, ann, bob};
    }

    @Test
    public void unblockingAfterConfirmingRemovesOnlyThatEntryUntilTheListIsEmpty() {
        String[] ids = blockAnnAndBob();
        String me = ids[0], ann = ids[1], bob = ids[2];
        Block activity = Robolectric.buildActivity(Block.class).setup().get();
        Data.idle();
        RecyclerView list = activity.findViewById(R.id.conv_list);
        // Two entries give two bound rows, and while the list has items the empty view is
        // INVISIBLE, not GONE.
        assertEquals(2, list.getChildCount());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.empty_view).getVisibility());

        // Unblocking from the screen asks first: the dialog shows the remove-contact question, and
        // only the positive button goes on.
        rowNamed(list, "Ann").findViewById(R.id.unblock).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.are_you_sure_remove_contact), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Data.idle();

        // Only Ann's key is gone, Bob's stays, and the same list drops to one row without the
        // activity being rebuilt.
        assertNull(Data.get("BlockList/" + me + "/" + ann, Object.class));
        assertNotNull(Data.get("BlockList/" + me + "/" + bob, Object.class));
        assertEquals(1, list.getChildCount());

        rowNamed(list, "Bob").findViewById(R.id.unblock).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Data.idle();
        // Removing the last entry makes the empty view VISIBLE again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void blockAdapterShowsEachUserAndItsButtonUnblocksOnlyThatOne() {
        String[] ids = blockAnnAndBob();
        String me = ids[0], ann = ids[1], bob = ids[2];
        Block context = Robolectric.buildActivity(Block.class).setup().get();
        // Built straight from two Users read from the database, so the adapter is checked apart
        // from the screen's own list.
        BlockAdapter adapter = new BlockAdapter(context, Arrays.asList(
                Data.get("Users/" + ann, Users.class), Data.get("Users/" + bob, Users.class)));

        // A bare FrameLayout serves as parent and 0 as view type; binding position 1 picks Bob,
        // the second user in the list.
        BlockAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals("Bob", holder.username.getText().toString());
        // The picture comes from the bundled profile drawable, shown by the resource it was
        // created from.
        assertEquals(R.drawable.profile, shadowOf(holder.profile_image.getDrawable()).getCreatedFromResId());

        // The adapter's button unblocks with no confirmation dialog, unlike the screen's row, and
        // removes only Bob's entry.
        holder.itemView.findViewById(R.id.unblock).performClick();
        Data.idle();
        assertNull(Data.get("BlockList/" + me + "/" + bob, Object.class));
        assertNotNull(Data.get("BlockList/" + me + "/" + ann, Object.class));
    }

    @Test
    public void aProfileWithoutNameOrImageShowsBlankWithTheBundledPicture() {
        String me = Data.signIn();
        String gone = "deleted";
        // A profile with only id and accountStatus, so username and imageUrl map to null.
        Data.put("Users/" + gone, Data.map("id", gone, "accountStatus", "deleted"));
        Data.put("BlockList/" + me + "/" + gone, Data.map("timestamp", 1L));
        Block activity = Robolectric.buildActivity(Block.class).setup().get();
        Data.idle();
        View row = ((RecyclerView) activity.findViewById(R.id.conv_list)).getChildAt(0);
        // The missing name shows as empty text, and both the screen's row and a separate
        // BlockAdapter fall back to the bundled profile drawable.
        assertEquals("", ((TextView) row.findViewById(R.id.username)).getText().toString());
        ImageView picture = row.findViewById(R.id.profile_image);
        assertEquals(R.drawable.profile, shadowOf(picture.getDrawable()).getCreatedFromResId());

        BlockAdapter adapter = new BlockAdapter(activity, Collections.singletonList(Data.get("Users/" + gone, Users.class)));
        BlockAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(R.drawable.profile, shadowOf(holder.profile_image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aRowBoundToAnotherUserFollowsOnlyThatOneAndAStoppedListFollowsNothing() {
        String[] ids = blockAnnAndBob();
        String me = ids[0], ann = ids[1], bob = ids[2];
        ActivityController<Block> controller = Robolectric.buildActivity(Block.class).setup();
        Data.idle();
        Block activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.conv_list);
        View row = rowNamed(list, "Ann");
        // Rebinds Ann's row holder to Bob's position, so the row has to stop following Ann's
        // profile and follow only Bob's.
        activity.firebaseConvAdapter.onBindViewHolder((Block.ConvViewHolder) list.getChildViewHolder(row),
                list.getChildAdapterPosition(rowNamed(list, "Bob")));
        Data.idle();
        Data.put("Users/" + ann + "/username", "Anna");
        // Ann's rename after the rebind leaves the row showing Bob.
        assertEquals("Bob", ((TextView) row.findViewById(R.id.username)).getText().toString());

        // After stopping, Bob's rename and a new blocked user Cy change neither the row text nor
        // the adapter's count of 2.
        controller.pause().stop();
        Data.put("Users/" + bob + "/username", "Bobby");
        Data.put("BlockList/" + me + "/" + Data.user("Cy"), Data.map("timestamp", 3L));
        assertEquals("Bob", ((TextView) row.findViewById(R.id.username)).getText().toString());
        assertEquals(2, activity.firebaseConvAdapter.getItemCount());

        // Starting the screen again reads the list anew, which now holds three entries.
        controller.start();
        Data.idle();
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
