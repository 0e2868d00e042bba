// Stand-in for Firebase Auth's AuthCredential (firebase-auth is served by no registry reachable here).
// Made by EmailAuthProvider ("password": email, password) or GoogleAuthProvider ("google.com": idToken).
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String email;
    final String secret;

    AuthCredential(String provider, String email, String secret) {
        this.provider = provider;
        this.email = email;
        this.secret = secret;
    }
}
