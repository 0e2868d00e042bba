/*
 * Singleton facade that hands each call on to RepositoryLocalDatosUsuario or
 * RepositoryFirebaseDatosUsuario. Only deleteAmigosTable touches both stores. Adding or updating a
 * friend in one store therefore does not change the other; callers must call the local and
 * Firebase methods separately to keep them in step.
 */
package com.jalvefen.caducados.model.repositories.configusuario

import com.jalvefen.caducados.modules.friends.model.Amigo
import com.jalvefen.caducados.modules.splash.model.UserConfig

object RepositoryDatosUsuario {
    val TAG = RepositoryDatosUsuario::class.java.simpleName


    ///CONFIG
    public fun logout() {
        //Borrar todas las tablas de la base de datos
        RepositoryLocalDatosUsuario.deleteAllTables(true)
    }


    fun setUserConfInFirebase(userConfig: UserConfig) {

        RepositoryFirebaseDatosUsuario.updateconfig(userConfig)
    }


    ///COPY

    fun copiarTodoALocal(list: List<Amigo>, config: UserConfig?) {
        RepositoryLocalDatosUsuario.copiarTodoALocal(list, config)
    }


    // FRIENDS
    public fun overwriteLocalAmigosList(list: List<Amigo>) {
        RepositoryLocalDatosUsuario.overwriteLocalAmigosList(list)
    }

    fun enableChangeChildListener(userFriendsListener: RepositoryFirebaseDatosUsuario.UserFriendsListener) {
        RepositoryFirebaseDatosUsuario.enableChangeChildFriendListener(userFriendsListener)
    }

    ////BASE DE DATIOS
    fun retrieveOtherUserConfig(uid: String, listener: RepositoryFirebaseDatosUsuario.UserConfigOneTimeListener) {
        RepositoryFirebaseDatosUsuario.retrieveFirebaseOtherUserConfig(uid, listener)
    }

    fun addAmigoLocal(amigo: Amigo) {
        RepositoryLocalDatosUsuario.insertAmigo(amigo)
    }

    fun addAmigoFirebase(amigo: Amigo) {
        RepositoryFirebaseDatosUsuario.updateFriend(amigo)
    }


    /**
     * Unlike addAmigoFirebase, this passes a uid through to updateOtherFriend along with the
     * friend.
     */
    fun addOtherAmigoFirebase(amigo: Amigo, uid: String) {
        RepositoryFirebaseDatosUsuario.updateOtherFriend(amigo, uid)
    }

    /**
     * The list comes from RepositoryLocalDatosUsuario.allAmigosNoPending, which is read again on
     * every call.
     */
    fun getAllAmigosNoPending(): List<Amigo> {
        return RepositoryLocalDatosUsuario.allAmigosNoPending
    }

    fun getAllAmigos(): List<Amigo> {
        return RepositoryLocalDatosUsuario.allAmigos
    }

    fun deleteAmigoListLocal(amigo: Amigo) {
        RepositoryLocalDatosUsuario.deleteAmigoList(amigo)
    }

    /**
     * The local table is cleared first and the Firebase friends second, so when this returns both
     * stores have been told to empty their friend data.
     */
    fun deleteAmigosTable() {
        RepositoryLocalDatosUsuario.deleteAmigosTable()
        RepositoryFirebaseDatosUsuario.deleteAllFriends()
    }



    fun updaeAmigoLocal(amigo:Amigo) {
        RepositoryLocalDatosUsuario.updateAmigo(amigo)
    }

}
