// Stand-in for Firebase Auth's FirebaseAuth (firebase-auth is served by no registry reachable here).
// A local sign-in service: the accounts (uid, email, password, name, photo, linked providers) and the
// signed-in uid live in the app's private SharedPreferences file "firebase_auth_stand_in", so a session
// survives a restart. Every Task completes on the main looper; failures carry the service's error codes.
// A Google idToken shaped like a JWT (header.payload.signature) gives the Google identity from its
// base64url JSON payload (sub, email, name, picture); any other idToken string is the Google email.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Patterns;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Locale;
import java.util.UUID;

public class FirebaseAuth {
    private static final String PASSWORD = "password";
    private static final String GOOGLE = "google.com";
    private static FirebaseAuth instance;

    private final Context context;
    private final SharedPreferences prefs;
    private final Handler main = new Handler(Looper.getMainLooper());

    private FirebaseAuth(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("firebase_auth_stand_in", Context.MODE_PRIVATE);
    }

    /**
     * One instance per Application, so a new Application reads its own preferences. The process's
     * current Application is asked first: FirebaseApp keeps the context of the first Application
     * that initialized it, which under Robolectric is an earlier test's.
     */
    public static synchronized FirebaseAuth getInstance() {
        Context context;
        try {
            context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            context = null;
        }
        if (context == null) {
            context = FirebaseApp.getInstance().getApplicationContext();
        }
        if (instance == null || instance.context != context) {
            instance = new FirebaseAuth(context);
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        String uid = prefs.getString("current", null);
        return uid != null && account(uid) != null ? new LocalUser(this, uid) : null;
    }

    public String getUid() {
        FirebaseUser user = getCurrentUser();
        return user != null ? user.getUid() : null;
    }

    public void signOut() {
        prefs.edit().remove("current").apply();
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return run(() -> {
            String mail = checkEmail(email);
            checkPassword(password);
            JSONObject accounts = accounts();
            if (ownerOfEmail(accounts, mail, null) != null) {
                throw emailInUse();
            }
            String uid = newUid();
            JSONObject account = new JSONObject().put("providers", new JSONArray());
            accounts.put(uid, account);
            link(account, identity(PASSWORD, mail, mail, null, null));
            account.put(PASSWORD, password);
            return save(accounts, uid);
        });
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return run(() -> {
            String mail = checkEmail(email);
            JSONObject accounts = accounts();
            String uid = ownerOf(accounts, PASSWORD, mail);
            if (uid == null && ownerOfEmail(accounts, mail, null) == null) {
                throw userNotFound();
            }
            if (uid == null || !accounts.getJSONObject(uid).optString(PASSWORD).equals(password)) {
                throw new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                        "The password is invalid or the user does not have a password. [ ERROR_WRONG_PASSWORD ]");
            }
            return save(accounts, uid);
        });
    }

    /** A Google identity seen for the first time joins the account with its email, else gets a new one. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (PASSWORD.equals(credential.provider)) {
            return signInWithEmailAndPassword(credential.email, credential.secret);
        }
        return run(() -> {
            JSONObject google = google(credential.secret);
            JSONObject accounts = accounts();
            String uid = ownerOf(accounts, GOOGLE, google.getString("uid"));
            if (uid == null) {
                String email = google.optString("email", null);
                uid = email != null ? ownerOfEmail(accounts, email, null) : null;
                if (uid == null) {
                    uid = newUid();
                    accounts.put(uid, new JSONObject().put("providers", new JSONArray()));
                }
                link(accounts.getJSONObject(uid), google);
            }
            return save(accounts, uid);
        });
    }

    /**
     * No email is sent: the Task only fails with ERROR_USER_NOT_FOUND for an unknown address,
     * unlike Firebase Auth, which mails a reset link.
     */
    public Task<Void> sendPasswordResetEmail(String email) {
        return run(() -> {
            if (ownerOfEmail(accounts(), checkEmail(email), null) == null) {
                throw userNotFound();
            }
            return null;
        });
    }

