/*
 * RecyclerView adapter for KeyValue options drawn as GroupIconViewHolder rows. update swaps the
 * list and the Mensajes together and redraws every row with notifyDataSetChanged; before the first
 * update the list is empty. The nested abstract ViewHolder is the type the adapter is declared
 * over, and GroupIconViewHolder is the only subclass it creates.
 */
package com.jalvefen.caducados.model.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvefen.caducados.model.adapters.holders.GroupIconViewHolder
import com.jalvefen.caducados.model.entities.KeyValue
import com.jalvefen.comun.util.Mensajes

class GroupIconAdapter : RecyclerView.Adapter<GroupIconAdapter.ViewHolder>() {

    private var items: List<KeyValue> = ArrayList()
    private var mensajes: Mensajes? = null

    override fun getItemCount(): Int {
        return items.size
    }

    fun update(options: List<KeyValue>, mensajes: Mensajes?) {
        items = options
        this.mensajes = mensajes
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The type check binds only GroupIconViewHolder; any other ViewHolder subclass would stay
        // unbound.
        if (holder is GroupIconViewHolder && itemCount > position) {
            holder.bind(items[position], mensajes)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return GroupIconViewHolder(parent)
    }

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
