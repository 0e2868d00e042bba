/*
 * Hosts the app's main shell: a container for the current child screen, plus the toolbar, side
 * menu, group filter panel and central progress overlay. Navigation runs through
 * `RootFragmentViewModel.currentScreen`. Menu clicks and the startup block set it, and its
 * observer calls `openPantalla`, which resets the toolbar and replaces the child fragment. Product
 * and friend `LiveData` observers then hide the overlay and refresh toolbar icons. Activity-level
 * events, such as scan results, photos and Google sign-in, arrive through the public `call*`
 * methods and are forwarded to whichever child sits in `fragment_container`. The three
 * activity-scoped view models are fetched in `onCreateView`, and the toolbar, observers and
 * `onViewCreated` all depend on that having happened first.
 */
package com.jalvefen.caducados.modules

import android.Manifest
import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.integration.android.IntentIntegrator
import com.jalvefen.caducados.Constantes
import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.FragmentCategoryPageBinding
import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.entities.RootProduct
import com.jalvefen.caducados.model.repositories.CatalogHelps
import com.jalvefen.caducados.model.repositories.productos.RepositoryProductos
import com.jalvefen.caducados.model.utils.PermissionsUtil
import com.jalvefen.caducados.model.utils.UtilLoadingIco
import com.jalvefen.caducados.modules.ajustes.view.FragmentAjustes
import com.jalvefen.caducados.modules.ajustes.viewModels.UserConfigViewModel
import com.jalvefen.caducados.modules.alarmas.view.FragmentAlarmas
import com.jalvefen.caducados.modules.editor.view.FragmentAddEdit
import com.jalvefen.caducados.modules.editor.view.item.ItemAddEdit
import com.jalvefen.caducados.modules.friends.FragmentAmigos
import com.jalvefen.caducados.modules.friends.model.Amigo
import com.jalvefen.caducados.modules.listCarrito.FragmentListadoCarrito
import com.jalvefen.caducados.modules.listHistory.FragmentHistorico
import com.jalvefen.caducados.modules.listPrincipal.FragmentListado
import com.jalvefen.caducados.modules.listToBuy.FragmentListadoToBuy
import com.jalvefen.caducados.modules.statsModule.DialogoStats
import com.jalvefen.caducados.viewmodel.ProductViewModel
import com.jalvefen.caducados.viewmodel.RootFragmentViewModel
import com.jalvefen.comun.FireBaseAuth
import com.jalvefen.comun.FirebaseAnalyticsMyTrace
import com.jalvefen.comun.MyPurchases
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.configurar
import com.jalvefen.comun.dialog.DialogoAboutMe
import com.jalvefen.comun.dialog.DialogoRate
import com.jalvefen.comun.dialog.DialogoSalir
import com.jalvefen.comun.dialog.DialogoSiNo
import com.jalvefen.comun.items.ItemGroup
import com.jalvefen.comun.menu.CatalogNavegacion
import com.jalvefen.comun.menu.MenuListener
import com.jalvefen.comun.menu.menuLateral.MenuLateralAdapter
import com.jalvefen.comun.util.GradientBackgroundExampleActivity
import com.jalvefen.comun.util.Mensajes
import com.jalvefen.comun.util.RouterUtils
import com.jalvefen.comun.util.UtilInicio
import com.jalvefen.comun.util.UtilIntent
import com.jalvefen.comun.util.UtilTeclado
import com.jalvefen.comun.util.UtilYoYo
import com.jalvefen.comun.util.extensions.lifecycleActivity
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal
import com.jalvefen.comun.util.extensions.personalizarMiniaturaTitulo
import com.jalvefen.comun.util.toolbar.UtilToolbar
import kotlinx.coroutines.launch

private const val TAG = "RootFragment"

/**
 * The view model fields assigned in `onCreateView` are not declared here, so they come from the
 * superclass. The listener interfaces let child screens, settings, login and the side menu call
 * back into this fragment.
 */
