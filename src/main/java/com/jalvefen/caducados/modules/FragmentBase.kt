/*
 * Abstract base for product-list fragments: it shares activity-scoped view models, draws the
 * empty-list placeholder, and turns row and option-dialog events into productViewModel calls or
 * editor navigation. onActivityCreated must run before any handler, because it fills the three
 * lateinit view models that almost every method reads. Every handler that saves, moves, copies or
 * deletes through productViewModel first asks canWrite(), and opens the friend-permissions dialog
 * when that returns false. Editors open through MainActivity.callOpenEdit with a mode taken from
 * the current screen, while quantity, state, enable and alarm changes edit the Producto in place
 * and save it with updateProduct. Subclasses supply TAG, screenName and currentListSize, and may
 * override the empty-state views and messages.
 */
package com.jalvefen.caducados.modules

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.jalvefen.caducados.R
import com.jalvefen.caducados.listener.RowProductoListener
import com.jalvefen.caducados.model.adapters.holders.OpcionesDialogoViewHolder
import com.jalvefen.caducados.model.entities.OrdenacionPOJO
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.entities.ProductoCatalogoMovimentosPantalla
import com.jalvefen.caducados.model.entities.RootProduct
import com.jalvefen.caducados.modules.ajustes.viewModels.UserConfigViewModel
import com.jalvefen.caducados.modules.editor.view.item.ItemAddEdit
import com.jalvefen.caducados.modules.friends.model.Amigo
import com.jalvefen.caducados.modules.listCarrito.FragmentListadoCarrito
import com.jalvefen.caducados.modules.listToBuy.FragmentListadoToBuy
import com.jalvefen.caducados.viewmodel.ProductViewModel
import com.jalvefen.caducados.viewmodel.RootFragmentViewModel
import com.jalvefen.comun.FirebaseAnalyticsMyTrace
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.dialog.DialogoSiNo
import com.jalvefen.comun.menu.CatalogNavegacion
import com.jalvefen.comun.util.UtilInicio
import com.jalvefen.comun.util.UtilYoYo
import com.jalvefen.comun.util.extensions.lifecycleActivity

/**
 * Acts as its own option-dialog listener: openDialogoQueHacerConProductoDinamico receives this, so
 * choices made in that dialog can come back through the OpcionDialogoListener methods below.
 */
abstract class FragmentBase() : Fragment(), RowProductoListener, OpcionesDialogoViewHolder.OpcionDialogoListener {
    /**
     * Activity-scoped and assigned in onActivityCreated; reading any of these three earlier throws
     * UninitializedPropertyAccessException, so backgroundIconMessage and the handlers must not run
     * before then.
     */
    open lateinit var rootFragmentViewModel: RootFragmentViewModel
    open lateinit var userConfigViewModel: UserConfigViewModel
    open lateinit var productViewModel: ProductViewModel

    /** Empty list UIs**/
    open val emptyLottie: LottieAnimationView? = null
    /**
     * The placeholder views default to null and every use is a safe call, so a subclass that
     * overrides none of them gets no placeholder at all.
     */
    open val emptyList: LinearLayout? = null
    open val emptyTV: TextView? = null
    open val emptyButton: Button? = null
    /**
     * Resolved with getString on each read, so it needs the fragment attached to a context.
     */
    open val emptyMensajes: String?
        get() = getString(R.string.lista_vacia)
    open val emptyMensajesFromSearch: String
        get() = ""

    /**
     * A non-empty value makes backgroundIconMessage treat an empty list as a search result even
     * when fromSearch is false.
     */
    open val lastSearch: String? = null

    /**ordenación**/
    var externalListener: OpcionesDialogoViewHolder.OpcionDialogo1Listener? = null
    open val orderPosition = -1
    open val sortOptions: ArrayList<OrdenacionPOJO> = arrayListOf()

    abstract val TAG: String
    /**
     * Drives backgroundIconMessage: zero shows the placeholder, any other size hides it.
     */
    abstract fun currentListSize(): Int
    /**
     * Logged as the analytics screen name in onCreate.
     */
    abstract val screenName: String


