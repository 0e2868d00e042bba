/*
 * Feeds a RecyclerView with a list of Amigo rows: update swaps the whole list, onCreateViewHolder
 * always builds an AmigosViewHolder, and onBindViewHolder hands each row's item plus the shared
 * listener to it.
 */
package com.jalvefen.caducados.modules.friends

import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalvefen.caducados.listener.RowAmigosListener
import com.jalvefen.caducados.modules.friends.model.Amigo
import com.jalvefen.comun.TrazaMia

/**
 * Controla lo que se muestra
 * */
class AmigosAdapter(private var listener: RowAmigosListener?) : RecyclerView.Adapter<AmigosAdapter.ViewHolder>() {

    companion object {
        const val TAG = "AmigosAdapter"
    }

    private var items: List<Amigo> = arrayListOf()

    override fun getItemCount() = items.size

    /**
     * Stores the given list reference as is and redraws every row, since no per-item change is
     * computed.
     */
    fun update(items: List<Amigo>) {
        TrazaMia.d(TAG, "update")
        this.items = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is AmigosViewHolder && itemCount > position) {
            holder.bind(items[position], listener)
        }
    }

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return AmigosViewHolder(parent)
    }


}
