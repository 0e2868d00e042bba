/*
 * A RecyclerView adapter that lists Producto rows and supports text search and re-sorting. The
 * items list is what is shown; orig holds the full set once a search has run and stays empty until
 * then. A search copies orig under the adapter lock and keeps products whose isSearched matches
 * the query. The results replace items, are re-sorted with the last ordering and are reported to
 * the ListAdapterListener. Insert, delete and update keep both lists in step by product id, while
 * update swaps in new data and clears orig.
 */
package com.jalvefen.caducados.model.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvefen.caducados.listener.RowProductoListener
import com.jalvefen.caducados.model.adapters.holders.ProductsViewHolder
import com.jalvefen.caducados.model.entities.OrdenacionPOJO
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.utils.ordenar.OrdenarProuctos
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.menu.CatalogNavegacion
import com.jalvefen.comun.util.Mensajes

const val TAG="ProductsAdapter"
class ProductsAdapter (
    internal var productoListener:RowProductoListener,
    var showExpand:Boolean,
    val fm: FragmentManager,
    val mensajes: Mensajes?,
    val currentScreen: CatalogNavegacion.Companion.ItemMenu?,
    val listener: ListAdapterListener,
    val onlyAlarms:Boolean = false):
    RecyclerView.Adapter<ProductsAdapter.ViewHolder>(), Filterable{
    private val tag = "ProductAdapter"

    var lastSearch:String? = null

    /**
     * Displayed rows: getItemCount, binding and every position lookup use this list.
     */
    var items:ArrayList<Producto> = ArrayList()
    /**
     * An empty orig means no search snapshot exists yet, so mutators skip it; after an empty query
     * it can be the same object as items.
     */
    internal var orig = ArrayList<Producto>()
    private var lastOrder:OrdenacionPOJO?=null

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    /**
     * Linear scan by id, so two objects with the same id count as the same product; null when
     * absent.
     */
    private fun getItemPosition(producto: Producto): Int? {
        for(x in items.indices){
            if(items[x].id == producto.id) return x
        }
        return null
    }
    private fun getItemPositionOrig(producto: Producto): Int? {
        for(x in orig.indices){
            if(orig[x].id == producto.id) return x
        }
        return null
    }

    /**
     * Only acts if the product is currently displayed, then removes it from orig too and animates
     * just that row.
     */
    fun delete(producto: Producto){
        val position = getItemPosition(producto)
        if(position != null) {
            synchronized(this) {
                items.removeAt(position)
                if (!orig.isEmpty()) {
                    val positionOrig = getItemPositionOrig(producto)
                    if(positionOrig != null) {
                        orig.removeAt(positionOrig)
                    }
                }
            }
            notifyItemRemoved(position)
        }
    }

    interface ListAdapterListener{
        fun onSearchCompleted(itemCount:Int, lastSearch:String?)
    }

    override fun getFilter(): Filter {
        return object :Filter(){
            public override fun performFiltering(constraint: CharSequence?): FilterResults {
                val r = FilterResults()

                TrazaMia.d(tag, "FILTRO$constraint")
                TrazaMia.d(TAG,"filter")
                // On the first search orig takes over items; with five products and a query
                // matching two, items becomes a new two-element list while orig keeps all five.
                val source = synchronized(this@ProductsAdapter) {
                    if (orig.isEmpty()) {
                        orig = items
                    }
                    ArrayList(orig)
                }
                val q = constraint?.toString()
                // A null or empty query returns orig itself rather than the copy, so the full list
                // is restored.
                if(q == null || q.isEmpty()){
                    r.values = orig
                }else {
                    val lst = ArrayList<Producto>()
                    for (l in source) {
                        if (l.isSearched(q))
                            lst.add(l)
                    }
                    r.values = lst
                }
                return r
            }

            /**
             * Filter delivers this on the main thread; the list is re-sorted here because filtered
             * results come back in orig order.
             */
            public override fun publishResults(constraint: CharSequence, results: FilterResults?) {
                synchronized(this@ProductsAdapter) {
                items =  results?.values as ArrayList<Producto>
                // No ordering chosen yet falls back to sort id 0.
                OrdenarProuctos.ordeno(lastOrder?.id ?: 0, items)
                }
                notifyDataSetChanged()
                lastSearch = constraint.toString()
                // Reports the post-filter row count together with the query that produced it.
                listener.onSearchCompleted(itemCount, lastSearch)
            }
        }
    }

    override fun getItemCount() = items.size


    /**
     * The ordering is remembered even when nothing is sorted; it returns false when there are zero
     * or one items.
     */
    fun order(ordenarTipo: OrdenacionPOJO?): Boolean {
        lastOrder = ordenarTipo
        return if (itemCount > 1) {
            synchronized(this) { OrdenarProuctos.ordeno(ordenarTipo?.id ?: 0, items) }
            true
        } else false

    }

    fun insert(producto: Producto) {
        // Simply add in the list
        // Call order with the last type to order again the list
        if(getItemPosition(producto) == null) {
            synchronized(this) {
                items.add(producto)
                // After an empty search both names may point to the same list
                if (orig.isNotEmpty() && orig !== items) {
                    orig.add(producto)
                }
            }
            // The new row's final index is unknown after sorting, so the whole list is refreshed.
            order(lastOrder)
            notifyDataSetChanged()
        }
    }

    /**
     * Copies the given list and resets orig, so the next search snapshots the new data; the
     * previous query is not reapplied.
     */
    fun update(items:List<Producto>, orderPosituin:OrdenacionPOJO) {
        TrazaMia.d("ProductsAdapter","update")
        synchronized(this) {
            this.items = ArrayList(items)
            orig = ArrayList()
        }

        order(orderPosituin)
        notifyDataSetChanged()
    }

    fun updatePosition(producto: Producto) {
        val position = getItemPosition(producto)
        if(position != null) {
            // The product is replaced at its old index and then re-sorted, since changed fields
            // may move it.
            items.set(position, producto)
            if(!orig.isEmpty()){
                val positionOrig = getItemPositionOrig(producto)
                if(positionOrig != null) orig.set(positionOrig, producto)
            }
            order(lastOrder)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The bounds check skips positions beyond the current list.
        if (holder is ProductsViewHolder && itemCount > position) {
            holder.bind(items[position], productoListener, showExpand, maxDays, naranja, rojo, fm, mensajes, onlyAlarms = onlyAlarms, currentScreen = currentScreen)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ProductsViewHolder(parent)
    }

    /**
     * Progress thresholds are read from Preferencias once, when the adapter is constructed, and
     * are passed to every bind.
     */
    val maxDays = Preferencias.maxDaysProgress
    val naranja = Preferencias.middleDaysProgress
    val rojo = Preferencias.minDaysProgress

}