    /**
     * Call after the list changes; it always clears showProgress, then picks the placeholder from
     * the selected friend's permission and from the search state. Example: size 0, permission
     * READ, lastSearch "milk" gives the empty_search animation, the search message and a visible
     * create button.
     */
    fun backgroundIconMessage(fromSearch: Boolean = false) {
        val empty = currentListSize() == 0
        rootFragmentViewModel.showProgress.value = false

        TrazaMia.d(TAG, "backgroundIconMessage. Empty: $empty")

        if (empty) {
            // Null when no friend is selected, which leads to the ordinary empty-list branch
            // below.
            var permisos = productViewModel.amigoSelected.value?.permisos

            // Pending or refused access shows the lock or denied animation with repeatCount 1, so
            // it plays once and repeats once, and no create button is set up.
            if (permisos == Amigo.Permisos.PENDING.id || permisos == Amigo.Permisos.REJECTED.id) {
                if (permisos == Amigo.Permisos.PENDING.id) {
                    emptyTV?.text =  getString(R.string.esperandoAprobacion)
                    emptyLottie?.setAnimation("lock.json")
                    emptyLottie?.repeatCount =1
                } else if (permisos == Amigo.Permisos.REJECTED.id) {
                    emptyTV?.text =  getString(R.string.sin_permiso)
                    emptyLottie?.setAnimation("denied.json")
                    emptyLottie?.repeatCount =1
                }
            } else {
                if (this is FragmentListadoToBuy || this is FragmentListadoCarrito) {

                    // A search counts as active when the caller says so or lastSearch is
                    // non-empty; in both cases the button opens the product creator through
                    // MainActivity.
                    if (fromSearch || (lastSearch != null && lastSearch!!.length > 0)) {
                        emptyLottie?.setAnimation("empty_search.json")
                        emptyTV?.text = emptyMensajesFromSearch
                        emptyButton?.visibility = View.VISIBLE
                        emptyButton?.setOnClickListener{
                            (lifecycleActivity as MainActivity).callOpenCreateProduct()
                        }
                    } else {
                        emptyLottie?.setAnimation("empty_comprar.json")
                        emptyTV?.text = emptyMensajes
                        emptyButton?.visibility = View.VISIBLE
                        emptyButton?.setOnClickListener{
                            (lifecycleActivity as MainActivity).callOpenCreateProduct()
                        }
                    }

                } else {
                    if (fromSearch || (lastSearch != null && lastSearch!!.length > 0)) {
                        emptyLottie?.setAnimation("empty_search.json")
                        emptyTV?.text = emptyMensajesFromSearch
                        emptyButton?.visibility = View.VISIBLE
                        emptyButton?.setOnClickListener{
                            (lifecycleActivity as MainActivity).callOpenCreateProduct()
                        }
                    } else {
                        emptyLottie?.setAnimation("empty_comprar.json")
                        emptyTV?.text = emptyMensajes
                        emptyButton?.visibility = View.VISIBLE
                        emptyButton?.setOnClickListener{
                            (lifecycleActivity as MainActivity).callOpenCreateProduct()
                        }
                    }
                }
                // Ordinary empty states play once, unlike the permission states above.
                emptyLottie?.repeatCount =0

            }

            // The container fades in via UtilYoYo with 500 instead of just becoming visible; the
            // animation starts after that.
            emptyList?.let { UtilYoYo.fadeIn(it, 500) }
            emptyLottie?.playAnimation()
        } else {
            // With a non-empty list only the container is hidden; the animation, text and button
            // keep their last settings.
            emptyList?.visibility = View.GONE
        }
    }


    /**
     * The view models come from requireActivity(), so they are the same instances that every
     * fragment of the activity sees; observing with viewLifecycleOwner ends the observation when
     * this fragment's view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        rootFragmentViewModel = ViewModelProvider(requireActivity()).get(RootFragmentViewModel::class.java)
        userConfigViewModel = ViewModelProvider(requireActivity()).get(UserConfigViewModel::class.java)
        productViewModel = ViewModelProvider(requireActivity()).get(ProductViewModel::class.java)

        // Clears the shared title, so a subclass that wants a title must set it after this call.
        rootFragmentViewModel!!.title.value = ""
        productViewModel!!.amigoSelected.observe(viewLifecycleOwner, Observer { amigo->
            checkPermision(amigo)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onActivityCreated, so it must not touch the lateinit view models; it needs
        // only the abstract screenName.
        FirebaseAnalyticsMyTrace.logScreen(screenName)
    }

    /**
     * Runs on every friend change: it hides the placeholder and, for pending or refused access,
     * empties productsFilteredList so the shared filtered list holds nothing. A null friend or
     * READ/WRITE access only hides the placeholder.
     */
    private fun checkPermision(amigo: Amigo?) {
        emptyList?.visibility = View.GONE
        if (amigo?.permisos == Amigo.Permisos.READ.id
                || amigo?.permisos == Amigo.Permisos.WRITE.id) {

        } else if (amigo?.permisos == Amigo.Permisos.PENDING.id || amigo?.permisos == Amigo.Permisos.REJECTED.id) {
            productViewModel.productsFilteredList.value = arrayListOf()
        }
    }

