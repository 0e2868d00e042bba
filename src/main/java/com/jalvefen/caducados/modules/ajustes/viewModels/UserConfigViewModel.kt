/*
 * Keeps the user's config and friend list and moves them between Firebase and the local store
 * through `RepositoryDatosUsuario`. `retrieveAllFromFirebase` starts a chain: it loads the config,
 * stores its name in `Preferencias`, loads the friends, copies both to the local store, turns on
 * Firebase change listeners and posts the friends. Observers read `amigosList`. Most local edits
 * end in `updateFriendList`, which rereads the local store and posts the result. Friend entries
 * get an id made of a "0" or "1" prefix plus a uid, and the last constructor argument repeats that
 * digit.
 */
package com.jalvefen.caducados.modules.ajustes.viewModels

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.firebase.auth.FirebaseAuth
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.repositories.configusuario.RepositoryDatosUsuario
import com.jalvefen.caducados.model.repositories.configusuario.RepositoryFirebaseDatosUsuario
import com.jalvefen.caducados.modules.friends.model.Amigo
import com.jalvefen.caducados.modules.splash.model.UserConfig
import com.jalvefen.caducados.modules.splash.useCases.RetrieveFriendsUseCase
import com.jalvefen.caducados.modules.splash.useCases.RetrieveUserConfigUseCase
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.util.Mensajes

class UserConfigViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Set only when the retrieved config is not shared; `initialDataRetrieved` copies it to the
     * local store.
     */
    var myUserConfig: UserConfig? = null
    private val TAG = "FriendsListViewModel"
    /**
     * Updated with `postValue`, so the callbacks below may run on any thread.
     */
    var amigosList: MutableLiveData<List<Amigo>> = MutableLiveData()
    var friendsList: List<Amigo> = ArrayList()


    /**
     * Both listeners are saved by `retrieveAllFromFirebase` and force-unwrapped in
     * `initialDataRetrieved`, which is reached only through that call.
     */
    var listener1: RepositoryFirebaseDatosUsuario.UserConfigListener? = null
    var listener2: RepositoryFirebaseDatosUsuario.UserFriendsListener? = null

    /**
     * Final step of the retrieval chain. It posts the list received from Firebase rather than a
     * reread of the local store.
     */
    private fun initialDataRetrieved() {
        TrazaMia.d(TAG, "firebase friend size = ${friendsList.size}")
        RepositoryDatosUsuario.copiarTodoALocal(friendsList, myUserConfig)
        enabeChangeListener(listener1!!, listener2!!)
        amigosList.postValue(friendsList)
    }

    private fun retrieveFriends() {
        TrazaMia.d(TAG, "Wait for retrieve firebaseFriend")
        RetrieveFriendsUseCase().retrieve(object: RetrieveFriendsUseCase.RetrieveFriendsListener{
            // On error nothing is copied, no listener is enabled and `amigosList` keeps its value.
            override fun friendsRetriveError(messageText: String?, isInterno: Boolean) {
                TrazaMia.d(TAG, "Friends error")
            }

            override fun friendsRetriveOk(list: List<Amigo>) {
                TrazaMia.d(TAG, "Friends: ${list.size}")
                friendsList = list
                initialDataRetrieved()
            }

        })
    }

    /**
     * Scans every stored friend by id; on a duplicate id nothing is inserted and nothing is
     * posted.
     */
    fun insertAmigoLocal(amigo: Amigo) {
        var nuevo = true
        for (cadaAmigo in readFriendsFromBD()) {
            if (cadaAmigo.id == amigo.id) {
                nuevo = false
                break
            }
        }
        if (nuevo) {
            RepositoryDatosUsuario.addAmigoLocal(amigo)
            updateFriendList()
        }
    }

    fun getAmigosNoPending(): List<Amigo> {
        return RepositoryDatosUsuario.getAllAmigosNoPending()
    }

    fun readFriendsFromBD(): List<Amigo> {
        return RepositoryDatosUsuario.getAllAmigos()
    }

    fun deleteAmigosTable() {
        RepositoryDatosUsuario.deleteAmigosTable()
        updateFriendList()
    }

    /**
     * Does nothing, and posts nothing, unless a stored friend has the same id.
     */
    fun updaeAmigoLocal(amigo: Amigo) {
        for (cadaAmigo in readFriendsFromBD()) {
            if (cadaAmigo.id == amigo.id) {
                RepositoryDatosUsuario.updaeAmigoLocal(amigo)
                updateFriendList()
                break
            }
        }
    }


    fun deleteAmigoLocal(amigo: Amigo) {
        for (cadaAmigo in readFriendsFromBD()) {
            if (cadaAmigo.id == amigo.id) {
                RepositoryDatosUsuario.deleteAmigoListLocal(amigo)
                updateFriendList()
                break
            }
        }
    }

    /**
     * Writes two mirrored entries with the same permissions. For friend uid "abc" and own uid
     * "xyz", "1abc" (last argument 1) goes to my table and "0xyz" (last argument 0) goes to abc's
     * table.
     */
    fun updatPermisosAmigo(amigo: Amigo) {
        val auth = FirebaseAuth.getInstance()

        val uid = auth.uid
        uid?.let {
            val amigoEnMiTabla = Amigo(
                "1" + amigo.uid,
                amigo.uid,
                amigo.name,
                amigo.permisos,
                1
            )
            RepositoryDatosUsuario.addAmigoFirebase(amigoEnMiTabla)
            val amigoParaElOtro = Amigo(
                "0" + uid,
                uid,
                Preferencias.nombre,
                amigo.permisos,
                0
            )
            RepositoryDatosUsuario.addOtherAmigoFirebase(
                amigoParaElOtro,
                amigoEnMiTabla.uid
            )
        }

        // Runs even when no user is signed in and nothing was written.
        updateFriendList()

    }

    fun enabeChangeListener(configListener: RepositoryFirebaseDatosUsuario.UserConfigListener ,friendListener: RepositoryFirebaseDatosUsuario.UserFriendsListener){
        RepositoryFirebaseDatosUsuario.enableChangeChildConfigListener(configListener)
        RepositoryFirebaseDatosUsuario.enableChangeChildFriendListener(friendListener)
    }


    fun retrieveAllFromFirebase(listener1: RepositoryFirebaseDatosUsuario.UserConfigListener ,listener2: RepositoryFirebaseDatosUsuario.UserFriendsListener){

        this.listener1 = listener1
        this.listener2 = listener2

        RetrieveUserConfigUseCase().retrieve(object: RetrieveUserConfigUseCase.RetrieveUserConfigListener{
            // On error it falls back to posting the local list.
            override fun userConfigRetriveError(messageText: String?, isInterno: Boolean) {
                TrazaMia.d(TAG, messageText ?: "")
                updateFriendList()
            }

            override fun userConfigRetriveOk(compartida: Boolean, userConfig: UserConfig?) {
                // For a shared config nothing follows: friends are not fetched and no list is
                // posted.
                if (!compartida) {

                    TrazaMia.d(TAG, "config.name= ${userConfig?.name}")
                    userConfig?.let {
                        // Only a non-null name replaces the stored one.
                        it.name?.let { name -> Preferencias.nombre = name }
                    }
                    myUserConfig = userConfig
                    retrieveFriends()
                }
            }
        })
    }


    fun updateFriendList() {
        TrazaMia.d(TAG, "getAmigos")
        val list = readFriendsFromBD()
        amigosList.postValue(list)
    }



    /**
     * A null or empty name falls back to the signed-in account's display name; nothing is written
     * without a uid.
     */
    fun setUserConfInFirebase(nombre: String?, firebaseAuth: FirebaseAuth){

        val myName : String?
        if(nombre.isNullOrEmpty()){
            val miUser = firebaseAuth.currentUser
            myName = miUser?.displayName
        }else{
            myName = nombre
        }
        firebaseAuth.uid?.let {
            RepositoryDatosUsuario.setUserConfInFirebase(
                UserConfig(0, myName, null, it)
            )
        }

    }


    /**
     * `barcode` is used as the other user's uid. Here the prefixes are the reverse of
     * `updatPermisosAmigo`: "1" plus my uid goes into their table, and "0" plus `barcode`, with
     * permissions 0, goes into mine.
     */
    fun solicitoAcceso(
        barcode: String,
        context: Context?,
        mensajes: Mensajes?,
        firebaseAuth: FirebaseAuth
    ) {

        // With no uid, `equals` on a null string gives false, so the info message shows but the
        // `let` below writes nothing.
        if (firebaseAuth.uid.equals(barcode)) {
            // `context` is force-unwrapped only when `mensajes` is non-null.
            mensajes?.error(context!!.getString(R.string.erestumismo))
        } else {
            mensajes?.informacion(context!!.getString(R.string.codigoAmigoLeido))
            val amigoEnMiTabla =
                Amigo("0$barcode", barcode, "", 0, 0)

            firebaseAuth.uid?.let {
                val amigoParaElOtro = Amigo(
                    "1$it",
                    it,
                    Preferencias.nombre,
                    0,
                    1
                )
                RepositoryDatosUsuario.addOtherAmigoFirebase(
                    amigoParaElOtro,
                    barcode
                )
                RepositoryDatosUsuario.retrieveOtherUserConfig(barcode, object : RepositoryFirebaseDatosUsuario.UserConfigOneTimeListener{
                    override fun onFirebaseConfigRetrieved(compartida: Boolean, config: UserConfig?) {
                        // If the config is not shared, my entry has already been written to the
                        // other table, but nothing is added to mine.
                        if(compartida){
                            TrazaMia.d("REFACTOR", "$TAG onFirebaseConfigRetrieved compartida$compartida ${config?.name}")
                            amigoEnMiTabla.name = config?.name
                            RepositoryDatosUsuario.addAmigoFirebase(amigoEnMiTabla)

                            TrazaMia.d(TAG, "REFACTOR PROGRESS ->  insertAmigoSuspend false")
                        }
                    }

                })
            }
        }
    }

    /**
     * Clears the stored uid before the repository logout.
     */
    fun logout2() {
        Preferencias.uid = null
        RepositoryDatosUsuario.logout()
    }

    fun overwriteLocalAmigosList(amigo: List<Amigo>) {
        RepositoryDatosUsuario.overwriteLocalAmigosList(amigo)
        updateFriendList()
    }

}
