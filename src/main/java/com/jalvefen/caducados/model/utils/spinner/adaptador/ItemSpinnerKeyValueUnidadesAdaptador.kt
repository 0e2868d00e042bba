package com.jalvefen.caducados.model.utils.spinner.adaptador

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.entities.KeyValue
import com.jalvefen.comun.util.extensions.personalizarEstiloTitulo

/**
 * This does the same binding as ItemSpinnerKeyValueAdaptador, but with a left-aligned row layout
 * and the title text style.
 */
class ItemSpinnerKeyValueUnidadesAdaptador (context: Context, resource: Int, private val items: List<KeyValue>): ArrayAdapter<KeyValue>(context, resource, items) {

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
            // attachToRoot is false because the Spinner adds the returned row to its list itself.
            row = inflater.inflate(R.layout.spinner_row_to_select_sin_linea_izquierda, parent, false)!!
        }

        // Only value is displayed, never key; positions at or past items.size come back unbound.
        if(items.size > position){
            val textView = row.findViewById<TextView>(R.id.spinnerText)
            textView.personalizarEstiloTitulo()

            (row.findViewById<TextView>(R.id.spinnerText))?.text = items[position].value
        }
        return row
    }
}
