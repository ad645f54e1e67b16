package com.meetme.sweetchat.randochat;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.meetme.sweetchat.randochat.Adapters.MessageAdapter;
import com.meetme.sweetchat.randochat.Model.Messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One conversation, messages/<me>/<user_id>, kept in step with the database: a message added
 * there is appended, and one removed there leaves the list.
 */
public class ChatActivity extends BaseActivity {

    private final List<Messages> messagesList = new ArrayList<>();
    private MessageAdapter adapter;
    private DatabaseReference mMessageDatabase;
    private ChildEventListener messagesListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.chat);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());

        String mCurrent_user_id = Objects.requireNonNull(FirebaseAuth.getInstance().getCurrentUser()).getUid();
        String mChatUser = getIntent().getStringExtra("user_id");
        RecyclerView mMessagesList = findViewById(R.id.messages_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(true);
        mMessagesList.setLayoutManager(layoutManager);
        adapter = new MessageAdapter(messagesList, this);
        mMessagesList.setAdapter(adapter);

        mMessageDatabase = FirebaseDatabase.getInstance().getReference().child("messages")
                .child(mCurrent_user_id).child(mChatUser);
        messagesListener = mMessageDatabase.orderByChild("timestamp").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                messagesList.add(dataSnapshot.getValue(Messages.class));
                adapter.notifyDataSetChanged();
                mMessagesList.scrollToPosition(messagesList.size() - 1);
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                messagesList.set(indexOf(dataSnapshot.getKey()), dataSnapshot.getValue(Messages.class));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
                messagesList.remove(indexOf(dataSnapshot.getKey()));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    /** Messages are stored under their own messageid. */
    private int indexOf(String messageid) {
        for (int i = 0; i < messagesList.size(); i++) {
            if (messageid.equals(messagesList.get(i).getMessageid())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMessageDatabase.orderByChild("timestamp").removeEventListener(messagesListener);
    }
}
