/*
 * Shows the products flagged as needing purchase in a RecyclerView backed by ProductsAdapter. It
 * keeps that list in step with the shared product view model: the filtered list replaces the
 * adapter's contents, and single change, removal and addition events are applied only for products
 * whose needBuy is 1. The chosen sort is stored in Preferencias, and search text is forwarded to
 * the adapter's filter. After every update, showButtons shows or hides the bulk mark, unmark and
 * delete buttons from the adapter's current items. Each bulk action runs behind a yes/no dialog
 * and sets isDoingEjecucionMultiple so that per-item updates don't redraw the buttons mid-loop.
 * The binding exists only between onCreateView and onDestroyView, and onActivityCreated must run
 * before anything reads the adapter.
 */
package com.jalvefen.caducados.modules.listToBuy

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.FragmentListadoBinding
import com.jalvefen.caducados.model.adapters.ProductsAdapter
import com.jalvefen.caducados.model.entities.OrdenacionPOJO
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.modules.FragmentBase
import com.jalvefen.caducados.modules.MainActivity
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.configurar
import com.jalvefen.comun.dialog.DialogoSiNo
import com.jalvefen.comun.menu.CatalogNavegacion
import com.jalvefen.comun.menu.MenuListener
import com.jalvefen.comun.menu.menuBottom.MenuBottom
import com.jalvefen.comun.menu.menuBottom.MenuBottomCatalog
import com.jalvefen.comun.util.extensions.lifecycleActivity

class FragmentListadoToBuy : FragmentBase() {
    override val TAG = "FragmentListadoToBuy"

    /**
     * Set from the host context in onAttach and cleared in onDetach, so it is non-null only while
     * the fragment is attached.
     */
    private var mCallback: Callback? = null

    /**
     * Non-null only from onCreateView until onDestroyView; the binding getter throws a
     * NullPointerException if it is read outside that window.
     */
    private var _binding: FragmentListadoBinding? = null
    private val binding: FragmentListadoBinding
        get() = _binding!!

    // Las opciones de ordenación
    override val sortOptions: ArrayList<OrdenacionPOJO> = arrayListOf(
        OrdenacionPOJO(0, "Nombre a->z"),
        OrdenacionPOJO(1, "Nombre z->a"),
        OrdenacionPOJO(4, "Marcados primero"),
        OrdenacionPOJO(5, "Sin marcar primero"),
    )

    // Callback interface that all activities using this fragment must implement.
    interface Callback {
        // The host must implement this; onAttach refuses any context that doesn't.
        fun searchList(text: String?)
    }

    override val screenName: String
        get() = "Listado productos a comprar"

    /**
     * These empty-state views come straight from the binding, so reading them before the view
     * exists or after it is destroyed throws.
     */
    override val emptyLottie: LottieAnimationView
        get() = binding.emptyLottie

    override val emptyTV: TextView
        get() = binding.emptyTV

    override val emptyButton: Button
        get() = binding.emptybutton

    override val emptyList: LinearLayout
        get() = binding.emptyList

    /**
     * The stored value is a position in sortOptions, not an OrdenacionPOJO id, so it must stay
     * within 0..3. For example, position 2 picks id 4, "Marcados primero".
     */
    override var orderPosition: Int
        get() = Preferencias.defaultOrderForListadoToBuy
        set(positon) {
            Preferencias.defaultOrderForListadoToBuy = positon
        }

    /**
     * Uses a non-null cast, so it throws if read before onActivityCreated has set the
     * ProductsAdapter.
     */
    override val lastSearch: String?
        get() = (binding.rvList.adapter as ProductsAdapter).lastSearch

    // Una flag para que cuando se estén ejecutando las llamadas al aplicar acciones masivas a todos
    // los elementos marcados no se enseñen y oculten los botones en cada iteración...
    internal var isDoingEjecucionMultiple: Boolean = false

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        try {
            // A context that doesn't implement Callback makes the cast fail, and the catch
            // rethrows with a message naming that context.
            mCallback = activity as Callback
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement ListadoCallback")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the FragmentManager adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_listado,
            container,
            false
        )
        // Lets LiveData expressions in the layout update while this fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The observers below use viewLifecycleOwner, so they are removed when the view is
        // destroyed and re-registered for each new view.
        super.onActivityCreated(savedInstanceState)

        // Vaciar el título
        rootFragmentViewModel.title.setValue("")

