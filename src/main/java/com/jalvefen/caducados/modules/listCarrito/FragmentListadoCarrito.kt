/*
 * Shows the shopping-cart list (products whose needBuy is 2) in a ProductsAdapter on a
 * RecyclerView, with a finish button, a card for items still pending on the shopping list, and a
 * price summary. LiveData observers registered in onActivityCreated feed the adapter, either a
 * whole list or single insert, update and delete events, and each path ends in listUpdated, which
 * redraws the three extra widgets. The observers are added before the adapter is created; LiveData
 * only dispatches once the view lifecycle is started, so the adapter is in place by then. The
 * binding is valid only between onCreateView and onDestroyView, and the chosen sort order is kept
 * in Preferencias.
 */
package com.jalvefen.caducados.modules.listCarrito

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieAnimationView
import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.FragmentListadoCarritoBinding
import com.jalvefen.caducados.model.adapters.ProductsAdapter
import com.jalvefen.caducados.model.entities.OrdenacionPOJO
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.entities.ProductoCatalogoMovimentosPantalla
import com.jalvefen.caducados.modules.FragmentBase
import com.jalvefen.caducados.modules.MainActivity
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.dialog.DialogoSiNo
import com.jalvefen.comun.menu.CatalogNavegacion
import com.jalvefen.comun.menu.MenuListener
import com.jalvefen.comun.menu.menuBottom.MenuBottom
import com.jalvefen.comun.menu.menuBottom.MenuBottomCatalog
import com.jalvefen.comun.util.extensions.getDineroAhorrado
import com.jalvefen.comun.util.extensions.getPrecioPagado
import com.jalvefen.comun.util.extensions.getPrecioTotal
import com.jalvefen.comun.util.extensions.lifecycleActivity
import com.jalvefen.comun.util.extensions.toAmigable
import com.jalvefen.comun.util.extensions.personalizarEstiloSecundario
import com.jalvefen.comun.util.extensions.personalizarEstiloTitulo
import com.jalvefen.comun.configurar

class FragmentListadoCarrito : FragmentBase() {
    override val TAG: String = "FragmentListadoCarrito"

    interface Callback {
        fun searchList(text: String?)
    }

    override val screenName: String = "Listado productos a comprar"

    /**
     * Host activity seen as a Callback; set in onAttach and cleared in onDetach.
     */
    private var mCallback: Callback? = null

