/*
 * Feeds a list of Stats rows into a RecyclerView. Each row is bound through StatsViewHolder
 * together with the red and orange day thresholds given at construction. update replaces the whole
 * list and redraws every row.
 */
package com.jalvefen.caducados.modules.statsModule

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvefen.caducados.modules.statsModule.model.Stats

class StatsAdapter(val rojo:Int, val naranja:Int) : RecyclerView.Adapter<StatsAdapter.ViewHolder>() {
    private var items = emptyList<Stats>()

    abstract class ViewHolder(view: View): RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return items.size
    }

    fun update(items: List<Stats>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binds only StatsViewHolder instances, and skips any position past the end of the current
        // list.
        if(holder is StatsViewHolder && items.size > position) {
            holder.bind(items[position], rojo, naranja)
        }
    }

    // Every row is a StatsViewHolder
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return StatsViewHolder(parent)
    }
}
