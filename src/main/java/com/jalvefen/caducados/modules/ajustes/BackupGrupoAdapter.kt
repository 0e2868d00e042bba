/*
 * Displays a replaceable list of groups in a RecyclerView, using BackupGruposViewHolder for every
 * row.
 */
package com.jalvefen.caducados.modules.ajustes

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalvefen.caducados.model.entities.Grupo

class BackupGrupoAdapter : RecyclerView.Adapter<BackupGrupoAdapter.ViewHolder>() {
    private var items: List<Grupo> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }
    /**
     * Swaps in the new list and redraws all rows, so an empty list clears the view.
     */
    fun update(items: List<Grupo>){
        this.items = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The guard leaves a holder unbound if it has another type or if its position is outside
        // the current list.
        if (holder is BackupGruposViewHolder && items.size > position) {
            holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return BackupGruposViewHolder(parent)
    }

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
