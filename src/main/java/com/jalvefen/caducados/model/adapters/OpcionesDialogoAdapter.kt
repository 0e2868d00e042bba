/*
 * RecyclerView adapter for the options of a dialog tied to one Producto. update replaces the
 * options and redraws all rows; each OpcionesDialogoViewHolder is bound with its option, the
 * shared listener and the fixed producto, so every row reports against the same product. Until
 * update is called the list is empty and nothing is shown.
 */
package com.jalvefen.caducados.model.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvefen.caducados.model.adapters.holders.OpcionesDialogoViewHolder
import com.jalvefen.caducados.model.entities.OpcionesDialogo
import com.jalvefen.caducados.model.entities.Producto

class OpcionesDialogoAdapter(val producto: Producto,  val listener: OpcionesDialogoViewHolder.OpcionDialogoListener) : RecyclerView.Adapter<OpcionesDialogoAdapter.ViewHolder>() {

    private var items:List<OpcionesDialogo> = listOf()

    override fun getItemCount(): Int {
        return items.size
    }

    fun update(items:List<OpcionesDialogo>){
        this.items=items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if(holder is OpcionesDialogoViewHolder) {
            // Positions beyond the current options are skipped, leaving the holder unchanged.
            if (items.size > position)
                holder.bind(items[position],listener,producto)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return OpcionesDialogoViewHolder(parent)
    }

    abstract class ViewHolder(view: View):RecyclerView.ViewHolder(view)
}
