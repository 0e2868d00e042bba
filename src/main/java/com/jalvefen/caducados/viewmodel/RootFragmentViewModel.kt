/*
 * Keeps a root fragment's UI state in LiveData and passes barcode and sign-in work to helpers.
 * That state covers the current screen, title, menu state, progress flag and suggestion-list
 * refresh flag. The barcode repository is built when the view model is created, from the
 * application. Sign-in calls go through a FireBaseAuth helper that exists only after
 * enableFirebaseRepos runs. Until then, the Google, email, password-reset and logout calls do
 * nothing, because they use a safe call on a null helper. enableFirebaseRepos also turns on the
 * repository's barcode access.
 */
package com.jalvefen.caducados.viewmodel

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.jalvefen.caducados.Aplicacion
import com.jalvefen.caducados.Constantes
import com.jalvefen.caducados.model.entities.BarcodeProduct
import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.repositories.barcode.BarCodeListener
import com.jalvefen.caducados.model.repositories.barcode.RepositoryFirebaseBarcodes
import com.jalvefen.caducados.modules.Base
import com.jalvefen.comun.FireBaseAuth
import com.jalvefen.comun.menu.CatalogNavegacion
import com.jalvefen.comun.util.Mensajes

class RootFragmentViewModel(application: Application) : AndroidViewModel(application) {
    var mensajes: Mensajes? = null


    companion object {

        val TAG = "RootFragmetnVIewModel"
    }

    var firebaseBarCodeRepository: RepositoryFirebaseBarcodes

    init {


        // The cast throws if the running Application is not an Aplicacion, so the view model
        // cannot be created in that case.
        val app: Aplicacion = getApplication<Application>() as Aplicacion
        firebaseBarCodeRepository = RepositoryFirebaseBarcodes(app)

    }


    /**
     * Starts as null, meaning no screen chosen yet; sortOptions reads this value each time it is
     * accessed.
     */
    var currentScreen = MutableLiveData<CatalogNavegacion.Companion.ItemMenu?>().apply {
        value = null
    }

    var title = MutableLiveData<String?>().apply {
        value = null
    }
    var menuOpen = MutableLiveData<Boolean?>().apply {
        value = null
    }


    var showProgress = MutableLiveData<Boolean>().apply {
        value = false
    }

    var refreshSuggestionList = MutableLiveData<Boolean>().apply {
        value = false
    }

    // Sort options depend on the screen shown when they are read
    val sortOptions: ArrayList<Grupo> get() =
        when (currentScreen.value) {
            // Only LISTADO offers the two expiry-date orders (ids 2 and 3). For example, with
            // HISTORICO shown the getter returns just ids 0 and 1. Each read builds a new list.
            CatalogNavegacion.Companion.ItemMenu.LISTADO -> arrayListOf(
                Grupo(0, "Nombre a->z", "bb", "", 1, 0),
                Grupo(1, "Nombre z->a", "zzzz", "", 1, 0),
                Grupo(2, "Caducan antes", "zzzz", "", 1, 0),
                Grupo(3, "Caducan después", "zzzz", "", 1, 0)

            )
            CatalogNavegacion.Companion.ItemMenu.LISTADO_TO_BUY -> arrayListOf(

                Grupo(0, "Nombre a->z", "bb", "", 1, 0),
                Grupo(1, "Nombre z->a", "zzzz", "", 1, 0)


            )
            CatalogNavegacion.Companion.ItemMenu.HISTORICO -> arrayListOf(

                Grupo(0, "Nombre a->z", "bb", "", 1, 0),
                Grupo(1, "Nombre z->a", "zzzz", "", 1, 0)


            )
            else -> {
                // A null screen, or any screen not listed above, gets no sort options.
                arrayListOf()
            }
        }


    fun addBarcode(barcodeProduct: BarcodeProduct) {
        firebaseBarCodeRepository.addBarCode(barcodeProduct)

    }

    fun updateBarcode(barcodeProduct: BarcodeProduct) {

        firebaseBarCodeRepository.updateBarCode(barcodeProduct)

    }

    var firebaseHelpder: FireBaseAuth? = null
    fun enableFirebaseRepos(activity: FragmentActivity?, onLoginListener: FireBaseAuth.OnLoginListener) {
        // The cast throws if activity is null or is not a Base; in that case the helper is not
        // created and the barcode access is not enabled.
        val baseModule = activity as Base
        firebaseHelpder = FireBaseAuth(baseModule, onLoginListener)
        enableFirebaseBarcodeDao()
    }

    fun enableFirebaseBarcodeDao() {
        // Both this call and the barcode search use the default FirebaseAuth instance, not the
        // helper.
        firebaseBarCodeRepository.enableFirebaseBarcodeDao(FirebaseAuth.getInstance())

    }

    fun searchFirebaseBarcode(barcode: String, listener: BarCodeListener) {
        firebaseBarCodeRepository.searchFirebaseBarcode(barcode, listener, FirebaseAuth.getInstance())
    }

    fun pendingAction(pendingAction: Constantes.Companion.PENDINGACTION?) {
        // Only stores the value; nothing in this class reads it.
        this.pendingAction = pendingAction
    }

    var pendingAction: Constantes.Companion.PENDINGACTION? = null

    fun loginUserWithGoogle() {
        // Set before the Google flow starts; nothing in this class sets it back to false.
        firstFirebaseLogin = true;
        firebaseHelpder?.loginUserWithGoole()
    }

    fun resetPassword(email: String) {
        firebaseHelpder?.resetPassword(email)
    }

    var firstFirebaseLogin = false;


    fun createAccountWithEmail(email: String, password: String) {
        firebaseHelpder?.createAccountWithEmail(email, password)
    }

    fun loginAccountWithEmail(email: String, password: String) {

        firebaseHelpder?.loginAccountWithEmail(email, password)
    }

    fun loginUserWithGoogleComplete(signInAccount: GoogleSignInAccount) {
        // Second step of the Google flow, taking the account returned by the sign-in screen.
        firebaseHelpder?.loginUserWithGoogleComplete(signInAccount)
    }

    fun logout() {
        firebaseHelpder?.logout()
    }


    fun setMessageItem(mensajes: Mensajes) {
        this.mensajes = mensajes
    }




}