    Task<AuthResult> linkWithCredential(String uid, AuthCredential credential) {
        return run(() -> {
            JSONObject accounts = accounts();
            JSONObject account = accounts.getJSONObject(uid);
            boolean password = PASSWORD.equals(credential.provider);
            JSONObject identity;
            if (password) {
                String mail = checkEmail(credential.email);
                checkPassword(credential.secret);
                identity = identity(PASSWORD, mail, mail, null, null);
            } else {
                identity = google(credential.secret);
            }
            String email = identity.optString("email", null);
            if (provider(account, identity.getString("providerId")) != null) {
                throw new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED",
                        "User has already been linked to the given provider.");
            }
            if (password && ownerOfEmail(accounts, email, uid) != null) {
                throw emailInUse();
            }
            if (ownerOf(accounts, identity.getString("providerId"), identity.getString("uid")) != null) {
                throw new FirebaseAuthUserCollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE",
                        "This credential is already associated with a different user account.");
            }
            if (email != null && ownerOfEmail(accounts, email, uid) != null) {
                throw emailInUse();
            }
            link(account, identity);
            if (password) {
                account.put(PASSWORD, credential.secret);
            }
            return save(accounts, null);
        });
    }

    /**
     * No recent sign-in is required here, unlike Firebase Auth, which can fail with
     * ERROR_REQUIRES_RECENT_LOGIN when the last sign-in is too old.
     */
    Task<Void> updatePassword(String uid, String password) {
        return run(() -> {
            checkPassword(password);
            JSONObject accounts = accounts();
            JSONObject account = accounts.getJSONObject(uid);
            String email = account.optString("email", null);
            if (provider(account, PASSWORD) == null && email != null) {
                link(account, identity(PASSWORD, email, email, null, null));
            }
            account.put(PASSWORD, password);
            save(accounts, null);
            return null;
        });
    }

    /**
     * Succeeds without sending anything and leaves verified unchanged, unlike Firebase Auth, which
     * mails a verification link; here only linking a Google identity with the account's email sets
     * verified.
     */
    Task<Void> sendEmailVerification() {
        return run(() -> null);
    }

    JSONObject account(String uid) {
        return accounts().optJSONObject(uid);
    }

    private interface Work<T> {
        T call() throws Exception;
    }

    private <T> Task<T> run(Work<T> work) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        main.post(() -> {
            try {
                source.setResult(work.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    private JSONObject accounts() {
        try {
            return new JSONObject(prefs.getString("accounts", "{}"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores the accounts and, when signedIn is not null, makes that uid the current user. */
    private AuthResult save(JSONObject accounts, String signedIn) {
        SharedPreferences.Editor editor = prefs.edit().putString("accounts", accounts.toString());
        if (signedIn != null) {
            editor.putString("current", signedIn);
        }
        editor.apply();
        return new AuthResult() {
        };
    }

    private static String ownerOf(JSONObject accounts, String providerId, String providerUid) throws JSONException {
        for (Iterator<String> it = accounts.keys(); it.hasNext(); ) {
            String uid = it.next();
            JSONObject identity = provider(accounts.getJSONObject(uid), providerId);
            if (identity != null && identity.getString("uid").equals(providerUid)) {
                return uid;
            }
        }
        return null;
    }

    private static String ownerOfEmail(JSONObject accounts, String email, String exceptUid) throws JSONException {
        for (Iterator<String> it = accounts.keys(); it.hasNext(); ) {
            String uid = it.next();
            JSONObject account = accounts.getJSONObject(uid);
            JSONArray providers = account.getJSONArray("providers");
            boolean found = email.equals(account.optString("email", null));
            for (int i = 0; i < providers.length() && !found; i++) {
                found = email.equals(providers.getJSONObject(i).optString("email", null));
            }
            if (found && !uid.equals(exceptUid)) {
                return uid;
            }
        }
        return null;
    }

    private static JSONObject provider(JSONObject account, String providerId) throws JSONException {
        JSONArray providers = account.getJSONArray("providers");
        for (int i = 0; i < providers.length(); i++) {
            if (providers.getJSONObject(i).getString("providerId").equals(providerId)) {
                return providers.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject identity(String providerId, String uid, String email, String name, String photo)
            throws JSONException {
        return new JSONObject().put("providerId", providerId).put("uid", uid)
                .putOpt("email", email).putOpt("name", name).putOpt("photo", photo);
    }

    /** The account takes the identity's email, name and photo where it has none; Google verifies its email. */
    private static void link(JSONObject account, JSONObject identity) throws JSONException {
        account.getJSONArray("providers").put(identity);
        for (String key : new String[]{"email", "name", "photo"}) {
            if (!account.has(key)) {
                account.putOpt(key, identity.opt(key));
            }
        }
        if (GOOGLE.equals(identity.getString("providerId"))
                && account.optString("email").equals(identity.optString("email"))) {
            account.put("verified", true);
        }
    }

    /**
     * The token's signature, issuer and expiry are not checked, and a string that is not a
     * three-part token with a base64url JSON payload is still accepted as the Google email, unlike
     * Firebase Auth, which rejects a malformed or invalid idToken.
     */
    private static JSONObject google(String idToken) throws JSONException {
        String[] parts = idToken.split("\\.", -1);
        if (parts.length == 3) {
            try {
                JSONObject claims = new JSONObject(new String(
                        Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP),
                        StandardCharsets.UTF_8));
                String email = claims.optString("email", null);
                return identity(GOOGLE, claims.getString("sub"),
                        email != null ? email.toLowerCase(Locale.ROOT) : null,
                        claims.optString("name", null), claims.optString("picture", null));
            } catch (IllegalArgumentException | JSONException notJwt) {
                // Not a JWT: the whole string is the email.
            }
        }
        // For such a plain string the Google uid is derived from the trimmed, lowercased email, so
        // the same address always gives the same identity: the high 64 bits of a name-based UUID,
        // shifted right once so the number is never negative.
        String email = idToken.trim().toLowerCase(Locale.ROOT);
        long sub = UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).getMostSignificantBits() >>> 1;
        return identity(GOOGLE, String.valueOf(sub), email, null, null);
    }

    private static String checkEmail(String email) throws FirebaseAuthException {
        if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL",
                    "The email address is badly formatted.");
        }
        return email.trim().toLowerCase(Locale.ROOT);
    }

    private static void checkPassword(String password) throws FirebaseAuthException {
        if (password == null || password.length() < 6) {
            throw new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD",
                    "The given password is invalid. [ Password should be at least 6 characters ]");
        }
    }

    private static FirebaseAuthException emailInUse() {
        return new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                "The email address is already in use by another account.");
    }

    private static FirebaseAuthException userNotFound() {
        return new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                "There is no user record corresponding to this identifier. The user may have been deleted."
                        + " [ EMAIL_NOT_FOUND ]");
    }

    private static String newUid() {
        String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder uid = new StringBuilder();
        for (int i = 0; i < 28; i++) {
            uid.append(letters.charAt(random.nextInt(letters.length())));
        }
        return uid.toString();
    }
}
