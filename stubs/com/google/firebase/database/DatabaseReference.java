/* Stand-in for Firebase Realtime Database's DatabaseReference (the server is not served here). */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path, null, -1, -1);
    }

    public DatabaseReference child(String child) {
        return new DatabaseReference(database, String.join("/", segments(path + "/" + child)));
    }

    public String getKey() {
        List<String> keys = segments(path);
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }

    public Task<Void> setValue(Object value) {
        database.write(path, value);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /** The whole tree lives in memory here, so every node is always in step. */
    public void keepSynced(boolean keepSynced) {
    }
}
