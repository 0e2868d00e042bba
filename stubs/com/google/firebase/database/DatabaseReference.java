// Stand-in for the Firebase Realtime Database SDK, which no registry serves: an in-process tree
// database written from this project's callers (only the members they use).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A path in the tree. It holds no data: every call goes to the current FirebaseDatabase instance,
 * so a reference kept from earlier still reaches the live tree.
 */
public class DatabaseReference {

    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = path;
    }

    /** pathString may hold several segments, with leading or trailing "/". */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(FirebaseDatabase.path(path, pathString));
    }

    /** Replaces the node; null (or an empty map) deletes it. Null map values are dropped. */
    public Task<Void> setValue(Object value) {
        return FirebaseDatabase.getInstance()
                .write(Collections.singletonMap(path, FirebaseDatabase.toNode(value)));
    }

    /** Each key is a relative path whose node is replaced by the value (null deletes); all at once. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<List<String>, Object> changes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            changes.put(FirebaseDatabase.path(path, entry.getKey()), FirebaseDatabase.toNode(entry.getValue()));
        }
        return FirebaseDatabase.getInstance().write(changes);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /** Reports every existing child as added, then the changes after each write. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        FirebaseDatabase.getInstance().addChildListener(path, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        FirebaseDatabase.getInstance().readOnce(path, listener);
    }

    /** Removes the listener registered at this path, whichever reference object added it. */
    public void removeEventListener(ChildEventListener listener) {
        FirebaseDatabase.getInstance().removeChildListener(path, listener);
    }

    @Override
    public String toString() {
        StringBuilder url = new StringBuilder("https://caducados.firebaseio.local");
        for (String key : path) {
            url.append('/').append(key);
        }
        return url.toString();
    }
}
