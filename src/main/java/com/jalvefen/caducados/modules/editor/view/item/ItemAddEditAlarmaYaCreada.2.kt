/*
 * Shows a product's already-created alarm as a section view inflated from a layout, with a button
 * to delete it. The view starts hidden and becomes visible only when the product passed in has an
 * `alerta`, in which case its `alarmDate` is shown in friendly form. Tapping delete first notifies
 * the listener, then hides the whole section.
 */
package com.jalvefen.caducados.modules.editor.view.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.comun.util.UtilFechas
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal
import com.jalvefen.comun.util.extensions.personalizarEstiloTitulo

class ItemAddEditAlarmaYaCreada(parentView: ViewGroup,
                                oldProduct: Producto?,
                                val listener: ItemAddEditAlarmaYaCreadaListener) {

    private val tituloSeccionTV: TextView
    private val tvAlarmDateCreada: TextView
    var view: View

    interface ItemAddEditAlarmaYaCreadaListener{

        fun onDeleteAlarmaCreada()
    }

    init {

        val li = LayoutInflater.from(parentView.context)
        view = li.inflate(R.layout.item_add_edit_alarma_ya_creada, parentView, false)

        tituloSeccionTV = view.findViewById(R.id.tituloSeccionTV)
        tvAlarmDateCreada = view.findViewById(R.id.tvAlarmDateCreada)

        configStyle()

        // Nothing in this class shows the section again after deletion, so it stays hidden until a
        // new instance is built.
        view.findViewById<ImageButton>(R.id.ivBorrarAlarmaCreada).setOnClickListener {

            listener.onDeleteAlarmaCreada()
            view.visibility = View.GONE
        }

        // Hidden by default, so a null product or a product without `alerta` leaves the section
        // out of the layout entirely.
        view.visibility = View.GONE

        oldProduct?.alerta?.let {

            view.visibility = View.VISIBLE
            view.findViewById<ImageButton>(R.id.ivBorrarAlarmaCreada).visibility = View.VISIBLE
            // The alarm date is formatted by `UtilFechas.getFechaAmigable` rather than by a fixed
            // pattern.
            view.findViewById<TextView>(R.id.tvAlarmDateCreada).text = UtilFechas.getFechaAmigable(it.alarmDate)
        }
    }

    private fun configStyle() {

        tituloSeccionTV.personalizarEstiloTitulo()

        tvAlarmDateCreada.personalizarEstiloPrincipal()
    }


}
