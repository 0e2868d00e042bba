// Stand-in for the Firebase Cloud Storage SDK, which no registry serves: an in-process blob store
// written from this project's callers (only the members they use).
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Objects are kept in memory by path. getInstance() starts an empty store whenever the running
 * Application instance changes (each Robolectric test gets a new one). Task results are set on
 * the main looper.
 */
public class FirebaseStorage {

    static final String BUCKET = "caducados";
    static final String DOWNLOAD_PREFIX = "https://firebasestorage.googleapis.local/v0/b/" + BUCKET + "/o/";
    static final String GS_PREFIX = "gs://" + BUCKET + "/";

    private static FirebaseStorage instance;

    private final Application application;
    final Map<String, byte[]> objects = new HashMap<>();

    private FirebaseStorage(Application application) {
        this.application = application;
    }

    public static synchronized FirebaseStorage getInstance() {
        Application current = ActivityThread.currentApplication();
        if (instance == null || instance.application != current) {
            instance = new FirebaseStorage(current);
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }

    /** Takes a download URL from getDownloadUrl() or a gs:// URL of this bucket. */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        if (fullUrl.startsWith(GS_PREFIX)) {
            return getReference().child(fullUrl.substring(GS_PREFIX.length()));
        }
        if (fullUrl.startsWith(DOWNLOAD_PREFIX)) {
            String encoded = fullUrl.substring(DOWNLOAD_PREFIX.length());
            int query = encoded.indexOf('?');
            return getReference().child(Uri.decode(query < 0 ? encoded : encoded.substring(0, query)));
        }
        throw new IllegalArgumentException("The storage Uri could not be parsed: " + fullUrl);
    }

    static <T> Task<T> complete(T result, Exception failure) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure == null) {
                source.setResult(result);
            } else {
                source.setException(failure);
            }
        });
        return source.getTask();
    }
}
