/*
 * Shows the products that carry an alarm date in a RecyclerView backed by ProductsAdapter, and
 * fills the base fragment's hooks for sort options, empty-state views and search. In
 * onActivityCreated it subscribes to productViewModel LiveData. The filtered alarm list replaces
 * the adapter content, while single change, remove and add events patch it in place, each followed
 * by an empty-state refresh and a suggestion-refresh flag on rootFragmentViewModel. The binding
 * exists only between onCreateView and onDestroyView. Sort and search requests arrive through
 * onOrderItemSelected and searchList.
 */
package com.jalvefen.caducados.modules.alarmas.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.FragmentListadoAlarmasBinding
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
import com.jalvefen.comun.util.extensions.lifecycleActivity

class FragmentAlarmas : FragmentBase() {

    override val TAG = "FragmentAlarmas"

    override val screenName: String = "Listado alarmas"

    /**
     * orderPosition stores an index into this list, not the id; position 2, for example, picks
     * OrdenacionPOJO(6, "Alarma más próxima").
     */
    override val sortOptions: ArrayList<OrdenacionPOJO> = arrayListOf(OrdenacionPOJO(0, "Nombre a->z"),
        OrdenacionPOJO(1, "Nombre z->a"),
        OrdenacionPOJO(6, "Alarma más próxima"),
        OrdenacionPOJO(7, "Alarma más lejana")
    )

    /**
     * Persisted in Preferencias so the chosen order is kept when the fragment is recreated; it is
     * used as an index into sortOptions, so it must stay within 0..3.
     */
    override var orderPosition: Int
        get() = Preferencias.defaultOrderForAlarmasFragment
        set(order) {
            Preferencias.defaultOrderForAlarmasFragment = order
        }

    override fun currentListSize(): Int
        = (binding.rvList.adapter as ProductsAdapter).itemCount

    override val emptyList: LinearLayout
        get() = binding.emptyList

    override val emptyLottie: LottieAnimationView
        get() = binding.emptyLottie

    override val emptyMensajes: String
        get() = this.getString(R.string.emptyListadoAlarmasDesc)

    override val emptyTV: TextView
        get() = binding.emptyTV

    override val lastSearch: String?
        get() = (binding.rvList.adapter as ProductsAdapter).lastSearch

    private var _binding: FragmentListadoAlarmasBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private var mCallback: Callback? = null

    //region Fragment
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        // The host must implement Callback; a failed cast is rethrown with the host in the
        // message, so attaching fails at once.
        try {
            mCallback = activity as FragmentAlarmas.Callback
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement ListadoCallback")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflate the layout for this fragment
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_listado_alarmas, container, false)
        // Lets LiveData expressions in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    //endregion
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //Obserbamos cambios en en listado en alarmas
        productViewModel.productsFilteredListAlarmas.observe(
            viewLifecycleOwner,
            Observer<List<Producto>>
        { list ->
            TrazaMia.d(TAG, "LiveData -> productsFilteredListAlarmas" + (list?.size))
            // A null emission is treated as an empty list, so the adapter and the empty state
            // still reset.
            val lista = list?:ArrayList()
            val adapter = binding.rvList.adapter as ProductsAdapter
            adapter.update(lista, sortOptions[orderPosition])
            backgroundIconMessage()
            rootFragmentViewModel.refreshSuggestionList.value = true
            // Hides the progress indicator whenever a list arrives, including the first one.
            rootFragmentViewModel.showProgress.value = false
        })

        //Observamos cambios en el producto
        productViewModel.productChanged.observe(
            viewLifecycleOwner, Observer<Producto?> { productoChaged ->
                productoChaged?.let {
                    it.needBuy?.let {
                        // Only products with needBuy equal to 0 are handled; a null needBuy is
                        // ignored too.
                        if (it == 0) {//Solo productos con needBuy a 0
                            TrazaMia.d(TAG, "LiveData -> productChanged" + productoChaged.nombre)
                            // A remaining alarm date means the product stays and moves to its
                            // sorted place, while a cleared date removes it from this list.
                            if(productoChaged.alarmDate!=null) { //si tiene fecha es actualizacion de la fecha
                                (binding.rvList.adapter as? ProductsAdapter)?.updatePosition(productoChaged)
                            }else{ //sin fecha lo quitamos de la lista
                                (binding.rvList.adapter as? ProductsAdapter)?.delete(productoChaged)
                                backgroundIconMessage()
                            }
                            rootFragmentViewModel.refreshSuggestionList.value = true
                        }
                    }
                }
            })

