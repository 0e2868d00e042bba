// Stand-in for the Firebase Realtime Database SDK, which no registry serves: an in-process tree
// database written from this project's callers (only the members they use).
package com.google.firebase.database;

/** Reason a listener was cancelled. The in-process tree never cancels one. */
public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
