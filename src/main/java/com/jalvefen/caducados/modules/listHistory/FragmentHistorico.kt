/*
 * Shows the history list of products in a RecyclerView backed by ProductsAdapter, fed by LiveData
 * from productViewModel. onActivityCreated registers observers for the full filtered history list
 * and for single-product change, removal and addition events. It then creates the adapter, primes
 * it with an empty list in the saved sort order, and sets up the bottom menu. Single-product
 * events are acted on only for products with needBuy 0, and the observers also ask
 * rootFragmentViewModel to refresh suggestions. The binding, and everything read through it, is
 * valid only between onCreateView and onDestroyView.
 */
package com.jalvefen.caducados.modules.listHistory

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
import com.jalvefen.comun.menu.CatalogNavegacion
import com.jalvefen.comun.menu.MenuListener
import com.jalvefen.comun.menu.menuBottom.MenuBottom
import com.jalvefen.comun.menu.menuBottom.MenuBottomCatalog

class FragmentHistorico : FragmentBase() {

    override val TAG = "FragmentHistorico"
    private var mCallback: Callback? = null
    /**
     * orderPosition indexes this list, so its stored value must be 0 or 1.
     */
    override val sortOptions = arrayListOf<OrdenacionPOJO>(
      OrdenacionPOJO(0, "Nombre a->z"),
      OrdenacionPOJO(1, "Nombre z->a")
    )
    private var _binding: FragmentListadoBinding? = null
    /**
     * Throws once onDestroyView has nulled _binding, so every getter below works only while the
     * view exists.
     */
    private val binding get() = _binding!!
    /**
     * The cast has no null check, so this needs the adapter set in onActivityCreated.
     */
    override fun currentListSize(): Int = (binding.rvList.adapter as ProductsAdapter).itemCount
    override val emptyButton: Button
      get() = binding.emptybutton

    override val emptyList: LinearLayout
        get() = binding.emptyList
    override val screenName: String = "Listado historico"
    override val emptyLottie: LottieAnimationView
        get() = binding.emptyLottie
    override val emptyMensajes: String
        get() = getString(R.string.emptyHitoryDesc)
    override val emptyTV: TextView
        get() = binding.emptyTV


    interface Callback {
        fun searchList(text: String?)
    }


