/*
 * Fetches the signed-in user's config node once and passes it to the listener, deserialized as a
 * UserConfig. The node sits under the users folder constant, then the uid, then the config
 * constant. The compartida flag sent with it is always false here. Database errors go to
 * userConfigRetriveError with isInterno set to true.
 */
package com.jalvefen.caducados.modules.splash.useCases

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.jalvefen.caducados.FirebaseConstants
import com.jalvefen.caducados.modules.splash.model.UserConfig

class RetrieveUserConfigUseCase {

    interface RetrieveUserConfigListener {
        fun userConfigRetriveOk(compartida: Boolean, userConfig: UserConfig?)
        fun userConfigRetriveError(messageText: String?, isInterno: Boolean)
    }

    fun retrieve(listener: RetrieveUserConfigListener) {
        val referenciaFB: DatabaseReference =
            FirebaseDatabase.getInstance().reference.child(FirebaseConstants.BD_NAME_USERS)
        val user: FirebaseUser? = FirebaseAuth.getInstance().currentUser
        // Both the current user's uid and FirebaseAuth's uid must be non-null. Otherwise retrieve
        // returns without calling the listener at all.
        if (user?.uid != null) {
            // child accepts a slash-separated path, so one call reaches <users>/<uid>/<config>.
            FirebaseAuth.getInstance().uid?.let { uid ->
                val usersRef =
                    referenciaFB.child("/" + uid + "/" + FirebaseConstants.BD_CONST_CONFIG)

                usersRef.addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onCancelled(databaseError: DatabaseError) {
                        listener.userConfigRetriveError(databaseError.message, true)
                    }

                    override fun onDataChange(snapshot: DataSnapshot) {
                        val compartida = false
                        // getValue returns null when the config node does not exist, so listeners
                        // must handle a null UserConfig.
                        listener.userConfigRetriveOk(
                            compartida,
                            snapshot.getValue(UserConfig::class.java)
                        )
                    }
                })
            }
        }
    }

    companion object {
        const val TAG = "RetrieveUserConfigUC"
    }
}
