/*
 * Opens one conversation and keeps it in sync with the database. A value listener on the current
 * user's copy of the chat with the user named by the "user_id" extra, ordered by timestamp, turns
 * each snapshot into a list of Messages and hands that list to the RecyclerView in a new
 * MessageAdapter. The listener is added in onCreate and removed in onDestroy through the two
 * fields, so both calls must use the same query and listener objects.
 */
package com.meetme.sweetchat.randochat;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.meetme.sweetchat.randochat.Adapters.MessageAdapter;
import com.meetme.sweetchat.randochat.Model.Messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One conversation, messages/<me>/<user_id>, kept in step with the database. Every change builds
 * a new list and adapter, so a message added there appears and one removed there leaves the list,
 * while an adapter still finishing a delete keeps reading the list it was given.
 */
public class ChatActivity extends BaseActivity {

    /**
     * Kept as a field so onDestroy can detach the listener from the same query it was added to;
     * without that the callback would go on setting adapters on the list of a finished activity.
     */
    private Query mMessagesQuery;
    private ValueEventListener messagesListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.chat);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());

        // requireNonNull throws if nobody is signed in, so this screen needs a signed-in user; the
        // two ids pick the messages/<me>/<other> path read below.
        String mCurrent_user_id = Objects.requireNonNull(FirebaseAuth.getInstance().getCurrentUser()).getUid();
        String mChatUser = getIntent().getStringExtra("user_id");
        RecyclerView mMessagesList = findViewById(R.id.messages_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short conversation at the bottom of the screen and the
        // latest message, last in timestamp order, in view when the screen opens.
        layoutManager.setStackFromEnd(true);
        mMessagesList.setLayoutManager(layoutManager);

        mMessagesQuery = FirebaseDatabase.getInstance().getReference().child("messages")
                .child(mCurrent_user_id).child(mChatUser).orderByChild("timestamp");
        messagesListener = mMessagesQuery.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<Messages> messagesList = new ArrayList<>();
                // Children arrive in the query's timestamp order, so messages at 1000 and 2000
                // land at positions 0 and 1.
                for (DataSnapshot message : dataSnapshot.getChildren()) {
                    messagesList.add(message.getValue(Messages.class));
                }
                mMessagesList.setAdapter(new MessageAdapter(messagesList, ChatActivity.this));
            }

            // Read errors are ignored, and the list keeps the last adapter it was given.
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMessagesQuery.removeEventListener(messagesListener);
    }
}
