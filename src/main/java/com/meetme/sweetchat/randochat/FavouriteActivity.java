/*
 * Lists the signed-in user's favourites with each contact's name, photo and newest message, and
 * opens a chat on tap. Entries under FavouriteList/<uid>, keyed by the other user's id, feed a
 * FirebaseRecyclerAdapter built in onStart on the newest 100 by timestamp and cleaned up in
 * onStop. Each bound holder listens to the contact's newest message under messages/<uid> and to
 * their profile in Users, and drops both listeners when bound again or recycled. A long press asks
 * for confirmation and then deletes the favourite, which the live query removes from the list.
 */
package com.meetme.sweetchat.randochat;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.meetme.sweetchat.randochat.Model.FavoriteList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public class FavouriteActivity extends BaseActivity {

    /**
     * All three are set in onCreate: Users holds profiles, FavouriteList/<uid> holds the rows, and
     * messages/<uid> holds one conversation per contact.
     */
    private DatabaseReference mUsersDatabase,mConvDatabase,mMessageDatabase;
    private RecyclerView mConvList;
    /**
     * Built anew in each onStart and cleaned up in onStop; it is null until the first onStart.
     */
    FirebaseRecyclerAdapter<FavoriteList,ConvViewHolder> firebaseConvAdapter ;
    private String mCurrent_user_id;
    TextView empty_view;
    LottieAnimationView lottieAnimationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);
        // MyApp is given containers from the inflated layout, so this call has to come after
        // setContentView.
        initAds();
        lottieAnimationView = findViewById(R.id.animation_view);
        empty_view = findViewById(R.id.empty_view);
        Toolbar mTopToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mTopToolbar);
        // requireNonNull fails fast if setSupportActionBar left no action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.fav_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mTopToolbar.setNavigationOnClickListener(view -> onBackPressed());
        mConvList = findViewById(R.id.conv_list);
        // requireNonNull throws if nobody is signed in, so this screen may only be opened after
        // sign-in.
        mCurrent_user_id = Objects.requireNonNull(FirebaseAuth.getInstance().getCurrentUser()).getUid();
        mConvDatabase = FirebaseDatabase.getInstance().getReference().child("FavouriteList").child(mCurrent_user_id);
        // keepSynced(true) keeps a local copy of the favourites up to date even with no listener
        // attached, so a later onStart can show cached rows at once.
        mConvDatabase.keepSynced(true);
        mUsersDatabase = FirebaseDatabase.getInstance().getReference().child("Users");
        mMessageDatabase = FirebaseDatabase.getInstance().getReference().child("messages").child(mCurrent_user_id);
        // Users is kept synced as well, so the profile lookups made for each row can be answered
        // from the local copy.
        mUsersDatabase.keepSynced(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Reverse layout plus stack-from-end puts the last item of the query at the top. With 150
        // favourites ordered by timestamp, limitToLast(100) keeps the 100 newest, and the newest
        // is shown first.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        // Tells the RecyclerView that its own size does not change with the adapter's contents, so
        // item changes need not relayout the parent.
        mConvList.setHasFixedSize(true);
        mConvList.setLayoutManager(layoutManager);
    }

    /**
     * Passes the banner container and the native ad container from this layout to MyApp.
     */
    private void initAds() {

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
        // Each query child is read as a FavoriteList and bound into a holder inflated from
        // R.layout.users_single_layout. The adapter keeps listening, so added or removed
        // favourites update the list.
        firebaseConvAdapter = new FirebaseRecyclerAdapter<FavoriteList, ConvViewHolder>(FavoriteList.class, R.layout.users_single_layout,
                ConvViewHolder.class, query) {
            @Override
            protected void populateViewHolder(final ConvViewHolder convViewHolder, FavoriteList conv, final int position) {
                // The entry's key is the contact's user id. It is the key for their profile, their
                // conversation and the chat that opens on tap.
                final String list_user_id = getRef(position).getKey();
                // Holders are reused for other positions, so the previous bind's listeners are
                // detached first. Otherwise a late update for the old contact could overwrite this
                // row.
                convViewHolder.removeListeners();
                // limitToLast(1) narrows the conversation to its newest message, so onChildAdded
                // fires once for it and again whenever a newer message arrives.
                convViewHolder.messages = mMessageDatabase.child(list_user_id).limitToLast(1);
                convViewHolder.messagesListener = convViewHolder.messages.addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                        // Each message needs message, type and a numeric timestamp. A missing
                        // message or type throws from requireNonNull, and a missing timestamp
                        // throws when the Long is unboxed for setTimeStamp.
                        String message = Objects.requireNonNull(dataSnapshot.child("message").getValue()).toString();
                        Long stamp = (Long) dataSnapshot.child("timestamp").getValue();
                        String type = Objects.requireNonNull(dataSnapshot.child("type").getValue()).toString();
                        // The seen state comes from the favourite entry bound to this row, not
                        // from the message itself.
                        convViewHolder.setMessage(message, conv.isIsseen(), type);
                        convViewHolder.setTimeStamp(stamp, conv.isIsseen());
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
                // This listener stays attached while the row shows this user, so the name, photo and
                // click handler are reset whenever the profile changes. A missing name shows blank
                // and a missing image as the bundled profile drawable.
                convViewHolder.profile = mUsersDatabase.child(list_user_id);
                // The listener is stored so that removeListeners can detach it when the holder is
                // bound again or recycled.
                convViewHolder.profileListener = convViewHolder.profile.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        final String name = Objects.toString(dataSnapshot.child("username").getValue(), "");
                        String userImage = Objects.toString(dataSnapshot.child("imageUrl").getValue(), "default");
                        convViewHolder.setName(name);
                        convViewHolder.setUserImage(userImage, FavouriteActivity.this);
                        // The tap handler is set only once profile data arrives, so until then a
                        // freshly bound row does not open a chat.
                        convViewHolder.mView.setOnClickListener(v -> {

                            // position is the adapter index captured at bind time, so rows 0, 4, 8
                            // and so on also show an interstitial. Index 0 is the oldest loaded
                            // favourite, drawn at the bottom.
                            if (position % 4 == 0) {
                                Intent chatIntent = new Intent(FavouriteActivity.this, ChatActivity.class);
                                chatIntent.putExtra("user_id", list_user_id);
                                startActivity(chatIntent);
                                // The interstitial is requested after the chat has been started.
                                MyApp.showInterstitial(FavouriteActivity.this);
                            } else {
                                Intent chatIntent = new Intent(FavouriteActivity.this, ChatActivity.class);
                                chatIntent.putExtra("user_id", list_user_id);
                                startActivity(chatIntent);
                            }
                        });
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                });
                // A long press is consumed by returning true and only opens the confirmation
                // dialog.
                convViewHolder.userlayout.setOnLongClickListener((v) -> {
                    deleteChatDialog(list_user_id);
                    return true;
                });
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
     * Keeps the row view, its clickable layout, the default text colours and the current bind's
     * listeners. The text and image views are looked up again on each setter call.
     */
    public static class ConvViewHolder extends RecyclerView.ViewHolder {
        View mView;
        ConstraintLayout userlayout;
        // The layout's own text colours, which a seen row goes back to.
        ColorStateList seenColors;
        // What the last bind listens to, removed when the row is bound again or recycled.
        Query messages;
        ChildEventListener messagesListener;
        DatabaseReference profile;
        ValueEventListener profileListener;

        public ConvViewHolder(View itemview) {
            super(itemview);
            mView = itemview;
            userlayout = mView.findViewById(R.id.userlayout);
            // Read once here, before any bind can turn the time blue. The same colour list is
            // later reused for the message text.
            seenColors = ((TextView) mView.findViewById(R.id.time)).getTextColors();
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
         * any other type; a null type throws.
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
            // Unseen items get bold blue text and the unseen marker; seen items get normal weight,
            // the layout's colour and no marker.
            if(!isSeen)
            {
                senderMessage.setTypeface(senderMessage.getTypeface(), Typeface.BOLD);
                senderMessage.setTextColor(Color.parseColor("#009EFE"));
                unSeenImage.setVisibility(View.VISIBLE);
            }
            else{
                unSeenImage.setVisibility(View.GONE);
                // Typeface.create derives a non-bold face from the current one. Passing NORMAL to
                // setTypeface together with the current face would keep the bold left by an
                // earlier unseen bind.
                senderMessage.setTypeface(Typeface.create(senderMessage.getTypeface(), Typeface.NORMAL));
                // The blue from an earlier unseen bind would otherwise stay on a reused row.
                senderMessage.setTextColor(seenColors);
            }
        }

        /**
         * Same styling rules as setMessage, applied to the time; the text is formatted the same
         * way in both branches.
         */
        public void setTimeStamp(long time, boolean isSeen) {
            TextView msgTime=mView.findViewById(R.id.time);

            if(!isSeen) {
                msgTime.setTypeface(msgTime.getTypeface(), Typeface.BOLD);
                msgTime.setTextColor(Color.parseColor("#009EFE"));
                msgTime.setText(getDateCurrentTimeZone(time));
            }
            else{
                // As in setMessage, a derived face is needed to drop bold that a previous unseen
                // bind set on this reused row.
                msgTime.setTypeface(Typeface.create(msgTime.getTypeface(), Typeface.NORMAL));
                msgTime.setTextColor(seenColors);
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
            TextView userNameView = mView.findViewById(R.id.user_single_name);
            userNameView.setText(name);
        }

        /**
         * Loads thumb_image as a URL through Glide unless it equals "default". Any exception
         * during lookup or loading is printed, and the image view is left as it was.
         */
        public void setUserImage(String thumb_image, Context ctx) {
            try {
                CircleImageView userProfile = mView.findViewById(R.id.user_single_image);
                if (thumb_image.equals("default")) {
                    userProfile.setImageResource(R.drawable.profile);
                } else {
                    Glide.with(ctx).load(thumb_image).into(userProfile);
                }
            } catch (Exception e) {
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
        builder.setMessage(R.string.are_you_sure_remove_fav_list_contact);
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
     * Deletes FavouriteList/<uid>/<toID>, and the adapter's live query then drops that row. The
     * outcome of the delete is only written to the log.
     */
    public void delete(String toID) {
        FirebaseDatabase.getInstance().getReference().child("FavouriteList").child(mCurrent_user_id)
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
