/*
 * Writes the device's push token to <folder>/<uid>/config/token in the Realtime Database for the
 * signed-in user. update either uses the token it is given or first asks FirebaseMessaging for the
 * current one. It then hands off to updateToken, which does the write. On a successful write the
 * token is also saved to Preferencias.firebaseToken. Each outcome is reported to the optional
 * listener.
 */
package com.jalvefen.caducados.modules.splash.useCases

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessaging
import com.jalvefen.comun.Preferencias

class UpdatePushTokenUseCase {
    interface UpdatePushTokenUseCaseListener {
        fun tokenUpdatedOk()
        fun tokenUpdatedError(messageText: String?, isInterno: Boolean)
    }

    private fun updateToken(
        userRef: DatabaseReference,
        currentUserId: String,
        token: String,
        listener: UpdatePushTokenUseCaseListener?
    ) {
        // The config/token segments are fixed; only the top-level folder varies with the caller.
        userRef
            .child(currentUserId)
            .child("config")
            .child("token")
            .setValue(token)
            .addOnCompleteListener { task2 ->
                if (task2.isSuccessful) {
                    Log.d(
                        TAG,
                        "Update push: $userRef/$currentUserId/config/token=$token SUCCESS"
                    )
                    // The token is cached here only after the database confirms the write.
                    Preferencias.firebaseToken = token
                    listener?.tokenUpdatedOk()
                } else {
                    Log.d(
                        TAG,
                        "Update push: $userRef/$currentUserId/config/token=$token ERROR"
                    )
                    // Write failures are reported as non-internal (isInterno = false), using the
                    // exception's text.
                    listener?.tokenUpdatedError(task2.exception.toString(), false)
                }
            }
    }

    /**
     * listener defaults to null, so a caller can fire and forget; all callbacks are then dropped.
     */
    fun update(
        folder: String,
        token: String?,
        listener: UpdatePushTokenUseCaseListener? = null
    ) {
        val currentUserId = FirebaseAuth.getInstance().currentUser?.uid
        when (currentUserId) {
            // With no signed-in user, this reports an internal error without touching the
            // database.
            null -> listener?.tokenUpdatedError("No hay sesión iniciada", true)
            else -> {
                val userRef = FirebaseDatabase.getInstance().reference.child(folder)
                // A null token means the current FCM registration token is fetched asynchronously
                // before the write.
                if (token == null) {
                    FirebaseMessaging.getInstance().token.addOnCompleteListener { task1: Task<String> ->
                        when {
                            // result is read only after isSuccessful, so it holds the fetched
                            // token.
                            task1.isSuccessful -> updateToken(
                                userRef,
                                currentUserId,
                                task1.result,
                                listener
                            )
                            else -> {
                                Log.d(
                                    TAG, "Update push: ERROR a recoger el token"
                                )
                                // A failed token fetch is reported as non-internal, and nothing is
                                // written.
                                listener?.tokenUpdatedError(
                                    task1.exception.toString(),
                                    false
                                )
                            }
                        }
                    }
                } else {
                    updateToken(userRef, currentUserId, token, listener)
                }
            }
        }
    }

    companion object {
        const val TAG = "UpdatePushTokenUseCase"
    }
}
