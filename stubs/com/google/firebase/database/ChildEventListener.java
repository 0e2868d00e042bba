// Stand-in for the Firebase Realtime Database SDK, which no registry serves: an in-process tree
// database written from this project's callers (only the members they use).
package com.google.firebase.database;

/** Events for the direct children of the listened node, delivered on the main thread. */
public interface ChildEventListener {

    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    /** Receives the removed child's last data. */
    void onChildRemoved(DataSnapshot snapshot);

    /** Only ordered queries move children; never raised here. */
    void onChildMoved(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
