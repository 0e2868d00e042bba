/*
 * Supplies dropdown rows for a spinner of OpcionesDialogo options, showing each option's name in
 * the main style and its resourceImage as the image slot's background. update refills the same
 * list the adapter was built with and triggers a redraw.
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
import com.jalvefen.caducados.model.entities.OpcionesDialogo
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal

class ItemSpinnerDestinoAdaptador(context: Context, resource: Int, items:List<OpcionesDialogo>) :
    ArrayAdapter<OpcionesDialogo>(context, resource, items) {

    /**
     * Cast so that update can clear and refill it. It is the same list object ArrayAdapter reads
     * for its count and items.
     */
    private val items: MutableList<OpcionesDialogo> = items as MutableList<OpcionesDialogo>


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
        // Rows at positions the list no longer has are returned without rebinding.
        if (items.size > position){
            val si: OpcionesDialogo = items[position]
            vi?.findViewById<TextView>(R.id.spinnerText)?.let {
                it.personalizarEstiloPrincipal()
            }
            // name is set directly, unlike the Descuento adapters, which resolve a string resource
            // id.
            vi?.findViewById<TextView>(R.id.spinnerText)?.text = si.name
            // The background is set only when resourceImage is a positive drawable id, and
            // otherwise it is cleared.
            if (si.resourceImage>0) {
                vi?.findViewById<View>(R.id.imgBandera)?.background =
                    ContextCompat.getDrawable(context, si.resourceImage)
            } else {
                vi?.findViewById<View>(R.id.imgBandera)?.background = null
            }
        }

        return vi
    }
    /**
     * Rebuilds the contents in place; an empty listado leaves the spinner with no entries.
     */
    fun update(listado:List<OpcionesDialogo>){
        this.items.clear()
        this.items.addAll(listado)
        notifyDataSetChanged()
    }
}
