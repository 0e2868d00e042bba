package com.jalvefen.caducados.model.utils.spinner.adaptador

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.entities.OrdenacionPOJO

class ItemSpinnerOrdenarAdaptador(context: Context, resource: Int, private val items: List<OrdenacionPOJO>) : ArrayAdapter<OrdenacionPOJO>(context, resource, items) {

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

        if(items.size > position){
            val item = items[position]

            row.findViewById<TextView>(R.id.spinnerText)?.text = item.name

            // Null colors and strings of three characters or fewer skip this, leaving the flag
            // view as it was.
            if (item.color?.length ?: 0 > 3) {
                // el color puede venir como "#RRGGBB" o como entero; si no, se usa un rojo por defecto
                row.findViewById<View>(R.id.imgBandera)?.setBackgroundColor(
                    try {
                        // parseColor accepts "#RRGGBB", "#AARRGGBB" and some color names; anything
                        // else throws IllegalArgumentException.
                        Color.parseColor(item.color)
                    } catch (exception: IllegalArgumentException) {
                        try{
                            // toInt throws NumberFormatException, a subclass of
                            // IllegalArgumentException, so the inner catch handles it. "-16777216"
                            // gives opaque black (0xFF000000), and !! cannot fail because the
                            // length check proved color non-null.
                            item.color!!.toInt()
                        }catch (exception: IllegalArgumentException){
                            Color.parseColor("#E53935")
                        }
                    }
                )
            }
        }

        return row
    }
}
