/*
 * Decides where the splash screen goes next and loads the signed-in user's remote data before
 * that. onStart drives everything: with no Firebase user it posts LOGIN_ACTIVITY to goTo.
 * Otherwise it stores the uid, fires the push token and uid writes, then chains
 * retrieveFirebaseData into retrieveFriends into initialDataRetrieved. myUserConfig and
 * friendsList carry the fetched results along that chain until initialDataRetrieved copies them
 * locally and posts MAIN_ACTIVITY. If either fetch fails, MAIN_ACTIVITY is posted without copying
 * anything.
 */
package com.jalvefen.caducados.modules.splash.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.auth.FirebaseAuth
import com.jalvefen.caducados.FirebaseConstants
import com.jalvefen.caducados.model.repositories.configusuario.RepositoryDatosUsuario
import com.jalvefen.caducados.modules.friends.model.Amigo
import com.jalvefen.caducados.modules.splash.model.UserConfig
import com.jalvefen.caducados.modules.splash.useCases.RetrieveFriendsUseCase
import com.jalvefen.caducados.modules.splash.useCases.RetrieveUserConfigUseCase
import com.jalvefen.caducados.modules.splash.useCases.UpdatePushTokenUseCase
import com.jalvefen.caducados.modules.splash.useCases.UpdateUserIdUseCase
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.TrazaMia

class SplashViewModel : ViewModel() {
    private val TAG = "SplashViewModel"

    /**
     * Set only through setMyUserConfig, and null until a config fetch succeeds with compartida
     * false.
     */
    private var myUserConfig:UserConfig? = null

    /**
     * Replaced by the fetched list in friendsRetriveOk; otherwise it stays the empty list.
     */
    var friendsList:List<Amigo> = ArrayList()

    enum class ScreenCase {
        MAIN_ACTIVITY,
        LOGIN_ACTIVITY,
    }

    /**
     * Starts as null so observers see no destination until a callback posts one. The value is set
     * directly, which LiveData allows only on the main thread.
     */
    var goTo: MutableLiveData<ScreenCase> = MutableLiveData(null)

    /**
     * Last step of the success chain. It runs only after both config and friends have arrived, so
     * copiarTodoALocal gets both results together before navigation.
     */
    private fun initialDataRetrieved() {
        TrazaMia.d(TAG, "firebase friend size = ${friendsList.size}")

        RepositoryDatosUsuario.copiarTodoALocal(friendsList, myUserConfig)

        goTo.value = ScreenCase.MAIN_ACTIVITY
    }

    private fun retrieveFirebaseData() {
        TrazaMia.d(TAG, "1 - Wait for retrieve userConfig")
        RetrieveUserConfigUseCase().retrieve(object: RetrieveUserConfigUseCase.RetrieveUserConfigListener {
            override fun userConfigRetriveOk(
                compartida: Boolean,
                userConfig: UserConfig?
            ) {
                // When compartida is true, this path stores no config, fetches no friends and
                // never sets goTo.
                if(!compartida) {
                    TrazaMia.d(TAG, "config.name= ${userConfig?.name}")
                    userConfig?.name?.let { // No queremos null
                        Preferencias.nombre = it
                    }
                    setMyUserConfig(userConfig)

                    retrieveFriends()
                }
            }

            override fun userConfigRetriveError(
                messageText: String?,
                isInterno: Boolean
            ) {
                // Errors are logged and navigation continues with the data already stored locally.
                TrazaMia.d(TAG, messageText?:"")
                goTo.value = ScreenCase.MAIN_ACTIVITY
            }
        })
    }

    private fun retrieveFriends() {
        TrazaMia.d(TAG, "Wait for retrieve firebaseFriend")
        RetrieveFriendsUseCase().retrieve(object: RetrieveFriendsUseCase.RetrieveFriendsListener {
            override fun friendsRetriveError(
                messageText: String?,
                isInterno: Boolean
            ) {
                // Logged. initialDataRetrieved is not called, so local data is kept; navigation continues.
                TrazaMia.d(TAG, "Friends error")
                goTo.value = ScreenCase.MAIN_ACTIVITY
            }

            override fun friendsRetriveOk(list: List<Amigo>) {
                TrazaMia.d(TAG, "Friends: ${list.size}")
                // Must be assigned before initialDataRetrieved, which reads friendsList.
                friendsList = list
                initialDataRetrieved()
            }
        })
    }

    fun getMyUserConfig(): UserConfig? {
        return myUserConfig
    }

    fun setMyUserConfig(userConfig: UserConfig?) {
        this.myUserConfig = userConfig
    }

    fun onStart() {
        val user = FirebaseAuth.getInstance().currentUser
        val uid:String? = user?.uid

        // A null currentUser and a null uid both send the user to login.
        if(uid == null) { // No está logado
            TrazaMia.d(TAG, "Usuario no logado")
            goTo.value = ScreenCase.LOGIN_ACTIVITY
        } else { // Está logado
            TrazaMia.d(TAG, "Usuario logado. UID: $uid")

            Preferencias.uid = uid

            // Gordibuenismo para que siempre tengamos actualizado el pushToken
            // Neither update gets a listener, so their outcome never gates navigation.
            // retrieveFirebaseData starts without waiting for them.
            UpdatePushTokenUseCase().update(FirebaseConstants.BD_NAME_USERS, null)

            // Gordibuenismo para que siempre tengamos actualizado el uid en firebase
            UpdateUserIdUseCase().update(FirebaseConstants.BD_NAME_USERS, uid)

            // The remote fetch chain starts only after Preferencias.uid has been stored.
            retrieveFirebaseData()
        }
    }
}
