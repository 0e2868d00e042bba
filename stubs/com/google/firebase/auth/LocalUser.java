// Part of the stand-in for Firebase Auth (firebase-auth is served by no registry reachable here):
// the user of the local sign-in service. Each getter reads the stored account, so it stays current.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

class LocalUser extends FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;

    LocalUser(FirebaseAuth auth, String uid) {
        this.auth = auth;
        this.uid = uid;
    }

    private JSONObject account() {
        JSONObject account = auth.account(uid);
        return account != null ? account : new JSONObject();
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    @Override
    public String getDisplayName() {
        return account().optString("name", null);
    }

    @Override
    public Uri getPhotoUrl() {
        return new Info(getProviderId(), uid, account()).getPhotoUrl();
    }

    @Override
    public String getEmail() {
        return account().optString("email", null);
    }

    @Override
    public boolean isEmailVerified() {
        // Reads the stored flag on each call, so a change shows at once, unlike Firebase Auth,
        // where isEmailVerified keeps its cached value until reload() is called.
        return account().optBoolean("verified");
    }

    @Override
    public List<? extends UserInfo> getProviderData() {
        JSONObject account = account();
        List<UserInfo> data = new ArrayList<>();
        data.add(new Info(getProviderId(), uid, account));
        JSONArray providers = account.optJSONArray("providers");
        for (int i = 0; providers != null && i < providers.length(); i++) {
            JSONObject provider = providers.optJSONObject(i);
            data.add(new Info(provider.optString("providerId"), provider.optString("uid"), provider));
        }
        return data;
    }

    @Override
    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return auth.linkWithCredential(uid, credential);
    }

    @Override
    public Task<Void> sendEmailVerification() {
        return auth.sendEmailVerification();
    }

    @Override
    public Task<Void> updatePassword(String password) {
        return auth.updatePassword(uid, password);
    }

    private static final class Info implements UserInfo {
        private final String providerId;
        private final String uid;
        private final String email;
        private final String name;
        private final String photo;

        Info(String providerId, String uid, JSONObject data) {
            this.providerId = providerId;
            this.uid = uid;
            this.email = data.optString("email", null);
            this.name = data.optString("name", null);
            this.photo = data.optString("photo", null);
        }

        @Override
        public String getUid() {
            return uid;
        }

        @Override
        public String getProviderId() {
            return providerId;
        }

        @Override
        public String getDisplayName() {
            return name;
        }

        @Override
        public Uri getPhotoUrl() {
            return photo != null ? Uri.parse(photo) : null;
        }

        @Override
        public String getEmail() {
            return email;
        }
    }
}