    /**
     * Keeps the dialog's listener so that opcionClicked can notify it once the action is done.
     */
    override fun onOptionClicked(key: Any, producto: Producto, listerner: OpcionesDialogoViewHolder.OpcionDialogo1Listener?) {
        this.externalListener = listerner
        opcionClicked(key, producto)
    }

    /**
     * Dispatches a dialog choice. key must be a DestinoProducto, otherwise the cast throws
     * ClassCastException; unlisted values do nothing but still notify externalListener. Without
     * write access nothing runs, and the permissions dialog opens with permission 0 when no friend
     * is selected.
     */
    override fun opcionClicked(key: Any, producto: Producto) {
        if(productViewModel.canWrite()) {
            when(key as ProductoCatalogoMovimentosPantalla.DestinoProducto) {
                ProductoCatalogoMovimentosPantalla.DestinoProducto.EDITAR_PRODUCT -> {
                    onProductEditClicked(producto)
                }
                ProductoCatalogoMovimentosPantalla.DestinoProducto.EDITAR_SUBPRODUCT -> {
                    onSubProductEditClicked(producto)
                }
                ProductoCatalogoMovimentosPantalla.DestinoProducto.TO_HISTORY -> {
                    // productRemovd is published first; then the product is flagged historic and
                    // moveToHistory is called with the current screen.
                    productViewModel.productRemovd.value= producto
                    producto.isHistoric = 1
                    productViewModel!!.moveToHistory(producto, 1,rootFragmentViewModel!!.currentScreen.value, Preferencias.logged)
                    rootFragmentViewModel!!.mensajes?.informacion(getString(R.string.archivado))
                }
                ProductoCatalogoMovimentosPantalla.DestinoProducto.TO_CARRITO -> {
                    productViewModel.copyToCarrito(producto, Preferencias.logged, false, false)
                    rootFragmentViewModel!!.mensajes?.informacion(getString(R.string.añadidoAlCarrito))
                }
                ProductoCatalogoMovimentosPantalla.DestinoProducto.TO_CARRITO_AND_DELETE -> {
                    // The _AND_DELETE cases delete without confirmation (ask = false) before
                    // copying, so the copy is requested from the same in-memory Producto after the
                    // delete request.
                    onProductDeleteClicked(producto, false)
                    productViewModel.copyToCarrito(producto, Preferencias.logged, false, false)
                    rootFragmentViewModel!!.mensajes?.informacion(getString(R.string.movidooAlCarrito))
                }
                ProductoCatalogoMovimentosPantalla.DestinoProducto.TO_LIST -> {
                    productViewModel.copyToList(producto, Preferencias.logged, false, false)
                }
                ProductoCatalogoMovimentosPantalla.DestinoProducto.TO_LIST_AND_DELETE -> {
                    onProductDeleteClicked(producto, false)
                    productViewModel.copyToList(producto, Preferencias.logged, false, false)
                }
                ProductoCatalogoMovimentosPantalla.DestinoProducto.TO_LIST_AND_DELETE_EN_SILENCIO -> {
                    onProductDeleteClicked(producto, false)
                    productViewModel.copyToList(producto, Preferencias.logged, false, false)
                }
                ProductoCatalogoMovimentosPantalla.DestinoProducto.DELETE -> {
                    onProductDeleteClicked(producto, false)
                }
                ProductoCatalogoMovimentosPantalla.DestinoProducto.TO_BUY -> {
                    productViewModel.copyToBuy(producto, Preferencias.logged, false, false)
                    rootFragmentViewModel!!.mensajes?.informacion(getString(R.string.añadidoALaListDeLaCompra))
                }
                ProductoCatalogoMovimentosPantalla.DestinoProducto.TO_BUY_AND_DELETE -> {
                    onProductDeleteClicked(producto, false)
                    productViewModel.copyToBuy(producto, Preferencias.logged, false, false)
                    rootFragmentViewModel!!.mensajes?.informacion(getString(R.string.movidooALaListDeLaCompra))
                }
                else -> {
                }
            }
            if (externalListener != null) {
                externalListener!!.clicked()
            }
        }else{
            UtilInicio.openDialogoAmigoPermisos(parentFragmentManager,  productViewModel.amigoSelected.value?.permisos?:0)
        }
    }

