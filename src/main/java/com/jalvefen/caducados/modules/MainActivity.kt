/*
 * Hosts a single RootFragment in the your_placeholder container and receives the callbacks of many
 * fragments, handing nearly every one to whichever RootFragment currently sits there. Activity
 * results (Google sign-in, camera, gallery, barcode scans) and permission results are turned into
 * calls to those same forwarding methods. After a permission grant, the pendingAction stored in
 * RootFragmentViewModel picks which action to resume. onCreate must run first: it applies the
 * theme, creates the view model that permission handling reads, and installs the RootFragment that
 * all forwarding depends on. A navigation counter decides when an interstitial is shown.
 */
package com.jalvefen.caducados.modules

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore

import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.zxing.integration.android.IntentIntegrator
import com.jalvefen.caducados.Constantes
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.utils.PermissionsUtil
import com.jalvefen.caducados.modules.ajustes.view.FragmentAjustes
import com.jalvefen.caducados.modules.alarmas.view.FragmentAlarmas
import com.jalvefen.caducados.modules.comparator.FragmentComparar
import com.jalvefen.caducados.modules.editor.view.FragmentAddEdit
import com.jalvefen.caducados.modules.editor.view.item.ItemAddEdit
import com.jalvefen.caducados.modules.friends.FragmentAmigos
import com.jalvefen.caducados.modules.listCarrito.FragmentListadoCarrito
import com.jalvefen.caducados.modules.listHistory.FragmentHistorico
import com.jalvefen.caducados.modules.listPrincipal.FragmentListado
import com.jalvefen.caducados.modules.listToBuy.FragmentListadoToBuy
import com.jalvefen.caducados.viewmodel.RootFragmentViewModel
import com.jalvefen.comun.FireBaseAuth
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.menu.CatalogNavegacion
import com.jalvefen.comun.util.RouterUtils
import com.jalvefen.comun.util.UtilBarcode
import com.jalvefen.comun.util.UtilImagen

/**
 * Implements every fragment Callback interface so that child fragments can reach the RootFragment
 * through the activity. Most overrides hold no logic of their own and only look up the fragment in
 * the placeholder.
 */
