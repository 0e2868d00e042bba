package com.jalvefen.caducados.model.utils.spinner.adaptador

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.jalvefen.caducados.R
import com.jalvefen.caducados.modules.friends.model.Amigo

/**
 * Rows show only each friend's name, and no text style extension is applied, so the layout's own
 * styling stays.
 */
class ItemSpinnerListadosDeAmigosAdaptador(context: Context, resource: Int, private val items: List<Amigo>) : ArrayAdapter<Amigo>(context, resource, items) {

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View? {
        var row = convertView
        if (row == null) {
            //el inflater infla la vista de la fila,
            //es una buena práctica solo inflarlo si estamos en null,
            //si no estamos en null lo reutilizamos.
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            row = inflater.inflate(R.layout.spinner_row_to_select_sin_linea, parent, false)!!
        }

        if(items.size > position) {
            val item = items[position]
            // If the layout has no spinnerText view, ?. skips the assignment and the row keeps its
            // text.
            row.findViewById<TextView>(R.id.spinnerText)?.text = item.name
        }
        return row
    }
}
