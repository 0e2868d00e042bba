/*
 * Shows the product list: a RecyclerView backed by RootProductsAdapter, filled in full from
 * productViewModel.productsFilteredList and then patched item by item as products are changed,
 * removed or added. Each incremental observer acts only on products with needBuy == 0 whose
 * categoria matches a selected group. The sort order is a stored index into sortOptions, read
 * again on every full update and replaced when the user picks a new order. The binding exists only
 * between onCreateView and onDestroyView, so every member that reaches the list must be called
 * inside that window.
 */
package com.jalvefen.caducados.modules.listPrincipal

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
import com.jalvefen.caducados.model.adapters.RootProductsAdapter
import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.entities.OrdenacionPOJO
import com.jalvefen.caducados.modules.FragmentBase
import com.jalvefen.caducados.modules.MainActivity
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.configurar
import com.jalvefen.comun.menu.CatalogNavegacion
import com.jalvefen.comun.menu.MenuListener
import com.jalvefen.comun.menu.menuBottom.MenuBottom
import com.jalvefen.comun.menu.menuBottom.MenuBottomCatalog
import com.jalvefen.comun.util.extensions.lifecycleActivity

class FragmentListado : FragmentBase() {
    private var mCallback: Callback? = null
    override val screenName: String = "Listado productos"
    override val TAG: String = "FragmentListado"
    /**
     * The stored order is an index into this list, not the id, so position 4 selects id 8. A saved
     * value outside 0..7 makes sortOptions[orderPosition] throw.
     */
    override val sortOptions: ArrayList<OrdenacionPOJO> = arrayListOf<OrdenacionPOJO>(
        OrdenacionPOJO(0, "Nombre a->z"),
        OrdenacionPOJO(1, "Nombre z->a"),
        OrdenacionPOJO(2, "Caducan antes"),
        OrdenacionPOJO(3, "Caducan después"),
        OrdenacionPOJO(8, "Precio unidad 0->9"),
        OrdenacionPOJO(9, "Precio unidad 9->0"),
        OrdenacionPOJO(10, "Precio total 0->9"),
        OrdenacionPOJO(11, "Precio total 9->0")
    )
    /**
     * Read from Preferencias on every access, so a value stored by setOrderPosition applies to the
     * next full update.
     */
    override val orderPosition get() = Preferencias.defaultOrderForListadoFragment
    override val emptyList: LinearLayout get() = binding.emptyList
    override val emptyTV: TextView get() = binding.emptyTV
    override val emptyLottie: LottieAnimationView get() = binding.emptyLottie
    override val emptyButton: Button get() = binding.emptybutton
    private var _binding: FragmentListadoBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, which includes calls to searchList,
     * currentListSize or lastSearch made after the view is gone.
     */
    private val binding get() = _binding!!
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment's view is added to the container by the
        // fragment framework, not here.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_listado, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        rootFragmentViewModel.title.value = ""
        // The adapter is built only when the list has none, so a repeat call keeps the existing
        // adapter and its data.
        if (binding.rvList.adapter == null) {
            binding.rvList.configurar()
            binding.rvList.adapter = RootProductsAdapter(this, null, true, true, rootFragmentViewModel.mensajes, lifecycleActivity, object : RootProductsAdapter.ListAdapterListener {
                override fun onSearchCompleted(itemCount: Int, lastSearch: String?) {
                    TrazaMia.d(TAG, "Search" + lastSearch + ": " + itemCount)
                    // The elvis operator binds tighter than >, so a null or empty search gives
                    // false and any typed text gives true.
                    backgroundIconMessage(lastSearch?.length ?: 0 > 0)
                }
            })
        }
        (binding.rvList.adapter as RootProductsAdapter?)?.update(ArrayList(), sortOptions[orderPosition])
        // Replaces the whole list, treating null as empty. It then shows the list, asks for the
        // suggestions to refresh and hides the progress indicator.
        productViewModel.productsFilteredList.observe(viewLifecycleOwner, Observer {
            TrazaMia.d(TAG, "LiveData -> productsFilteredList" + it?.size)
            (binding.rvList.adapter as RootProductsAdapter?)?.update(it ?: ArrayList(), sortOptions[orderPosition])
            binding.rvList.visibility = View.VISIBLE
            rootFragmentViewModel.refreshSuggestionList.value = true
            backgroundIconMessage()
            rootFragmentViewModel.showProgress.value = false
        })

