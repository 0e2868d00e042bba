/*
 * Reads the signed-in user's friends list once from the Realtime Database at /users/<uid>/ plus
 * the friends folder constant. ParserFirebaseConfigAndFriends.readAmigos turns the snapshot into
 * Amigo objects, and the result goes to the caller's listener. The listener is called
 * asynchronously, after retrieve has returned.
 */
package com.jalvefen.caducados.modules.splash.useCases

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.jalvefen.caducados.FirebaseConstants
import com.jalvefen.caducados.model.repositories.configusuario.ParserFirebaseConfigAndFriends
import com.jalvefen.caducados.modules.friends.model.Amigo

class RetrieveFriendsUseCase {
    interface RetrieveFriendsListener {
        fun friendsRetriveOk(amigos: List<Amigo>)
        fun friendsRetriveError(messageText: String?, isInterno: Boolean)
    }

    fun retrieve(listener: RetrieveFriendsListener) {
        // If no user is signed in, nothing is read and the listener is never called.
        FirebaseAuth.getInstance().currentUser?.uid?.let { uid ->
            val amigosFolder =
                "/users/$uid/${FirebaseConstants.BD_NAME_AMIGOS}"
            // A single-value listener fetches the data once and then detaches, so later changes to
            // the list are not delivered.
            FirebaseDatabase.getInstance().getReference(amigosFolder)
                .addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        listener.friendsRetriveOk(ParserFirebaseConfigAndFriends.readAmigos(dataSnapshot))
                    }

                    override fun onCancelled(firebaseError: DatabaseError) {
                        // Database cancellations are reported as internal errors (isInterno =
                        // true) with Firebase's message.
                        listener.friendsRetriveError(firebaseError.message, true)
                    }
                })

        }
    }

    companion object {
        const val TAG = "RetrieveFriendsUseCase"
    }
}
