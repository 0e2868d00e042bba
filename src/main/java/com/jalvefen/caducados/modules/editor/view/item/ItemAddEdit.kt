/*
 * Builds the add/edit form for one product, fills it from oldProduct, and on save turns the form
 * back into a Producto that is inserted or updated. The constructor logs the screen and shows
 * progress, then posts the layout work to the main looper: a header or sub-product list chosen by
 * screenCase, the root-product editor (built in a coroutine once three suggestion lists are ready)
 * and the secondary sections. Each section is optional, and which ones exist depends on screenCase
 * and modo. fillProductoWithScreenData reads each field from its section when that section exists
 * and from oldProduct otherwise. saveClicked and sameProducts both go through that method.
 */
package com.jalvefen.caducados.modules.editor.view.item

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.ItemAddEditBinding
import com.jalvefen.caducados.listener.RowProductoListener
import com.jalvefen.caducados.model.adapters.RootProductsAdapter
import com.jalvefen.caducados.model.adapters.SubProductAdapter
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.entities.RootProduct
import com.jalvefen.caducados.model.utils.NotificationUtils
import com.jalvefen.caducados.modules.Base
import com.jalvefen.caducados.viewmodel.ProductViewModel
import com.jalvefen.caducados.viewmodel.RootFragmentViewModel
import com.jalvefen.comun.FirebaseAnalyticsMyTrace
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.configurar
import com.jalvefen.comun.util.UtilCalendar
import com.jalvefen.comun.util.UtilSuggestion
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

const val delayPrincipal = 350L

/**
 * screenCase picks the header and the save path, modo picks which sections exist and how needBuy
 * and isHistoric are stamped, and queHacerConOld picks what is posted about the old record on
 * save. oldProduct is expected to be a Producto, a RootProduct or null; a RootProduct is unwrapped
 * through its product.
 */
