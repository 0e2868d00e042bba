// Stand-in for Firebase Auth's FirebaseUser (firebase-auth is served by no registry reachable here).
// getProviderData() starts with the user's own "firebase" entry, then one entry per linked provider.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import java.util.List;

public abstract class FirebaseUser implements UserInfo {
    public abstract boolean isEmailVerified();

    public abstract List<? extends UserInfo> getProviderData();

    public abstract Task<AuthResult> linkWithCredential(AuthCredential credential);

    public abstract Task<Void> sendEmailVerification();

    public abstract Task<Void> updatePassword(String password);
}