    override fun onProductChangeStateClicked(producto: Producto) {
        if(productViewModel.canWrite()){
            rootFragmentViewModel.showProgress.value=true
            // Toggles history state: isHistoric 0 becomes 1, and any other value becomes 0. The
            // progress shown just above is cleared in backgroundIconMessage in this class.
            productViewModel!!.moveToHistory(producto, if (producto.isHistoric == 0) 1 else 0,rootFragmentViewModel!!.currentScreen.value, Preferencias.logged)
        }else{
            UtilInicio.openDialogoAmigoPermisos(parentFragmentManager,  productViewModel.amigoSelected.value?.permisos?:0)
        }

    }


    /**
     * Returns without action when lifecycleActivity is null; a host that is not MainActivity makes
     * the cast throw. The mode follows the current screen: LISTADO_TO_BUY gives TO_BUY,
     * LISTADO_CARRITO gives CARRITO, HISTORICO gives HISTORY, and anything else or null gives
     * NORMAL.
     */
    override fun onProductEditClicked(producto: Producto) {
        val mainActivity =  (lifecycleActivity as MainActivity?)
        if (mainActivity != null) {
            val screentype: ItemAddEdit.ScreenType= ItemAddEdit.ScreenType.EDITOR_PRODUCT
            val modo = when(rootFragmentViewModel!!.currentScreen.value) {
                CatalogNavegacion.Companion.ItemMenu.LISTADO_TO_BUY -> ItemAddEdit.Modo.TO_BUY
                CatalogNavegacion.Companion.ItemMenu.LISTADO_CARRITO -> ItemAddEdit.Modo.CARRITO
                CatalogNavegacion.Companion.ItemMenu.HISTORICO -> ItemAddEdit.Modo.HISTORY
                else -> ItemAddEdit.Modo.NORMAL
            }
            mainActivity.callOpenEdit(producto, screentype, modo, ItemAddEdit.QueHacerConOld.NADA)
        }
    }

    /**
     * A root with exactly one subproduct is edited as rootProduct.product with EDITOR_PRODUCT.
     * Zero, two or more subproducts open EDITOR_ROOT_PRODUCT with the whole RootProduct; for
     * example, 3 subproducts give the root editor. The cast below has no null branch, so the host
     * must be MainActivity.
     */
    override fun onRootProductEditClicked(rootProduct: RootProduct) {
        var screentype: ItemAddEdit.ScreenType
        var objToSend: Any= rootProduct
        if (rootProduct.subproductList.size == 1) {
            screentype= ItemAddEdit.ScreenType.EDITOR_PRODUCT
            objToSend = rootProduct.product
        } else {
            screentype= ItemAddEdit.ScreenType.EDITOR_ROOT_PRODUCT
        }

        val mainActivity = (lifecycleActivity as MainActivity)
        val modo = when(rootFragmentViewModel!!.currentScreen.value) {
            CatalogNavegacion.Companion.ItemMenu.LISTADO_TO_BUY -> ItemAddEdit.Modo.TO_BUY
            CatalogNavegacion.Companion.ItemMenu.LISTADO_CARRITO -> ItemAddEdit.Modo.CARRITO
            CatalogNavegacion.Companion.ItemMenu.HISTORICO -> ItemAddEdit.Modo.HISTORY
            else -> ItemAddEdit.Modo.NORMAL
        }
        mainActivity.callOpenEdit(objToSend, screentype,modo, ItemAddEdit.QueHacerConOld.NADA)
    }

