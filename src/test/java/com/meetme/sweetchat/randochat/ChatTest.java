/*
 * Runs conversations through ChatActivity under Robolectric. Each test signs in, seeds messages
 * between me and Bob through Data, opens the screen with Bob's id as the "user_id" extra and reads
 * the bound rows. The audio tests register clips with ShadowMediaPlayer and advance the main
 * looper by set amounts to check what a player row shows over time. Deletes go through the
 * long-press menu and are checked against both users' copies in the database.
 */
package com.meetme.sweetchat.randochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.storage.FirebaseStorage;
import com.meetme.sweetchat.randochat.Adapters.MessageAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Jobs 9 and 10: a conversation through ChatActivity and MessageAdapter, and the image viewer. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Opens the chat with the given user and returns its message list after Data.idle(), which
     * every test relies on before it reads rows.
     */
    private static RecyclerView open(String other) {
        Intent intent = new Intent().putExtra("user_id", other);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        Data.idle();
        return activity.findViewById(R.id.messages_list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Makes the clip at a gs:// address playable through the URL that Storage gives for it. */
    private static String playable(String clip, int duration, int preparation) {
        String[] url = new String[1];
        FirebaseStorage.getInstance().getReferenceFromUrl(clip).getDownloadUrl()
                .addOnSuccessListener(uri -> url[0] = uri.toString());
        Data.idle();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url[0]), new ShadowMediaPlayer.MediaInfo(duration, preparation));
        return clip;
    }

    /** Long-presses the view and picks the item of the delete menu it shows. */
    private static void deleteMenu(View view, int item) {
        view.performLongClick();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(item);
        Data.idle();
    }

    @Test
    public void aConversationShowsBothSidesMarksItSeenOpensImagesAndDeletes() {
        String me = Data.signIn();
        String other = Data.user("Bob");
        // 86,400,000 ms is one day, so 365 days after the epoch is 1 January 1971, shown on the
        // left row as " 01-01-1971 "; the photo at 366 days sorts after it.
        String hello = Data.message(other, me, "text", "hello", 86_400_000L * 365);
        String photo = Data.message(me, other, "image", "https://example.com/a.jpg", 86_400_000L * 366);

        // Bob's message binds the received layout, the one with innerConst, and mine binds the
        // sent one, with relative, in timestamp order.
        RecyclerView list = open(other);
        assertEquals(2, list.getChildCount());
        View left = list.getChildAt(0);
        View right = list.getChildAt(1);
        assertNotNull(left.findViewById(R.id.innerConst));
        assertNotNull(right.findViewById(R.id.relative));
        assertEquals("hello", text(left, R.id.message_text_layout));
        assertEquals(" 01-01-1971 ", text(left, R.id.time_text_layout));
        assertEquals(View.VISIBLE, right.findViewById(R.id.image).getVisibility());
        // Opening the chat marks my side of it as seen under Chat/<me>/<other>.
        assertEquals(true, Data.get("Chat/" + me + "/" + other + "/isseen", Boolean.class));

        right.findViewById(R.id.image).performClick();
        // The image click starts an intent carrying the URL under the "image" extra, and
        // StartApp.follow shows that it opens ViewImage.
        Intent view = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals("https://example.com/a.jpg", view.getStringExtra("image"));
        assertEquals(ViewImage.class, StartApp.follow(view).getClass());

        // Item 2 of my photo's menu deletes both copies, mine and Bob's, while the text message
        // stays and the adapter holds one item.
        deleteMenu(right.findViewById(R.id.image), 2);
        assertNull(Data.get("messages/" + me + "/" + other + "/" + photo, Object.class));
        assertNull(Data.get("messages/" + other + "/" + me + "/" + photo, Object.class));
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(Data.get("messages/" + me + "/" + other + "/" + hello, Object.class));
    }

    @Test
    public void onlyTheLastRowSaysDeliveredOrSentFromTheReceiversSeenMark() {
        String me = Data.signIn();
        String other = Data.user("Bob");
        // Both messages are mine, and the status text reads Bob's mark under Chat/<other>/<me>,
        // not my own.
        Data.message(me, other, "text", "one", 1000L);
        Data.message(me, other, "text", "two", 2000L);
        Data.put("Chat/" + other + "/" + me + "/isseen", true);

        RecyclerView list = open(other);
        // Only the last row shows a status: the first row's text_seen is GONE, and the last reads
        // "Delivered" with the mark true, then "Sent" once it is false and the chat is reopened.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.text_seen).getVisibility());
        assertEquals("Delivered", text(list.getChildAt(1), R.id.text_seen));

        Data.put("Chat/" + other + "/" + me + "/isseen", false);
        list = open(other);
        assertEquals("Sent", text(list.getChildAt(1), R.id.text_seen));
    }

    @Test
    public void deleteForMeAndTheReceiversDeleteRemoveOnlyTheirOwnCopy() {
        String me = Data.signIn();
        String other = Data.user("Bob");
        String mine = Data.message(me, other, "text", "mine", 1000L);
        String theirs = Data.message(other, me, "text", "theirs", 2000L);
        RecyclerView list = open(other);

        // Row 1 is Bob's message at 2000 ms; item 0 removes it from my copy only. The same item on
        // my own message also leaves Bob's copy, and with both gone from my side the adapter is
        // empty.
        deleteMenu(list.getChildAt(1).findViewById(R.id.message_text_layout), 0);
        assertNull(Data.get("messages/" + me + "/" + other + "/" + theirs, Object.class));
        assertNotNull(Data.get("messages/" + other + "/" + me + "/" + theirs, Object.class));

        deleteMenu(list.getChildAt(0).findViewById(R.id.message_text_layout), 0);
        assertNull(Data.get("messages/" + me + "/" + other + "/" + mine, Object.class));
        assertNotNull(Data.get("messages/" + other + "/" + me + "/" + mine, Object.class));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void anAudioMessagePlaysPausesAndShowsItsTimesAsFormatted() {
        // Only the URL fetched through Storage can be played, as on a device.
        String voice = playable("gs://bucket/voice/a.3gp", 75_000, 0);
        String me = Data.signIn();
        String other = Data.user("Bob");
        Data.message(other, me, "audio", voice, 1000L);
        View row = open(other).getChildAt(0);
        // An audio message shows the player layout.
        assertEquals(View.VISIBLE, row.findViewById(R.id.player_layout).getVisibility());

        // Play swaps to pause at once. Once the main looper idles, run_time shows the full length:
        // 75,000 ms as "1:15".
        row.findViewById(R.id.play).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.pause).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.play).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1:15", text(row, R.id.run_time));

        // After 2,100 ms, run_time counts elapsed seconds, 2 shown as "00:2", while total_time
        // keeps "1:15".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("00:2", text(row, R.id.run_time));
        assertEquals("1:15", text(row, R.id.total_time));

        // Pause swaps the two buttons back.
        row.findViewById(R.id.pause).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.play).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.pause).getVisibility());
    }

    @Test
    public void oneClipPlaysAtATimePauseHoldsAfterARebindAndPlayResumes() {
        List<MediaPlayer> players = new ArrayList<>();
        // The listener collects every player created, so the last one made after a play click is
        // the one playing.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        String me = Data.signIn();
        String other = Data.user("Bob");
        Data.message(other, me, "audio", playable("gs://bucket/voice/a.3gp", 75_000, 0), 1000L);
        Data.message(other, me, "audio", playable("gs://bucket/voice/b.3gp", 30_000, 0), 2000L);
        RecyclerView list = open(other);
        View row = list.getChildAt(0);
        row.findViewById(R.id.play).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        MediaPlayer first = players.get(players.size() - 1);
        assertTrue(first.isPlaying());

        // Rows bound again keep the clip that plays, so pause still stops it.
        list.getAdapter().notifyDataSetChanged();
        Data.idle();
        // The row is looked up again after the rebind, and its pause must still stop the same
        // first player.
        row = list.getChildAt(0);
        row.findViewById(R.id.pause).performClick();
        assertFalse(first.isPlaying());

        // After a 1,000 ms pause, play resumes the same player at or past 2,000 ms instead of
        // starting it over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        row.findViewById(R.id.play).performClick();
        Data.idle();
        assertTrue(first.isPlaying());
        assertTrue(first.getCurrentPosition() >= 2000);

        // Another clip stops and releases the first, whose row shows play again.
        list.getChildAt(1).findViewById(R.id.play).performClick();
        Data.idle();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(View.VISIBLE, row.findViewById(R.id.play).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.pause).getVisibility());
        // The newest player, for the second clip, is now the one playing.
        assertTrue(players.get(players.size() - 1).isPlaying());
    }

    @Test
    public void aClipPreparesWithoutHoldingTheMainThreadAndStopsUpdatingWhenItEnds() {
        String me = Data.signIn();
        String other = Data.user("Bob");
        // Preparing takes 1,000 ms and the clip lasts 3,000 ms.
        Data.message(other, me, "audio", playable("gs://bucket/voice/slow.3gp", 3_000, 1_000), 1000L);
        View row = open(other).getChildAt(0);

        // Less than 1,000 ms of uptime across the click shows the 1,000 ms preparation does not
        // run on the main thread.
        long before = SystemClock.uptimeMillis();
        row.findViewById(R.id.play).performClick();
        Data.idle();
        assertTrue(SystemClock.uptimeMillis() - before < 1_000);

        // At 1,200 ms the clip is prepared and total_time shows 3 s as "00:3". The next 3,500 ms
        // take it past its end: play shows again and no task is left on the main looper, so
        // progress updates have stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_200));
        assertEquals("00:3", text(row, R.id.total_time));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_500));
        assertEquals(View.VISIBLE, row.findViewById(R.id.play).getVisibility());
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void aRowReusedForTextShowsItAgainAndRowsOfAReplacedListStopFollowingTheProfile() {
        String me = Data.signIn();
        String other = Data.user("Bob");
        // A "video" message's row is bound with its avatar GONE.
        Data.message(other, me, "video", "https://example.com/v.mp4", 1000L);
        Data.message(other, me, "text", "hello", 2000L);
        RecyclerView list = open(other);
        View row = list.getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.message_profile_layout).getVisibility());

        ((MessageAdapter) list.getAdapter()).onBindViewHolder((MessageAdapter.MessageViewHolder) list.getChildViewHolder(row), 1);
        Data.idle();
        assertEquals("hello", text(row, R.id.message_text_layout));
        assertEquals(View.VISIBLE, row.findViewById(R.id.message_text_layout).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.time_text_layout).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.message_profile_layout).getVisibility());

        // A new message builds a new list; the old rows no longer follow Bob's profile.
        Data.message(other, me, "text", "again", 3000L);
        // Clearing the avatar and then renaming Bob tests whether this old row still reacts to his
        // profile; its drawable must stay null.
        ImageView avatar = row.findViewById(R.id.message_profile_layout);
        avatar.setImageDrawable(null);
        Data.put("Users/" + other + "/username", "Bobby");
        assertNull(avatar.getDrawable());
    }
}
