/*
 * Supplies the drop-down rows of a theme picker spinner, and each row previews its Themes entry.
 * The name is written in the theme's colorOnPrimary over an llFondo background of its
 * primaryCOlor. Rows are recycled when convertView is given and inflated otherwise. The closed
 * spinner keeps ArrayAdapter's default view.
 */
package com.jalvefen.caducados.model.utils.spinner.adaptador

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalvefen.caducados.R
import com.jalvefen.caducados.modules.ajustes.model.Themes
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal

class ItemSpinnerThemesAdaptador(context: Context, resource: Int, private val items: List<Themes>): ArrayAdapter<Themes>(context, resource, items) {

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

        if (items.size > position){
            // Colours are resolved against the row's own context, which shadows the adapter's
            // context inside this block.
            val context = row.context

            val textView = row.findViewById<TextView>(R.id.spinnerText)
            textView?.let{
                it.personalizarEstiloPrincipal()
                it.text = items[position].name
                // colorOnPrimary and primaryCOlor are colour resource ids, which
                // ContextCompat.getColor turns into colour ints. This call comes after the shared
                // style, so the theme colour is the one the text keeps.
                it.setTextColor( ContextCompat.getColor(context, items[position].colorOnPrimary) )
            }

            row.findViewById<LinearLayout>(R.id.llFondo)?.let{
                it.setBackgroundColor( ContextCompat.getColor(context, items[position].primaryCOlor) )
            }
        }
        // Positions at or beyond items.size return the row unbound, so a recycled row may still
        // show the previous theme.
        return row
    }
}
