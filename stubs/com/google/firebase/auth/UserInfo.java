// Stand-in for Firebase Auth's UserInfo (firebase-auth is served by no registry reachable here).
// One identity of a user: the user itself ("firebase") or one linked provider.
package com.google.firebase.auth;

import android.net.Uri;

import androidx.annotation.Nullable;

public interface UserInfo {
    String getUid();

    String getProviderId();

    @Nullable
    String getDisplayName();

    @Nullable
    Uri getPhotoUrl();

    @Nullable
    String getEmail();
}