class ItemAddEdit(
    var binding: ItemAddEditBinding,
    internal val rootFragmentViewModel: RootFragmentViewModel,
    internal val productViewModel: ProductViewModel,
    val activity: Base,
    var screenCase: ScreenType,
    var oldProduct: Any?,
    val modo: Modo,
    val queHacerConOld: QueHacerConOld,
    val lifecycleScope: LifecycleCoroutineScope,
    val listener: RowProductoListener,
    val itemAddEditListener: ItemAddEditListener,
) {
    /**
     * Only NEW_PRODUCT, EDITOR_ROOT_PRODUCT and EDITOR_PRODUCT get the root-product editor; the
     * two sub-product cases show the parent product as a fixed header instead.
     */
    enum class ScreenType {
        NEW_PRODUCT,
        NEW_SUBPRODUCT,
        EDITOR_ROOT_PRODUCT,
        EDITOR_PRODUCT,
        EDITOR_SUBPRODUCT
    }

    /**
     * NORMAL and CARRITO get the expiry and alarm sections; HISTORY and TO_BUY get no price
     * section; TO_BUY gets no location section. TO_BUY and CARRITO also set needBuy to 1 and 2.
     */
    enum class Modo {
        NORMAL,
        TO_BUY,
        HISTORY,
        CARRITO
    }

    /**
     * In saveClicked, BORRAR and SIMULAR_BORRADO both post the old product to
     * productViewModel.productRemovd; NADA posts nothing.
     */
    enum class QueHacerConOld {
        NADA,
        BORRAR,
        SIMULAR_BORRADO
    }

    /**
     * Shows the parent product as a one-row header on the sub-product screens.
     */
    var rvRootProductList: RecyclerView
    private var rvSubproducList: RecyclerView

    /**
     * Set only by paintSubProduct, and only when the root product has at least one enabled
     * sub-product.
     */
    var hasSubProduct = false
    /**
     * Re-entry flag for saveClicked; the posted init block resets it once the views are built.
     */
    private var saving = false
    private var context: Context

    /**
     * Form sections. Each stays null when its screen or mode has no such section, and
     * fillProductoWithScreenData then takes that field from oldProduct. The root editor is
     * assigned only after its coroutine finishes, so it is null for a while after construction.
     */
    internal var itemAddEditRootProduct: ItemAddEditRootProduct? = null
    internal var itemAddEditAlarmaYaCreada: ItemAddEditAlarmaYaCreada? = null
    internal var itemAddEditCaduca: ItemAddEditCaduca? = null
    internal var itemAddEditUbicacion: ItemAddEditUbicacion? = null
    internal var itemAddEditCantidad: ItemAddEditCantidad? = null
    internal var itemAddEditPrecio: ItemAddEditPrecio? = null
    internal var itemAddEditCrearAlarma: ItemAddEditCrearAlarma? = null
    internal var itemAddEditOtros: ItemAddEditOtros? = null

    /**
     * Lets the host close the editor when a root product has no sub-products left to show.
     */
    interface ItemAddEditListener {
        fun forceClose()
    }

    init {
        rvRootProductList = binding.rvRootProductList
        rvSubproducList = binding.rvSubproducList
        context = binding.root.context

        // Switched on before any views are built, so the user sees progress during the posted
        // setup.
        rootFragmentViewModel.showProgress.value = true

        // Analytics label for each of the five screen types; the when is exhaustive, so a new
        // ScreenType must be given a label here.
        FirebaseAnalyticsMyTrace.logScreen(
            when (screenCase) {
                ScreenType.NEW_PRODUCT -> "Add - Product"
                ScreenType.EDITOR_ROOT_PRODUCT -> "Edit - Root Product"
                ScreenType.EDITOR_PRODUCT -> "Edit - Product"
                ScreenType.EDITOR_SUBPRODUCT -> "Edit - Subproduct"
                ScreenType.NEW_SUBPRODUCT -> "Add - Subproduct"
            }
        )

        // Delayed so the screen is laid out before the editor views are added
        Handler(Looper.getMainLooper()).postDelayed({
            // Reads the property screenCase at run time, so a change made to screenCase within the
            // delay is honoured.
            when (this.screenCase) {
                ScreenType.EDITOR_ROOT_PRODUCT -> paintSubProduct()
                ScreenType.NEW_PRODUCT, ScreenType.EDITOR_PRODUCT -> {}
                // On the sub-product screens oldProduct must be a non-null Producto here, or the
                // cast throws.
                ScreenType.NEW_SUBPRODUCT, ScreenType.EDITOR_SUBPRODUCT -> paintHeaderFijaProduct(this.oldProduct as Producto)
            }

            // The root editor and the secondary sections are each launched as their own coroutine
            // on lifecycleScope, so neither waits for the other to finish.
            addEditorRootProduct(this.binding.containerProductRootLayout)
            addSecondaryViews(this.binding.secundaryLayout)

            saving = false
        }, 350)
    }

    /**
     * The sub-product screens get no root editor, so on them name, barcode, brand, weight, units
     * per package and image always come from oldProduct.
     */
    private fun addEditorRootProduct(parentView: ViewGroup) {
        when (screenCase) {
            ScreenType.NEW_SUBPRODUCT,
            ScreenType.EDITOR_SUBPRODUCT,
            -> {}

            ScreenType.NEW_PRODUCT,
            ScreenType.EDITOR_ROOT_PRODUCT,
            ScreenType.EDITOR_PRODUCT,
            -> {
                lifecycleScope.launch {
                    editorRootProductCoroutine(parentView)
                }
            }
        }
    }

    /**
     * The three async blocks start together on Dispatchers.Default and are awaited only after
     * oldProduct has been unwrapped, so the three queries overlap. The view is attached before the
     * field is set, so the delegating methods near the end of the class do nothing until this
     * coroutine has returned.
     */
    private suspend fun CoroutineScope.editorRootProductCoroutine(parent: ViewGroup) {
        // Suggestion lists are built in parallel off the main thread
        val lazySugerenciaNombres: Deferred<ArrayList<String>> = async(
            Dispatchers.Default
        ) {
            UtilSuggestion.prepareSuggestion(productViewModel.getNamesForAllProducts())
        }
        val lazySugerenciaMarcas: Deferred<ArrayList<String>> = async(
            Dispatchers.Default
        ) {
            UtilSuggestion.prepareSuggestion(productViewModel.getMarcasForAllProducts())
        }
        val lazySugerenciaPesos: Deferred<ArrayList<String>> = async(
            Dispatchers.Default
        ) {
            UtilSuggestion.prepareSuggestion(productViewModel.getPesosForAllProducts())
        }

        // This local named productViewModel holds rootFragmentViewModel, and it is this value, not
        // the ProductViewModel property, that ItemAddEditRootProduct receives.
        val productViewModel = rootFragmentViewModel
        val activity = activity
        val product = when(oldProduct) {
            is Producto -> oldProduct as Producto
            is RootProduct -> (oldProduct as RootProduct).product
            else -> null
        }

        // Suspends until all three lists are ready; an exception thrown in any of the blocks is
        // rethrown here and the editor is not added.
        val sugerenciaNombres = lazySugerenciaNombres.await()
        val sugerenciaMarcas = lazySugerenciaMarcas.await()
        val sugerenciaPesos = lazySugerenciaPesos.await()

        val itemAddEditRootProduct = ItemAddEditRootProduct(
            parent,
            productViewModel,
            activity,
            product,
            sugerenciaNombres,
            sugerenciaMarcas,
            sugerenciaPesos,
        )
        parent.addView(itemAddEditRootProduct.view)
        this@ItemAddEdit.itemAddEditRootProduct = itemAddEditRootProduct
    }

    /**
     * Launched on lifecycleScope, so the secondary sections are built only while the owning
     * lifecycle is active and are cancelled with it.
     */
    private fun addSecondaryViews(viewGroupSecondatyData: ViewGroup) {
        this@ItemAddEdit.lifecycleScope.launch {
            secondaryViewsCoroutine(viewGroupSecondatyData)
        }
    }

    /**
     * Each value takes its editor's value when that section exists, even if the editor's value is
     * null, and falls back to oldProduct only when the section is absent. So an existing but empty
     * field clears the stored value rather than keeping the old one.
     */
    private fun fillProductoWithScreenData(): Producto {
        val caduca = if (itemAddEditCaduca != null) itemAddEditCaduca!!.caducaDate else when (oldProduct) {
            is Producto -> (oldProduct as Producto?)?.caduca
            is RootProduct -> (oldProduct as RootProduct?)?.product?.caduca
            else -> null
        }
        val cantidad = if (itemAddEditCantidad != null) itemAddEditCantidad!!.cantidad else when (oldProduct) {
            is Producto -> (oldProduct as Producto?)?.cantidad
            is RootProduct -> (oldProduct as RootProduct?)?.product?.cantidad
            else -> null
        }
        var cantidadTotal = if (itemAddEditCantidad != null) itemAddEditCantidad!!.cantidadTotal else when (oldProduct) {
            is Producto -> (oldProduct as Producto?)?.cantidadTotalFix
            is RootProduct -> (oldProduct as RootProduct?)?.product?.cantidadTotalFix
            else -> null
        }
        // A total of null or 0 is replaced by the truncated quantity, e.g. cantidad 2.7 and
        // cantidadTotal 0 give cantidadTotal 2.
        if (cantidadTotal == null || cantidadTotal == 0) {
            cantidadTotal = cantidad?.toInt()
        }
        // name and barcode are never null: an empty editor or a missing old value becomes "",
        // which the isValidName check in saveClicked can then reject.
        val nombre = if (itemAddEditRootProduct != null) {
            itemAddEditRootProduct!!.name ?: ""
        } else {
            when (oldProduct) {
                is Producto -> (oldProduct as Producto?)?.nombre
                is RootProduct -> (oldProduct as RootProduct?)?.product?.nombre
                else -> null
            } ?: ""
        }
        val comprado = if (itemAddEditOtros != null) itemAddEditOtros!!.compradoDate else when (oldProduct) {
            is Producto -> (oldProduct as Producto?)?.comprado
            is RootProduct -> (oldProduct as RootProduct?)?.product?.comprado
            else -> null
        }
        // With no price editor (HISTORY, TO_BUY) price falls back to oldProduct, else 0.0.
        val precio = if (itemAddEditPrecio != null) itemAddEditPrecio!!.precio ?: 0.0 else when (oldProduct) {
            is Producto -> (oldProduct as Producto?)?.precio
            is RootProduct -> (oldProduct as RootProduct?)?.product?.precio
            else -> null
        } ?: 0.0
        val peso = if (itemAddEditRootProduct != null) itemAddEditRootProduct!!.peso else when (oldProduct) {
            is Producto -> (oldProduct as Producto?)?.peso
            is RootProduct -> (oldProduct as RootProduct?)?.product?.peso
            else -> null
        }
        val notas = if (itemAddEditOtros != null) itemAddEditOtros!!.notas else when (oldProduct) {
            is Producto -> (oldProduct as Producto?)?.notas
            is RootProduct -> (oldProduct as RootProduct?)?.product?.notas
            else -> null
        }
        // Unlike the other fields, a null category from the location section also falls back to
        // oldProduct, and then to 1 when both are null.
        val categoria = itemAddEditUbicacion?.categoria ?: when (oldProduct) {
            is Producto -> (oldProduct as Producto?)?.categoria
            is RootProduct -> (oldProduct as RootProduct?)?.product?.categoria
            else -> null
        } ?: 1
        // With a root editor present, its image path is used even when it is null, so removing the
        // picture in the editor clears the stored image.
        val newImageFile = itemAddEditRootProduct?.imageFilePath

        val image: String? =
            if (itemAddEditRootProduct != null) {
                newImageFile
            } else when (oldProduct) {
                is Producto -> (oldProduct as Producto?)?.image
                is RootProduct -> (oldProduct as RootProduct?)?.product?.image
                else -> null
            }

        // Producto has no legacy promo fields any more; discount data travels in promoNew,
        // promoTipoNew and descuento. Fields no section edits keep oldProduct's values; a new
        // product starts unmarked (enabled 0).
        val enabled = when (oldProduct) {
            is Producto -> (oldProduct as Producto?)?.enabled
            is RootProduct -> (oldProduct as RootProduct?)?.product?.enabled
            else -> null
        } ?: 0
        val fechaAbierto = when (oldProduct) {
            is Producto -> (oldProduct as Producto?)?.fechaAbierto
            is RootProduct -> (oldProduct as RootProduct?)?.product?.fechaAbierto
            else -> null
        }
        val diasDespuesDeAbierto = when (oldProduct) {
            is Producto -> (oldProduct as Producto?)?.diasDespuesDeAbierto
            is RootProduct -> (oldProduct as RootProduct?)?.product?.diasDespuesDeAbierto
            else -> null
        }
        // isHistoric is derived only from modo, never from oldProduct, so the same record saved
        // from another mode is restamped.
        val prodHistorial = if (modo == Modo.HISTORY) 1 else 0

        val barcode = if (itemAddEditRootProduct != null) {
            itemAddEditRootProduct!!.barcode ?: ""
        } else {
            when (oldProduct) {
                is Producto -> (oldProduct as Producto?)?.barcode
                is RootProduct -> (oldProduct as RootProduct?)?.product?.barcode
                else -> null
            } ?: ""
        }

        // e.g. TO_BUY gives needBuy 1, CARRITO gives 2, and NORMAL or HISTORY give 0.
        val enLista = if (modo == Modo.TO_BUY) 1 else if (modo == Modo.CARRITO) 2 else 0
        // The list quantity is the truncated quantity only in the two list modes, e.g. cantidad
        // 3.5 in CARRITO gives 3; other modes store 0.
        val cantidadEnLista = if (modo == Modo.TO_BUY || modo == Modo.CARRITO) cantidad?.toInt() else 0

        val marca =
            if (itemAddEditRootProduct != null) itemAddEditRootProduct!!.marca else when (oldProduct) {
                is Producto -> (oldProduct as Producto?)?.marca
                is RootProduct -> (oldProduct as RootProduct?)?.product?.marca
                else -> null
            }

        val unidadPorPaquete = if (itemAddEditRootProduct != null) itemAddEditRootProduct!!.unidadesPorPaquete else when (oldProduct) {
            is Producto -> (oldProduct as Producto?)?.unidadPorPaquete
            is RootProduct -> (oldProduct as RootProduct?)?.product?.unidadPorPaquete
            else -> null
        }

        // The alarm editor is read only while its view is visible, and alarmIfValid receives the
        // expiry computed above. A hidden or absent editor keeps oldProduct's alarm date.
        val alarma = if (itemAddEditCrearAlarma?.view?.visibility == View.VISIBLE) itemAddEditCrearAlarma!!.alarmIfValid(caduca)
            else when (oldProduct) {
                is Producto -> (oldProduct as Producto?)?.alarmDate
                is RootProduct -> (oldProduct as RootProduct?)?.product?.alarmDate
                else -> null
            }

        // destinoAlAgotarse follows the same rule as the other fields: the quantity section's
        // value when it exists, otherwise oldProduct's.
        val destino = if (itemAddEditCantidad != null) itemAddEditCantidad!!.destinoAlAgotarse
            else when (oldProduct) {
                is Producto -> (oldProduct as Producto?)?.destinoAlAgotarse
                is RootProduct -> (oldProduct as RootProduct?)?.product?.destinoAlAgotarse
                else -> null
            }

        // All three fall back to oldProduct when there is no price editor.
        val promoNew = if (itemAddEditPrecio != null) itemAddEditPrecio!!.tieneDescuento?.id else when (oldProduct) {
            is Producto -> (oldProduct as Producto?)?.promo
            is RootProduct -> (oldProduct as RootProduct?)?.product?.promo
            else -> null
        }
        val promoTipoNew = if (itemAddEditPrecio != null) itemAddEditPrecio!!.tipoDescuentoCurrency?.id else when (oldProduct) {
            is Producto -> (oldProduct as Producto?)?.promoTipo
            is RootProduct -> (oldProduct as RootProduct?)?.product?.promoTipo
            else -> null
        }
        val descuento = if (itemAddEditPrecio != null) itemAddEditPrecio!!.descuento else when (oldProduct) {
            is Producto -> (oldProduct as Producto?)?.descuento
            is RootProduct -> (oldProduct as RootProduct?)?.product?.descuento
            else -> null
        }
        val establecimeinto = if (itemAddEditOtros != null) itemAddEditOtros!!.establecimiento else when (oldProduct) {
            is Producto -> (oldProduct as Producto?)?.establecimiento
            is RootProduct -> (oldProduct as RootProduct?)?.product?.establecimiento
            else -> null
        }

        // Named arguments, so each value lands in its own Producto parameter.
        return Producto(
            nombre = nombre,
            caduca = caduca,
            comprado = comprado,
            precio = precio,
            precioS = null,
            cantidad = cantidad,
            peso = peso,
            notas = notas,
            categoria = categoria,
            image = image,
            enabled = enabled,
            isHistoric = prodHistorial,
            barcode = barcode,
            fechaAbierto = fechaAbierto,
            diasDespuesDeAbierto = diasDespuesDeAbierto,
            needBuy = enLista,
            needBuyCantidad = cantidadEnLista,
            marca = marca,
            unidadPorPaquete = unidadPorPaquete,
            alarmDate = alarma,
            cantidadTotal = cantidadTotal,
            destinoAlAgotarse = destino,
            promo = promoNew,
            promoTipo = promoTipoNew,
            descuento = descuento,
            establecimiento = establecimeinto
        )
    }

    /**
     * Inserts the record, then runs the calendar and barcode follow-up in saveOther.
     * Preferencias.logged is read at call time.
     */
    private fun insertProductInDB(
        newProduct: Producto
    ) {
        productViewModel.insertProduct(
            newProduct,
            Preferencias.logged,
            false
        )
        saveOther(newProduct)
    }

    /**
     * Does nothing for a null product; otherwise shows exactly that one product in a read-only
     * RootProductsAdapter.
     */
    private fun paintHeaderFijaProduct(producto: Producto?) {
        producto?.let {
            rvRootProductList.configurar()
            rvRootProductList.adapter = RootProductsAdapter(null, null, false, false, rootFragmentViewModel.mensajes, null, null, true)
            (rvRootProductList.adapter as RootProductsAdapter).update(arrayListOf(it), null)

            rvRootProductList.visibility = View.VISIBLE
        }
    }

    /**
     * Lists the enabled products stored under the root's name, and hides the list when there are
     * none. The adapter's row listener gets this instance, which lets it call actualizoSubproduct
     * back.
     */
    private fun paintSubProduct() {
        (oldProduct as RootProduct?)?.let { rootProduct ->
            binding.cardViewExt.visibility = View.VISIBLE
            val subproductList = productViewModel.getProductsEnabledByName(
                rootProduct.nombre
            )

            if (subproductList.isNotEmpty()) {
                hasSubProduct = true
                rvSubproducList.configurar()

                val rvSubProductAdapter = SubProductAdapter(
                    ItemAddEditSubProductRowListener(rootProduct, this),
                    rootFragmentViewModel.mensajes,
                    rootProduct.groupList.size
                )
                rvSubproducList.adapter = rvSubProductAdapter
                (rvSubproducList.adapter as SubProductAdapter).update(
                    subproductList,
                    2
                )

                rvSubproducList.visibility = View.VISIBLE
            } else {
                rvSubproducList.visibility = View.GONE
            }
        }
    }

    /**
     * Same as insertProductInDB but updates the row by newProduct.id, which saveClicked copies
     * from oldProduct first.
     */
    private fun updateProductInDB(
        newProduct: Producto
    ) {
        productViewModel.updateProduct(
            newProduct,
            Preferencias.logged,
            false
        )
        saveOther(newProduct)
    }

    /**
     * Applies the edited root data to every product stored under the old name, one update each.
     * The products are looked up by the old name before any update, so renaming the root still
     * reaches all of them. Only the barcode follow-up runs here, not the calendar step.
     */
    private fun updateRootProductInDB(oldProduct: Producto, newProduct: Producto) {
        val products = productViewModel.getProductsByName(oldProduct.nombre)
        val logged = Preferencias.logged
        for (product in products) {
            product.updateProductWithRoot(newProduct)
            productViewModel.updateProduct(product, logged, false)
        }

        itemAddEditRootProduct?.bdAddBarCode(newProduct)
    }

    /**
     * A calendar entry is added only when the alarm section asked for it and the product has both
     * an expiry and an alarm date. Its title is "Caduca: " plus the name and the product's
     * message. The barcode is registered in every case where a root editor exists.
     */
    private fun saveOther(newProduct: Producto) {
        //añadimos al calendario
        if (itemAddEditCrearAlarma?.needAddToCalendar == true) {
            if (newProduct.caduca != null && newProduct.alarmDate != null) {
                UtilCalendar.addToCalendar(
                    activity, newProduct.alarmDate, "Caduca: " + newProduct.nombre + ". " +
                            newProduct.getMessage(context),
                    newProduct.nombre + ". " + newProduct.getMessage(context), newProduct.groupName
                )
            }
        }

        itemAddEditRootProduct?.bdAddBarCode(newProduct)
    }

    /**
     * Built for every mode. Like the other section builders it gets the unwrapped old product, or
     * null for a new one.
     */
    internal fun addOtros(containderSecondariData: ViewGroup): ItemAddEditOtros {
        val prod = when (oldProduct) {
            is Producto -> (oldProduct as Producto?)
            is RootProduct -> (oldProduct as RootProduct?)?.product
            else -> null
        }

        return ItemAddEditOtros(
            containderSecondariData,
            prod,
            modo
        )
    }

    /**
     * Only NORMAL and CARRITO show the existing-alarm section; other modes get null.
     */
    internal fun addAlarmaYaCreada(containderSecondariData: ViewGroup): ItemAddEditAlarmaYaCreada? {
        if (modo == Modo.NORMAL || modo == Modo.CARRITO) {
            val prod = when (oldProduct) {
                is Producto -> (oldProduct as Producto?)
                is RootProduct -> (oldProduct as RootProduct?)?.product
                else -> null
            }

            return ItemAddEditAlarmaYaCreada(
                containderSecondariData,
                prod,
                object : ItemAddEditAlarmaYaCreada.ItemAddEditAlarmaYaCreadaListener {
                    // Deleting the existing alarm matters only once an expiry is set. In that case
                    // the alarm-creation section is shown with that expiry and the old product's
                    // scheduled notification, if any, is cancelled.
                    override fun onDeleteAlarmaCreada() {
                        if (itemAddEditCaduca?.caducaDate != null) {
                            itemAddEditCrearAlarma?.show(View.VISIBLE)
                            itemAddEditCrearAlarma?.updateCaducaDate(itemAddEditCaduca?.caducaDate)

                            val producto = when (oldProduct) {
                                is Producto -> (oldProduct as Producto?)
                                is RootProduct -> (oldProduct as RootProduct?)!!.product
                                else -> null
                            }

                            if (producto?.alerta != null) {
                                NotificationUtils.deleteNotification(producto.alerta!!)
                            }
                        }
                    }
                })
        } else {
            return null
        }
    }

    /**
     * The quantity section also reports each new quantity to the price section, which may be null
     * in modes that have no price section.
     */
    internal fun addCantidad(containderSecondariData: ViewGroup): ItemAddEditCantidad {
        val prod = when (oldProduct) {
            is Producto -> (oldProduct as Producto?)
            is RootProduct -> (oldProduct as RootProduct?)?.product
            else -> null
        }

        return ItemAddEditCantidad(
            containderSecondariData,
            rootFragmentViewModel,
            prod,
            context,
            modo,
            object : ItemAddEditCantidad.CantidadListener {
                override fun cantidadNewValue(cantidadNewValue: Double) {
                    itemAddEditPrecio?.updateCantidad(cantidadNewValue)
                }
            })
    }

    /**
     * HISTORY and TO_BUY have no price section, so price and discount fields come from oldProduct
     * there.
     */
    internal fun addPrecio(containderSecondariData: ViewGroup): ItemAddEditPrecio? {
        if (modo == Modo.HISTORY || modo == Modo.TO_BUY) {
            return null
        } else {
            val prod = when (oldProduct) {
                is Producto -> (oldProduct as Producto?)
                is RootProduct -> (oldProduct as RootProduct?)?.product
                else -> null
            }

            return ItemAddEditPrecio(
                containderSecondariData,
                prod
            )
        }
    }

    /**
     * Only NORMAL and CARRITO have an expiry section. Each date change is passed to the
     * alarm-creation section, so the alarm is always checked against the current expiry.
     */
    internal fun addCaducidad(containderSecondariData: ViewGroup): ItemAddEditCaduca? {
        if (modo == Modo.NORMAL || modo == Modo.CARRITO) {
            val prod = when (oldProduct) {
                is Producto -> (oldProduct as Producto?)
                is RootProduct -> (oldProduct as RootProduct?)?.product
                else -> null
            }

            return ItemAddEditCaduca(
                containderSecondariData,
                prod,
                object : ItemAddEditCaduca.ItemAddEditCaducaListener {
                    override fun onCaducaDateChanged(newDate: Date?) {
                        itemAddEditCrearAlarma?.updateCaducaDate(newDate)
                    }
                })
        } else {
            return null
        }
    }

    /**
     * Only NORMAL and CARRITO can create an alarm; in other modes the alarm date is always carried
     * over from oldProduct.
     */
    internal fun addCrearAlarma(containderSecondariData: ViewGroup): ItemAddEditCrearAlarma? {
        if (modo == Modo.NORMAL || modo == Modo.CARRITO) {
            val prod = when (oldProduct) {
                is Producto -> (oldProduct as Producto?)
                is RootProduct -> (oldProduct as RootProduct?)?.product
                else -> null
            }

            return ItemAddEditCrearAlarma(
                containderSecondariData,
                rootFragmentViewModel,
                prod
            )
        } else {
            return null
        }
    }

    /**
     * Every mode except TO_BUY gets the location section; in TO_BUY the category comes from
     * oldProduct, or 1.
     */
    internal fun addUbicacion(containderSecondariData: ViewGroup): ItemAddEditUbicacion? {
        if (modo != Modo.TO_BUY) {
            val prod = when (oldProduct) {
                is Producto -> (oldProduct as Producto?)
                is RootProduct -> (oldProduct as RootProduct?)?.product
                else -> null
            }

            return ItemAddEditUbicacion(
                containderSecondariData,
                rootFragmentViewModel,
                productViewModel,
                activity.supportFragmentManager,
                prod
            )
        } else {
            return null
        }
    }

    /**
     * Reloads the sub-product list after a row changes. It expects paintSubProduct to have
     * installed a SubProductAdapter, or the cast throws. When no enabled sub-products remain, the
     * host is asked to close the editor.
     */
    internal fun actualizoSubproduct(product: RootProduct) {
        val subproducts = productViewModel.getProductsEnabledByName(product.nombre)
        if (subproducts.isNotEmpty()) {
            (rvSubproducList.adapter as SubProductAdapter).update(
                subproducts,
                2
            )
        } else {
            //vamos atras
            itemAddEditListener.forceClose()
        }
    }

    /**
     * Builds a Producto from the form and compares it with product. The form always has precioS
     * null, so that comparison only matches a product whose precioS is also null.
     */
    fun sameProducts(product: Producto?): Boolean {
        val productoNuevo = fillProductoWithScreenData()
        when (screenCase) {
            // A new product matches only by name, so two different products with the same name
            // count as the same.
            ScreenType.NEW_PRODUCT -> return product?.nombre == productoNuevo.nombre
            ScreenType.NEW_SUBPRODUCT,
            ScreenType.EDITOR_ROOT_PRODUCT,
            ScreenType.EDITOR_PRODUCT,
            ScreenType.EDITOR_SUBPRODUCT,
            -> {
                // With no reference product, the form counts as unchanged only when every field
                // compared here is empty, null or zero. Category is not checked, because it always
                // falls back to at least 1.
                return if (product == null) {
                    if (productoNuevo.nombre.isEmpty() &&
                        productoNuevo.caduca == null &&
                        productoNuevo.comprado == null &&
                        (productoNuevo.precioS.isNullOrEmpty()) &&
                        productoNuevo.cantidad == 0.0 &&
                        productoNuevo.cantidadTotal == 0 &&
                        (productoNuevo.peso.isNullOrEmpty()) &&
                        (productoNuevo.notas.isNullOrEmpty()) &&
                        (productoNuevo.image.isNullOrEmpty()) &&
                        (productoNuevo.barcode.isNullOrEmpty()) &&
                        (productoNuevo.marca.isNullOrEmpty()) &&
                        productoNuevo.unidadPorPaquete == 0 &&
                        productoNuevo.alarmDate == null &&
                        productoNuevo.promo == null &&
                        productoNuevo.promoTipo == null &&
                        productoNuevo.descuento == null &&
                        (productoNuevo.establecimiento.isNullOrEmpty())
                    ) {
                        true
                    } else {
                        return false
                    }
                } else {
                    // Field-by-field equality, which leaves out id, enabled, opening-date fields,
                    // needBuy and isHistoric.
                    if (product.nombre == productoNuevo.nombre &&
                        product.caduca == productoNuevo.caduca &&
                        product.comprado == productoNuevo.comprado &&
                        product.precioS == productoNuevo.precioS &&
                        product.cantidad == productoNuevo.cantidad &&
                        product.cantidadTotal == productoNuevo.cantidadTotal &&
                        product.peso == productoNuevo.peso &&
                        product.notas == productoNuevo.notas &&
                        product.categoria == productoNuevo.categoria &&
                        product.image == productoNuevo.image &&
                        product.barcode == productoNuevo.barcode &&
                        product.marca == productoNuevo.marca &&
                        product.unidadPorPaquete == productoNuevo.unidadPorPaquete &&
                        product.alarmDate == productoNuevo.alarmDate &&
                        product.promo == productoNuevo.promo &&
                        product.promoTipo == productoNuevo.promoTipo &&
                        product.descuento == productoNuevo.descuento &&
                        product.establecimiento == productoNuevo.establecimiento
                    ) {
                        true
                    } else {
                        return false
                    }
                }
            }
        }
    }

    fun callOpenDialogImage() {
        itemAddEditRootProduct?.callOpenDialogImage()
    }

    fun onBarCodeReaded(barCode: String?) {
        itemAddEditRootProduct?.onBarCodeReaded(barCode)
    }

    /**
     * Returns true when the group and name checks passed and the save path ran. A failed
     * isSubProductValid shows a message but does not change the result. A call made while saving
     * is true returns false and clears the flag.
     */
    fun saveClicked(): Boolean {
        if (!saving) {
            saving = true

            val newProduct = fillProductoWithScreenData()

            var hasError = false

            // The group is checked first, and the name only when the group passed, so at most one
            // error is shown per attempt.
            if (!newProduct.isValidGroup()) {
                rootFragmentViewModel.mensajes?.error(
                    context.getText(R.string.error_campo_obligatorio_grupo).toString(),
                    false
                )
                hasError = true
            }

            if (!hasError) {
                if (!newProduct.isValidName()) {
                    itemAddEditRootProduct?.setNombreEtError()
                    hasError = true
                }
            }

            if (!hasError) {
                // The old product is posted before the write, and only after both checks have
                // passed.
                when (queHacerConOld) {
                    QueHacerConOld.BORRAR -> productViewModel.productRemovd.value =
                        when (oldProduct) {
                            is Producto -> oldProduct as Producto?
                            is RootProduct -> (oldProduct as RootProduct?)?.product
                            else -> null
                        }

                    QueHacerConOld.SIMULAR_BORRADO -> productViewModel.productRemovd.value =
                        when (oldProduct) {
                            is Producto -> oldProduct as Producto?
                            is RootProduct -> (oldProduct as RootProduct?)?.product
                            else -> null
                        }

                    else -> {
                        //nada
                    }
                }

                // Each screen type has one write path: insert, one-row update, or a root update
                // that is applied to every product with the old name.
                when (screenCase) {
                    ScreenType.NEW_PRODUCT -> insertProductInDB(newProduct)
                    ScreenType.NEW_SUBPRODUCT -> {
                        if (newProduct.isSubProductValid()) {
                            insertProductInDB(newProduct)
                        } else {
                            rootFragmentViewModel.mensajes?.error(
                                context.getString(R.string.no_hay_datos_nuevos)
                            )
                        }
                    }

                    // Here oldProduct must be a non-null RootProduct, or the cast or the !!
                    // throws.
                    ScreenType.EDITOR_ROOT_PRODUCT ->
                        updateRootProductInDB((oldProduct as RootProduct?)!!.product, newProduct)

                    ScreenType.EDITOR_PRODUCT -> {
                        // The id is copied from oldProduct so the update targets the same row;
                        // with no old id it becomes 0.
                        newProduct.id = when (oldProduct) {
                            is Producto -> (oldProduct as Producto?)?.id
                            is RootProduct -> (oldProduct as RootProduct?)?.product?.id
                            else -> 0
                        } ?: 0
                        updateProductInDB(newProduct)
                    }

                    ScreenType.EDITOR_SUBPRODUCT -> {
                        newProduct.id = when (oldProduct) {
                            is Producto -> (oldProduct as Producto?)?.id
                            is RootProduct -> (oldProduct as RootProduct?)?.product?.id
                            else -> 0
                        } ?: 0
                        // The id is set before the validity check, but nothing is written when the
                        // check fails.
                        if (newProduct.isSubProductValid()) {
                            updateProductInDB(newProduct)
                        } else {
                            rootFragmentViewModel.mensajes?.error(
                                context.getString(R.string.no_hay_datos_nuevos)
                            )
                        }
                    }
                }
            }
            saving = false

            return !hasError
        } else {
            // Reached only on re-entry while a save is in progress. The flag is cleared so that
            // the next call can save again.
            saving = false
            return false
        }
    }

    /**
     * Like the other delegating methods below, this does nothing until the root editor coroutine
     * has assigned itemAddEditRootProduct, and nothing at all on the sub-product screens.
     */
    fun openBarcodeScanner() {
        itemAddEditRootProduct?.openBarcodeScanner()
    }

    // The camera wrote the photo to imageFilePath (set before capture), which is the default s.
    fun setImage() {
        itemAddEditRootProduct?.fillImageView(save = true)
    }

    fun takePicture() {
        itemAddEditRootProduct?.takePicture()
    }

    /**
     * selectedImage is handed to the root editor unchanged.
     */
    fun setImageFromGallery(selectedImage: String) {
        itemAddEditRootProduct?.setImageFromGallery(selectedImage)
    }
}
