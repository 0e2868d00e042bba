/*
 * Displays a replaceable list of products in a RecyclerView, with each row built and bound by
 * BackupProductsViewHolder. Each row also gets three day thresholds and an optional
 * FragmentManager.
 */
package com.jalvefen.caducados.modules.ajustes

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.comun.Preferencias

class BackupAdapter( val fm: FragmentManager? ) : RecyclerView.Adapter<BackupAdapter.ViewHolder>() {
    private var items: List<Producto> = emptyList()
    /**
     * The thresholds are read from Preferencias once, when the adapter is built, so later
     * preference changes only apply to a new adapter.
     */
    val maxDays = Preferencias.maxDaysProgress
    val naranja = Preferencias.middleDaysProgress
    val rojo = Preferencias.minDaysProgress
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces the whole list and redraws every row, with no diffing.
     */
    fun update(items: List<Producto>){
        this.items = items
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding is skipped for other holder types and for positions past the end of the list.
        if (holder is BackupProductsViewHolder && items.size > position) {
            holder.bind(items[position] , maxDays, naranja, rojo, fm)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return BackupProductsViewHolder(parent)
    }

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
