package com.meetme.sweetchat.randochat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Test data put in and read back through the Firebase stand-ins, as the app reaches them. */
final class Data {

    /** Registers and signs in a new account of its own; returns its uid. */
    static String signIn() {
        String email = UUID.randomUUID() + "@example.com";
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        idle();
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    /** A profile under Users/<id> for a new id; returns the id. */
    static String user(String username) {
        String id = UUID.randomUUID().toString();
        put("Users/" + id, map("id", id, "username", username, "imageUrl", "default", "gender", "male",
                "country", "Chad", "age", "18", "accountStatus", "active"));
        return id;
    }

    /** Stores a message under both users, as the app does, and returns its id (in time order). */
    static String message(String sender, String receiver, String type, String text, long timestamp) {
        String id = "m" + timestamp;
        Map<String, Object> message = map("message", text, "type", type, "timestamp", timestamp,
                "sender", sender, "receiver", receiver, "messageid", id);
        put("messages/" + sender + "/" + receiver + "/" + id, message);
        put("messages/" + receiver + "/" + sender + "/" + id, message);
        return id;
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    static void put(String path, Object value) {
        FirebaseDatabase.getInstance().getReference(path).setValue(value);
        idle();
    }

    /** The node at path as the app's own reads give it, filled into type. */
    static <T> T get(String path, Class<T> type) {
        List<T> value = new ArrayList<>();
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value.add(snapshot.getValue(type));
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return value.get(0);
    }

    /** Runs what the main thread has queued, layout frames included. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
