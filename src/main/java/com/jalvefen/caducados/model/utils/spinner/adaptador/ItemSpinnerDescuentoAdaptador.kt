/*
 * Supplies dropdown rows for a spinner of Descuento entries, each showing a string resource styled
 * with personalizarEstiloPrincipal and an optional drawable. The adapter keeps the caller's list
 * as a MutableList. update replaces its contents and then tells the spinner to redraw.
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
import com.jalvefen.caducados.modules.comparator.model.Descuento
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal

class ItemSpinnerDescuentoAdaptador(context: Context, resource: Int, items:List<Descuento>) :
    ArrayAdapter<Descuento>(context, resource, items) {
    /**
     * update edits this same list object through clear and addAll, so the list must accept those
     * operations.
     */
    private val items: MutableList<Descuento> = items as MutableList<Descuento>


    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View? {
        var vi: View? = convertView

        if (vi == null) {
            val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            vi = inflater.inflate(R.layout.spinner_row_to_select_sin_linea, parent, false)
        }
        // When position is past the end, the row is not filled and the view is returned as it was.
        if (items.size > position){
            val si: Descuento = items[position]
            vi?.findViewById<TextView>(R.id.spinnerText)?.let {
                it.personalizarEstiloPrincipal()
            }
            vi?.findViewById<TextView>(R.id.spinnerText)?.text = context.getText(si.stringId)
            // A positive imageId shows that drawable. Zero or a negative id hides the image slot
            // rather than leaving a recycled row's picture on screen.
            if (si.imageId>0) {
                vi?.findViewById<View>(R.id.imgBandera)?.visibility=View.VISIBLE
                vi?.findViewById<View>(R.id.imgBandera)?.background =
                    ContextCompat.getDrawable(context, si.imageId)
            }else{
                vi?.findViewById<View>(R.id.imgBandera)?.visibility=View.GONE
            }
        }

        return vi
    }

    /**
     * Clears and refills the shared list in place. Editing the list directly bypasses
     * ArrayAdapter's own notification, so notifyDataSetChanged is called explicitly to make the
     * spinner request fresh rows.
     */
    fun update(listado:List<Descuento>){
        this.items.clear()
        this.items.addAll(listado)
        notifyDataSetChanged()
    }
}
