/*
 * Stand-in for Firebase Realtime Database's DatabaseError. The in-memory tree never refuses a
 * read, so none is raised; FirebaseUI's adapter still names the type.
 */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
