/*
 * Row holder for a dialog option, inflated from row_opcion_dialogo through data binding. bind
 * passes the option, the product and the click listener to the layout's binding variables, then
 * sets the option's image as the icon background. Click handling is not done in this class, and
 * the nested interfaces define the callback shapes.
 */
package com.jalvefen.caducados.model.adapters.holders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.RowOpcionDialogoBinding
import com.jalvefen.caducados.model.adapters.OpcionesDialogoAdapter
import com.jalvefen.caducados.model.entities.OpcionesDialogo
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.comun.util.extensions.personalizarEstiloTitulo

class OpcionesDialogoViewHolder(private val parent: ViewGroup,
                                         private val binding: RowOpcionDialogoBinding = DataBindingUtil.inflate<RowOpcionDialogoBinding>(LayoutInflater.from(parent.context)
                                ,R.layout.row_opcion_dialogo, parent, false)) : OpcionesDialogoAdapter.ViewHolder(binding.root){

    fun bind(item: OpcionesDialogo, listener: OpcionDialogoListener, producto: Producto) {
        binding.tvTitle.personalizarEstiloTitulo()
        binding.opciones = item
        binding.producto = producto
        binding.listener = listener
        // resourceImage must be a valid drawable resource id, or getDrawable fails.
        binding.iv.background = ContextCompat.getDrawable(binding.root.context, item.resourceImage)
    }

    interface OpcionDialogo1Listener{
        fun clicked()
    }

    interface OpcionDialogoListener{
        /**
         * Receives an option key together with the product the dialog was opened for.
         */
        fun opcionClicked(key: Any, producto: Producto)
    }
}
