/*
 * Shows a flat list of Producto in a RecyclerView, with text search and a sort chosen by an int
 * code. update sets both items and orig to the given list and sorts it. The filter matches against
 * orig, and publishResults puts the matches into items and applies lastOrder again. None of these
 * methods is synchronized, and orig takes list references from items or update rather than copies.
 */
package com.jalvefen.caducados.model.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.jalvefen.caducados.listener.RowProductoListener
import com.jalvefen.caducados.model.adapters.holders.SubProductViewHolder
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.utils.ordenar.OrdenarProuctos
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.util.Mensajes

private val tag = "SubProuctAdapter"



class SubProductAdapter(internal var productoListener: RowProductoListener?, val mensajes: Mensajes?, val groupsNumber : Int
) : RecyclerView.Adapter<SubProductAdapter.ViewHolder>(),Filterable {
    abstract class ViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view)

    /**
     * After update, orig and items refer to the same list object until a non-empty search replaces
     * items.
     */
    internal var orig: List<Producto> = ArrayList()
    var lastSearch:String?= null
    private var items: List<Producto> = ArrayList<Producto>()
    /**
     * The sort code applied again after each search; it is 0 until order or update sets it.
     */
    private var lastOrder: Int = 0

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val oFilterResults = FilterResults()
                TrazaMia.d("SubProuctAdapter", "FILTRO" + charSequence)
                // orig is taken from items on the first filter pass, or from the list given to
                // update, and keeps the full list for later searches.
                if (orig.isEmpty()) {
                    orig = items
                }
                val stringFiltro = charSequence?.toString();
                if (!stringFiltro.isNullOrEmpty()) {
                    val filtrados = ArrayList<Producto>()
                    orig.forEach({ it ->
                        if (it.isSearched(stringFiltro)) {
                            filtrados.add(it)
                        }
                    })
                    oFilterResults.values = filtrados
                } else {
                    // Returns orig itself, not a copy, so after an empty query items and orig are
                    // again the same list.
                    oFilterResults.values = orig
                }
                return oFilterResults

            }


            override fun publishResults(charSequence: CharSequence, results: FilterResults?) {
                // Skips the swap and refresh when no search has run yet and items already has the
                // full size, for example a first empty query on a freshly updated list. lastSearch
                // is set either way, so every later result is applied.
                if(lastSearch!=null || orig.size != items.size ) {
                    items = results?.values as List<Producto>
                    OrdenarProuctos.ordeno(lastOrder,items)
                    notifyDataSetChanged()
                }
                lastSearch = charSequence.toString()

            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun order( ordenarTipo: Int): Boolean {
        var ret = false
        lastOrder =ordenarTipo
        // lastOrder is stored even when the list has zero or one item and no sort runs. The return
        // value tells whether a sort ran.
        if (getItemCount() > 1) {
            TrazaMia.d("ProductsAdapter", "order")

            ret = true
            OrdenarProuctos.ordeno(ordenarTipo, items)
        }
        return ret
    }

    /**
     * lastSearch is not reset here, so after a search every later filter result is published even
     * when the sizes match.
     */
    fun update(listproducto: List<Producto>, orderPosituin : Int) {
        TrazaMia.d("ProductsAdapter", "update")
        items = listproducto
        orig = listproducto
        order(orderPosituin)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        return SubProductViewHolder(parent)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        if (viewHolder is SubProductViewHolder) {
            // Binds only when position is below itemCount. groupsNumber is passed unchanged to
            // every row.
            itemCount.takeIf { it > position }?.also {
                items[position].also {
                    viewHolder.bind(it, productoListener, mensajes,groupsNumber)
                }
            }
        }
    }



}
