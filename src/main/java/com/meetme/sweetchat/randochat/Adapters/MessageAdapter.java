/*
 * Renders a chat thread from a list of message records, using a right-side layout for messages the
 * signed-in user sent and a left-side one for the rest. Each bind marks the chat seen when this
 * user is the receiver and subscribes to the sender's avatar. It then fills the row by message
 * type (text, image or audio), wires long-press delete dialogs, and reads the seen flag to label
 * the last row. Audio shares one MediaPlayer across all rows. A play tap stores that row's play,
 * pause, timer and seek views in adapter fields. fetchAudioUrlFromFirebase then resolves the
 * download URL and resumes or replaces the player, while a Handler loop updates the seek bar and
 * timers. getItemViewType sets fuser and userid, which onBindViewHolder and the click handlers
 * read.
 */
package com.meetme.sweetchat.randochat.Adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.meetme.sweetchat.randochat.Model.Messages;
import com.meetme.sweetchat.randochat.R;
import com.meetme.sweetchat.randochat.ViewImage;

import de.hdodenhof.circleimageview.CircleImageView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

    /**
     * View types returned by getItemViewType. MSG_TYPE_RIGHT selects chat_item_right, and any
     * other value selects chat_item_left.
     */
    public static final int MSG_TYPE_LEFT = 0;
    public static final int MSG_TYPE_RIGHT = 1;

    /**
     * Download URI of the clip loaded into mediaPlayer. fetchAudioUrlFromFirebase compares each
     * new URI against it to resume instead of reloading, and the error listener clears it so the
     * next tap fetches again.
     */
    Uri mUri;

    /**
     * Assigned in getItemViewType. The bind, long-press and delete paths compare its uid with each
     * message's sender.
     */
    FirebaseUser fuser;
    /**
     * Pause and play views of the row whose clip was started or paused last. The next play tap,
     * the completion listener and the error listener reset them to show play.
     */
    View pause;

    /**
     * Seek bar and time labels of the row last tapped for play. The progress runnable and the
     * prepared listener write to these, not to the holder that is bound.
     */
    SeekBar mMediaSeekBar;
    TextView totalTime;
    TextView runTime;

    ImageView play;

    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * adapter. run reposts itself here while a clip is loaded.
     */
    Handler seekHandler = new Handler();
    /**
     * The current progress-update loop. Passing this same instance to removeCallbacks stops it.
     */
    Runnable run;

    /**
     * One player for every audio row. It stays null until the first audio row is bound, and
     * fetchAudioUrlFromFirebase releases and replaces it for each new clip.
     */
    MediaPlayer mediaPlayer;

    /**
     * Uid cached by getItemViewType. onBindViewHolder compares each message's receiver with it.
     */
    String userid;


    private final List<Messages> mMessageList ;
    Context mCntx;

    public MessageAdapter(List<Messages> mMessageList,Context mCntx) {
        this.mMessageList = mMessageList;
        this.mCntx = mCntx;
    }


    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Both layouts go through the same holder class, so each is read with the same set of view
        // ids.
        if (viewType == MSG_TYPE_RIGHT){

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_right, parent, false);

            return new MessageViewHolder(v);
        } else {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_left, parent, false);
            return new MessageViewHolder(v);

        }


    }

    @Override
    public int getItemViewType(int position) {
        // requireNonNull throws NullPointerException when no user is signed in. Example: a message
        // whose sender equals the current uid returns MSG_TYPE_RIGHT (1), and any other sender
        // returns MSG_TYPE_LEFT (0).
        fuser = FirebaseAuth.getInstance().getCurrentUser();
        Objects.requireNonNull(fuser);

        userid = fuser.getUid();
        if (mMessageList.get(position).getSender().equals(fuser.getUid())){
            return MSG_TYPE_RIGHT;
        } else {
            return MSG_TYPE_LEFT;
        }
    }



    /**
     * Holds a row's views plus the avatar subscription that this row currently owns.
     */
    public static class MessageViewHolder extends RecyclerView.ViewHolder {

        public EmojiconTextView messageText;
        public CircleImageView profileImage;
        public ImageView messageImage;
        private final LinearLayout playerlayout;
        private final ImageView play;
        public TextView timeDate;
        private final View pause;
        public TextView text_seen;
        SeekBar mMediaSeekBar;
        TextView mRunTime;
        TextView mTotalTime;
        // The profile that the last bind listens to, dropped when the row is bound again or recycled.
        DatabaseReference avatarRef;
        ValueEventListener avatarListener;

        public MessageViewHolder(View itemView) {
            super(itemView);

            messageText = itemView.findViewById(R.id.message_text_layout);
            profileImage = itemView.findViewById(R.id.message_profile_layout);
            messageImage = itemView.findViewById(R.id.image);

            playerlayout = itemView.findViewById(R.id.player_layout);

            play = itemView.findViewById(R.id.play);
            timeDate = itemView.findViewById(R.id.time_text_layout);
            pause = itemView.findViewById(R.id.pause);

            mMediaSeekBar = itemView.findViewById(R.id.media_seekbar);
            mRunTime = itemView.findViewById(R.id.run_time);

            mTotalTime = itemView.findViewById(R.id.total_time);

            text_seen = itemView.findViewById(R.id.text_seen);

        }

        /**
         * Detaches the listener added by the last bind. avatarRef and avatarListener are always
         * assigned together in onBindViewHolder, so avatarRef is non-null whenever the listener
         * is.
         */
        void removeAvatarListener() {
            if (avatarListener != null) {
                avatarRef.removeEventListener(avatarListener);
            }
        }
    }

    /**
     * Detaching here stops a pooled row from receiving profile updates that would write into its
     * image view.
     */
    @Override
    public void onViewRecycled(@NonNull MessageViewHolder holder) {
        holder.removeAvatarListener();
    }

    @Override
    public void onBindViewHolder(final MessageViewHolder viewHolder, final int position) {

        // receiver and type must be non-null: receiver.equals below and the switch on type both
        // throw on null.
        final Messages messages = mMessageList.get(position);
        final String sender = messages.getSender();
        final String receiver = messages.getReceiver();
        final String type = messages.getType();

        // When this user is the receiver, Chat/<own uid>/<sender>/isseen is written as true on
        // each bind of such a row, not only the first.
        if (receiver.equals(userid)){
            FirebaseDatabase.getInstance().getReference("Chat")
                    .child(fuser.getUid())
                    .child(messages.getSender())
                    .child("isseen")
                    .setValue(true);
        }


        //loading users profile image in message layout
        viewHolder.removeAvatarListener();
        viewHolder.avatarRef = FirebaseDatabase.getInstance().getReference().child("Users").child(sender);
        // addValueEventListener returns the listener it was given, which is kept for
        // removeAvatarListener. It fires once with the current profile and again on every later
        // change.
        viewHolder.avatarListener = viewHolder.avatarRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                try {
                // A missing imageUrl makes requireNonNull throw, and the catch below only prints
                // it, so the avatar keeps its earlier image.
                String imgurl = Objects.requireNonNull(dataSnapshot.child("imageUrl").getValue()).toString();

                if (imgurl.equals("default")){
                    viewHolder.profileImage.setImageResource(R.drawable.profile);
                } else {
                    Glide.with(mCntx).load(imgurl).into(viewHolder.profileImage);
                }
                } catch(Exception ex){
                    ex.printStackTrace();
                }

            }

            // A cancelled read leaves the avatar as it is.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


        // A message whose type is null throws here, because a switch on a String does not accept
        // null. A recycled row may come from a type that hid the avatar, text or time.
        viewHolder.profileImage.setVisibility(View.VISIBLE);
        // Each case sets visibility for all of its views, because a recycled holder may carry the
        // state of a different type.
        switch (type) {
            case "text":

                viewHolder.messageText.setText(messages.getMessage());
                viewHolder.messageText.setVisibility(View.VISIBLE);
                viewHolder.messageImage.setVisibility(View.GONE);
                viewHolder.playerlayout.setVisibility(View.GONE);
                // Only text rows show the time, formatted by getDate. The image and audio cases
                // hide timeDate.
                viewHolder.timeDate.setText(getDate(messages.getTimestamp()));
                viewHolder.timeDate.setVisibility(View.VISIBLE);


                break;

            case "image":
                // Captured as final so the click handler below opens ViewImage with this row's URL
                // as the "image" extra.
                final String url = messages.getMessage();
                viewHolder.messageText.setVisibility(View.GONE);
                viewHolder.messageImage.setVisibility(View.VISIBLE);
                viewHolder.timeDate.setVisibility(View.GONE);
                viewHolder.playerlayout.setVisibility(View.GONE);

                // Exceptions thrown by the Glide call are printed and the row stays visible with
                // whatever the view held.
                try {

                    Glide.with(mCntx).load(messages.getMessage()).into(viewHolder.messageImage);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                viewHolder.messageImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(mCntx, ViewImage.class);
                        intent.putExtra("image", url);
                        mCntx.startActivity(intent);

                    }
                });
                break;


            case "audio":
                final String audioUrl = messages.getMessage();

                viewHolder.messageImage.setVisibility(View.GONE);
                viewHolder.messageText.setVisibility(View.GONE);
                viewHolder.timeDate.setVisibility(View.GONE);
                viewHolder.playerlayout.setVisibility(View.VISIBLE);


                // The first audio bind creates the shared player, so that pause has one to check;
                // later binds keep it, even while it plays. fetchAudioUrlFromFirebase replaces it
                // when play is tapped on another clip.
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                }

                // The earlier row is reset before play and pause are replaced. The timer and seek
                // fields are assigned after fetchAudioUrlFromFirebase is called, which works
                // because a Task success listener is posted to the main thread and runs after this
                // handler returns.
                viewHolder.play.setOnClickListener(view -> {
                    // The row that played last shows play again, since its clip stops for this one.
                    if (pause != null) {
                        pause.setVisibility(View.GONE);
                        play.setVisibility(View.VISIBLE);
                    }
                    play = viewHolder.play;
                    pause = viewHolder.pause;

                    viewHolder.play.setVisibility(View.GONE);
                    viewHolder.pause.setVisibility(View.VISIBLE);

                    fetchAudioUrlFromFirebase(audioUrl);


                    totalTime = viewHolder.mTotalTime;
                    runTime = viewHolder.mRunTime;



                    mMediaSeekBar = viewHolder.mMediaSeekBar;
                });

                // Pauses only while the shared player is playing. The progress loop is not removed
                // here, so it keeps reposting every 100 ms. A later play tap on the same clip
                // reaches the matching-URI branch in fetchAudioUrlFromFirebase, which calls start
                // again.
                viewHolder.pause.setOnClickListener(view -> {
                    if (mediaPlayer.isPlaying()){

                        pause = viewHolder.pause;
                        play = viewHolder.play;

                        viewHolder.pause.setVisibility(View.GONE);
                        viewHolder.play.setVisibility(View.VISIBLE);


                        mediaPlayer.pause();
                    }
                });


                // The sender gets three items (0 delete for me, 1 cancel, 2 delete for everyone),
                // and anyone else gets two (0 delete, 1 cancel). Returning true consumes the long
                // press so no click follows.
                viewHolder.playerlayout.setOnLongClickListener(view -> {


                    if (fuser.getUid().equals(sender)){
                        CharSequence[] sequences = new CharSequence[]{mCntx.getResources().getString(R.string.del_for_me), mCntx.getResources().getString(R.string.cancel), mCntx.getResources().getString(R.string.del_for_everyone)};
                        AlertDialog.Builder builder = new AlertDialog.Builder(mCntx);
                        builder.setTitle(R.string.del_this_msg);
                        builder.setItems(sequences, (dialog, which) -> {

                            if (which == 0){
                                //delete message for me only
                                deleteSentMessages(position, viewHolder);
                            }

                            if (which == 1){
                                dialog.dismiss();
                            }

                            if (which == 2){
                                //delete message for both sender and receiver
                                deleteMessagesforEveryone(position, viewHolder);
                            }

                        });
                        builder.show();

                        return true;
                    }else {

                        CharSequence[] sequences = new CharSequence[]{ mCntx.getResources().getString(R.string.del), mCntx.getResources().getString(R.string.cancel)};
                        AlertDialog.Builder builder = new AlertDialog.Builder(mCntx);
                        builder.setTitle(R.string.del_this_msg);
                        builder.setItems(sequences, (dialog, which) -> {
                            if (which == 0){
                                deleteRecMessages(position, viewHolder);
                            } else if (which == 1){
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();

                        return true;
                    }

                });
                break;

            default:
                // Unknown types hide every content view, including the avatar. The setVisibility
                // call before the switch makes the avatar visible again when the row is rebound to
                // a known type.
                viewHolder.playerlayout.setVisibility(View.GONE);
                viewHolder.messageImage.setVisibility(View.GONE);
                viewHolder.messageText.setVisibility(View.GONE);
                viewHolder.profileImage.setVisibility(View.GONE);
                break;

        }



        // Attached on every bind, whatever the type, with the same sender and receiver dialogs as
        // the audio player's long press.
        viewHolder.messageImage.setOnLongClickListener(view -> {
            if (fuser.getUid().equals(sender)){

                CharSequence[] sequences = new CharSequence[]{mCntx.getResources().getString(R.string.del_for_me), mCntx.getResources().getString(R.string.cancel),  mCntx.getResources().getString(R.string.del_for_everyone)};
                AlertDialog.Builder builder = new AlertDialog.Builder(mCntx);
                builder.setTitle(R.string.del_this_msg);
                builder.setItems(sequences, (dialog, which) -> {

                    if (which == 0){
                        //delete message for me only
                        deleteSentMessages(position, viewHolder);
                    }

                    if (which == 1){
                        dialog.dismiss();
                    }

                    if (which == 2){
                        //delete message for both sender and receiver
                        deleteMessagesforEveryone(position, viewHolder);
                    }


                });
                builder.show();


                return true;
            }else {

                CharSequence[] sequences = new CharSequence[]{ mCntx.getResources().getString(R.string.del), mCntx.getResources().getString(R.string.cancel)};
                AlertDialog.Builder builder = new AlertDialog.Builder(mCntx);
                builder.setTitle(R.string.del_this_msg);
                builder.setItems(sequences, (dialog, which) -> {
                    if (which == 0)
                    {
                        deleteRecMessages(position, viewHolder);
                    }

                    else if (which == 1)
                    {
                        dialog.dismiss();
                    }
                });
                builder.create().show();


                return true;
            }

        });




        // Same dialogs again, for the text view. Each item index maps to the same delete method as
        // above.
        viewHolder.messageText.setOnLongClickListener(view -> {

            if (fuser.getUid().equals(sender)){

                CharSequence[] sequences = new CharSequence[]{mCntx.getResources().getString(R.string.del_for_me), mCntx.getResources().getString(R.string.cancel), mCntx.getResources().getString(R.string.del_for_everyone)};
                AlertDialog.Builder builder = new AlertDialog.Builder(mCntx);
                builder.setTitle(R.string.del_this_msg);
                builder.setItems(sequences, (dialog, which) -> {

                    if (which == 0){
                        //delete message for me only
                        deleteSentMessages(position, viewHolder);
                    }

                    if (which == 1){
                        dialog.dismiss();
                    }

                    if (which == 2){
                        //delete message for both sender and receiver
                        deleteMessagesforEveryone(position, viewHolder);
                    }


                });
                builder.show();


                return true;
            }else {

                CharSequence[] sequences = new CharSequence[]{ mCntx.getResources().getString(R.string.del), mCntx.getResources().getString(R.string.cancel)};
                AlertDialog.Builder builder = new AlertDialog.Builder(mCntx);
                builder.setTitle(R.string.del_this_msg);
                builder.setItems(sequences, (dialog, which) -> {


                    if (which == 0)
                    {
                        deleteRecMessages(position, viewHolder);
                    }

                    else if (which == 1)
                    {
                        dialog.dismiss();
                    }
                });
                builder.create().show();


                return true;
            }



        });




        // Runs for every type, so text is also set on rows where messageText is hidden.
        viewHolder.messageText.setText(messages.getMessage());

        // This is a single read of Chat/<receiver>/<sender>, where the receiver marks the chat
        // seen. Only the last row shows the delivered/sent label, and every other row hides it.
        FirebaseDatabase.getInstance().getReference().child("Chat").child(messages.getReceiver()).child(sender)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        if (dataSnapshot.hasChild("isseen")){
                            // The value is cast to Boolean and unboxed, so the stored node must
                            // hold a boolean.
                            boolean isseen = (Boolean)dataSnapshot.child("isseen").getValue();

                            // Example: with 10 messages, only position 9 gets the label, reading
                            // delivered when isseen is true and sent when it is false. Positions 0
                            // to 8 are hidden. When isseen is absent, visibility is left
                            // unchanged.
                            if (position == mMessageList.size() - 1){
                                viewHolder.text_seen.setVisibility(View.VISIBLE);
                                if (isseen){
                                    viewHolder.text_seen.setText(R.string.delivered);
                                } else {
                                    viewHolder.text_seen.setText(R.string.sent);
                                }
                            } else {
                                viewHolder.text_seen.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });


    }



    @Override
    public int getItemCount() {
        return mMessageList.size();
    }


    /**
     * Resolves a Firebase Storage URL to a download URI. If the URI matches mUri, playback resumes
     * and the loop restarts. Otherwise the player is released and rebuilt with seek, progress,
     * prepare, error and completion handling, then prepared asynchronously. A URL that cannot be
     * resolved shows failed_to_load and leaves mUri and the player unchanged.
     */
    private void fetchAudioUrlFromFirebase(final String url) {


        final FirebaseStorage storage = FirebaseStorage.getInstance();
        StorageReference httpsReference = storage.getReferenceFromUrl(url);
        httpsReference.getDownloadUrl().addOnSuccessListener(uri -> {
            try {
                if (uri.equals(mUri)) {
                    // The clip that is loaded already goes on from where it was paused.
                    mediaPlayer.start();
                    // Removing before calling run keeps only one update loop posted, even if the
                    // paused loop was still running.
                    seekHandler.removeCallbacks(run);
                    run.run();
                    return;
                }
                mUri = uri;
                // The clip before this one stops, and so does its update loop.
                mediaPlayer.release();
                seekHandler.removeCallbacks(run);
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(mUri.toString());
                // Only drags by the user seek the player. The progress set by run arrives with
                // fromUser false, so it does not feed back into seekTo.
                mMediaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        if (mediaPlayer != null && fromUser){
                            mediaPlayer.seekTo(progress);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });

                // Posts itself again before reading the time, so the loop continues until
                // removeCallbacks. While the position is non-zero, each pass also rewrites
                // totalTime.
                run = new Runnable() {
                    @Override
                    public void run() {
                        //Updating music progress
                        mMediaSeekBar.setProgress(mediaPlayer.getCurrentPosition());
                        //Handler repeats the update every 100 milliseconds
                        seekHandler.postDelayed(run, 100);

                        int time = mediaPlayer.getCurrentPosition();

                        if (time != 0){

                            // Example: at 75,000 ms, minutes is 1 and seconds is 75, so the label
                            // reads 1:15. At 42,000 ms, minutes is 0 and it reads 00:42. Seconds
                            // are not zero-padded, so 5,000 ms reads 00:5.
                            long minutes = TimeUnit.MILLISECONDS.toMinutes(time);
                            long seconds = TimeUnit.MILLISECONDS.toSeconds(time);
                            if (minutes == 0){
                                runTime.setText(MessageFormat.format("00:{0}", seconds));
                                totalTime.setText(calculateDuration(mediaPlayer.getDuration()));
                            } else if (seconds >= 60){
                                
                               runTime.setText(MessageFormat.format("{0}:{1}", minutes, (seconds - (minutes * 60))));
                                totalTime.setText(calculateDuration(mediaPlayer.getDuration()));
                            } 
                            
                        } else {
                            
                            // At position 0 the label shows the whole duration instead. Example: a
                            // 42,000 ms clip reads 0:42, with one leading zero rather than the 00:
                            // used above.
                            int duration = mediaPlayer.getDuration();

                            long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
                            long seconds = TimeUnit.MILLISECONDS.toSeconds(duration);
                            
                            if (minutes == 0){
                                runTime.setText(MessageFormat.format("0:{0}", seconds));
                            } else if (seconds >= 60){

                                runTime.setText(MessageFormat.format("{0}:{1}", minutes, (seconds - (minutes * 60))));
                            }
                        }


                    }
                };
                mediaPlayer.setOnPreparedListener(player -> {
                    // The seek bar's range is the duration in milliseconds, the same unit as the
                    // getCurrentPosition values that run writes into it. The loop starts before
                    // playback.
                    mMediaSeekBar.setMax(player.getDuration());
                    run.run();
                    player.start();
                });
                // A clip that cannot be prepared or played puts the row back to play and says so;
                // the next tap fetches it again.
                mediaPlayer.setOnErrorListener((player, what, extra) -> {
                    seekHandler.removeCallbacks(run);
                    mUri = null;
                    pause.setVisibility(View.GONE);
                    play.setVisibility(View.VISIBLE);
                    Toast.makeText(mCntx, mCntx.getResources().getString(R.string.failed_to_load), Toast.LENGTH_LONG).show();
                    return true;
                });
                // prepareAsync() returns at once, so a slow source does not hold the main thread.
                mediaPlayer.prepareAsync();

                // On completion the update loop stops, the play/pause views of the last-started
                // row are reset and the clip is rewound, so play works again.
                mediaPlayer.setOnCompletionListener(mediaPlayer -> {
                    seekHandler.removeCallbacks(run);
                    pause.setVisibility(View.GONE);
                    play.setVisibility(View.VISIBLE);

                    // The lambda parameter shadows the field but refers to the same finished
                    // player, which is rewound to 0.
                    mediaPlayer.seekTo(0);

                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).addOnFailureListener(exception -> {
            Toast.makeText(mCntx, mCntx.getResources().getString(R.string.failed_to_load), Toast.LENGTH_LONG).show();
            Log.i("TAG", exception.getMessage());
        });
    }


    /**
     * Formats milliseconds with the same rule as the progress loop. Example: 125,000 ms gives
     * minutes 2 and seconds 125, so 2:5. 30,000 ms gives 00:30, and 0 gives 00:0.
     */
    private String calculateDuration(int duration){

        String totalTime = "";

        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration);
        if (minutes == 0){
            totalTime = "00:" + seconds;
        } else if (seconds >= 60){
            totalTime = minutes + ":" + (seconds - (minutes * 60));
        }

        return totalTime;
    }

    /**
     * Removes messages/<sender>/<receiver>/<messageid>, the sender's copy of the message. On
     * success notifyDataSetChanged rebinds the rows, but mMessageList is not changed here.
     */
    private void deleteSentMessages(final int position, final MessageViewHolder holder){

        FirebaseDatabase.getInstance().getReference().child("messages").child(mMessageList.get(position).getSender()).child(mMessageList.get(position).getReceiver())
                .child(mMessageList.get(position).getMessageid())
                .removeValue()
                .addOnCompleteListener(task -> {

                    if (task.isSuccessful()){
                        Log.d("SentMessage", "deleted");
                        notifyDataSetChanged();
                    } else{
                        Log.d("SentMessage", "error occured");
                    }

                });

    }

    /**
     * Removes the receiver's copy at messages/<receiver>/<sender>/<messageid>, the mirror path of
     * deleteSentMessages. On success it rebinds the rows without changing mMessageList.
     */
    private void deleteRecMessages(final int position, final MessageViewHolder holder){

        FirebaseDatabase.getInstance().getReference().child("messages").child(mMessageList.get(position).getReceiver()).child(mMessageList.get(position).getSender())
                .child(mMessageList.get(position).getMessageid())
                .removeValue()
                .addOnCompleteListener(task -> {

                    if (task.isSuccessful()){
                        Log.d("SentMessage", "deleted");
                        notifyDataSetChanged();
                    } else{
                        Log.d("SentMessage", "error occured");
                    }

                });
    }

    /**
     * The sender's copy is removed first, and the receiver's copy only after that succeeds.
     * position is read again inside both callbacks, so mMessageList must still hold the same
     * message at that index when they run.
     */
    private void deleteMessagesforEveryone(int position, final MessageViewHolder holder){

        //remove message from both the sender and the receiver nodes

        FirebaseDatabase.getInstance().getReference().child("messages")
                .child(mMessageList.get(position).getSender())
                .child(mMessageList.get(position).getReceiver())
                .child(mMessageList.get(position).getMessageid())
                .removeValue()
                .addOnCompleteListener(task -> {

                    if (task.isSuccessful()){

                        FirebaseDatabase.getInstance().getReference().child("messages")
                                .child(mMessageList.get(position).getReceiver())
                                .child(mMessageList.get(position).getSender())
                                .child(mMessageList.get(position).getMessageid())
                                .removeValue()
                                .addOnCompleteListener(task1 -> {

                                    if (task1.isSuccessful()){
                                        Log.d("SentMessage", "deleted");
                                        notifyDataSetChanged();
                                    } else{
                                        Log.d("SentMessage", "error occured");
                                    }

                                });

                        // Logged as soon as the first removal succeeds, before the second removal
                        // has completed.
                        Log.d("SentMessage", "deleted");


                    } else{
                        Log.d("SentMessage", "error occured");
                    }

                });
    }


    //formats the message timestamp as a date
    private String getDate(long timeStamp){

        // The timestamp is read as epoch milliseconds and shown with the pattern MM-dd-yyyy plus
        // one space on each side. The calendar uses the device's default time zone.
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(timeStamp);
        return DateFormat.format(" MM-dd-yyyy ", calendar).toString();
    }



}