    /**
     * Fails fast with a ClassCastException naming the activity when the host does not implement
     * Callback.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        try {
            mCallback = activity as Callback
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement ListadoCallback")
        }
    }

    /**
     * Backed directly by Preferencias rather than a field, so every read and write goes through
     * that store.
     */
    override var orderPosition: Int
        get() = Preferencias.defaultOrderForHistoricoFragment
        set(value) {
            Preferencias.defaultOrderForHistoricoFragment = value

        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the root view itself; setting
        // lifecycleOwner lets LiveData bound in the layout update.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_listado, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // LiveData delivers only to started observers, so these callbacks first run after onStart,
        // by which time the adapter below has been set.
        productViewModel.productsFilteredListHistory.observe(viewLifecycleOwner, object :
            Observer<List<Producto>?> {
            // Replaces the whole adapter content, using an empty list when null, sorted by the
            // current order; then it refreshes the empty-state view and hides the progress
            // indicator.
            override fun onChanged(listaFiltrada: List<Producto>?) {
                TrazaMia.d(
                    TAG,
                    "LiveData -> productsFilteredListHistory" + listaFiltrada?.size.toString()
                )
                (binding.rvList.adapter as ProductsAdapter).update(
                    items = listaFiltrada ?: arrayListOf(),
                    sortOptions[orderPosition]
                )
                backgroundIconMessage()
                rootFragmentViewModel.refreshSuggestionList.setValue(true)
                rootFragmentViewModel.showProgress.setValue(false)
            }
        })
        productViewModel.productChanged.observe(viewLifecycleOwner, object :
            Observer<Producto?> {
            override fun onChanged(producto: Producto?) {
                // A changed product that is still historic is updated in place; otherwise it has
                // left the history and is removed from the list.
                if (producto != null && producto.needBuy == 0) {
                    TrazaMia.d(TAG, "LiveData -> productChanged" + producto.nombre)
                    if (producto.isHistoric == 1) {
                        (binding.rvList.adapter as ProductsAdapter?)?.updatePosition(producto)
                    } else {
                        (binding.rvList.adapter as ProductsAdapter?)?.delete(producto)
                    }
                    rootFragmentViewModel.refreshSuggestionList.setValue(true)
                }
            }
        })

        productViewModel.productRemovd.observe(viewLifecycleOwner, object :
            Observer<Producto?> {
            override fun onChanged(producto: Producto?) {
                // Only the deletion is guarded; the suggestion refresh and empty-state update run
                // for every event, including a null product.
                if (producto != null && producto.isHistoric == 1 && producto.needBuy == 0) {
                    (binding.rvList.adapter as ProductsAdapter?)?.delete(producto)
                }
                rootFragmentViewModel.refreshSuggestionList.setValue(true)
                backgroundIconMessage()
            }
        })

        productViewModel.productAdded.observe(viewLifecycleOwner, object :
            Observer<Producto?> {
            override fun onChanged(producto: Producto?) {
                if (producto != null && producto.isHistoric == 1 && producto.needBuy == 0) {
                    TrazaMia.d(TAG, "LiveData -> productAdded" + producto.nombre)
                    (binding.rvList.adapter as ProductsAdapter?)?.insert(producto)
                    backgroundIconMessage()
                    rootFragmentViewModel.refreshSuggestionList.setValue(true)
                }
            }
        })


        binding.rvList.configurar()
        // The current screen is passed as its value at this moment, not as the LiveData.
        binding.rvList.adapter = ProductsAdapter(
            this,
            true,
            parentFragmentManager,
            rootFragmentViewModel.mensajes,
            rootFragmentViewModel.currentScreen.value,
            object : ProductsAdapter.ListAdapterListener {
                override fun onSearchCompleted(count: Int, search: String?) {
                    TrazaMia.d(TAG, "Search" + search + ": " + count)
                    // Passes whether a non-empty search is active: null or "" gives false, "le"
                    // gives true.
                    backgroundIconMessage((search?.length ?: 0) > 0)
                }
            }

        )

        (binding.rvList.adapter as ProductsAdapter).update(
            arrayListOf(),
            sortOptions[orderPosition]
        )
        // configuro el menu inferior y su navegación

        MenuBottom(
            MenuBottomCatalog.optionsListadoProductos, CatalogNavegacion.Companion.ItemMenu.HISTORICO,
            binding.includedBottomNavigation2.root.rootView, object : MenuListener {
                // The host is cast to MainActivity, so this fragment must live in that activity
                // for navigation to work.
                override fun onMenuItemClicked(itemMenu: CatalogNavegacion.Companion.ItemMenu) {
                    (activity as MainActivity).callNavigate(itemMenu)
                }
            }
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view's binding; any later access through binding
        // throws.
        _binding = null
    }

    override fun onDetach() {
        mCallback = null
        super.onDetach()
    }

    /**
     * The new order is stored first, so it is kept even without an adapter; rows are redrawn only
     * when adapter.order reports a change, and the redraw is wrapped in runOnUiThread.
     */
    fun onOrderItemSelected(position: Int) {
        orderPosition = position
        val adapter = binding.rvList.adapter as ProductsAdapter?
        if (adapter != null && adapter.order(sortOptions[position])) {
            activity?.runOnUiThread(Runnable {
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            })
        }
    }


    /**
     * Filtering is delegated to the adapter's Filter; with no adapter this does nothing.
     */
    fun searchList(text: String?) {
        var adapter = binding.rvList.adapter as ProductsAdapter?
        adapter?.filter?.filter(text)
    }

    /**
     * Read from the adapter each time, so it needs both the view and the adapter to exist.
     */
    override val lastSearch: String?
        get() {
            var adapter = binding.rvList.adapter as ProductsAdapter
            return adapter.lastSearch
        }
}
