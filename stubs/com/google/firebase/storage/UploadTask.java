// Stand-in for the Firebase Cloud Storage SDK, which no registry serves: an in-process blob store
// written from this project's callers (only the members they use).
package com.google.firebase.storage;

/** Only its TaskSnapshot is used: uploads return Task<UploadTask.TaskSnapshot>. */
public abstract class UploadTask {

    private UploadTask() {
    }

    /** The state of a finished upload. */
    public static class TaskSnapshot {

        TaskSnapshot() {
        }
    }
}