        //Visualizar la lista de productos filtrada
        productViewModel.productsFilteredListToBuy.observe(viewLifecycleOwner, Observer {
            // Logs "null" as the size when the LiveData holds null; the update below then uses an
            // empty list.
            TrazaMia.d(TAG, "LiveData -> productsFilteredList" + it?.size)
            (binding.rvList.adapter as ProductsAdapter).update(
                it ?: ArrayList(),
                sortOptions[orderPosition]
            )
            backgroundIconMessage()
            // The same three follow-up steps run after every list mutation in this method: refresh
            // suggestions, hide the progress indicator and re-evaluate the bulk buttons.
            rootFragmentViewModel.refreshSuggestionList.value = true
            rootFragmentViewModel.showProgress.value = false
            showButtons()
        })
        //Receive notification of product changed
        productViewModel.productChanged.observe(viewLifecycleOwner, Observer { p ->
            if(p?.needBuy==1) {
                // Reached only when the changed product has needBuy equal to 1; changes to any
                // other product are ignored here.
                TrazaMia.d(TAG, "LiveData -> productChanged" + p.nombre)
                (binding.rvList.adapter as ProductsAdapter?)?.updatePosition(p)
                rootFragmentViewModel.refreshSuggestionList.value = true
                rootFragmentViewModel.showProgress.value = false
                showButtons()
            }
        })
        //Receive notification of product removed
        productViewModel.productRemovd.observe(viewLifecycleOwner, Observer { p ->
            if(p?.needBuy==1) {
                (binding.rvList.adapter as ProductsAdapter?)?.delete(p)
            // These follow-up steps also run only inside the needBuy check, so removing a product
            // that isn't on this list triggers nothing.
            rootFragmentViewModel.refreshSuggestionList.value = true
            rootFragmentViewModel.showProgress.value = false
            backgroundIconMessage()
            showButtons()
            }
        })
        //Receive notification of product added
        productViewModel.productAdded.observe(viewLifecycleOwner, Observer { p ->
            if(p?.needBuy==1) {
                // A product added with needBuy other than 1, or a null event, is ignored.
                TrazaMia.d(TAG, "LiveData -> productAdded" + p.nombre)
                (binding.rvList.adapter as ProductsAdapter?)?.insert(p)

                backgroundIconMessage()
                rootFragmentViewModel.refreshSuggestionList.value = true
                rootFragmentViewModel.showProgress.value = false
                showButtons()
            }
        })

        // The adapter is attached and primed with an empty list right after this. LiveData only
        // dispatches once the view's lifecycle is started, so the observers above always find an
        // adapter.
        binding.rvList.configurar()

        // Añadir el ListAdapter
        binding.rvList.adapter = ProductsAdapter(
            this,
            false,
            parentFragmentManager,
            rootFragmentViewModel.mensajes,
            rootFragmentViewModel.currentScreen.value,
            object : ProductsAdapter.ListAdapterListener {
                // Runs when the adapter's filter finishes, with the visible item count and the
                // search text used.
                override fun onSearchCompleted(itemCount: Int, lastSearch: String?) {
                    TrazaMia.d(TAG, "Search" + lastSearch + ": " + itemCount)
                    // Elvis binds tighter than the comparison, so this passes true only for
                    // non-empty search text. A null or "" search gives 0 > 0, which is false; "le"
                    // gives 2 > 0, which is true.
                    backgroundIconMessage(lastSearch?.length ?: 0 > 0)
                }
            }
        )
        (binding.rvList.adapter as ProductsAdapter).update(ArrayList(), sortOptions[orderPosition])

        //Ajustar el bottomNavigation
        MenuBottom(
            MenuBottomCatalog.optionsListadoBuy,
            CatalogNavegacion.Companion.ItemMenu.LISTADO_TO_BUY,
            binding.includedBottomNavigation2.root.rootView,
            object : MenuListener {
                // Bottom-menu selections are handed to the hosting MainActivity to navigate.
                override fun onMenuItemClicked(itemMenu: CatalogNavegacion.Companion.ItemMenu) {
                    (lifecycleActivity as MainActivity).callNavigate(itemMenu)
                }
            },
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy held by the binding; the fragment may outlive its view.
        _binding = null
    }

    override fun onDetach() {
        mCallback = null // => avoid leaking
        super.onDetach()
    }

    // Cambia la ordenación de la lista
    fun onOrderItemSelected(position: Int) {
        // Saved before reordering, so the choice persists even when the adapter reports no change.
        orderPosition = position
        (binding.rvList.adapter as ProductsAdapter?)?.let { listAdapter ->
            if (listAdapter.order(sortOptions[position])) {
                // Acceder al hilo principal con runOnUiThread
                lifecycleActivity?.runOnUiThread {
                    // order returning true means rows may have moved, so every visible row from 0
                    // to itemCount is rebound.
                    listAdapter.notifyItemRangeChanged(0, listAdapter.itemCount)
                }
            }
        }
    }

    // Filtra la lista con el texto buscado
    fun searchList(lastSearch: String?) {
        (binding.rvList.adapter as ProductsAdapter?)?.filter?.filter(lastSearch)
    }

    override fun currentListSize(): Int {
        // Counts the adapter's items, which after a search reflects the filtered result rather
        // than the whole list.
        return (binding.rvList.adapter as ProductsAdapter).itemCount
    }