        //Observamos que producto vamos a borrar
        productViewModel.productRemovd.observe(viewLifecycleOwner, Observer<Producto?> { productoRemoved ->
            productoRemoved?.let {
                // Deletes only products without an alarm date, but the suggestion refresh and the
                // empty-state update run for every emission, including null.
                if (productoRemoved.alarmDate==null) { //Solo lo quitamos si no tiene fecha de alarma
                    (binding.rvList.adapter as? ProductsAdapter)?.delete(productoRemoved)
                }
            }
            rootFragmentViewModel.refreshSuggestionList.value = true
            backgroundIconMessage()
        })

        //Observamos los productos añadidos con fecha de alarma
        productViewModel.productAdded.observe(viewLifecycleOwner, Observer<Producto?> { productoAdded ->
            if(productoAdded?.alarmDate!= null) { //Si ya tiene fecha lo añadimos a la lista
                // Products added without an alarm date are ignored here.
                TrazaMia.d(TAG, "LiveData -> productAdded" + productoAdded.nombre)
                (binding.rvList.adapter as? ProductsAdapter)?.insert(productoAdded) //se ha añadido un producto
                backgroundIconMessage()
                rootFragmentViewModel.refreshSuggestionList.value = true
            }
        })
        /*LIVEDATA PRODUCTOS*/
        //Creamos y configramos el RecyclerView
        binding.rvList.configurar()

        // The adapter is set after the observers are registered; LiveData delivers to
        // viewLifecycleOwner only once it is started, which happens after this method returns.
        binding.rvList.adapter = ProductsAdapter(this, true, parentFragmentManager, rootFragmentViewModel.mensajes, rootFragmentViewModel.currentScreen.value as CatalogNavegacion.Companion.ItemMenu?, object :
            ProductsAdapter.ListAdapterListener {
            override fun onSearchCompleted(itemCount: Int, lastSearch: String?) {
                TrazaMia.d(TAG, "Search$lastSearch: $itemCount")
                // Elvis binds tighter than >, so this reads (length ?: 0) > 0: null or "" gives
                // false and "ab" gives true, which tells the base class whether the empty state
                // comes from a search.
                backgroundIconMessage(lastSearch?.length?:0>0)
            }
        },true)

        (binding.rvList.adapter as ProductsAdapter).update(ArrayList(),sortOptions[orderPosition]) //lista vacia de productos

        MenuBottomCatalog.optionsListadoProductos.let {
            // Builds the bottom menu with LISTADO_ALARMAS selected; clicks navigate through
            // MainActivity, so this path requires that activity as host.
            MenuBottom(it,CatalogNavegacion.Companion.ItemMenu.LISTADO_ALARMAS,binding.includedBottomNavigation2.root.rootView,object : MenuListener {
                override fun onMenuItemClicked(itemMenu: CatalogNavegacion.Companion.ItemMenu) {
                    (lifecycleActivity as MainActivity).callNavigate(itemMenu)
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held.
        _binding = null
    }

    override fun onDetach() {
        // Cleared before super so the host is not referenced after detaching.
        mCallback = null
        super.onDetach()
    }

    //region Member y Callback
    fun onOrderItemSelected(position: Int) {
        // Saves the index first so later list emissions use the same order. A true result from
        // order redraws the whole range on the UI thread, while null or false leaves the views as
        // they are.
        orderPosition = position
        val adapter = binding.rvList.adapter as? ProductsAdapter
        adapter?.order(sortOptions[position])?.let { end ->
            if (end) lifecycleActivity?.runOnUiThread { adapter.notifyItemRangeChanged(0, adapter.itemCount) }
        }
    }

    fun searchList(lastSearch: String?) {
        val adapter = binding.rvList.adapter as? ProductsAdapter
        // Runs the adapter's Filter; its result comes back later through onSearchCompleted, which
        // updates the empty state.
        adapter?.filter?.filter(lastSearch)
    }

    /**
     * Contract the host activity must implement; onAttach enforces it.
     */
    interface Callback {
        fun searchList(text: String?)
    }
    //endregion

}
