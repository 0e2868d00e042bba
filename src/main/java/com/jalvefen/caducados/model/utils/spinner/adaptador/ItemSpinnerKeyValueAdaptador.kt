/*
 * Adapts a list of KeyValue pairs for a spinner and customizes only the drop-down rows. Each row
 * is recycled or inflated from spinner_row_to_select_sin_linea, styled with
 * personalizarEstiloPrincipal, and shows the pair's value. The collapsed selection is left to
 * ArrayAdapter's own handling of resource.
 */
package com.jalvefen.caducados.model.utils.spinner.adaptador

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.entities.KeyValue
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal

class ItemSpinnerKeyValueAdaptador(context: Context, resource: Int, private val items: List<KeyValue>): ArrayAdapter<KeyValue>(context, resource, items) {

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
            // The !! makes row a non-null View, so the lines below can call findViewById on it
            // directly.
            row = inflater.inflate(R.layout.spinner_row_to_select_sin_linea, parent, false)!!
        }

        // Indexes at or past items.size skip binding, so a recycled row may still show an older
        // value.
        if(items.size > position){
            val textView = row.findViewById<TextView>(R.id.spinnerText)
            textView.personalizarEstiloPrincipal()

            (row.findViewById<TextView>(R.id.spinnerText))?.text = items[position].value
        }
        return row
    }
}
