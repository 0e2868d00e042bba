/*
 * Inflates row_circle_group through data binding and shows a KeyValue as a circle with the first
 * letter of its key, upper-cased using a Spanish locale. The value is used as the circle's colour
 * and as its fill at alpha 0.1. A tap passes the full key to the optional Mensajes, and a null
 * Mensajes makes the tap do nothing.
 */
package com.jalvefen.caducados.model.adapters.holders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.RowCircleGroupBinding
import com.jalvefen.caducados.model.adapters.GroupIconAdapter
import com.jalvefen.caducados.model.entities.KeyValue
import com.jalvefen.comun.util.Mensajes
import com.jalvefen.comun.util.extensions.backgorundCircle
import com.jalvefen.comun.util.extensions.personalizarEstiloTitulo

import java.util.Locale

internal class GroupIconViewHolder(private val parent: ViewGroup,
                                   private val binding: RowCircleGroupBinding = DataBindingUtil.inflate<RowCircleGroupBinding>(LayoutInflater.from(parent.context)
                                ,R.layout.row_circle_group, parent, false)) : GroupIconAdapter.ViewHolder(binding.root){

    fun bind(item: KeyValue, mensajes: Mensajes?) {

        binding.groupTV.personalizarEstiloTitulo()
        // The key needs at least one character, or subSequence(0,1) throws. For example, "leche"
        // shows "L".
        binding.groupTV.text = item.key.subSequence(0,1).toString().toUpperCase(Locale("ES"))
        binding.llColor.backgorundCircle(item.value, colorFillString = item.value, alphaFill = 0.1f)

        binding.root.setOnClickListener {
            mensajes?.informacion(item.key)
        }

    }


}