    private var _binding: FragmentListadoCarritoBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = _binding!!

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        // Make sure that container activity implement the callback interface
        try {
            // A host that is not a Callback fails here, and the ClassCastException is rethrown
            // with a clearer message.
            mCallback = activity as Callback
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString() + " must implement ListadoCallback")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager adds the returned root itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_listado_carrito, container, false)
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        rootFragmentViewModel.title.value = ""

        productViewModel.productsFilteredListCarrito.observe(viewLifecycleOwner, { products ->
            TrazaMia.d(TAG, "LiveData -> productsFilteredListCarrito" + products?.size)
            // A null value is treated as an empty list, so the adapter is cleared rather than left
            // with old rows.
            val list = products ?: ArrayList<Producto>()

            (binding.rvList.adapter as ProductsAdapter).update(
                list,
                sortOptions[orderPosition]
            )

            backgroundIconMessage()

            // Any cart change asks for the suggestion list to be refreshed and hides the progress
            // indicator.
            rootFragmentViewModel.refreshSuggestionList.value = true
            rootFragmentViewModel.showProgress.value = false

            listUpdated()
        })

        // Changes to the general filtered list do not touch this adapter; they only redraw the
        // buttons, pending card and totals.
        productViewModel.productsFilteredList.observe(viewLifecycleOwner, { products ->
            TrazaMia.d(TAG, "LiveData -> productsFilteredList" + products?.size)
            listUpdated()
        })

        // Only needBuy 2 (cart) products are patched into the adapter; needBuy 1 only redraws the
        // summary widgets, and null or other values are ignored.
        productViewModel.productChanged.observe(viewLifecycleOwner, { producto ->
            if (producto != null && producto.needBuy != null && producto.needBuy == 2) {
                TrazaMia.d(TAG, "LiveData -> productChanged" + producto.nombre)

                (binding.rvList.adapter as ProductsAdapter?)?.let {
                    it.updatePosition(producto)
                }

                rootFragmentViewModel.refreshSuggestionList.value = true
                rootFragmentViewModel.showProgress.value = false
                listUpdated()
            } else if (producto != null && producto.needBuy != null &&
                producto.needBuy == 1
            ) {
                listUpdated()
            }
        })

        // Same split as productChanged: cart products are removed from the adapter, while
        // shopping-list products only redraw the summary widgets.
        productViewModel.productRemovd.observe(viewLifecycleOwner, { producto ->
            if (producto != null && producto.needBuy != null && producto.needBuy == 2) {
                (binding.rvList.adapter as ProductsAdapter?)?.let {
                    it.delete(producto)
                }

                rootFragmentViewModel.refreshSuggestionList.value = true
                rootFragmentViewModel.showProgress.value = false
                backgroundIconMessage()
                listUpdated()
            } else if (producto != null && producto.needBuy != null &&
                producto.needBuy == 1
            ) {
                listUpdated()
            }
        })

        // A new cart product is inserted into the adapter; a new shopping-list product only
        // redraws the summary widgets.
        productViewModel.productAdded.observe(viewLifecycleOwner, { producto ->
            if (producto != null && producto.needBuy != null && producto.needBuy == 2) {
                TrazaMia.d(TAG, "LiveData -> productAdded" + producto.nombre)
                (binding.rvList.adapter as ProductsAdapter?)?.let {
                    it.insert(producto)
                }
                backgroundIconMessage()
                rootFragmentViewModel.refreshSuggestionList.value = true
                rootFragmentViewModel.showProgress.value = false
                listUpdated()
            } else if (producto != null && producto.needBuy != null &&
                producto.needBuy == 1
            ) {
                listUpdated()
            }
        })

        binding.rvList.configurar()

        // The listener passes true to backgroundIconMessage only for a non-empty search; a null or
        // empty search gives false.
        binding.rvList.adapter = ProductsAdapter(
            this, false, parentFragmentManager,
            rootFragmentViewModel.mensajes,
            rootFragmentViewModel.currentScreen.value,
            object : ProductsAdapter.ListAdapterListener {
                override fun onSearchCompleted(filteredSize: Int, search: String?) {
                    TrazaMia.d(TAG, "Search$search: $filteredSize")
                    backgroundIconMessage(search?.isNotEmpty() ?: false)
                }
            })

        // Starts with an empty list in the saved order, so the adapter has data before the first
        // LiveData value arrives.
        val list = ArrayList<Producto>()
        (binding.rvList.adapter as ProductsAdapter).update(
            list,
            sortOptions[orderPosition]
        )

        // Bottom menu items are routed to MainActivity.callNavigate, so this cast requires a
        // MainActivity host.
        MenuBottom(MenuBottomCatalog.optionsListadoBuy,
            CatalogNavegacion.Companion.ItemMenu.LISTADO_CARRITO,
            binding.includedBottomNavigation2.root.rootView,
            object : MenuListener {
                override fun onMenuItemClicked(itemMenu: CatalogNavegacion.Companion.ItemMenu) {
                    (lifecycleActivity as MainActivity).callNavigate(itemMenu)
                }
            })

        configStyle()
    }

    override val lastSearch: String?
        get() = (binding.rvList.adapter as ProductsAdapter).lastSearch

    override fun currentListSize(): Int {
        return (binding.rvList.adapter as ProductsAdapter).itemCount
    }

    /**
     * Each step reads the current adapter or LiveData values, so it can be called after any kind
     * of list change.
     */
    private fun listUpdated() {
        showButtons()
        showToBuyCardViewAlert()
        calculateTotalPrice()
    }

    /**
     * Read from Preferencias each time, so the order survives restarts; it is used as an index
     * into sortOptions and must stay within 0..7.
     */
    override val orderPosition: Int get() {
        return Preferencias.defaultOrderForListadoCarrito
    }

    fun setOrderPosition(order: Int) {
        Preferencias.defaultOrderForListadoCarrito = order
    }

    override val emptyList: LinearLayout get() {
        return binding.emptyList
    }

    override val emptyTV: TextView get() {
        return binding.emptyTV
    }

    override val emptyButton: Button get() {
        return binding.emptybutton
    }

    override val emptyLottie: LottieAnimationView get() {
        return binding.emptyLottie
    }

    /**
     * Ids are not contiguous, so a list position differs from its id: position 2 is id 4
     * ("Marcados primero"), position 4 is id 8.
     */
    override val sortOptions: ArrayList<OrdenacionPOJO> = arrayListOf(
        OrdenacionPOJO(0, "Nombre a->z"),
        OrdenacionPOJO(1, "Nombre z->a"),
        OrdenacionPOJO(4, "Marcados primero"),
        OrdenacionPOJO(5, "Sin marcar primero"),
        OrdenacionPOJO(8, "Precio unidad 0->9"),
        OrdenacionPOJO(9, "Precio unidad 9->0"),
        OrdenacionPOJO(10, "Precio total 0->9"),
        OrdenacionPOJO(11, "Precio total 9->0")
    )

    /**
     * The choice is saved before sorting, so it persists even when nothing is redrawn.
     */
    fun onOrderItemSelected(position: Int) {
        setOrderPosition(position)
        (binding.rvList.adapter as ProductsAdapter?)?.let {
            // Rows are redrawn only when order reports true; every row from 0 to itemCount is
            // refreshed.
            if (it.order(sortOptions[position])) {
                // If the fragment has no activity, the redraw is skipped.
                lifecycleActivity?.runOnUiThread {
                    it.notifyItemRangeChanged(
                        0,
                        it.itemCount
                    )
                }
            }
        }
    }

    private fun showButtons() {
        // The count comes from the LiveData, not the adapter, so a search that hides rows does not
        // hide the button.
        val productsFilteredListCarrito = productViewModel.productsFilteredListCarrito.value?.size ?: 0
        if (productsFilteredListCarrito > 0) {
            binding.btnTerminar.visibility = View.VISIBLE
            // The listener is set again on each refresh; the last one set replaces the previous
            // one.
            binding.btnTerminar.setOnClickListener {
                lifecycleActivity?.supportFragmentManager?.beginTransaction()?.also { ft ->
                    val valToDelete = getString(R.string.info_terminar_carrito)
                    DialogoSiNo("Dialogo_terminar_carrito", valToDelete,
                        object : DialogoSiNo.OnDialogoSiNoListener {
                            override fun onYesClicked(id: String?) {
                                // Iterates over a copy, because each silent move may change the
                                // adapter items while the loop runs.
                                for (producto in ArrayList((binding.rvList.adapter as ProductsAdapter).items)) {
                                    // Afterwards the adapter is emptied locally and the widgets
                                    // are redrawn, without waiting for LiveData.
                                    opcionClicked(ProductoCatalogoMovimentosPantalla.DestinoProducto.TO_LIST_AND_DELETE_EN_SILENCIO, producto)
                                }

                                (binding.rvList.adapter as ProductsAdapter).update(ArrayList(), sortOptions[orderPosition])

                                listUpdated()
                            }
                        }, "alert.json", 2
                    ).show(ft, "DialogoSiNo-Borrar seleccionados")
                }
            }
        } else {
            binding.btnTerminar.visibility = View.GONE
        }
    }

    private fun showToBuyCardViewAlert() {
        // Null (not yet loaded) and zero both hide the pending card.
        val productsFilteredListToBuy = productViewModel.productsFilteredListToBuy.value?.size
        // al tratarse de un LiveData, puede que el valor aún no esté asignado (es nulo)
        if (productsFilteredListToBuy != null && productsFilteredListToBuy != 0) {
            binding.cardViewPendientes.setOnClickListener {
                val mainActivity = lifecycleActivity as MainActivity?
                mainActivity!!.callNavigate(CatalogNavegacion.Companion.ItemMenu.LISTADO_TO_BUY)
            }
            binding.cardViewPendientes.visibility = View.VISIBLE

            // A count of 1 takes the singular text ("producto"); any other count takes the plural.
            if (productsFilteredListToBuy == 1) {
                binding.tienesPendientesTV.text = "Tienes " + productsFilteredListToBuy + " producto en la lista de la compra que no has añadido al carrito"
            } else {
                binding.tienesPendientesTV.text = "Tienes " + productsFilteredListToBuy + " productos en la lista de la compra que no has añadido al carrito"
            }
        } else {
            binding.cardViewPendientes.visibility = View.GONE
        }
    }

    /**
     * Sums the list price, the savings and the paid amount of the adapter items.
     */
    private fun calculateTotalPrice() {
        var accDinerotTotal = 0.0
        var accSaving = 0.0
        var accDinerotPagado = 0.0

        // Iterates over a copy of the adapter items, so the sums are taken over a fixed snapshot
        // of them.
        for (producto in ArrayList((binding.rvList.adapter as ProductsAdapter).items)) {
            accSaving += producto.getDineroAhorrado()
            accDinerotTotal += producto.getPrecioTotal()
            accDinerotPagado += producto.getPrecioPagado()

            // The check runs after each product and only writes a log line; the screen is
            // unaffected. Total 10, saving 2, paid 8 logs nothing.
            if (accDinerotPagado != accDinerotTotal - accSaving) {
                TrazaMia.d(TAG, "No cuadran las cuentas " + accDinerotPagado + " == (" + accDinerotTotal + " -  " + accSaving + ")")
            }
        }

        // The whole card is hidden when the total is zero; the promotion rows appear only when
        // there is a saving.
        if (accDinerotTotal > 0) {
            binding.cardViewSuma.visibility = View.VISIBLE

            binding.totalSinPromoTV.text = "Precio de la compra: " + accDinerotTotal.toAmigable(true)
            // Overrides the title style that configStyle gave this view.
            binding.totalSinPromoTV.personalizarEstiloSecundario()
            // Example: total 12.5 and saving 2.5 show 12.5, minus 2.5, equals paid 10.
            if (accSaving > 0) {
                binding.promosTV.visibility = View.VISIBLE
                binding.menosTV.visibility = View.VISIBLE
                binding.igualTV.visibility = View.VISIBLE
                binding.pagadoTotalTV.visibility = View.VISIBLE

                binding.promosTV.text = accSaving.toAmigable(true)
                binding.pagadoTotalTV.text = accDinerotPagado.toAmigable(true)

                binding.igualTV.personalizarEstiloSecundario()
                binding.menosTV.personalizarEstiloSecundario()
                binding.promosTV.personalizarEstiloSecundario()
                binding.pagadoTotalTV.personalizarEstiloTitulo()
            } else {
                binding.promosTV.visibility = View.GONE
                binding.menosTV.visibility = View.GONE
                binding.igualTV.visibility = View.GONE
                binding.pagadoTotalTV.visibility = View.GONE
            }
        } else {
            binding.cardViewSuma.visibility = View.GONE
        }
    }

    /**
     * Runs once at the end of onActivityCreated; calculateTotalPrice later restyles some of these
     * views as secondary.
     */
    private fun configStyle() {
        binding.tienesPendientesTV.personalizarEstiloTitulo()
        binding.menosTV.personalizarEstiloTitulo()
        binding.igualTV.personalizarEstiloTitulo()
        binding.promosTV.personalizarEstiloTitulo()
        binding.pagadoTotalTV.personalizarEstiloTitulo()
        binding.totalSinPromoTV.personalizarEstiloTitulo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view from being held; later binding access
        // throws.
        _binding = null
    }

    override fun onDetach() {
        // Cleared before super.onDetach so the host is not held once the fragment leaves it.
        mCallback = null
        super.onDetach()
    }

    /**
     * Delegates to the adapter's Filter; the result is reported through onSearchCompleted, which
     * updates the background message.
     */
    fun searchList(search: String?) {
        (binding.rvList.adapter as ProductsAdapter?)?.filter?.filter(search)
    }
}
