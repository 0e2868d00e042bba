/*
 * Feeds a list of ChangeLog entries to a RecyclerView. Each row inflates row_change_log into a
 * ChangeLogHolder, and binding passes the entry at that position to the holder's setData.
 */
package com.jalvefen.comun

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvefen.caducados.R

class ChangeLogAdaptador(internal var datos: List<ChangeLog>) : RecyclerView.Adapter<ChangeLogHolder>() {

    override fun getItemCount(): Int {
        return datos.size
    }

    override fun onBindViewHolder(holder: ChangeLogHolder, position: Int) {
        // Skips binding for a position at or past datos.size, so such a row keeps whatever it
        // showed before.
        if (itemCount > position)
            holder.setData(datos[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangeLogHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_change_log, parent, false)
        return ChangeLogHolder(v)
    }
}
