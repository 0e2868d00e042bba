/*
 * Shows a nullable list of TiempoCongelador in a RecyclerView, one TiempoCongeladorHolder per item
 * inflated from row_tiempo_congelador. A null list counts as empty. order sorts the list in place
 * with Ordenar.IntAsc but notifies nothing, so the caller has to refresh the view after it.
 */
package com.jalvefen.caducados.model.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.adapters.holders.TiempoCongeladorHolder
import com.jalvefen.caducados.model.entities.TiempoCongelador
import com.jalvefen.caducados.model.utils.ordenar.Ordenar

import java.util.Collections

class TiempoCongeladorAdapter(internal var datos: List<TiempoCongelador>?) : RecyclerView.Adapter<TiempoCongeladorHolder>() {
    override fun getItemCount(): Int {
        return datos?.size ?:0
    }

    fun order(){
        when {
            // Zero or one item skips sorting, so a null list never reaches datos!!. The list
            // behind datos must be mutable at runtime, or Collections.sort throws.
            itemCount > 1 -> Collections.sort(datos!!, Ordenar.IntAsc())
        }
    }

    override fun onBindViewHolder(holder: TiempoCongeladorHolder, position: Int) {
        if (itemCount > position) {
            holder.setData(datos!![position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TiempoCongeladorHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_tiempo_congelador, parent,false)
        return TiempoCongeladorHolder(v)
    }

}
