/*
 * Row holder for a KeyValue, inflated from row_key_value through data binding. bind only hands the
 * item to the layout's binding variable and then applies the principal text style to the key view
 * and both value views, which happens again on every bind.
 */
package com.jalvefen.caducados.model.adapters.holders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.RowKeyValueBinding
import com.jalvefen.caducados.model.adapters.KeyValueAdapter
import com.jalvefen.caducados.model.entities.KeyValue
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal

/**
 * Unless a binding is passed in, a fresh one is inflated with parent as layout parent but not
 * attached to it.
 */
internal class KeyValueViewHolder(private val parent: ViewGroup,
                                  private val binding: RowKeyValueBinding = DataBindingUtil.inflate<RowKeyValueBinding>(LayoutInflater.from(parent.context)
                                ,R.layout.row_key_value, parent, false)) : KeyValueAdapter.ViewHolder(binding.root){

    fun bind(item: KeyValue) {

        binding.item = item
        binding.tvKey.personalizarEstiloPrincipal()
        binding.tvValue.personalizarEstiloPrincipal()
        binding.tvValue2.personalizarEstiloPrincipal()

    }


}
