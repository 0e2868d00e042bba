/*
 * Writes a uid value into the Firebase Realtime Database at folder/<signed-in user's
 * uid>/config/uid and reports the outcome through an optional listener. The write is asynchronous:
 * update returns at once, and the listener gets uidUpdatedOk or uidUpdatedError only when the task
 * completes.
 */
package com.jalvefen.caducados.modules.splash.useCases

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase

class UpdateUserIdUseCase {
    companion object {
        const val TAG = "UpdateUserIdUseCase"
    }

    interface UpdateUserIdListener {
        fun uidUpdatedError(messageText: String?, isInterno: Boolean)
        fun uidUpdatedOk()
    }

    fun update(folder: String, uid:String?, listener: UpdateUserIdListener? = null) {

        // DATA BASE
        val dbRef = FirebaseDatabase.getInstance().reference.child(folder)
        // The !! throws when no user is signed in, so callers must check currentUser first, as
        // SplashViewModel.onStart does before calling this.
        val user = FirebaseAuth.getInstance().currentUser!!
        // Get user id
        val userId = user.uid

        dbRef
            .child(userId)
            .child("config")
            .child("uid")
            .setValue(uid)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d(TAG, "Update uid: $dbRef/$userId/config/uid=$uid SUCCESS")
                    listener?.uidUpdatedOk()
                } else {
                    Log.d(TAG, "Update uid: $dbRef/$userId/config/uid=$uid ERROR")
                    // isInterno is passed as false on every database failure, and the listener
                    // gets the exception's text.
                    listener?.uidUpdatedError(task.exception.toString(), false)
                }
            }
    }
}
