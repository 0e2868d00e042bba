// Stand-in for Firebase Auth's FirebaseAuthWeakPasswordException (firebase-auth is served by no registry reachable here).
// Raised for a password shorter than 6 characters.
package com.google.firebase.auth;

public class FirebaseAuthWeakPasswordException extends FirebaseAuthInvalidCredentialsException {
    public FirebaseAuthWeakPasswordException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
