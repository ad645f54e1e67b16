/*
 * Stand-in for Firebase Storage (a hosted service that is not served here): references are read
 * from gs:// and Firebase Storage https URLs, as the real library reads them.
 */
package com.google.firebase.storage;

import android.net.Uri;

import java.util.List;

public class FirebaseStorage {

    private static final String HOST = "firebasestorage.googleapis.com";
    private static FirebaseStorage instance;

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    /** Takes gs://bucket/path or https://firebasestorage.googleapis.com/v0/b/bucket/o/path. */
    public StorageReference getReferenceFromUrl(String url) {
        Uri uri = Uri.parse(url);
        if ("gs".equals(uri.getScheme()) && uri.getHost() != null) {
            return new StorageReference(uri.getHost(), uri.getPath() == null ? "" : uri.getPath().replaceFirst("^/", ""));
        }
        if ("https".equals(uri.getScheme()) && HOST.equals(uri.getHost())) {
            List<String> parts = uri.getPathSegments();
            if (parts.size() >= 4 && parts.get(0).equals("v0") && parts.get(1).equals("b") && parts.get(3).equals("o")) {
                return new StorageReference(parts.get(2), parts.size() > 4 ? parts.get(4) : "");
            }
        }
        throw new IllegalArgumentException("Firebase Storage URLs must point to an object in your Storage Bucket.");
    }

    static String downloadUrl(String bucket, String path) {
        return "https://" + HOST + "/v0/b/" + bucket + "/o/" + Uri.encode(path) + "?alt=media";
    }
}