    // Mostrar u ocultar los botones según haya marcados o desmarcados en la lista
    internal fun showButtons() {
        // A bulk action sets the flag, so the calls its per-item updates make return here without
        // doing anything. The buttons are then recomputed once when the loop ends.
        if(!isDoingEjecucionMultiple) {
            // enabled == 1 means marked and 0 means unmarked. A list with both shows all three
            // buttons, and an empty list makes both checks false and hides them all.
            val listadoHayMarcados =
                (binding.rvList.adapter as ProductsAdapter).items.any { it.enabled == 1 }
            val listadoHayDesmarcados =
                (binding.rvList.adapter as ProductsAdapter).items.any { it.enabled == 0 }

            if (listadoHayMarcados) {
                // Mostrar el botón para borrar todos los marcados
                binding.btnBorrarMarcados.also {
                    it.visibility = View.VISIBLE
                    // setOnClickListener replaces any earlier listener, so calling showButtons
                    // repeatedly doesn't stack handlers.
                    it.setOnClickListener {
                        // The dialog is shown only when the fragment still has a hosting activity;
                        // otherwise the click does nothing.
                        lifecycleActivity?.supportFragmentManager?.beginTransaction()?.let { ft ->
                            DialogoSiNo(
                                "Dialogo_borrar_seleccionados",
                                getString(R.string.borrar_todos_los_datos_marcados),
                                object : DialogoSiNo.OnDialogoSiNoListener {
                                    override fun onYesClicked(id: String?) {
                                        isDoingEjecucionMultiple = true
                                        // The loop runs over a copy of the adapter's items, so
                                        // changes the per-item calls make to the adapter's list
                                        // don't disturb the iteration.
                                        ArrayList((binding.rvList.adapter as ProductsAdapter).items)
                                            .forEach {
                                                if (it.enabled == 1) onProductDeleteClicked(
                                                    it,
                                                    false
                                                )
                                            }
                                        // The flag is cleared before the final showButtons call;
                                        // otherwise that call would return early and leave the
                                        // buttons stale.
                                        isDoingEjecucionMultiple = false
                                            showButtons()
                                    }
                                },
                                "alert.json"
                                , 2
                            ).also { dialogo2 ->
                                dialogo2.show(ft, "DialogoSiNo-Borrar seleccionados")
                            }
                        }
                    }
                }
                // Mostrar el botón desmarcar marcados
                binding.btnDesmarcarMarcados.also {
                    it.visibility = View.VISIBLE
                    it.setOnClickListener {
                        // Mostrar el diálogo para decidir si desmarcar los marcados
                        lifecycleActivity?.supportFragmentManager?.beginTransaction()?.let { ft ->
                            DialogoSiNo(
                                "Dialogo_desmarcar_seleccionados",
                                getString(R.string.desmarcar_todos_los_datos_marcados),
                                object : DialogoSiNo.OnDialogoSiNoListener {
                                    override fun onYesClicked(id: String?) {
                                        // Same pattern as the delete action, but it unmarks each
                                        // marked item instead of deleting it.
                                        isDoingEjecucionMultiple = true
                                        ArrayList((binding.rvList.adapter as ProductsAdapter).items)
                                            .forEach {
                                                // Only items currently marked are touched; unmarked
                                                // ones are left as they are.
                                                if (it.enabled == 1) onProductEnable(false, it)
                                            }
                                        isDoingEjecucionMultiple = false
                                        // After this loop no item is marked if every call
                                        // succeeded, so the refresh hides the delete and unmark
                                        // buttons and shows the mark-all one.
                                        showButtons()
                                    }
                                },
                                "alert.json"
                                , 2,
                            ).also { dialogo2 ->
                                dialogo2.show(ft, "DialogoSiNo-Desmarcar todos")
                            }
                        }
                    }
                }
            } else {
                // Ocultar los botones
                binding.btnBorrarMarcados.visibility = View.GONE
                // With nothing marked, both actions that work on marked items are hidden together.
                binding.btnDesmarcarMarcados.visibility = View.GONE
            }

            if (listadoHayDesmarcados) {
                // Mostrar el botón para marcar todos los desmarcados
                binding.btnMarcarDesmarcados.also {
                    it.visibility = View.VISIBLE
                    it.setOnClickListener {
                        lifecycleActivity?.supportFragmentManager?.beginTransaction()?.let { ft ->
                            DialogoSiNo(
                                "Dialogo_seleccionar_todos",
                                getString(R.string.seleccionar_todos),
                                object : DialogoSiNo.OnDialogoSiNoListener {
                                    override fun onYesClicked(id: String?) {
                                        // Mirrors the unmark action: it sets the flag, marks every
                                        // unmarked item from a copy of the list, then refreshes
                                        // once.
                                        isDoingEjecucionMultiple = true
                                        ArrayList((binding.rvList.adapter as ProductsAdapter).items)
                                            .forEach {
                                                // Passing true marks the item, the reverse of the
                                                // unmark action.
                                                if (it.enabled == 0) onProductEnable(true, it)
                                            }
                                        isDoingEjecucionMultiple = false
                                        // After the loop every item should be marked, so this
                                        // refresh normally hides the mark-all button and shows the
                                        // other two.
                                        showButtons()
                                    }
                                },
                                "alert.json"
                                , 2,
                            ).also { dialogo2 ->
                                dialogo2.show(ft, "DialogoSiNo-marcar todos")
                            }
                        }
                    }
                }
            }else{
                // Ocultar el botón marcar todos los desmarcados
                binding.btnMarcarDesmarcados.visibility = View.GONE
            }
        }
    }


}
