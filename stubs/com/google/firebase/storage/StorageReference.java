// Stand-in for the Firebase Cloud Storage SDK, which no registry serves: an in-process blob store
// written from this project's callers (only the members they use).
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * A path in the store. Every call goes to the current FirebaseStorage instance, so a reference
 * kept from earlier still reaches the live store.
 */
public class StorageReference {

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder result = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                result.append(result.length() == 0 ? "" : "/").append(segment);
            }
        }
        return new StorageReference(result.toString());
    }

    /** Stores the bytes, replacing an object at the same path. */
    public Task<UploadTask.TaskSnapshot> putBytes(byte[] bytes) {
        synchronized (store()) {
            store().objects.put(path, bytes.clone());
        }
        return FirebaseStorage.complete(new UploadTask.TaskSnapshot(), null);
    }

    /** Stores the content of a file: Uri. */
    public Task<UploadTask.TaskSnapshot> putFile(Uri uri) {
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(new File(uri.getPath()).toPath());
        } catch (IOException | RuntimeException e) {
            return FirebaseStorage.complete(null, new FirebaseException("The file could not be read: " + uri, e));
        }
        return putBytes(bytes);
    }

    /** An http URL that getReferenceFromUrl turns back into this reference. */
    public Task<Uri> getDownloadUrl() {
        if (!exists()) {
            return FirebaseStorage.complete(null, notFound());
        }
        return FirebaseStorage.complete(
                Uri.parse(FirebaseStorage.DOWNLOAD_PREFIX + Uri.encode(path) + "?alt=media"), null);
    }

    public Task<Void> delete() {
        boolean removed;
        synchronized (store()) {
            removed = store().objects.remove(path) != null;
        }
        return FirebaseStorage.complete(null, removed ? null : notFound());
    }

    @Override
    public String toString() {
        return FirebaseStorage.GS_PREFIX + path;
    }

    private boolean exists() {
        synchronized (store()) {
            return store().objects.containsKey(path);
        }
    }

    private FirebaseException notFound() {
        return new FirebaseException("Object does not exist at location: " + this);
    }

    private static FirebaseStorage store() {
        return FirebaseStorage.getInstance();
    }
}
