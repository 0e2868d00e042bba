// Stand-in for Firebase Auth's FirebaseAuthUserCollisionException (firebase-auth is served by no registry reachable here).
// Raised for an email or credential already belongs to another account.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