class RootFragment : RootFragmentListenerHelper(),
    ItemGroup.GroupListener, FragmentListado.Callback, FragmentAjustes.Callback,
    FireBaseAuth.OnLoginListener , MenuListener {

    /**
     * Holds a value only between `onCreateView` and `onDestroyView`. Reading `binding` outside
     * that window throws.
     */
    private var _binding: FragmentCategoryPageBinding? = null
    /**
     * Set from the first SKU returned by the store query. The purchase result reads it to decide
     * which product the result belongs to.
     */
    private var currentSku: SkuDetails? = null
    /**
     * Kept in a field so the listener's `onSkuListRetrieved` can start the purchase on the same
     * instance that ran the query.
     */
    private var myPurchases: MyPurchases? = null
    /**
     * `rotateBackground` and `rotateLoading` are looked up in `onCreateView`. Together with
     * `rotateText`, they are what `UtilLoadingIco` shows and hides for the central progress
     * overlay.
     */
    var rotateBackground: RelativeLayout? = null
    var rotateLoading: LottieAnimationView? = null
    var rotateText: TextView? = null
    /**
     * Created in `onCreateView`. Any use before that point throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var utilToolBar: UtilToolbar

    /**
     * Stores the menu target chosen while the editor is open. It is applied only when the user
     * confirms leaving without saving.
     */
    private var pendingNavegation = CatalogNavegacion.Companion.ItemMenu.LISTADO

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Both branches end in `onDialogYesClicked("CLOSEWITOUTSAVE")`, either directly or from the
     * dialog's Yes button, so the close logic lives in one place.
     */
    private fun closeEdit(ask: Boolean) {

        if (ask && !canClose()) {
            val title = getString(R.string.close_without_save)
            val listener = object : DialogoSiNo.OnDialogoSiNoListener {
                override fun onYesClicked(id: String?) {
                    onDialogYesClicked(id)
                }
            }
            val dialogo = DialogoSiNo(
                "CLOSEWITOUTSAVE", title, listener, "alert.json",
                1
            )
            // Shown on the child fragment manager, so the dialog belongs to this fragment rather
            // than the activity.
            dialogo.show(childFragmentManager, "DialogoSiNo")
        } else {
            onDialogYesClicked("CLOSEWITOUTSAVE")
        }
    }

    private fun canClose(): Boolean {
        return true
    }

    /**
     * Slides the panel up over 700 ms. It sets `GONE` only in `onAnimationEnd` so the view stays
     * drawn while it slides. The visibility check stops a second call from replaying the animation
     * on a hidden panel.
     */
    private fun hideLLFilter() {
        if (binding.filterBodyLL.root.visibility != View.GONE) {
            YoYo.with(Techniques.SlideOutUp)
                .duration(700)
                .withListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        binding.filterBodyLL.root.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                .playOn(binding.filterBodyLL.root)
        }
    }

    /**
     * Runs on every `onStart`. It rebuilds the side menu adapter from `CatalogNavegacion`'s
     * current list, with this fragment as `MenuListener`, so `markActivedMenu` and
     * `menuNumberOfOptionsChanged` always find a `MenuLateralAdapter` afterwards.
     */
    private fun inicializeLateralMenu() {
        binding.rvMenu.adapter = MenuLateralAdapter(CatalogNavegacion.getListaMenu(context!!), this)
        binding.rvMenu.configurar()
        binding.rvMenu.adapter?.notifyDataSetChanged()
        binding.llVersion.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                UtilInicio.openChangeLog(childFragmentManager, true)
            }
        })
        binding.llVersion.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                UtilInicio.openChangeLog(childFragmentManager, true)
            }
        })
        binding.tvVersion.text = getString(R.string.novedades_version, "1.67", 99)
        binding.tvVersion.personalizarEstiloPrincipal()
        // Returns the toolbar's animated icon to its menu state.
        utilToolBar.utilLottieMenu.showIconMenu()
    }

    /**
     * `texto` may be null. It is passed straight to `setTexto` together with the overlay views.
     */
    fun muestraProgresoCentral(texto: String? = null) {
        UtilLoadingIco.showProgresoCentral(rotateLoading, rotateBackground)
        UtilLoadingIco.setTexto(rotateText, texto)
    }

    /**
     * Each click builds a new `MyPurchases` for the single `NO_ADDS` SKU. When the details arrive,
     * the first SKU is launched as a purchase, but only if the host activity is a `Base`.
     */
    private fun onPremiunCLick() {
        val skuList = arrayListOf(NO_ADDS)
        myPurchases = MyPurchases(context!!, skuList, object : MyPurchases.MyPurchasesListener {
            override fun onSkuListRetrieved(skuDetailsList: List<SkuDetails>) {
                currentSku = skuDetailsList[0]
                val activity = lifecycleActivity
                if (activity != null && activity is Base) {
                    currentSku?.let {
                        myPurchases?.onSkuClicked(it, activity)
                    }
                }
            }

            // Acts only when the pending SKU is `NO_ADDS` and `code` is -1 or 7. It then stores
            // the preference, hides ads and rebuilds the side menu, because `getListaMenu` is
            // re-read and its options can change.
            override fun onSkuPurchaseResult(sucess: Boolean, code: Int, purchase: Purchase?) {
                when (currentSku?.sku) {
                    NO_ADDS -> {
                        if (code == -1 || code == 7) {
                            Preferencias.limpia = 3
                            (lifecycleActivity as Base).hideAdds()
                            menuNumberOfOptionsChanged(rootFragmentViewModel.currentScreen.value)
                            if (code == 1) {
                                rootFragmentViewModel.mensajes?.informacion("Publicidad quitada! Gracias por colaborar!")
                            }
                            if (code == 7) {
                                rootFragmentViewModel.mensajes?.informacion("Ya habías pagado por esto! Publicidad quitada!")
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Picks which help pages to show. If the editor is open on a screen whose `hasAdd` is not
     * `NOTIENE`, the editor's help replaces the screen's own. Example: on `LISTADO` with the
     * editor open, the `EDITOR` pages are shown.
     */
    private fun openOnBoarding(currentScreen: CatalogNavegacion.Companion.ItemMenu) {
        val intent = Intent(context, GradientBackgroundExampleActivity::class.java)
        if (currentScreen.hasAdd != CatalogNavegacion.Companion.ESTADOS.NOTIENE && utilToolBar.editorOpen) {
            intent.putExtra("PAGES",
                CatalogHelps.getHelp(CatalogNavegacion.Companion.ItemMenu.EDITOR, context!!)
            )
        } else {
            intent.putExtra("PAGES",
                CatalogHelps.getHelp(currentScreen, context!!)
            )
        }
        // The slide transition is applied right after `startActivity`, which is where
        // `overridePendingTransition` takes effect.
        lifecycleActivity?.startActivity(intent)
        lifecycleActivity?.overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
    }

    /**
     * A null or empty code shows an error and nothing else. With the editor open, only a
     * `FragmentAddEdit` child receives it. Otherwise the child's type decides: list, history and
     * alarm screens put the code into the toolbar's search text.
     */
    fun callBarcodeReaded(barcode: String?) {
        // The screen shown, not the last fragment added: a typed code arrives with its dialog open.
        val actualFragment = childFragmentManager.findFragmentById(R.id.fragment_container)
        if (barcode != null && barcode.isNotEmpty()) {
            if (utilToolBar.editorOpen) {
                if (actualFragment is FragmentAddEdit) {
                    actualFragment.onBarCodeReaded(barcode)
                }
            } else if (actualFragment == null || actualFragment is FragmentAddEdit) {
                (actualFragment as FragmentAddEdit).callBarcodeReaded(barcode)
            } else if (actualFragment == null || actualFragment is FragmentAmigos) {
                (actualFragment as FragmentAmigos).callBarcodeReaded(barcode)
            } else if (actualFragment == null || actualFragment is FragmentListado) {
                utilToolBar.setTextToSearch(barcode)
            } else if (actualFragment == null || actualFragment is FragmentHistorico) {
                utilToolBar.setTextToSearch(barcode)
            } else if (actualFragment == null || actualFragment is FragmentAlarmas) {
                utilToolBar.setTextToSearch(barcode)
            }
        } else {
            rootFragmentViewModel.mensajes?.error(getString(R.string.codigoErroneo))
        }
    }

    /**
     * Forwards to the editor only when it is the current child. On any other screen the call does
     * nothing, and the same holds for the other `callOpen*` and `callSet*` forwarders below.
     */
    fun callOpenBarcode() {
        if (actualFragment is FragmentAddEdit) {
            (actualFragment as FragmentAddEdit).openBarcodeScanner()
        }
    }

    /**
     * The scan is started from the activity, so ZXing delivers the result to the activity's
     * `onActivityResult`, not to this fragment.
     */
    fun callOpenBarcodeFriend() {
        IntentIntegrator(lifecycleActivity).initiateScan()
    }

    /**
     * Editor-only forwarder, like `callOpenBarcode`.
     */
    fun callOpenDialogImage() {
        if (actualFragment is FragmentAddEdit) {
            (actualFragment as FragmentAddEdit).callOpenDialogImage()
        }
    }

    /**
     * Editor-only forwarder. It asks the editor to take a picture.
     */
    fun callOpenPhotoOrImage() {
        if (actualFragment is FragmentAddEdit) {
            (actualFragment as FragmentAddEdit).takePicture()
        }
    }

    /**
     * Editor-only forwarder. It lets the editor apply the picture it just captured.
     */
    fun callSetPhoto() {
        if (actualFragment is FragmentAddEdit) {
            (actualFragment as FragmentAddEdit).setImage()
        }
    }

    /**
     * Editor-only forwarder. `selectedImage` is passed through unchanged.
     */
    fun callSetPhotoFromGallery(selectedImage: String) {
        if (actualFragment is FragmentAddEdit) {
            (actualFragment as FragmentAddEdit).setImageFromGallery(selectedImage)
        }
    }

    /**
     * Looked up again on every read. Because the getter is custom, Kotlin cannot smart-cast it,
     * which is why callers cast explicitly after each `is` check.
     */
    val actualFragment: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * The pending action is recorded before the permission check. If permission is already held,
     * the action is cleared and run at once; otherwise it stays set while the permission request
     * is answered. From Android Q on, no storage permission is checked.
     */
    override fun exportarCSV() {
        val activity = lifecycleActivity
        if (activity != null) {
            rootFragmentViewModel.pendingAction(Constantes.Companion.PENDINGACTION.WRITE_CSV)
            // ANDROID Q!!!
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                rootFragmentViewModel.pendingAction(null)
                productViewModel.createBackupToCSV(rootFragmentViewModel)
            } else {
                if (PermissionsUtil.checkPermission(
                        activity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        childFragmentManager)) {
                    rootFragmentViewModel.pendingAction(null)
                    productViewModel.createBackupToCSV(rootFragmentViewModel)
                }
            }
        }
    }

    /**
     * On Q and later only read permission is requested; below Q, write and read are both required
     * before the JSON backup is written.
     */
    override fun exportarJSON() {
        val activity = lifecycleActivity
        if (activity != null) {
            rootFragmentViewModel.pendingAction(Constantes.Companion.PENDINGACTION.WRITE_JSON)
            // ANDROID Q!!!
            val array = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else {
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (PermissionsUtil.checkPermission(activity, array, childFragmentManager)) {
                    rootFragmentViewModel.pendingAction(null)
                    productViewModel.createBackupToJson(rootFragmentViewModel)
            }
        }
    }

    /**
     * Closes the editor without the unsaved-changes dialog.
     */
    fun forceCloseEdit() {
        closeEdit(false)
    }

    /**
     * Sets the shell's title view. The search toggle hides this view while search is open.
     */
    override fun setTitle(title: String) {
        binding.tvTitulo.text = title
    }

    /**
     * Empties the local lists (and the cloud copy when signed in), the friends too when asked,
     * and shows the emptied screen.
     */
    override fun borrarTablas(deleteFriends: Boolean) {
        productViewModel.borrarTablasMANUALMENTE(Preferencias.logged)
        if (deleteFriends) {
            userConfigViewModel.deleteAmigosTable()
        }
        productViewModel.refreshScreenList(rootFragmentViewModel.currentScreen.value)
    }

    private fun onViewCreatedBlock(fragment: RootFragment) {
        RootFragmentOnViewCreated2(fragment).run()
    }

    /**
     * The CSV and JSON imports both need only read permission, whatever the Android version, and
     * use the same record, check and clear pattern as the exports.
     */
    override fun importarCSV() {
        val activity = lifecycleActivity
        if (activity != null) {
            rootFragmentViewModel.pendingAction(Constantes.Companion.PENDINGACTION.READ_CSV)
            if (PermissionsUtil.checkPermission(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), childFragmentManager)) {
                rootFragmentViewModel.pendingAction(null)
                productViewModel.restoreBackupFromCSV(activity, rootFragmentViewModel)
            }
        }
    }

    override fun importarJSON() {
        val activity = lifecycleActivity
        if (activity != null) {
            rootFragmentViewModel.pendingAction(Constantes.Companion.PENDINGACTION.READ_JSON)
            val array = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            if (PermissionsUtil.checkPermission(activity, array, childFragmentManager)) {
                rootFragmentViewModel.pendingAction(null)
                productViewModel.restoreBackupFromJson(activity, rootFragmentViewModel)
            }
        }
    }

    /**
     * The data loads run only when Firebase reports a signed-in user with a uid: progress is
     * shown, repositories enabled, and settings and products downloaded. A `FragmentAjustes` child
     * is notified in either case.
     */
    override fun loginComplete() {
        val user = FirebaseAuth.getInstance().currentUser
        if (user?.uid!= null) {
            muestraProgresoCentral()
            rootFragmentViewModel.enableFirebaseRepos(lifecycleActivity, this)
            userConfigViewModel.retrieveAllFromFirebase(this,this)
            RepositoryProductos.retrieveAllFromFirebase(true, this, user.uid)
        }
        (actualFragment as? FragmentAjustes)?.loginComplete()
    }

    /**
     * Progress stays visible until the view model reports completion, or
     * `loginUserWithGoogleCanceled` hides it.
     */
    override fun loginUserWithGoogle() {
        muestraProgresoCentral()
        rootFragmentViewModel.loginUserWithGoogle()
    }

    /**
     * Undoes the progress shown by `loginUserWithGoogle` when the Google sign-in is dismissed.
     */
    fun loginUserWithGoogleCanceled() {
        TrazaMia.d("REFACTOR","FIREBASE loginUserWithGoogleCanceled")
        ocultaProgresoCentral()
    }

    /**
     * Hands the Google account to the view model to finish the Firebase sign-in.
     */
    fun loginUserWithGoogleComplete(signInAccount: GoogleSignInAccount) {
        TrazaMia.d("REFACTOR","FIREBASE loginUserWithGoogleComplete")
        rootFragmentViewModel.loginUserWithGoogleComplete(signInAccount)
    }

    /**
     * Assumes `inicializeLateralMenu` has already installed a `MenuLateralAdapter`. That holds
     * from `onStart` onward.
     */
    fun markActivedMenu(currentScreen: CatalogNavegacion.Companion.ItemMenu) {
        (binding.rvMenu.adapter as MenuLateralAdapter).updateSelectedValue(currentScreen)
    }

    /**
     * Rebuilds the menu items, because the available options depend on app state such as whether
     * ads were removed. It re-marks the selected item when a screen is known; otherwise it only
     * redraws.
     */
    fun menuNumberOfOptionsChanged(currentScreen: CatalogNavegacion.Companion.ItemMenu?) {
        (binding.rvMenu.adapter as MenuLateralAdapter).updateList(CatalogNavegacion.getListaMenu(context!!))

        if (currentScreen != null) {
            markActivedMenu(currentScreen)
        } else {
            (binding.rvMenu.adapter as MenuLateralAdapter).notifyDataSetChanged()
        }
    }

    /**
     * Delegates to the host activity when it is a `MainActivity`. A null activity is ignored.
     */
    fun navigationCount() {
        (lifecycleActivity as MainActivity?)?.navigationCount()
    }

    /**
     * Hides the overlay shown by `muestraProgresoCentral` and its text.
     */
    fun ocultaProgresoCentral() {
        UtilLoadingIco.hideProgresoCentral(rotateLoading, rotateBackground, rotateText)
    }

    /**
     * The host must implement `Callback`. Otherwise attaching fails with a `ClassCastException`
     * whose message names the activity. The reference goes into the companion field and is cleared
     * in `onDetach`.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        try {
            mCallback = activity as Callback
        } catch (ex: ClassCastException) {
            throw ClassCastException(activity.toString() + " must implement CategoryCallback")
        }
    }

    /**
     * `registro` chooses between creating an account and signing in. Either way, progress is shown
     * until the create, login or error callbacks hide it.
     */
    override fun onClickNotLoggedBtnContiue(registro: Boolean, email: String, password: String) {
        muestraProgresoCentral()
        if (registro) {
            rootFragmentViewModel.createAccountWithEmail(email, password)
        } else {
            rootFragmentViewModel.loginAccountWithEmail(email, password)
        }
    }

    /**
     * After an account is created, the app follows the same path as a finished login, so data
     * loading starts at once.
     */
    override fun onCreateAccountComplete() {
        rootFragmentViewModel.mensajes?.informacion("Cuenta creada con exito")
        rootFragmentViewModel.showProgress.value = false
        loginComplete()
    }

    /**
     * The order matters here. The binding and overlay views come first, then the view models,
     * because the toolbar and every observer below use them. The overlay shown at the end stays up
     * until a list observer calls `stateChanged`.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        super.onCreateView(inflater, container, savedInstanceState)
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_category_page, container, false
        )
        rotateLoading = binding.root.findViewById(R.id.rotateloading)
        rotateBackground = binding.root.findViewById(R.id.rotatebackground)
        binding.lifecycleOwner = this
        // All three view models are scoped to the activity, so they are shared with the activity
        // and with other fragments that ask it for the same classes.
        rootFragmentViewModel = ViewModelProvider(
            requireActivity()).get(RootFragmentViewModel::class.java)
        userConfigViewModel = ViewModelProvider(
            requireActivity()).get(UserConfigViewModel::class.java)
        productViewModel = ViewModelProvider(
            requireActivity()).get(ProductViewModel::class.java)

        // Binds the notification strip that every `mensajes?.informacion` and `mensajes?.error`
        // call below writes into.
        rootFragmentViewModel.setMessageItem(Mensajes(binding.includedNotificacion.llNotificacion))

        productViewModel.start(this)
        userConfigViewModel.enabeChangeListener(this, this)
        // A signed-in start listens to its own list at once, as a sign-in does after its download.
        if (FirebaseAuth.getInstance().uid != null) productViewModel.enableChangeChildListener(this)

        // The toolbar receives the binding and all three view models. Its icon events come back
        // through this listener.
        utilToolBar = UtilToolbar(binding, rootFragmentViewModel, productViewModel , userConfigViewModel,
            listener = object : UtilToolbar.UtilToolbarListener {
            // The add icon switches role: while the editor is open it closes the editor, asking
            // first; otherwise it opens a new-product editor.
            override fun onIconAddClicked(editorOpened: Boolean) {
                if (editorOpened) {
                    closeEdit(ask = true)
                } else {
                    openCreateProduct()
                }
            }

            // The editor is closed, without asking, only when `saveClicked` returns true, so a
            // failed save leaves the user in the editor.
            override fun onIconSaveClicked() {
                if (actualFragment is FragmentAddEdit) {
                    if ((actualFragment as FragmentAddEdit).saveClicked()) {
                        closeEdit(ask = false)
                    }
                }
            }

            override fun onTextChanged(textInLowerCase: String?) {
                searchList(textInLowerCase)
            }

            // Camera permission is checked with the `PERMISIONS_FOR_QR` request code, and
            // `BARCODE` is recorded as pending until it is known to be granted. Any exception is
            // recorded to Crashlytics and shown to the user instead of being thrown.
            override fun onSearchByBarCodeClicked() {
                FirebaseAnalyticsMyTrace.logEvent("Open barcode scanner for search")
                try {
                    rootFragmentViewModel.pendingAction(Constantes.Companion.PENDINGACTION.BARCODE)
                    if (PermissionsUtil.checkPermission(lifecycleActivity!!,
                            arrayOf(Manifest.permission.CAMERA), childFragmentManager,
                            MainActivity.PERMISIONS_FOR_QR)) {
                        rootFragmentViewModel.pendingAction(null)
                        val integrator = IntentIntegrator(lifecycleActivity)
                        integrator.setBarcodeImageEnabled(true)
                        integrator.initiateScan()
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    rootFragmentViewModel.mensajes?.error(e.localizedMessage ?: e.toString())
                }
            }

            // `INVISIBLE` rather than `GONE`, so the title keeps its space while the search field
            // is shown.
            override fun onSearchOpen(isOpen: Boolean) {
                binding.tvTitulo.visibility = if (isOpen) View.INVISIBLE else View.VISIBLE
            }

            override fun onHelpClicked(currentScreen: CatalogNavegacion.Companion.ItemMenu) {
                openOnBoarding(currentScreen)
            }

            // A stored selection is preselected only when it holds more than one group. A null
            // list or a list of size 0 or 1 gives an empty preselection, and screens other than
            // `LISTADO` and `HISTORICO` always get an empty one. `ItemGroup` fills the panel's
            // group view and reports clicks to `onGroupClicked`.
            override fun onFilterClicked(show: Boolean) {
                if (show) {
                    val groupSelected = when (rootFragmentViewModel.currentScreen.value) {
                        CatalogNavegacion.Companion.ItemMenu.LISTADO -> {
                            val hasValues = if (productViewModel.groupSelectedList.value != null) {
                                productViewModel.groupSelectedList.value!!.size > 1
                            } else {
                                false
                            }
                            if (hasValues) productViewModel.groupSelectedList.value!! else ArrayList()
                        }
                        CatalogNavegacion.Companion.ItemMenu.HISTORICO -> {
                            val hasValues = if (productViewModel.groupSelectedListHistory.value != null) {
                                productViewModel.groupSelectedListHistory.value!!.size > 1
                            } else {
                                false
                            }
                            if (hasValues) productViewModel.groupSelectedListHistory.value!! else ArrayList()
                        }
                        else -> ArrayList()
                    }

                    ItemGroup(binding.filterBodyLL.groupViewGroup, groupSelected, this@RootFragment)
                    showLLFilter()
                } else {
                    hideLLFilter()
                }
            }

            override fun onRemovePublicClicked() {
                onPremiunCLick()
            }

        })

        binding.categoryViewModel = rootFragmentViewModel

        // Every non-null value, including one set again, reopens the screen. Assigning
        // `currentScreen` is how the menu and the startup block navigate.
        rootFragmentViewModel.currentScreen.observe(viewLifecycleOwner, {
            TrazaMia.d("RootFragment", "Observe currentScreen $it")
            if (it != null ) {
                openPantalla()
            }
        })

        // Mirrors the view model's progress flag onto the overlay. A null value changes nothing.
        rootFragmentViewModel.showProgress.observe(viewLifecycleOwner, {
            TrazaMia.d("RootFragment", "Observe showProgress $it")
            if (it!= null ) {
                if (it) {
                    muestraProgresoCentral()
                } else {
                    ocultaProgresoCentral()
                }
            }
        })

        // The view model only signals here. The toolbar reloads its own suggestions.
        rootFragmentViewModel.refreshSuggestionList.observe(viewLifecycleOwner, {
            TrazaMia.d("RootFragment", "Observe refreshSuggestionList $it")
            utilToolBar.refreshSuggestionList()
        })

        // A change in group selection refills the product list only while `LISTADO` is shown. The
        // overlay shown here is hidden by `stateChanged` when the filtered list arrives. The
        // history observer below follows the same rule for `HISTORICO`.
        productViewModel.groupSelectedList.observe(viewLifecycleOwner, {
            TrazaMia.d("RootFragment", "Observe groupSelectedList ${it?.size}")
            if (CatalogNavegacion.Companion.ItemMenu.LISTADO == rootFragmentViewModel.currentScreen.value) {
                TrazaMia.d("RootFragment", "LiveData RootFragment - Grupos")
                muestraProgresoCentral()
                productViewModel.fillListForCurrentScreen(rootFragmentViewModel.currentScreen.value)
            }
        })

        productViewModel.groupSelectedListHistory.observe(viewLifecycleOwner, {
            TrazaMia.d("RootFragment", "Observe groupSelectedListHistory ${it?.size}")
            if (CatalogNavegacion.Companion.ItemMenu.HISTORICO == rootFragmentViewModel.currentScreen.value) {
                muestraProgresoCentral()
                productViewModel.fillListForCurrentScreen(rootFragmentViewModel.currentScreen.value)
            }
        })

        // Only the `LISTADO` and `LISTADO_ALARMAS` observers check the current screen. The
        // history, to-buy and cart observers below call `stateChanged` on every emission.
        productViewModel.productsFilteredList.observe(viewLifecycleOwner, {
            TrazaMia.d("RootFragment", "Observe productsFilteredList ${it?.size}")
            if (CatalogNavegacion.Companion.ItemMenu.LISTADO == rootFragmentViewModel.currentScreen.value) {
                stateChanged()
            }
        })

        productViewModel.productsFilteredListAlarmas.observe(viewLifecycleOwner, {
            TrazaMia.d("RootFragment", "Observe productsFilteredListAlarmas ${it?.size}")
            if (CatalogNavegacion.Companion.ItemMenu.LISTADO_ALARMAS == rootFragmentViewModel.currentScreen.value) {
                stateChanged()
            }
        })

        // The friend spinner is rebuilt only on the four screens listed. `showChoiceUser` runs on
        // every change of the friends list.
        userConfigViewModel.amigosList.observe(viewLifecycleOwner, {
            TrazaMia.d("RootFragment", "Observe  amigosList${it?.size}")
            val screen = rootFragmentViewModel.currentScreen.value
            if (CatalogNavegacion.Companion.ItemMenu.HISTORICO == screen
                || CatalogNavegacion.Companion.ItemMenu.LISTADO == screen
                || CatalogNavegacion.Companion.ItemMenu.CALENDARIO == screen
                || CatalogNavegacion.Companion.ItemMenu.LISTADO_TO_BUY == screen) {
                prepareFriendListSpinner(it, Preferencias.logged)
            }
            utilToolBar.showChoiceUser()
        })

        productViewModel.productsFilteredListHistory.observe(viewLifecycleOwner, {
            TrazaMia.d("RootFragment", "Observe  productsFilteredListHistory ${it?.size}")
            stateChanged()
        })

        productViewModel.productsFilteredListToBuy.observe(viewLifecycleOwner, {
            TrazaMia.d("RootFragment", "productsFilteredListToBuy ${it?.size}")
            stateChanged()
        })

        productViewModel.productsFilteredListCarrito.observe(viewLifecycleOwner, {
            TrazaMia.d("RootFragment", "productsFilteredListCarrito ${it?.size}")
            stateChanged()
        })

        // Keeps the overlay up during startup until the first list emission reaches
        // `stateChanged`.
        muestraProgresoCentral()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Consider not storing the binding instance in a field
        // if not needed
        _binding = null
    }

    /**
     * Clears the companion-held callback so the detached activity is not kept reachable through
     * it.
     */
    override fun onDetach() {
        mCallback = null
        super.onDetach()
    }

    /**
     * Ids other than `CLOSEWITOUTSAVE` are ignored. Marking the editor closed before
     * `openPantalla` lets the toolbar reset to the screen's normal state, while the screen's root
     * fragment replaces the editor.
     */
    fun onDialogYesClicked(id: String?) {
        when (id) {
            "CLOSEWITOUTSAVE" -> {
                view?.let { UtilTeclado.cierraTeclado(it) }
                utilToolBar.editorOpen = false
                openPantalla()
            }
        }
    }

    /**
     * Passes the screen so the view model updates the matching selection (list or history), which
     * in turn fires the group observers above.
     */
    override fun onGroupClicked(grupo: Grupo, refresh: Boolean) {
        productViewModel.updateGroup(grupo, rootFragmentViewModel.currentScreen.value, refresh, true)
    }

    /**
     * Reloads the groups for the current screen.
     */
    override fun onGroupForceRefresh() {
        productViewModel.getGroups(rootFragmentViewModel.currentScreen.value)
    }

    /**
     * Hides the progress and then continues into `loginComplete`, which shows it again if there is
     * data to download.
     */
    override fun onLoginComplete(provider: FireBaseAuth.Companion.PROVIDER) {
        rootFragmentViewModel.mensajes?.informacion(getString(R.string.sesion_iniciada))
        rootFragmentViewModel.showProgress.value = false
        loginComplete()
    }

    /**
     * Reports the provider's error text and drops the progress. No data is loaded.
     */
    override fun onLoginError(provider: FireBaseAuth.Companion.PROVIDER, error: String) {
        rootFragmentViewModel.mensajes?.error(error, false)
        rootFragmentViewModel.showProgress.value = false
    }

    /**
     * Items are matched by `id`. About, suggestions, rate, stats, help and premium open a dialog
     * or action and leave the current screen unchanged. Every other item navigates, with a discard
     * confirmation if the editor is open.
     */
    override fun onMenuItemClicked(itemMenu: CatalogNavegacion.Companion.ItemMenu) {
        UtilTeclado.cierraTeclado(binding.root)
        utilToolBar.utilLottieMenu.showIconMenu()
        when (itemMenu.id) {
            CatalogNavegacion.Companion.ItemMenu.MAS_INFO.id -> {
                DialogoAboutMe().show(childFragmentManager, "dialog_about_me")
            }
            CatalogNavegacion.Companion.ItemMenu.SUGERENCIAS.id -> {
                UtilIntent.goToEmail("info@app.example", context!!,
                    context!!.getString(R.string.correo_desde, 99))
            }
            CatalogNavegacion.Companion.ItemMenu.PUNTUA.id -> {
                DialogoRate().show(childFragmentManager, "dialog_rate")
            }
            CatalogNavegacion.Companion.ItemMenu.ESTADISTICAS.id -> {
                DialogoStats().show(childFragmentManager, "fragment_stats")
            }
            CatalogNavegacion.Companion.ItemMenu.AYUDA_GENERAL.id -> {
                openOnBoarding(CatalogNavegacion.Companion.ItemMenu.AYUDA_GENERAL)
            }
            CatalogNavegacion.Companion.ItemMenu.PREMIUM.id -> {
                onPremiunCLick()
            }
            else -> {

                if (utilToolBar.editorOpen) {
                    // Stored in a field so the Yes listener reads it at click time. Another menu
                    // click before answering overwrites it.
                    pendingNavegation = itemMenu
                    val manager = lifecycleActivity?.supportFragmentManager?.beginTransaction()
                    if (manager != null) {
                        val title = getString(R.string.close_without_save)
                        val listener = object : DialogoSiNo.OnDialogoSiNoListener {
                            override fun onYesClicked(id: String?) {
                                rootFragmentViewModel.currentScreen.value = pendingNavegation
                                navigationCount()
                            }
                        }
                        val dialogo = DialogoSiNo(
                            "CLOSEWITOUTSAVE_MENU_INFERIOR", title, listener, "alert.json",
                            1)
                        // Shown on the activity's fragment manager through a transaction, which
                        // `DialogFragment.show` commits.
                        dialogo.show(manager, "DialogoSiNo")
                    }
                } else {
                    rootFragmentViewModel.currentScreen.value = itemMenu
                    navigationCount()
                }
            }
        }
    }

    /**
     * After the reset message, `loginComplete` runs, and it loads data only if a Firebase user is
     * present.
     */
    override fun onPassReset(string: String) {
        rootFragmentViewModel.mensajes?.informacion(string)
        rootFragmentViewModel.showProgress.value = false
        loginComplete()
    }

    /**
     * Progress is not shown here; the result arrives later through `onPassReset` or
     * `onLoginError`.
     */
    override fun onRememberPassClicked(email: String) {
        rootFragmentViewModel.resetPassword(email)
    }

    /**
     * Re-marks the selected menu item, since `onStart` rebuilt the adapter just before with no
     * selection restored.
     */
    override fun onResume() {
        super.onResume()

        rootFragmentViewModel.currentScreen.value?.let {
            markActivedMenu(it)
        }
    }

    override fun onStart() {
        super.onStart()
        inicializeLateralMenu()
    }

    /**
     * The root view must be focusable and focused, or its key listener receives no back-key
     * events.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                // Both `ACTION_DOWN` and `ACTION_UP` of the back key are consumed so the default
                // back handling never runs. The action happens on `ACTION_UP`: close the editor
                // with a prompt, or show the exit dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        if (utilToolBar.editorOpen) {
                            closeEdit(ask = true)
                        } else {
                            val manager = lifecycleActivity?.supportFragmentManager?.beginTransaction()
                            if (manager != null) {
                                val dialog = DialogoSalir()
                                dialog.show(manager, "DialogoSalir")
                            }
                        }
                        return true
                    } else if (event.action == KeyEvent.ACTION_DOWN) {
                        return true
                    }
                }
                return false
            }
        })

        binding.tvTitulo.personalizarMiniaturaTitulo()
        // Repositories are also enabled again in `loginComplete` after a sign-in.
        rootFragmentViewModel.enableFirebaseRepos(lifecycleActivity, this)
        // The startup block launches its own coroutine and picks the first screen, which the
        // `currentScreen` observer then opens.
        lifecycleScope.launch {
            onViewCreatedBlock(this@RootFragment)
        }
    }

    /**
     * Without write access to the selected list, a permissions dialog is shown using the selected
     * friend's `permisos`, or 0 if none. The editor mode follows the screen: for example,
     * `HISTORICO` gives `HISTORY`, and screens not listed give `NORMAL`.
     */
    fun openCreateProduct() {
        if (productViewModel.canWrite()) {
            val type = ItemAddEdit.ScreenType.NEW_PRODUCT

            val currentScreen = rootFragmentViewModel.currentScreen.value
            val modoActual: ItemAddEdit.Modo = when (currentScreen) {
                CatalogNavegacion.Companion.ItemMenu.LISTADO_TO_BUY -> ItemAddEdit.Modo.TO_BUY
                CatalogNavegacion.Companion.ItemMenu.LISTADO_CARRITO -> ItemAddEdit.Modo.CARRITO
                CatalogNavegacion.Companion.ItemMenu.HISTORICO -> ItemAddEdit.Modo.HISTORY
                else -> {
                    ItemAddEdit.Modo.NORMAL
                }
            }
            val queHacerConOld = ItemAddEdit.QueHacerConOld.NADA
            // `editorOpen` must be set before `refreshToolbar` so the toolbar draws its editor
            // icons. Then the editor is pushed with `goToFragment` into the same container the
            // screens use.
            utilToolBar.editorOpen = true
            utilToolBar.refreshToolbar()
            val addEdit = FragmentAddEdit.newInstance(type, queHacerConOld, null, null, modoActual)
            val router = RouterUtils()
            router.goToFragment(addEdit, childFragmentManager, R.id.fragment_container, null)
        } else {
            UtilInicio.openDialogoAmigoPermisos(childFragmentManager,
                productViewModel.amigoSelected.value?.permisos ?: 0)
        }
    }

    /**
     * `product` is passed twice through safe casts, so whichever of `RootProduct` or `Producto`
     * matches is filled and the other is null. Any other type arrives as two nulls.
     */
    fun openEdit2(
        product: Any?, screenCase: ItemAddEdit.ScreenType, modo: ItemAddEdit.Modo,
        queHacerConOld: ItemAddEdit.QueHacerConOld)
    {
        if (productViewModel.canWrite()) {
            utilToolBar.editorOpen = true
            utilToolBar.refreshToolbar()
            navigationCount()

            val addEdit = FragmentAddEdit.newInstance(
                screenCase, queHacerConOld,
                product as? RootProduct,
                product as? Producto,
                modo
            )
            val router = RouterUtils()
            router.goToFragment(addEdit, childFragmentManager, R.id.fragment_container, null)
        } else {
            UtilInicio.openDialogoAmigoPermisos(childFragmentManager,
                productViewModel.amigoSelected.value?.permisos ?: 0)
        }
    }

    /**
     * Only the five list-type screens receive the search text; others ignore it. An
     * `IllegalStateException` from a child is recorded to Crashlytics and swallowed.
     */
    override fun searchList(text: String?) {
        try {
            when (actualFragment) {
                is FragmentListado -> (actualFragment as FragmentListado).searchList(text)
                is FragmentHistorico -> (actualFragment as FragmentHistorico).searchList(text)
                is FragmentListadoToBuy -> (actualFragment as FragmentListadoToBuy).searchList(text)
                is FragmentListadoCarrito -> (actualFragment as FragmentListadoCarrito).searchList(text)
                is FragmentAlarmas -> (actualFragment as FragmentAlarmas).searchList(text)
            }
        } catch (ise: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(ise)
        }
    }

    /**
     * Called whenever a watched list emits. It ends the loading state and lets the toolbar show or
     * hide icons depending on the list.
     */
    private fun stateChanged() {
        ocultaProgresoCentral()
        utilToolBar.refreshToolbarIconDependOfList()
    }

    /**
     * The slide-in plays only when the panel is not already visible. The sort options are read
     * from the current child each time. A non-list child yields size 0, position 0 and no options.
     */
    private fun showLLFilter() {

        if (binding.filterBodyLL.root.visibility != View.VISIBLE) {
            binding.filterBodyLL.horiontalSV.visibility = View.VISIBLE
            binding.filterBodyLL.groupViewGroup.visibility = View.VISIBLE
            UtilYoYo.slideInTop(binding.filterBodyLL.root, 500)
        }
        actualFragment?.let { fragment ->
            val listSize = when (fragment) {
                is FragmentListado -> fragment.currentListSize()
                is FragmentHistorico -> fragment.currentListSize()
                is FragmentListadoCarrito -> fragment.currentListSize()
                is FragmentListadoToBuy -> fragment.currentListSize()
                is FragmentAlarmas -> fragment.currentListSize()
                else -> 0
            }

            val position = when (fragment) {
                is FragmentListado -> fragment.orderPosition
                is FragmentHistorico -> fragment.orderPosition
                is FragmentListadoCarrito -> fragment.orderPosition
                is FragmentAlarmas -> fragment.orderPosition
                is FragmentListadoToBuy -> fragment.orderPosition
                else -> 0
            }

            val sortOptions = when (fragment) {
                is FragmentListado -> fragment.sortOptions ?: ArrayList()
                is FragmentHistorico -> fragment.sortOptions ?: ArrayList()
                is FragmentListadoCarrito -> fragment.sortOptions ?: ArrayList()
                is FragmentAlarmas -> fragment.sortOptions ?: ArrayList()
                is FragmentListadoToBuy -> fragment.sortOptions ?: ArrayList()
                else -> ArrayList()
            }

            utilToolBar.calculateSortOptions(listSize, position, sortOptions, context!!,
                object : AdapterView.OnItemSelectedListener {
                // The target child is read again at selection time, so a screen change after the
                // spinner was built still reaches the current list.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    when (actualFragment) {
                        is FragmentListado -> (actualFragment as FragmentListado).onOrderItemSelected(position)
                        is FragmentHistorico -> (actualFragment as FragmentHistorico).onOrderItemSelected(position)
                        is FragmentListadoToBuy -> (actualFragment as FragmentListadoToBuy).onOrderItemSelected(position)
                        is FragmentAlarmas -> (actualFragment as FragmentAlarmas).onOrderItemSelected(position)
                        is FragmentListadoCarrito -> (actualFragment as FragmentListadoCarrito).onOrderItemSelected(position)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            })

            // Refreshes the friend selector after the filter panel is laid out.
            utilToolBar.showChoiceUser()
        }
    }

    /**
     * Runs the toolbar reset even when no screen is set. With a screen set, it replaces the child
     * through `goToRootFragment`, clears old group views on screens that have a filter, and
     * rebuilds the friend spinner from non-pending friends on screens that have friends.
     */
    private fun openPantalla() {
        TrazaMia.d("RootFragment", "OPEN PANTALLA")
        TrazaMia.d("RootFragment", "-------------------------")
        utilToolBar.resetToolbar(rootFragmentViewModel.currentScreen.value)
        rootFragmentViewModel.currentScreen.value?.let { currentScreen ->
            markActivedMenu(currentScreen)
            currentScreen.fragment?.let { fragment ->
                val router = RouterUtils()
                router.goToRootFragment(fragment, childFragmentManager, R.id.fragment_container, null)
            }

            if (currentScreen.hasFilter != CatalogNavegacion.Companion.ESTADOS.NOTIENE) {
                binding.filterBodyLL.groupViewGroup.removeAllViews()
            }

            if (currentScreen.hasAmigos != CatalogNavegacion.Companion.ESTADOS.NOTIENE) {
                prepareFriendListSpinner(userConfigViewModel.getAmigosNoPending(), Preferencias.logged)
            }
        }
    }

    /**
     * Choosing a friend hands the selection, current screen and `showProgress` `LiveData` to the
     * view model, which switches the product source and can drive the overlay through that
     * `LiveData`.
     */
    private fun prepareFriendListSpinner(amigos: List<Amigo>, logged: Boolean) {
        TrazaMia.d("AMIGOS", "prepareFriendListSpinner")

        val listener = object : UtilToolbar.UtilToolbarFriendListListener {
            override fun onChangeListCLicked(amigoSelected: Amigo?) {
                TrazaMia.d("AMIGOS", "onChangeListCLicked")

                productViewModel.onRepoSelected(amigoSelected, this@RootFragment,
                    rootFragmentViewModel.currentScreen.value,
                    rootFragmentViewModel.showProgress)
            }
        }
        utilToolBar.prepareFriendListSpinner(amigos, logged, listener, context!!)
    }

    //region CALLBACKS
    //--------------------------------------------------------------------------------------------------------
    interface Callback {
        /**
         * These are the calls the host activity must provide; `onAttach` enforces it.
         */
        fun callBarcodeReaded(barcode: String?)
        fun callOpenBarcodeFriend()
        fun callOpenBarcode()
        fun callOpenCreateProduct()
        fun callOpenEdit(producto: Any, screenCase: ItemAddEdit.ScreenType,
                         modo: ItemAddEdit.Modo, queHacerConOld: ItemAddEdit.QueHacerConOld)
        fun callNavigate(itemMenu: CatalogNavegacion.Companion.ItemMenu)
        fun callOpenDialogImage()
        fun saveClick():Boolean
        fun callOpenPhotoOrImage()
        fun callSetPhoto()
        fun callSetPhotoFromGallery(selectedImage: String)
        fun loginUserWithGoogleComplete(signInAccount: GoogleSignInAccount)
        fun loginUserWithGoogleCancelled()
    }
    //endregion
    //--------------------------------------------------------------------------------------------------------

    companion object {

        /**
         * Kept in the companion, so every `RootFragment` instance shares this one slot.
         */
        private var mCallback: Callback? = null
        /**
         * SKU id used both for the store query and for matching the purchase result.
         */
        private const val NO_ADDS = "noadds"
        fun newInstance(): RootFragment {
            return RootFragment()
        }
    }
}
