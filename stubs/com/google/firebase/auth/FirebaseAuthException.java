// Stand-in for Firebase Auth's FirebaseAuthException (firebase-auth is served by no registry reachable here).
// Extends the real FirebaseException; the error code is one of the service's ERROR_* codes.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
