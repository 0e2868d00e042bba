/*
 * Keeps the signed-in user's config and friend list in Firebase Realtime Database in step with the
 * app, reading and writing under /users/<uid>/. Two shared child-event listeners push remote
 * changes outward. Config children are handed to ParserFirebaseConfigAndFriends.readConfigChild,
 * and then userConfigListener is told with no data. Friend children are turned into an Amigo by
 * readAmigosChild and passed to userFriendsListener. Every write and listener registration needs a
 * uid from FirebaseAuth and does nothing without one, while the one-shot config read works with
 * any uid.
 */
package com.jalvefen.caducados.model.repositories.configusuario

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.jalvefen.caducados.FirebaseConstants
import com.jalvefen.caducados.modules.friends.model.Amigo
import com.jalvefen.caducados.modules.splash.model.UserConfig
import com.jalvefen.comun.TrazaMia

object RepositoryFirebaseDatosUsuario {
    /**
     * Set by each enableChangeChildConfigListener call, replacing the previous one. While null,
     * config events are still parsed but nobody is notified.
     */
    var userConfigListener: UserConfigListener? = null
    var userFriendsListener: UserFriendsListener? = null
    /**
     * One instance is shared by every registration. Added, changed and removed config children go
     * to the parser and then to userConfigListener, while moves and cancellations are only logged.
     */
    private val childEventUserConfigListener =
        object : ChildEventListener {
            override fun onCancelled(databaseError: DatabaseError) {
                TrazaMia.d(TAG, "REFACTOR childEventUserConfigListener onCancelled")
                TrazaMia.d("REFACTOR", "FIREBASE onCancelled")
            }

            override fun onChildAdded(
                dataSnapshot: DataSnapshot,
                previousChildName: String?
            ) {
                val TEMP_TAG = "childEventUserConfigListener onChildAdded"
                TrazaMia.d(TAG, "REFACTOR $TEMP_TAG:${dataSnapshot.value}")
                // Parsing happens before the callback, so the parser has already seen this child
                // when onFirebaseConfigAded runs.
                ParserFirebaseConfigAndFriends.readConfigChild(dataSnapshot)
                userConfigListener?.onFirebaseConfigAded()
            }

            override fun onChildChanged(
                dataSnapshot: DataSnapshot,
                previousChildName: String?
            ) {
                val TEMP_TAG = "childEventUserConfigListener onChildChanged"
                TrazaMia.d(TAG, "REFACTOR $TEMP_TAG:${dataSnapshot.value}")
                ParserFirebaseConfigAndFriends.readConfigChild(dataSnapshot)
                userConfigListener?.onFirebaseConfigChanged()
            }

            override fun onChildMoved(
                dataSnapshot: DataSnapshot,
                previousChildName: String?
            ) {
                val TEMP_TAG = "onChildMoved onChildRemoved"
                TrazaMia.d(TAG, "REFACTOR $TEMP_TAG:${dataSnapshot.key}")
                TrazaMia.d("REFACTOR", "FIREBASE onChildMoved")
            }

            override fun onChildRemoved(dataSnapshot: DataSnapshot) {
                val TEMP_TAG = "childEventUserConfigListener onChildRemoved"
                TrazaMia.d(TAG, "REFACTOR $TEMP_TAG:${dataSnapshot.value}")
                // The removed snapshot still carries the deleted data, so it is parsed like an
                // added or changed child.
                ParserFirebaseConfigAndFriends.readConfigChild(dataSnapshot)
                userConfigListener?.onFirebaseConfigRemoved()
            }
        }
    /**
     * Each added, changed or removed friend child becomes an Amigo and goes to the matching
     * userFriendsListener callback. Moves and cancellations are only logged.
     */
    private val childEventFriendsListener =
        object : ChildEventListener {
            override fun onCancelled(databaseError: DatabaseError) {
                val TEMP_TAG = "childEventFriendsListener onCancelled"
                TrazaMia.d(TAG, "REFACTOR $TEMP_TAG")
                TrazaMia.d("REFACTOR", "FIREBASE onCancelled")
            }

            override fun onChildAdded(
                dataSnapshot: DataSnapshot,
                previousChildName: String?
            ) {
                val TEMP_TAG = "childEventFriendsListener onChildAdded"
                TrazaMia.d(TAG, "REFACTOR $TEMP_TAG:${dataSnapshot.key}")
                // With a safe call the argument is not evaluated when no friends listener is set,
                // so the child is not parsed at all.
                userFriendsListener?.onFirebaseAmigosAdd(ParserFirebaseConfigAndFriends.readAmigosChild(dataSnapshot))
            }

            override fun onChildChanged(
                dataSnapshot: DataSnapshot,
                previousChildName: String?
            ) {
                val TEMP_TAG = "childEventFriendsListener onChildChanged"
                TrazaMia.d(TAG, "REFACTOR $TEMP_TAG:${dataSnapshot.key}")
                userFriendsListener?.onFIrebaseAmigoChange(ParserFirebaseConfigAndFriends.readAmigosChild(dataSnapshot))
            }

            override fun onChildMoved(
                dataSnapshot: DataSnapshot,
                previousChildName: String?
            ) {
                val TEMP_TAG = "childEventFriendsListener onChildRemoved"
                TrazaMia.d(TAG, "REFACTOR $TEMP_TAG:${dataSnapshot.key}")
                TrazaMia.d("REFACTOR", "FIREBASE onChildMoved")
            }

            override fun onChildRemoved(dataSnapshot: DataSnapshot) {
                val TEMP_TAG = "childEventFriendsListener onChildRemoved"
                TrazaMia.d(TAG, "REFACTOR $TEMP_TAG:${dataSnapshot.key}")
                // The snapshot passed on removal holds the child's last value, so the listener
                // receives the Amigo as it was before deletion.
                userFriendsListener?.onFirebaseAmigosRemoved(ParserFirebaseConfigAndFriends.readAmigosChild(dataSnapshot))
            }
        }

