// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException (firebase-auth is served by no registry reachable here).
// Raised for a malformed email or a wrong password.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
