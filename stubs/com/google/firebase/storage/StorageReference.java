/* Stand-in for Firebase Storage's StorageReference (a hosted service that is not served here). */
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class StorageReference {
    private final String bucket;
    private final String path;

    StorageReference(String bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    public Task<Uri> getDownloadUrl() {
        return Tasks.forResult(Uri.parse(FirebaseStorage.downloadUrl(bucket, path)));
    }
}