    /**
     * Same flow as onProductEditClicked, but it opens the subproduct editor; opcionClicked reaches
     * it through EDITAR_SUBPRODUCT, including the run-out path of onProductMinusOneClicked.
     */
    override fun onSubProductEditClicked(producto: Producto) {
        val mainActivity =  (lifecycleActivity as MainActivity?)
        if (mainActivity != null) {
            val screentype: ItemAddEdit.ScreenType= ItemAddEdit.ScreenType.EDITOR_SUBPRODUCT
            val modo = when(rootFragmentViewModel!!.currentScreen.value) {
                CatalogNavegacion.Companion.ItemMenu.LISTADO_TO_BUY -> ItemAddEdit.Modo.TO_BUY
                CatalogNavegacion.Companion.ItemMenu.LISTADO_CARRITO -> ItemAddEdit.Modo.CARRITO
                CatalogNavegacion.Companion.ItemMenu.HISTORICO -> ItemAddEdit.Modo.HISTORY
                else -> ItemAddEdit.Modo.NORMAL
            }
            mainActivity.callOpenEdit(producto, screentype, modo, ItemAddEdit.QueHacerConOld.NADA)
        }
    }

    /**
     * The listener is stored before the permission check, so it is kept even when the permissions
     * dialog opens instead of the options dialog.
     */
    override fun onSubProductMoreOptionClicked(producto: Producto, listerner: OpcionesDialogoViewHolder.OpcionDialogo1Listener?) {
        this.externalListener = listerner
        if (productViewModel.canWrite()) {
            UtilInicio.openDialogoQueHacerConProductoDinamico(parentFragmentManager,producto, this)
        }else{
            UtilInicio.openDialogoAmigoPermisos(parentFragmentManager,  productViewModel.amigoSelected.value?.permisos?:0)
        }
    }

    override fun onSubProductNewClicked(rootProduct: RootProduct, superRoot: View) {
        val mainActivity =  (lifecycleActivity as MainActivity?)
        if (mainActivity != null) {

            // prepareToCreateNewSubproduct is called on the product taken from the root, and that
            // same reference is what the NEW_SUBPRODUCT editor receives.
            val producto: Producto = rootProduct.product
            producto.prepareToCreateNewSubproduct()


            val screentype: ItemAddEdit.ScreenType = ItemAddEdit.ScreenType.NEW_SUBPRODUCT
            val modo = when (rootFragmentViewModel!!.currentScreen.value) {
                CatalogNavegacion.Companion.ItemMenu.LISTADO_TO_BUY -> ItemAddEdit.Modo.TO_BUY
                CatalogNavegacion.Companion.ItemMenu.LISTADO_CARRITO -> ItemAddEdit.Modo.CARRITO
                CatalogNavegacion.Companion.ItemMenu.HISTORICO -> ItemAddEdit.Modo.HISTORY
                else -> ItemAddEdit.Modo.NORMAL
            }
            mainActivity.callOpenEdit(producto, screentype, modo, ItemAddEdit.QueHacerConOld.NADA)
        }
    }


    /**
     * ask = false deletes at once; ask = true shows a yes/no dialog with the product name and
     * deletes only on yes. Write access is checked before the dialog opens, not when yes is
     * pressed.
     */
    override fun onProductDeleteClicked(producto: Producto, ask: Boolean) {
        if (productViewModel.canWrite()) {
            if (!ask) {
                productViewModel!!.deleteProduct(producto, Preferencias.logged, false)
            } else {
                UtilInicio.openDialogoSiNo(lifecycleActivity?.supportFragmentManager, producto.nombre, object : DialogoSiNo.OnDialogoSiNoListener {
                    override fun onYesClicked(id: String?) {
                        productViewModel!!.deleteProduct(producto, Preferencias.logged, false)
                    }
                })
            }
        }else{
            UtilInicio.openDialogoAmigoPermisos(parentFragmentManager,  productViewModel.amigoSelected.value?.permisos?:0)
        }
    }


