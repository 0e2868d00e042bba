// Stand-in for the Firebase Realtime Database SDK, which no registry serves: an in-process tree
// database written from this project's callers (only the members they use).
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
