/*
 * Builds a group row from the row_select_grupo layout through data binding and fills it from a
 * Grupo. The group is handed to the binding, the text view gets its main style, and the container
 * gets a circle background in the group's color.
 */
package com.jalvefen.caducados.modules.ajustes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil

import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.RowSelectGrupoBinding
import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.comun.util.extensions.backgorundCircle
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal

/**
 * The default inflates the layout with the parent's context and false for attaching, because
 * RecyclerView adds the row to its parent itself.
 */
class BackupGruposViewHolder(private val parent: ViewGroup  ,
                             private val binding: RowSelectGrupoBinding = DataBindingUtil.inflate(
                                 LayoutInflater.from(parent.context),
                                 R.layout.row_select_grupo,
                                 parent,
                                 false
                             )
) : BackupGrupoAdapter.ViewHolder(binding.root) {
    /**
     * Each call overwrites the bound group and its colored background, so a recycled row shows no
     * data from its previous item.
     */
    fun bind(item: Grupo) {
        binding.grupo = item
        (binding.tvGrupo).personalizarEstiloPrincipal()
        (binding.grupoLL).backgorundCircle(item.color)
    }
}