    /**
     * Lowers the quantity only while cantidad is above 1; for example, 3.0 becomes 2.0 and is
     * saved. With needBuy 2 the step is applied to cantidadTotal, truncated to a whole number, and
     * cantidad copies it: cantidadTotal 5.0 becomes 4 and cantidad 4.0. At 1 or less, or null,
     * nothing is decremented and destinoAlAgotarse decides what happens.
     */
    override fun onProductMinusOneClicked(producto: Producto) {
        if(productViewModel.canWrite()) {
            val minus = if ((producto.cantidad ?: 0.0) > 1) -1 else 0

            if (minus != 0) {
                if (producto.needBuy == 2) {
                    producto.cantidadTotal = (producto.cantidadTotal ?: 0.0).toInt() + minus
                    producto.cantidad = (producto.cantidadTotal ?: 0.0).toDouble()
                } else {
                    producto.cantidad = (producto.cantidad ?: 0.0) + minus
                }
                productViewModel!!.updateProduct(producto, Preferencias.logged, false, false)
            } else {
                // A null destination is compared as 0; keys other than the four listed open the
                // options dialog with this as listener. The listed cases re-enter opcionClicked,
                // which checks write access again and notifies any stored externalListener.
                when (producto.destinoAlAgotarse?:0) {
                    ProductoCatalogoMovimentosPantalla.DestinoProducto.TO_HISTORY.key -> {
                        opcionClicked(ProductoCatalogoMovimentosPantalla.DestinoProducto.TO_HISTORY, producto)
                    }
                    ProductoCatalogoMovimentosPantalla.DestinoProducto.TO_BUY_AND_DELETE.key -> {
                        opcionClicked(ProductoCatalogoMovimentosPantalla.DestinoProducto.TO_BUY_AND_DELETE, producto)
                    }
                    ProductoCatalogoMovimentosPantalla.DestinoProducto.DELETE.key -> {
                        opcionClicked(ProductoCatalogoMovimentosPantalla.DestinoProducto.DELETE, producto)
                    }
                    ProductoCatalogoMovimentosPantalla.DestinoProducto.EDITAR_SUBPRODUCT.key -> {
                        opcionClicked(ProductoCatalogoMovimentosPantalla.DestinoProducto.EDITAR_SUBPRODUCT, producto)
                    }
                    else -> {
                        UtilInicio.openDialogoQueHacerConProductoDinamico(  parentFragmentManager, producto, this)
                    }
                }
            }
        }else{
            UtilInicio.openDialogoAmigoPermisos(parentFragmentManager,  productViewModel.amigoSelected.value?.permisos?:0)
        }
    }

    /**
     * Adds one. When needBuy is 0 and cantidadTotalFix is at most the whole part of cantidad,
     * cantidadTotal is first raised to cantidad + 1. Example: needBuy 0, cantidadTotalFix 3 and
     * cantidad 3.0 give cantidadTotal 4 and cantidad 4.0. With needBuy 2, cantidadTotal is
     * incremented and cantidad copies it; any other needBuy only increases cantidad.
     */
    override fun onProductPlusOneClicked(producto: Producto) {
        if (productViewModel.canWrite()) {
            if (producto.cantidadTotalFix <= (producto.cantidad ?: 0.0).toInt() ) {
                if (producto.needBuy == 0) {
                    producto.cantidadTotal = (producto.cantidad?.toInt() ?: 0) + 1
                }
            }
            if (producto.needBuy == 2) {

                producto.cantidadTotal = (producto.cantidadTotal ?: 0.0).toInt() + 1
                producto.cantidad = (producto.cantidadTotal ?: 0.0).toDouble()

            } else {
                producto.cantidad = (producto.cantidad ?: 0.0) + 1.0
            }


            productViewModel!!.updateProduct(producto, Preferencias.logged, false, false)
        }else{
            UtilInicio.openDialogoAmigoPermisos(parentFragmentManager,  productViewModel.amigoSelected.value?.permisos?:0)
        }
    }


    /**
     * Stores the flag as 1 or 0 and saves it, with progress raised for the save.
     */
    override fun onProductEnable(enable: Boolean, producto: Producto) {
        if (productViewModel.canWrite()) {
            rootFragmentViewModel.showProgress.value = true
            producto.enabled = if (enable) 1 else 0
            productViewModel.updateProduct(producto, Preferencias.logged, false, false)
        }else{
            UtilInicio.openDialogoAmigoPermisos(parentFragmentManager,  productViewModel.amigoSelected.value?.permisos?:0)
        }
    }



    /**
     * Clears the alarm on the in-memory product and saves it; when write access is refused, the
     * product is left untouched.
     */
    override fun onDeleteAlarmClicked(producto: Producto) {
        if (productViewModel.canWrite()) {
            rootFragmentViewModel.showProgress.value=true
            producto.removeAlarm()
            productViewModel!!.updateProduct(producto, Preferencias.logged, false, false)
        }else{
            UtilInicio.openDialogoAmigoPermisos(parentFragmentManager,  productViewModel.amigoSelected.value?.permisos?:0)
        }
    }


}