class MainActivity : Base(),
        FragmentListado.Callback,
        FragmentHistorico.Callback,
        RootFragment.Callback,
        FragmentAjustes.Callback,
        FragmentListadoToBuy.Callback,
        FragmentListadoCarrito.Callback,
        FragmentAlarmas.Callback,
        FragmentComparar.Callback,
        FragmentAddEdit.Callback,
        FragmentAmigos.Callback {

    /**
     * Starts at -2 so that the first navigationCount call lands on -1 and shows an interstitial at
     * once. After that the counter runs from 0 and shows one every
     * NUM_NAVIGATION_WITHOUT_INTERSTITIAL navigations.
     */
    private var navigationCounter = -2
    /**
     * Assigned in onCreate. Reading pendingAction before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rootFragmentViewModel: RootFragmentViewModel
    /**
     * Turns a content URI into a file path through the MediaStore DATA column. When the URI
     * yields no row, no such column or a null value, the URI string itself is returned. The
     * cursor from managedQuery is left to the activity to manage, so it is not closed here.
     */
    private fun getRealPathFromURI(contentUri: Uri): String {

        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = try {
            managedQuery(contentUri, proj, null, null, null)
        } catch (e: RuntimeException) {
            null
        } ?: return contentUri.toString()
        val column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
        // A new cursor sits before its first row, so moveToFirst is required before getString. A
        // column index of -1 means the provider did not return the DATA column.
        if (column_index < 0 || !cursor.moveToFirst()) return contentUri.toString()
        return cursor.getString(column_index) ?: contentUri.toString()
    }

    override fun borrarTablas(deleteFriends: Boolean) {
        // Same lookup in every forwarder: a null result, meaning an empty container, silently
        // skips the call. The nullable cast still throws ClassCastException if a fragment of
        // another type occupies the placeholder.
        val fragment = supportFragmentManager.findFragmentById(R.id.your_placeholder) as RootFragment?
        fragment?.borrarTablas(deleteFriends)
    }

    override fun callBarcodeReaded(barcode: String?) {
        val fragment = supportFragmentManager.findFragmentById(R.id.your_placeholder) as RootFragment?
        fragment?.callBarcodeReaded(barcode)
    }

    override fun callNavigate(itemMenu: CatalogNavegacion.Companion.ItemMenu) {
        val fragment = supportFragmentManager.findFragmentById(R.id.your_placeholder) as RootFragment?
        fragment?.onMenuItemClicked(itemMenu)
    }

    override fun callOpenBarcode() {
        val fragment = supportFragmentManager.findFragmentById(R.id.your_placeholder) as RootFragment?
        fragment?.callOpenBarcode()
    }

    override fun callOpenBarcodeFriend() {
        val fragment = supportFragmentManager.findFragmentById(R.id.your_placeholder) as RootFragment?
        fragment?.callOpenBarcodeFriend()

    }

    override fun callOpenCreateProduct() {
        val fragment = supportFragmentManager.findFragmentById(R.id.your_placeholder) as RootFragment?
        fragment?.openCreateProduct()
    }

    override fun callOpenDialogImage() {
        val fragment = supportFragmentManager.findFragmentById(R.id.your_placeholder) as RootFragment?
        fragment?.callOpenDialogImage()
    }

    override fun callOpenEdit(producto: Any, screenCase: ItemAddEdit.ScreenType, modo: ItemAddEdit.Modo, queHacerConOld: ItemAddEdit.QueHacerConOld) {
        val fragment = supportFragmentManager.findFragmentById(R.id.your_placeholder) as RootFragment?
        fragment?.openEdit2(producto, screenCase, modo, queHacerConOld)
    }

    override fun callOpenPhotoOrImage() {
        val fragment = supportFragmentManager.findFragmentById(R.id.your_placeholder) as RootFragment?
        fragment?.callOpenPhotoOrImage()
    }

    override fun callSetPhoto() {
        val fragment = supportFragmentManager.findFragmentById(R.id.your_placeholder) as RootFragment?
        fragment?.callSetPhoto()
    }

    /**
     * The argument comes from getRealPathFromURI, so it may be a file path or, as a fallback, the
     * raw content URI string.
     */
    override fun callSetPhotoFromGallery(selectedImage: String) {
        val fragment = supportFragmentManager.findFragmentById(R.id.your_placeholder) as RootFragment?
        fragment?.callSetPhotoFromGallery(selectedImage)
    }

    override fun forceCloseEdit() {
        val fragment = supportFragmentManager.findFragmentById(R.id.your_placeholder) as RootFragment?
        fragment?.forceCloseEdit()
    }

    override fun exportarCSV() {
        val fragment = supportFragmentManager.findFragmentById(R.id.your_placeholder) as RootFragment?
        fragment?.exportarCSV()
    }

    override fun exportarJSON() {
        val fragment = supportFragmentManager.findFragmentById(R.id.your_placeholder) as RootFragment?
        fragment?.exportarJSON()
    }

    override fun importarCSV() {
        val fragment = supportFragmentManager.findFragmentById(R.id.your_placeholder) as RootFragment?
        fragment?.importarCSV()
    }

    override fun importarJSON() {
        val fragment = supportFragmentManager.findFragmentById(R.id.your_placeholder) as RootFragment?
        fragment?.importarJSON()
    }

    override fun loginComplete() {
    }

    override fun loginUserWithGoogle() {
        val fragment = supportFragmentManager.findFragmentById(R.id.your_placeholder) as RootFragment?
        fragment?.loginUserWithGoogle()
    }

    override fun loginUserWithGoogleCancelled() {
        val fragment = supportFragmentManager.findFragmentById(R.id.your_placeholder) as RootFragment?
        fragment?.loginUserWithGoogleCanceled()
    }

    override fun loginUserWithGoogleComplete(signInAccount: GoogleSignInAccount) {
        val fragment = supportFragmentManager.findFragmentById(R.id.your_placeholder) as RootFragment?
        fragment?.loginUserWithGoogleComplete(signInAccount)
    }

    /**
     * Trace with N = NUM_NAVIGATION_WITHOUT_INTERSTITIAL. The first call moves -2 to -1, shows the
     * interstitial and resets to 0. Later calls count 1, 2 … N, and at N the ad shows again and
     * the count resets to 0. If N were 0 or negative, only the first call would ever trigger an
     * ad.
     */
    fun navigationCount() {
        navigationCounter++
        TrazaMia.d(TAG, "navigationCounter: $navigationCounter")
        if (navigationCounter == -1 || navigationCounter == Constantes.NUM_NAVIGATION_WITHOUT_INTERSTITIAL) {
            showIntersticial()
            navigationCounter = 0
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This check is a separate if, not part of the else-if chain below. A sign-in result is
        // therefore also handed to super.onActivityResult by the last else, unless RC_SIGN_IN
        // equals one of the other codes.
        if (requestCode == FireBaseAuth.RC_SIGN_IN) {
            val result = data?.let { Auth.GoogleSignInApi.getSignInResultFromIntent(it) }
            // Missing data gives a null result and is treated like a failed sign-in. A successful
            // result with a null account calls neither the complete nor the cancelled path.
            if (result != null && result.isSuccess) {
                if (result.signInAccount != null) {
                    loginUserWithGoogleComplete(result.signInAccount!!)
                }
            } else {
                TrazaMia.d(TAG, " Google Sign In failed: ${result?.status}")
                loginUserWithGoogleCancelled()
            }
        }
        if (requestCode == UtilImagen.CAMERA_REQUEST) {
            // A cancelled or failed capture is ignored. callSetPhoto reads nothing from data.
            if (resultCode == Activity.RESULT_OK) {
                callSetPhoto()
            }

        } else if (requestCode == UtilImagen.GALLEY_REQUEST) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The picked image comes back as a content URI and is converted to a path before
                // forwarding. A result without a URI is dropped.
                val selectedImage = data.data
                if (selectedImage != null) {
                    callSetPhotoFromGallery(getRealPathFromURI(selectedImage))
                }
            }

        } else if (requestCode == IntentIntegrator.REQUEST_CODE) {
            // The request code has already been matched, so zxing parses the scan here. A
            // cancelled scan yields a result whose contents are null, not a null result.
            val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            if (result != null) {
                if (result.contents == null) {
                    TrazaMia.d(TAG, "Barcode Scanned null")
                } else {
                    // handle scan result
                    TrazaMia.d(TAG, "Barcode Scanned: " + result.contents)
                    // Scanned text goes through UtilBarcode.cleanBarCode before forwarding, just
                    // as in the 9000 branch, so both sources reach the fragment in the same form.
                    result.contents?.let { callBarcodeReaded(UtilBarcode.cleanBarCode(it)) }
                }
            } else {
                // else continue with any other code you need in the method
                super.onActivityResult(requestCode, resultCode, data)
            }
        } else if (requestCode == 9000) {
            // This branch does not check resultCode. Any result carrying a non-null "BRCode" extra
            // is treated as a scanned barcode.
            if (data != null) {
                val stringExtra = data.getStringExtra("BRCode")
                if (stringExtra != null) {
                    callBarcodeReaded(UtilBarcode.cleanBarCode(stringExtra))
                }
            }
        } else {
            // else continue with any other code you need in the method
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onClickNotLoggedBtnContiue(registro: Boolean, email: String, password: String) {
        val fragment = supportFragmentManager.findFragmentById(R.id.your_placeholder) as RootFragment?
        fragment?.onClickNotLoggedBtnContiue(registro, email, password)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme must come before super.onCreate and the layout inflation, or the views keep the
        // manifest theme. For example, theme 3 selects OriginalDark, while 7 or -1 falls back to
        // Original.
        when (Preferencias.theme) {
            0 -> setTheme(R.style.Original)
            1 -> setTheme(R.style.Mint)
            2 -> setTheme(R.style.Lilac)
            3 -> setTheme(R.style.OriginalDark)
            else -> setTheme(R.style.Original)
        }
        // No saved fragment is restored: goToRootFragment below removes them all anyway, and the
        // dialogs among them take constructor arguments that a restore cannot give.
        super.onCreate(null)
        // Resets the counter so the first navigation after this creation shows the interstitial.
        navigationCounter = -2
        initView(R.layout.activity_main)

        // The provider is scoped to this activity, so the view model and its pendingAction survive
        // configuration changes. That lets the action recorded before a permission request still
        // be there when onRequestPermissionsResult reads it.
        rootFragmentViewModel = ViewModelProvider(this).get(RootFragmentViewModel::class.java)
        val utils = RouterUtils()
        utils.goToRootFragment(RootFragment.newInstance(), supportFragmentManager, R.id.your_placeholder, null)
    }

    override fun onRememberPassClicked(email: String) {
        val fragment = supportFragmentManager.findFragmentById(R.id.your_placeholder) as RootFragment?
        fragment?.onRememberPassClicked(email)

    }

    /**
     * The request code limits which pending actions may be resumed, and a denied permission
     * returns without doing anything. pendingAction is never cleared here. For example, a
     * WRITE_EXTERNAL_STORAGE grant with WRITE_CSV pending calls exportarCSV, while the same grant
     * with READ_CSV pending does nothing. Only codes unknown to every branch reach super.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == MainActivity.PERMISIONS_FOR_TAKE_PICTURE) {
            when {
                PermissionsUtil.verifyPermissions(grantResults) -> when {
                    // A null pendingAction, or one that does not belong to this request, leaves
                    // the grant unused.
                    rootFragmentViewModel.pendingAction != null -> when (rootFragmentViewModel.pendingAction) {
                        Constantes.Companion.PENDINGACTION.TAKE_PICTURE -> callOpenPhotoOrImage()
                        Constantes.Companion.PENDINGACTION.OPEN_PICTURE_DIALOG -> callOpenDialogImage()
                        else -> {}
                    }
                }
                else -> return
            }
        } else when (requestCode) {
            // The companion codes are var rather than const, so this when compares them in order
            // at runtime. If two codes ever held the same value, the earlier branch would win.
            MainActivity.PERMISIONS_FOR_QR -> {
                when {
                    PermissionsUtil.verifyPermissions(grantResults) -> when {
                        rootFragmentViewModel.pendingAction != null -> when (rootFragmentViewModel.pendingAction) {
                            Constantes.Companion.PENDINGACTION.BARCODE -> callOpenBarcode()
                            else -> {}
                        }
                    }
                    else -> return
                }
            }
            // Friend-scan and plain camera grants share one branch, so either grant can resume
            // either barcode action.
            PERMISIONS_FOR_QR_FRIENDS, PermissionsUtil.CAMERA -> {
                when {
                    PermissionsUtil.verifyPermissions(grantResults) -> when {
                        rootFragmentViewModel.pendingAction != null -> when (rootFragmentViewModel.pendingAction) {
                            Constantes.Companion.PENDINGACTION.BARCODEFRIEND -> callOpenBarcodeFriend()
                            Constantes.Companion.PENDINGACTION.BARCODE -> callOpenBarcode()
                            else -> {}
                        }
                    }
                    else -> return
                }
            }
            // A write-storage grant can also resume taking a picture or opening the scanner, not
            // only the two exports.
            PermissionsUtil.WRITE_EXTERNAL_STORAGE -> {
                when {
                    PermissionsUtil.verifyPermissions(grantResults) -> when {
                        rootFragmentViewModel.pendingAction != null -> when (rootFragmentViewModel.pendingAction) {
                            Constantes.Companion.PENDINGACTION.TAKE_PICTURE -> callOpenPhotoOrImage()
                            Constantes.Companion.PENDINGACTION.BARCODE -> callOpenBarcode()
                            Constantes.Companion.PENDINGACTION.WRITE_JSON -> exportarJSON()
                            Constantes.Companion.PENDINGACTION.WRITE_CSV -> exportarCSV()
                            else -> {}
                        }
                    }
                    else -> return
                }
            }
            // A read-storage grant also resumes a pending JSON export, but not a CSV export.
            PermissionsUtil.READ_EXTERNAL_STORAGE -> {
                when {
                    PermissionsUtil.verifyPermissions(grantResults) -> when {
                        rootFragmentViewModel.pendingAction != null -> when (rootFragmentViewModel.pendingAction) {
                            Constantes.Companion.PENDINGACTION.TAKE_PICTURE -> callOpenPhotoOrImage()
                            Constantes.Companion.PENDINGACTION.READ_JSON -> importarJSON()
                            Constantes.Companion.PENDINGACTION.READ_CSV -> importarCSV()
                            Constantes.Companion.PENDINGACTION.WRITE_JSON -> exportarJSON()
                            else -> {}
                        }
                    }
                    else -> return
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * Always reports false; no save handling happens in this activity.
     */
    override fun saveClick(): Boolean {
        return false;
    }

    override fun searchList(text: String?) {
    }

    override fun setTitle(title: String) {
        val fragment = supportFragmentManager.findFragmentById(R.id.your_placeholder) as RootFragment?
        fragment?.setTitle(title)
    }

    companion object {
        /**
         * Mutable fields. The three request codes must stay distinct from each other and from the
         * PermissionsUtil codes matched above. Android permission request codes must also fit in
         * the lower 16 bits, and 9996–9998 do.
         */
        var TAG: String = "MainActivity"
        var PERMISIONS_FOR_TAKE_PICTURE: Int = 9998
        var PERMISIONS_FOR_QR_FRIENDS: Int = 9997
        var PERMISIONS_FOR_QR: Int = 9996
    }
}
