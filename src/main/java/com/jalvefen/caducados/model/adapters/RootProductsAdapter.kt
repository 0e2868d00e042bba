/*
 * Shows RootProduct groups built from Producto lists in a RecyclerView, with text search and
 * sorting. update replaces the visible list items and clears orig. The first search after that
 * copies items into orig, which then keeps the full set while items keeps only the matches.
 * insert, insertRoot, delete and updatePosition change items in place, copy the change into orig
 * only when a search has filled it, and then notify the RecyclerView. The last sort choice is kept
 * in lastOrder and applied again after each search and each root insertion.
 */
package com.jalvefen.caducados.model.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalvefen.caducados.listener.RowListener
import com.jalvefen.caducados.listener.RowProductoListener
import com.jalvefen.caducados.model.adapters.holders.RootProductsViewHolder
import com.jalvefen.caducados.model.entities.OrdenacionPOJO
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.entities.RootProduct
import com.jalvefen.caducados.model.utils.ordenar.OrdenarProuctos
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.util.Mensajes

/**
 * listenerSubproduct, rowListener, showExpand, mensajes, activity and isHeaderFija are passed
 * unchanged to every row bind; showEdit is not passed to rows.
 */
class RootProductsAdapter(internal var listenerSubproduct: RowProductoListener?,
                          var rowListener: RowListener?,
                          var showExpand: Boolean,
                       var showEdit: Boolean,
                           var mensajes: Mensajes?,
                          var activity: FragmentActivity?,
                          val listenerAdapter : ListAdapterListener?,
                          val isHeaderFija: Boolean = false
) : RecyclerView.Adapter<RootProductsAdapter.ViewHolder>(),Filterable {
    abstract class ViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Full list before filtering. Empty means no search has run since the last update, so the edit
     * methods skip it and the next filter copies items into it.
     */
    internal var orig: ArrayList<RootProduct> = ArrayList()
    var lastSearch:String?=null
    var items: ArrayList<RootProduct> = ArrayList()
    private var lastOrder: OrdenacionPOJO? =null
    private val tag = "RootProductAdapter"
    /**
     * These three values are read from Preferencias once, when the adapter is built, and are
     * passed to every row bind.
     */
    val maxDays = Preferencias.maxDaysProgress
    val naranja = Preferencias.middleDaysProgress
    val rojo =  Preferencias.minDaysProgress


    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val oFilterResults = FilterResults()
                TrazaMia.d(tag, "FILTRO" + charSequence)
                return synchronized(this@RootProductsAdapter) {
                if (orig.isEmpty()) {
                    // Shallow copy: orig and items hold the same RootProduct objects, so a change
                    // to a root's children shows in both lists.
                    orig = ArrayList(items)
                }
                val stringFiltro = charSequence?.toString();
                if (!stringFiltro.isNullOrEmpty()) {
                    val filtrados = ArrayList<RootProduct>()
                    orig.forEach({
                        if (it.isSearched(stringFiltro)) {
                            filtrados.add(it)
                        }
                    })
                    oFilterResults.values = filtrados
                } else {
                    oFilterResults.values = ArrayList(orig)
                }
                return oFilterResults
                }

            }


            override fun publishResults(charSequence: CharSequence, results: FilterResults?) {
                TrazaMia.d("REFACTOR","RootProductsAdaptersearch: "+charSequence.toString())
                // lastOrder must be applied again because the filter walks orig, and order sorts
                // only items, so the matches come back in orig's order.
                items = results?.values as ArrayList<RootProduct>

                order(lastOrder)

                notifyDataSetChanged()
                lastSearch = charSequence.toString()
                listenerAdapter?.onSearchCompleted(items.size, lastSearch)

            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Devuelve la posición en [orig] del root que contiene un [Producto] con el id del parametro,
     * o la del primer root sin hijos que encuentre antes
     */
    private fun getItemPositionOrig(producto: Producto): Int? {
        // Example for the rule in the KDoc above: orig is [A(no children), B(child id 7)] and the
        // search is for id 7. The scan stops at A and returns 0.
        orig.forEachIndexed { i, rootProduct ->
            rootProduct.subproductList.let {
                it.forEach {
                    if (it.id == producto.id) {
                        //El return devuelve el return del bloque
                        return i
                    }
                }
                if (it.isEmpty()) {
                    return i
                }
            }
        }
        return null
    }
    /**
     * Devuelve la posición en [items] del root que contiene un [Producto] con el id del parametro
     */
    fun getItemPosition(producto: Producto): Int? {
        // Matches by id only. Unlike getItemPositionOrig, it skips roots with no children. Null
        // means no visible root under the current search holds the product.
        items.forEachIndexed { i, rootProduct ->
            rootProduct.subproductList.let {
                it.forEach {
                    if (it.id == producto.id) {
                        //El return devuelve el return del bloque
                        return i
                    }
                }

            }
        }
        return null
    }

    /**
     * Devuelve la posición en el [this.items] del root cuyo nombre es igual al del producto
     */

    fun getRootPosition(producto: Producto): Int? {
        // == on Kotlin strings compares content. If several roots share the name, the first one in
        // items wins.
        items.forEachIndexed { i, rootProduct ->

            if (rootProduct.nombre == producto.nombre) {
                return i
            }

        }
        return null
    }

    @Synchronized
    fun insert(pos: Int, producto: Producto) {
        // pos is an index into items, the filtered list, not into orig; an index outside it throws
        // IndexOutOfBoundsException.
        val rootProduct = items.get(pos)
        rootProduct.subproductList.add(producto)
        // The product is added to the child list before the fill helpers and the orig lookup run.
        // If orig shares this root, getItemPositionOrig can then find it by the new id.
        val rootProduct1 = RootProduct.fillRootProductIfneed(rootProduct, producto)
        val rootProduct2 = RootProduct.fillRootProductComunForced(rootProduct1,producto)

        rootProduct2.calculaDatosGenerales()
        rootProduct2.isexpanded

        items.set(pos, rootProduct2)
        if (orig.isNotEmpty()){
            val posicion = getItemPositionOrig(producto)
            if (posicion != null) {
                orig.set(posicion, rootProduct2)
            }
        }

        notifyItemChanged(pos)
    }

    @Synchronized
    fun insertRoot(producto: Producto) {

        // orig gets a root from a second conversion call, not the one added to items. When orig is
        // empty, the new root reaches it later through the copy made in performFiltering.
        items.add(RootProduct.productListToRootProductList(arrayListOf<Producto>(producto)).get(0))
        if(orig.isNotEmpty()){
            orig.add(RootProduct.productListToRootProductList(arrayListOf<Producto>(producto)).get(0))

        }
        // Sorting can move the new root to any row, so the whole list is refreshed instead of
        // notifying an insert at one position.
        order(lastOrder)

        notifyDataSetChanged()
    }




    @Synchronized
    fun delete(pos: Int, producto: Producto) {
        val rootProduct = items.get(pos)
        val subproductList = rootProduct.subproductList
        // Only the first child with a matching id is removed. If none matches, the root stays, and
        // it is still recalculated and rebound.
        for (index in 0 until subproductList.size) {
            if (subproductList[index].id == producto.id) {
                subproductList.removeAt(index)
                break
            }
        }
        if (rootProduct.subproductList.isEmpty()){
            items.removeAt(pos)
            if(!orig.isEmpty()) {
                // The product is already gone from the children here. The orig lookup can still
                // find a shared root through the empty-list branch of getItemPositionOrig.
                val posicion = getItemPositionOrig(producto)
                if (posicion != null) {
                    orig.removeAt(posicion)
                }
            }
            notifyItemRemoved(pos)
        }else{
            rootProduct.calculaDatosGenerales()
            // The row stays expanded after one of its children is removed.
            items.set(pos, rootProduct.apply { isexpanded = true })

            if(!orig.isEmpty()) {

                val posicion = getItemPositionOrig(producto)
                if (posicion != null) {
                    orig.set(posicion, rootProduct.apply { isexpanded = true })
                }
            }
            notifyItemChanged(pos)
        }
    }

    @Synchronized
    fun update(listproducto: List<Producto>, orderPosituin: OrdenacionPOJO?) {
        TrazaMia.d("RootProductsAdapter", "update")
        // Replacing items and emptying orig drops any active search. The next filter run copies
        // the new items into orig.
        items = RootProduct.productListToRootProductList(listproducto)
        orig = ArrayList()
        order(orderPosituin)
        lastSearch = null
        notifyDataSetChanged()
    }

    @Synchronized
    fun order(ordenarTipo: OrdenacionPOJO?): Boolean {
        TrazaMia.d("REFACTOR","RootProductsAdapterordenarTipo: "+ordenarTipo)
        lastOrder = ordenarTipo
        var ret = false
        // lastOrder is saved even when no sort runs, so later searches and insertRoot use it. A
        // null order sorts with id 0. Returns true only when there are at least two roots to sort.
        if (getItemCount() > 1) {
            ret = true

            // Sorts items in place; orig keeps its own order.
            OrdenarProuctos.ordernoRoot(lastOrder?.id ?:0, items)
        }
        return ret
    }



    @Synchronized
    fun updatePosition(pos: Int, producto: Producto) {
        var rootProduct = items.get(pos)
        val subproductList = rootProduct.subproductList
        // The product takes the place of the child with the same id. If none matches, the root is
        // still recalculated, expanded and rebound.
        for (index in 0 until subproductList.size) {
            if (subproductList[index].id == producto.id) {
                subproductList.set(index, producto)
                val rootProduct1 = RootProduct.fillRootProductIfneed(rootProduct, producto)
                rootProduct = RootProduct.fillRootProductComunForced(rootProduct1,producto)
                break
            }
        }

        rootProduct.calculaDatosGenerales()
        rootProduct.isexpanded = true
        items.set(pos, rootProduct)
        if (orig.isNotEmpty()){
            val posicion = getItemPositionOrig(producto)
            if (posicion != null) {
                orig.set(posicion, rootProduct)
            }
        }
        notifyItemChanged(pos)
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RootProductsAdapter.ViewHolder {
        return RootProductsViewHolder(parent)
    }

    override fun onBindViewHolder(viewHolder: RootProductsAdapter.ViewHolder, position: Int) {
        if (viewHolder is RootProductsViewHolder) {
            // Binds only when position is below itemCount.
            itemCount.takeIf { it > position }?.also {
                items[position].also {
                    viewHolder.bind(it, listenerSubproduct,rowListener, showExpand,mensajes,activity,maxDays,naranja,rojo,isHeaderFija)
                }
            }
        }

    }
    companion object {

        const val TAG = "RootProductsAdapter"

    }

    /**
     * Gets the number of roots left after a search, together with the query that produced them.
     */
    interface ListAdapterListener{
        fun onSearchCompleted(items: Int, lastSearch: String?)
    }
}