        productViewModel.productChanged.observe(viewLifecycleOwner, Observer {
            it?.let {
                // The == true is needed because any() on a null group list yields null, so no
                // selected groups means the change is ignored.
                if (it.needBuy == 0 && productViewModel.groupSelectedList.value?.any { grupo: Grupo -> grupo.id == it.categoria } == true) {
                    TrazaMia.d(TAG, "LiveData -> productChanged" + it.nombre)
                    (binding.rvList.adapter as RootProductsAdapter?)?.getItemPosition(it)?.let { position ->
                        if (it.isHistoric == 0) {
                            (binding.rvList.adapter as RootProductsAdapter?)?.updatePosition(position, it)
                        } else {
                            (binding.rvList.adapter as RootProductsAdapter?)?.delete(position, it)
                        }
                        // The suggestion refresh happens only when the adapter holds the product.
                        // A product that became historic is deleted from the list rather than
                        // updated.
                        rootFragmentViewModel.refreshSuggestionList.value = true
                    }
                }
            }
        })
        productViewModel.productRemovd.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Same filter as for changes; removals of products the adapter doesn't hold are
                // ignored.
                if (it.needBuy == 0 && productViewModel.groupSelectedList.value?.any { grupo: Grupo -> grupo.id == it.categoria } == true) {
                    TrazaMia.d(TAG, "LiveData -> productRemovd" + it.nombre)
                    (binding.rvList.adapter as RootProductsAdapter?)?.getItemPosition(it)?.let { position ->
                        (binding.rvList.adapter as RootProductsAdapter?)?.delete(position, it)
                        rootFragmentViewModel.refreshSuggestionList.value = true
                        backgroundIconMessage()
                    }
                }
            }
        })
        productViewModel.productAdded.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Historic products are never added. The adapter's getRootPosition places the
                // product under an existing root; when it returns null, insertRoot adds it as a
                // new root.
                if (it.needBuy == 0
                        && productViewModel.groupSelectedList.value?.any { grupo: Grupo -> grupo.id == it.categoria } == true
                        && it.isHistoric == 0) {
                    TrazaMia.d(TAG, "LiveData -> productAdded" + it.nombre)
                    if (it.needBuy == 0) {
                        (binding.rvList.adapter as RootProductsAdapter?)?.getRootPosition(it)?.let { position ->
                            (binding.rvList.adapter as RootProductsAdapter?)?.insert(position, it)
                        } ?: (binding.rvList.adapter as RootProductsAdapter?)?.insertRoot(it)
                        rootFragmentViewModel.refreshSuggestionList.value = true
                        backgroundIconMessage()
                    }
                }
            }
        })
        // The list stays hidden until the full-list observer shows it. The details panel is hidden
        // but still takes up its space, and the interceptor view passes taps through.
        binding.rvList.visibility = View.GONE
        binding.touchInterceptorView.isClickable = false
        binding.detailsLayout.visibility = View.INVISIBLE

        // The cast assumes the host activity is MainActivity; any other host throws on the first
        // menu tap.
        MenuBottom(MenuBottomCatalog.optionsListadoProductos, CatalogNavegacion.Companion.ItemMenu.LISTADO, binding.includedBottomNavigation2.root.rootView, object : MenuListener {
            override fun onMenuItemClicked(itemMenu: CatalogNavegacion.Companion.ItemMenu) {
                (lifecycleActivity as MainActivity).callNavigate(itemMenu)
            }
        })
    }

    /**
     * The host must implement Callback. Any other host fails here with a clearer message than the
     * bare cast would give.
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
     * Filtering runs through the adapter's Filter. Its result reaches onSearchCompleted, which
     * updates the empty-state view for the search.
     */
    fun searchList(lastSearch: String?) {
        (binding.rvList.adapter as RootProductsAdapter?)?.filter?.filter(lastSearch)
        backgroundIconMessage()
    }

    /**
     * Returns 0 when no adapter is set yet.
     */
    override fun currentListSize() = (binding.rvList.adapter as RootProductsAdapter?)?.itemCount
            ?: 0

    /**
     * Example: position 4 is stored and then sortOptions[4], id 8 "Precio unidad 0->9", is
     * applied. All rows are redrawn only when order() returns true.
     */
    fun onOrderItemSelected(position: Int) {
        setOrderPosition(position)
        (binding.rvList.adapter as RootProductsAdapter?)?.let {
            if (it.order(sortOptions[position])) {
                lifecycleActivity?.runOnUiThread { it.notifyItemRangeChanged(0, it.itemCount) }
            }
        }
    }

    /**
     * Uses a non-null cast, so it throws if the list has no adapter.
     */
    override val lastSearch get() = (binding.rvList.adapter as RootProductsAdapter).lastSearch

    fun setOrderPosition(order: Int) {
        Preferencias.defaultOrderForListadoFragment = order
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy isn't kept alive by the fragment.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        TrazaMia.d(TAG, "onDestroy")
    }

    override fun onDetach() {
        // Cleared so the fragment holds no reference to an activity it has left.
        mCallback = null
        super.onDetach()
    }


    /**
     * The contract the host activity must fulfil; onAttach enforces it.
     */
    interface Callback {
        fun searchList(text: String?)
    }

}
