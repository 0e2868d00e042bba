package com.jalvefen.caducados.model.utils.spinner.adaptador

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.comun.util.extensions.backgorundCircle
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal

/**
 * items is also the list ArrayAdapter holds, so update() changes the shown items by mutating it in
 * place.
 */
class ItemSpinnerGroupAdaptador(context: Context, resource: Int, private val items: MutableList<Grupo>): ArrayAdapter<Grupo>(context, resource, items) {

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
            row = inflater.inflate(R.layout.spinner_row_to_select_sin_linea, parent, false)
        }

        if(items.size > position){
            val item = items[position]

            val textView = row?.findViewById<TextView>(R.id.spinnerText)
            textView?.run { this.personalizarEstiloPrincipal() }

            row?.findViewById<TextView>(R.id.spinnerText)?.text = item.name

            // This reads as (length ?: 0) > 3, so a null color counts as 0 and is skipped, while
            // "#FFF" (4 chars) passes.
            if (item.color?.length ?: 0 > 3) {
                row?.findViewById<View>(R.id.imgBandera)?.let {
                    it.backgorundCircle(
                        colorStrokeString = item.color
                    )
                }
            }
        }

        return row
    }

    @SuppressLint("NotifyDataSetChanged")
    fun update(listado: List<Grupo>){
        items.clear()
        items.addAll(listado)
        notifyDataSetChanged()
    }
}
