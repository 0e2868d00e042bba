/*
 * Supplies dropdown rows for a spinner of DescuentoCurrency entries, using the same layout and
 * rules as the Descuento adapter: a styled string resource plus an image slot shown only for a
 * positive imageId. update swaps the contents in place and asks for a redraw.
 */
package com.jalvefen.caducados.model.utils.spinner.adaptador

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalvefen.caducados.R
import com.jalvefen.caducados.modules.comparator.model.DescuentoCurrency
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal

class ItemSpinnerDescuentoCurrencyAdaptador(context: Context, resource: Int, items: List<DescuentoCurrency>) :
    ArrayAdapter<DescuentoCurrency>(context, resource, items) {

    /**
     * This cast needs a mutable list at runtime. The list is shared with ArrayAdapter, so edits
     * made through items change what the adapter counts and returns.
     */
    private val items: MutableList<DescuentoCurrency> =  items as MutableList<DescuentoCurrency>


    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View? {
        var vi: View? = convertView

        if (vi == null) {
            val inflater =
                context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            vi = inflater.inflate(R.layout.spinner_row_to_select_sin_linea, parent, false)
        }
        // Positions past the end skip the binding and return the view unchanged, so a recycled row
        // keeps its old text and image.
        if (items.size > position){
            val si: DescuentoCurrency = items[position]
            // The style is reapplied on every bind, so recycled rows pick it up too.
            vi?.findViewById<TextView>(R.id.spinnerText)?.let {
                it.personalizarEstiloPrincipal()
            }
            // getText resolves stringId against this context's resources and keeps any styled
            // spans in the text.
            vi?.findViewById<TextView>(R.id.spinnerText)?.text = context.getText(si.stringId)
            // The drawable is set before the slot is made visible. A zero or negative id only
            // hides the slot and leaves its old background in place.
            if (si.imageId>0) {
                vi?.findViewById<View>(R.id.imgBandera)?.background =
                    ContextCompat.getDrawable(context, si.imageId)
                vi?.findViewById<View>(R.id.imgBandera)?.visibility=View.VISIBLE
            }else{
                vi?.findViewById<View>(R.id.imgBandera)?.visibility=View.GONE
            }
        }

        return vi
    }
    /**
     * Replaces the entries of the list shared with ArrayAdapter, then notifies. Passing the
     * adapter's own list would clear it before copying and leave it empty.
     */
    fun update(listado:List<DescuentoCurrency>){
        this.items.clear()
        this.items.addAll(listado)
        notifyDataSetChanged()
    }
}
