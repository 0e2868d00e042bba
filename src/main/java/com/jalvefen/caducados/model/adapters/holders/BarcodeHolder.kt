/*
 * Binds one BarcodeProduct to a row with its name, brand, weight, units per package and two vote
 * icons. Text styles are applied once in init. setData runs on every bind and resets each
 * visibility and click listener, so a recycled row keeps nothing from the item it showed before.
 * Votes go to the DialogoBarcodeRetrievedListener given at construction.
 */
package com.jalvefen.caducados.model.adapters.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.entities.BarcodeProduct
import com.jalvefen.comun.dialog.DialogoBarcodeRetrievedListener
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal
import com.jalvefen.comun.util.extensions.personalizarEstiloTitulo

class BarcodeHolder(
        var v: View,
        var listener: DialogoBarcodeRetrievedListener) : RecyclerView.ViewHolder(v) {

    private var tvNombre: TextView = v.findViewById(R.id.tvNombre)
    private var tvVotos: TextView = v.findViewById(R.id.tvVotos)
    private var tvMarca: TextView = v.findViewById(R.id.tvMarca)
    private var tvPeso: TextView = v.findViewById(R.id.tvPeso)
    private var tvCantidadPorPaquete: TextView = v.findViewById(R.id.tvCantidadPorPaquete)
    private val ivPositive:ImageView = v.findViewById(R.id.ivPositive)
    private val ivNegative:ImageView = v.findViewById(R.id.ivNegative)

    init {
        tvNombre.personalizarEstiloTitulo()
        tvVotos.personalizarEstiloPrincipal()
        tvMarca.personalizarEstiloPrincipal()
        tvPeso.personalizarEstiloPrincipal()
        tvCantidadPorPaquete.personalizarEstiloPrincipal()
    }

    fun setData(item: BarcodeProduct) {
        ivPositive.setOnClickListener {  listener.onDialogoBarcodeRetrievedVoteGood(item)}
        // A bad vote hides the negative icon. Showing it again here clears that state for whatever
        // item the recycled row now holds.
        ivNegative.visibility = View.VISIBLE
        ivNegative.setOnClickListener { ivNegative.visibility=View.GONE
            listener.onDialogoBarcodeRetrievedVoteBad(item)
        }
        tvNombre.text = item.name

        // Optional text fields hide their view when null or empty and otherwise show the label, a
        // colon and the value. For example, marca "X" becomes the marca string followed by ":X".
        if(item.marca.isNullOrEmpty()) tvMarca.visibility = View.GONE
        else{
            tvMarca.text = ivPositive.context.getString(R.string.marca) + ":" + item.marca
            tvMarca.visibility = View.VISIBLE
        }

        if(item.peso.isNullOrEmpty()) tvPeso.visibility = View.GONE
        else{
            tvPeso.text = ivPositive.context.getString(R.string.peso) + ":" + item.peso
            tvPeso.visibility = View.VISIBLE
        }

        // Null units count as 0, so both null and 0 hide the view. A value of 6 shows the label
        // followed by ":6".
        if(item.unidadesXPaquete?:0 == 0) tvCantidadPorPaquete.visibility = View.GONE
        else{
            tvCantidadPorPaquete.text = ivPositive.context.getString(R.string.cantidadPorPaquete) + ":" + item.unidadesXPaquete
            tvCantidadPorPaquete.visibility = View.VISIBLE
        }

    }

}
