/*
 * RecyclerView adapter that binds each KeyValue in list to a KeyValueViewHolder, the only row type
 * it creates.
 */
package com.jalvefen.caducados.model.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvefen.caducados.model.adapters.holders.KeyValueViewHolder
import com.jalvefen.caducados.model.entities.KeyValue

/**
 * list is a public var; assigning it does not redraw the rows, so callers must notify the adapter
 * themselves.
 */
class KeyValueAdapter(var list:List<KeyValue>) : RecyclerView.Adapter<KeyValueAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if(holder is KeyValueViewHolder && itemCount > position)
            holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return KeyValueViewHolder(parent)
    }

    /**
     * Common base type the adapter is declared over, so KeyValueViewHolder must extend it.
     */
    abstract class ViewHolder(view:View) : RecyclerView.ViewHolder(view)

    companion object{
        const val TAG= "KeyValueAdapter"
    }

}