    /**
     * Builds "/users/<uid>/<childKey>". For example, uid "abc" and childKey "x" give
     * "/users/abc/x". The uid can belong to another user, as in updateOtherFriend and
     * retrieveFirebaseOtherUserConfig.
     */
    private fun getreference(
        uid: String,
        childKey: String
    ): DatabaseReference = FirebaseDatabase
        .getInstance()
        .getReference("/users/$uid/$childKey")

    /**
     * Removes the signed-in user's whole remote friends node and leaves the local table alone.
     * Does nothing when signed out.
     */
    fun deleteAllFriends() {
        FirebaseAuth.getInstance().uid?.let {
            TrazaMia.d("REFACTOR", "FIREBASE - deleteAllFriends")
            getreference(it, FirebaseConstants.BD_NAME_AMIGOS).removeValue()
        }
    }

    /**
     * The listener is stored even with no signed-in user, but then nothing is attached to the
     * database, so it never fires.
     */
    fun enableChangeChildConfigListener(listener: UserConfigListener) {
        userConfigListener = listener
        FirebaseAuth.getInstance().uid?.run {
            TrazaMia.d("REFACTOR", "RepositoryFirebaseDatosUsuarioFIREBASE enableChangeChildConfigListener")
            getreference(this, FirebaseConstants.BD_CONST_CONFIG)
                .addChildEventListener(childEventUserConfigListener)
        }
    }

    /**
     * As with config, the listener field is replaced even when no uid exists and no database
     * listener gets attached.
     */
    fun enableChangeChildFriendListener(listener: UserFriendsListener) {
        userFriendsListener = listener
        FirebaseAuth.getInstance().uid?.run {
            TrazaMia.d("REFACTOR", "RepositoryFirebaseDatosUsuarioFIREBASE enableChangeChildFriendListener")
            getreference(this, FirebaseConstants.BD_NAME_AMIGOS)
                .addChildEventListener(childEventFriendsListener)
        }
    }

    /**
     * Needs no signed-in user. The first callback argument is true when data is read, and on
     * cancellation the listener is called with false and no config.
     */
    fun retrieveFirebaseOtherUserConfig(
        otherUserUid: String,
        listener: UserConfigOneTimeListener
    ) {
        // Reads the other user's config node once and then detaches, so later changes there are
        // not reported.
        getreference(otherUserUid, FirebaseConstants.BD_CONST_CONFIG)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    listener
                        .onFirebaseConfigRetrieved(
                            true,
                            ParserFirebaseConfigAndFriends.readConfig(dataSnapshot)
                        )
                }

                override fun onCancelled(firebaseError: DatabaseError) {
                    TrazaMia.d(TAG, "REFACTOR retrieveFirebaseOtherUserConfig onCancelled")
                    listener.onFirebaseConfigRetrieved(false, null)
                }
            })
    }

    /**
     * The child key joins pidoAcceso and the friend's uid. If pidoAcceso renders as "P" and uid is
     * "u1", the key is "/Pu1". updateChildren replaces only that key and leaves other friends in
     * place.
     */
    fun updateFriend(amigo: Amigo) {
        FirebaseAuth.getInstance().uid?.let {
            TrazaMia.d("REFACTOR", "FIREBASE - updateAmigosList")
            val childUpdates = HashMap<String, Any>()
            childUpdates["/${amigo.pidoAcceso}${amigo.uid}"] = amigo.toMap()
            getreference(it, FirebaseConstants.BD_NAME_AMIGOS).updateChildren(childUpdates)
        }
    }

    fun updateOtherFriend(
        amigo: Amigo,
        amigoOtherUid: String
    ) {
        FirebaseAuth.getInstance().uid?.let {
            TrazaMia.d("REFACTOR", "FIREBASE - updateOtherFriend")
            val childUpdates = HashMap<String, Any>()
            // Writes into the other user's friends node, keyed by pidoAcceso followed by the
            // signed-in user's own uid. This way each side stores the other under the other's uid.
            childUpdates["/${amigo.pidoAcceso}$it"] = amigo.toMap()
            getreference(amigoOtherUid, FirebaseConstants.BD_NAME_AMIGOS).updateChildren(childUpdates)
        }
    }

    fun updateconfig(item: UserConfig) {
        FirebaseAuth.getInstance().uid?.let {
            TrazaMia.d("REFACTOR", "FIREBASE - updateconfig ${item.toMap()}")
            // updateChildren merges the map, overwriting only the keys it contains and keeping any
            // other keys under the config node.
            getreference(it, FirebaseConstants.BD_CONST_CONFIG).updateChildren(item.toMap())
        }
    }

    /**
     * The callbacks carry no data. Config is handed to the parser before they fire.
     */
    interface UserConfigListener {
        fun onFirebaseConfigAded()

        fun onFirebaseConfigChanged()

        fun onFirebaseConfigRemoved()
    }

    interface UserConfigOneTimeListener {
        fun onFirebaseConfigRetrieved(
            compartida: Boolean,
            userConfig: UserConfig?
        )
    }

    interface UserFriendsOneTimeListener {
        fun onFirebaseFriendListRetrieved(listaAmigos: List<Amigo>)
    }

    /**
     * Each callback receives the Amigo parsed from the single friend child that changed.
     */
    interface UserFriendsListener {
        fun onFirebaseAmigosAdd(amigo: Amigo)

        fun onFirebaseAmigosRemoved(amigo: Amigo)

        fun onFIrebaseAmigoChange(amigo: Amigo)
    }
}
