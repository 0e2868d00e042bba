// Stand-in for Firebase Auth's GoogleAuthProvider (firebase-auth is served by no registry reachable here).
// The Google identity is read from the idToken when the stand-in signs in with it (see FirebaseAuth).
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        if (idToken == null && accessToken == null) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        return new AuthCredential("google.com", null, idToken != null ? idToken : accessToken);
    }
}
