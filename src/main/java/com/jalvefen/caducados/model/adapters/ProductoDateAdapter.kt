/*
 * RecyclerView adapter that lists Producto items sorted by days until expiry and filters them by
 * date search text. update stores one list as both the shown items and the filter source orig and
 * sorts it in place. The Filter builds matches from orig in performFiltering, which Android runs
 * off the main thread, and publishResults swaps items and redraws on the main thread. Rows are
 * drawn by ProductsViewHolder using three day thresholds read from Preferencias, with plus/minus
 * buttons and alarm-only mode turned off.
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
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.utils.ordenar.Ordenar
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.util.Mensajes
import java.util.Collections

class ProductoDateAdapter(internal var productoListener: RowProductoListener, val fm: FragmentManager, val mensajes: Mensajes?) : RecyclerView.Adapter<ProductsAdapter.ViewHolder>(), Filterable {

    /**
     * Thresholds are read once when the adapter is built, so later preference changes reach only a
     * new adapter.
     */
    val maxDays = Preferencias.maxDaysProgress
    val naranja =  Preferencias.middleDaysProgress
    val rojo =  Preferencias.minDaysProgress

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ProductsAdapter.ViewHolder, position: Int) {
        if(holder is ProductsViewHolder) {
            if (items.size > position) {
                holder.bind(items[position],  productoListener, true, maxDays, naranja, rojo, fm, mensajes= mensajes,
                    needPlusMinus = false, onlyAlarms = false
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsAdapter.ViewHolder {
        return ProductsViewHolder(parent)
    }

    fun update(items: List<Producto>) {
        this.items = items
        orig = items
        // Sorting is needed only with two or more items. It works in place on the caller's list,
        // which items and orig both reference, so the caller sees the new order too.
        if (itemCount > 1)
            Collections.sort(items, Ordenar.DiasParaCaducarAsc())
        notifyDataSetChanged()
    }

    var items: List<Producto> = listOf()


    /**
     * Full list used as the filter source, while items may hold only a filtered subset of it.
     */
    internal var orig: List<Producto> = ArrayList<Producto>()

    private val tag = "ProductoDateAdapter"

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val results = FilterResults()
                var values: MutableList<Producto>

                TrazaMia.d(tag, "FILTRO" + charSequence)

                // orig is captured from items on the first filter run and kept while non-empty;
                // each update call replaces it with the new list.
                if (orig.isEmpty())
                    orig = items

                // strSearch is null when the filter is run with null text.
                val strSearch = charSequence?.let { charSequence.toString() }

                // This is true for both null and empty text, so a blank search publishes an empty
                // list rather than every product.
                if (strSearch?.isEmpty() != false) {
                    values = ArrayList()
                } else {
                    values = ArrayList()

                    // Matches are taken from orig each time, so a second search does not narrow
                    // the result of the first one.
                    for (producto in orig) {
                        if (producto.isSearchedDate(strSearch))
                            values.add(producto)
                    }
                }

                results.values = values

                return results
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults?) {
                // The cast relies on performFiltering always setting a list. items now holds the
                // matches while orig keeps the full list, so the next search still starts from
                // everything.
                items = filterResults?.values as List<Producto>
                TrazaMia.d(tag, "publishResults" + items.size)
                notifyDataSetChanged()
            }
        }

    }

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
