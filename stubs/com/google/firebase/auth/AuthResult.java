// Stand-in for Firebase Auth's AuthResult (firebase-auth is served by no registry reachable here).
// The app uses it only as the result type of Task<AuthResult>.
package com.google.firebase.auth;

public interface AuthResult {
}
