/*
 * Shows the signed-in user's block list as a live list and lets them remove entries. Each child
 * under BlockList/<uid> becomes a row keyed by the other user's id. onStart builds a
 * FirebaseRecyclerAdapter on the newest 100 entries by timestamp, and onStop cleans up the adapter
 * that onStart created. For each bound row, the holder attaches listeners to that user's profile
 * in Users and to their newest item under messages/<uid>, and detaches them when the row is bound
 * again or recycled. Tapping a row's unblock icon asks for confirmation and then deletes the
 * entry, and the live query drops it from the list.
 */
package com.meetme.sweetchat.randochat;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.meetme.sweetchat.randochat.Model.BlockList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public class Block extends BaseActivity {

    /**
     * All three are set in onCreate: Users holds profiles, BlockList/<uid> holds the rows, and
     * messages/<uid> holds one conversation per other user.
     */
    private DatabaseReference mUsersDatabase,mConvDatabase,mMessageDatabase;
    private RecyclerView mConvList;
    /**
     * Built anew in each onStart and cleaned up in onStop; it is null until the first onStart.
     */
    FirebaseRecyclerAdapter<BlockList,Block.ConvViewHolder> firebaseConvAdapter ;
    /**
     * Uid of the signed-in user; every path this screen reads or deletes is scoped under it.
     */
    private String mCurrent_user_id;
    LottieAnimationView lottieAnimationView;
    TextView empty_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block2);
        // MyApp is given containers from the inflated layout, so this call has to come after
        // setContentView.
        showAds();
        initToolbar();
        lottieAnimationView = findViewById(R.id.animation_view);
        empty_view = findViewById(R.id.empty_view);
        mConvList = findViewById(R.id.conv_list);
        // requireNonNull throws if nobody is signed in, so this screen may only be opened after
        // sign-in.
        mCurrent_user_id = Objects.requireNonNull(FirebaseAuth.getInstance().getCurrentUser()).getUid();
        mConvDatabase = FirebaseDatabase.getInstance().getReference().child("BlockList").child(mCurrent_user_id);
        // keepSynced(true) keeps a local copy of this location up to date even with no listener
        // attached, so a later onStart can show cached rows at once.
        mConvDatabase.keepSynced(true);
        mUsersDatabase = FirebaseDatabase.getInstance().getReference().child("Users");
        mMessageDatabase = FirebaseDatabase.getInstance().getReference().child("messages").child(mCurrent_user_id);
        // Users is kept synced as well, so the profile lookups made for each row can be answered
        // from the local copy.
        mUsersDatabase.keepSynced(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Reverse layout plus stack-from-end puts the last item of the query at the top. With 150
        // entries ordered by timestamp, limitToLast(100) keeps the 100 newest, and the newest is
        // shown first.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        // Tells the RecyclerView that its own size does not change with the adapter's contents, so
        // item changes need not relayout the parent.
        mConvList.setHasFixedSize(true);
        mConvList.setLayoutManager(layoutManager);
    }

    /**
     * Makes the layout's toolbar the action bar, with the block-list title and an up arrow that
     * runs onBackPressed. requireNonNull fails fast if no action bar was set.
     */
    private void initToolbar() {
        Toolbar mTopToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mTopToolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.block_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mTopToolbar.setNavigationOnClickListener(view -> onBackPressed());
    }


    /**
     * Passes the banner container and the native ad container from this layout to MyApp.
     */
    private void showAds() {
        FrameLayout frameLayout = findViewById(R.id.banner_container);
        MyApp.showBanner(frameLayout);

        FrameLayout nativeContainer = findViewById(R.id.native_ad_container);
        MyApp.showNativeBanner(nativeContainer);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Entries are ordered by their timestamp child. Entries with no timestamp sort first, so
        // they are the first ones left out once there are more than 100.
        Query query = mConvDatabase.orderByChild("timestamp").limitToLast(100);
        // Each query child is read as a BlockList and bound into a holder inflated from
        // R.layout.blocklist. The adapter keeps listening to the query, so added or removed
        // entries update the list.
        firebaseConvAdapter = new FirebaseRecyclerAdapter<BlockList, ConvViewHolder>(BlockList.class, R.layout.blocklist,
                ConvViewHolder.class, query) {
            @Override
            protected void populateViewHolder(final ConvViewHolder convViewHolder, BlockList conv, final int position) {
                // The entry's key is the other user's id. It is the key for both their profile in
                // Users and their conversation under messages/<uid>.
                final String list_user_id = getRef(position).getKey();
                Objects.requireNonNull(list_user_id);
                // Holders are reused for other positions, so the previous bind's listeners are
                // detached first. Otherwise a late update for the old user could overwrite this
                // row.
                convViewHolder.removeListeners();
                // limitToLast(1) narrows the conversation to its newest message only.
                convViewHolder.messages = mMessageDatabase.child(list_user_id).limitToLast(1);
                // The returned listener is kept on the holder so that removeListeners can detach
                // this exact registration.
                convViewHolder.messagesListener = convViewHolder.messages.addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                    }

                    @Override
                    public void onChildChanged(DataSnapshot dataSnapshot, String s) {

                    }

                    @Override
                    public void onChildRemoved(DataSnapshot dataSnapshot) {

                    }

                    @Override
                    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });
                // This listener stays attached while the row shows this user, so the name and photo
                // refresh whenever the profile changes. A missing name shows blank and a missing
                // image as the bundled profile drawable.
                convViewHolder.profile = mUsersDatabase.child(list_user_id);
                // The listener is stored so that removeListeners can detach it when the holder is
                // bound again or recycled.
                convViewHolder.profileListener = convViewHolder.profile.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // Objects.toString turns any stored value into text; for example, a
                        // numeric username of 42 shows as "42".
                        String name = Objects.toString(dataSnapshot.child("username").getValue(), "");
                        String userImage = Objects.toString(dataSnapshot.child("imageUrl").getValue(), "default");
                        convViewHolder.setName(name);
                        convViewHolder.setUserImage(userImage, Block.this);
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });
                // The click handler is replaced on every bind and captures this row's user id, so
                // a reused holder never unblocks the user it showed before.
                convViewHolder.unblock.setOnClickListener(view -> deleteChatDialog(list_user_id));
            }

            @Override
            protected void onDataChanged() {
                // Runs after the adapter applies changes. With zero rows, the empty text and the
                // animation appear; otherwise they become INVISIBLE, which still reserves their
                // space in the layout.
                empty_view.setVisibility(firebaseConvAdapter.getItemCount() == 0 ? View.VISIBLE : View.INVISIBLE);
                lottieAnimationView.setVisibility(firebaseConvAdapter.getItemCount() == 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onViewRecycled(@NonNull ConvViewHolder holder) {
                // Detaches the row's database listeners when it leaves the screen, so off-screen
                // rows stop receiving updates.
                holder.removeListeners();
            }
        };
        mConvList.setAdapter(firebaseConvAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The query and every row stop listening; taking the adapter away recycles the rows.
        // onStart builds both again.
        firebaseConvAdapter.cleanup();
        mConvList.setAdapter(null);
    }

    /**
     * Binds one blocklist row; unblock and userlayout are looked up once per holder.
     */
    public static class ConvViewHolder extends RecyclerView.ViewHolder {

        View mView;
        /**
         * Icon whose tap starts the removal of this row's user.
         */
        ImageView unblock;
        RelativeLayout userlayout;
        // What the last bind listens to, removed when the row is bound again or recycled.
        Query messages;
        ChildEventListener messagesListener;
        DatabaseReference profile;
        ValueEventListener profileListener;

        public ConvViewHolder(View itemview) {
            super(itemview);
            mView = itemview;
            unblock=mView.findViewById(R.id.unblock);
            userlayout =mView.findViewById(R.id.userlayout);
        }

        /**
         * messages and profile are assigned together in each bind, so checking messages alone
         * tells whether there is anything to detach. Before the first bind, both are null.
         */
        void removeListeners() {
            if (messages != null) {
                messages.removeEventListener(messagesListener);
                profile.removeEventListener(profileListener);
            }
        }

        /**
         * Shows the message text for type "text", a fixed label for "image", and "Audio file" for
         * any other type; a null type throws. Unseen messages turn bold and blue and show the
         * unseen marker, while seen ones hide the marker.
         */
        public void setMessage(String message, boolean isSeen, String type) {
            TextView senderMessage=mView.findViewById(R.id.user_single_status);
            ImageView unSeenImage=mView.findViewById(R.id.unseen);

            if(type.equals("text")) {
                senderMessage.setText(message);
            }else if(type.equals("image")) {
                senderMessage.setText("Image file");
            }else{
                senderMessage.setText("Audio file");
            }
            if(!isSeen){
                senderMessage.setTypeface(senderMessage.getTypeface(), Typeface.BOLD);
                senderMessage.setTextColor(Color.parseColor("#009EFE"));
                unSeenImage.setVisibility(View.VISIBLE);
            }
            else{
                unSeenImage.setVisibility(View.GONE);
                senderMessage.setTypeface(senderMessage.getTypeface(), Typeface.NORMAL);
            }
        }

        /**
         * Sets the formatted time, and for unseen messages makes it bold and blue, matching
         * setMessage.
         */
        public void setTimeStamp(long time, boolean isSeen) {
            TextView msgTime=mView.findViewById(R.id.time);

            if(!isSeen){
                msgTime.setTypeface(msgTime.getTypeface(), Typeface.BOLD);
                msgTime.setTextColor(Color.parseColor("#009EFE"));
                msgTime.setText(getDateCurrentTimeZone(time));
            }
            else{
                msgTime.setTypeface(msgTime.getTypeface(), Typeface.NORMAL);
                msgTime.setText(getDateCurrentTimeZone(time));
            }

        }

        public String getDateCurrentTimeZone(long timestamp) {
            Calendar calendar = Calendar.getInstance();
            TimeZone tz = TimeZone.getDefault();
            calendar.add(Calendar.MILLISECOND, tz.getOffset(calendar.getTimeInMillis()));
            // The result comes from SimpleDateFormat alone, which uses the device's default zone
            // and locale. It gives a 12-hour time with an AM/PM marker and no date, for example
            // "03:05 PM".
            java.text.DateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            return sdf.format(new Date(timestamp));
        }

        public void setName(String name) {
            TextView userNameView = mView.findViewById(R.id.username);
            userNameView.setText(name);
        }

        /**
         * Loads thumb_image as a URL through Glide unless it equals "default". Any exception
         * during lookup or loading is printed, and the image view is left as it was.
         */
        public void setUserImage(String thumb_image, Context ctx) {
            try {
                CircleImageView userProfile = mView.findViewById(R.id.profile_image);
                if(thumb_image.equals("default")){
                    userProfile.setImageResource(R.drawable.profile);
                }
                else{
                    Glide.with(ctx).load(thumb_image).into(userProfile);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }
    /**
     * Nothing is removed until the user confirms; cancel only dismisses the dialog.
     */
    public void deleteChatDialog(String toID) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.remove_contact);
        builder.setMessage(R.string.are_you_sure_remove_contact);
        builder.setPositiveButton(R.string.yes, (dialog, which) -> {
                    // continue with delete
                    delete(toID);

                });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * Deletes BlockList/<uid>/<toID>, and the adapter's live query then drops that row. The
     * outcome of the delete is only written to the log.
     */
    public void delete(String toID) {
        FirebaseDatabase.getInstance().getReference().child("BlockList").child(mCurrent_user_id)
                .child(toID).removeValue().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    Log.d("REmoved", "Fav removed");
                } else {
                    Log.d("DELETE CHAT", "error occured");

                }
            }
        });

    }
}
