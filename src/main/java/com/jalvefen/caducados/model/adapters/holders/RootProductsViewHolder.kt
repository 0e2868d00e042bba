/*
 * Fills one root product row from a RootProduct, handing each included section of the row layout
 * to its own ItemRowHelper together with the item's values, listeners and colour thresholds. The
 * holder keeps only the parent and the binding, and bind does all the work on each call. In
 * fixed-header mode the lower part is hidden and the card stops taking focus and clicks. Otherwise
 * the groups and legend sections are filled. The item and listeners are set on the binding last,
 * for the layout's expressions.
 */
package com.jalvefen.caducados.model.adapters.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.RowRootProductBinding
import com.jalvefen.caducados.listener.RowListener
import com.jalvefen.caducados.listener.RowProductoListener
import com.jalvefen.caducados.model.adapters.RootProductsAdapter
import com.jalvefen.caducados.model.entities.RootProduct
import com.jalvefen.comun.items.ItemRowHelperCaduca
import com.jalvefen.comun.items.ItemRowHelperCantidad
import com.jalvefen.comun.items.ItemRowHelperGrupos
import com.jalvefen.comun.items.ItemRowHelperLeyenda
import com.jalvefen.comun.items.ItemRowHelperNombreMarca
import com.jalvefen.comun.items.ItemRowHelperPeso
import com.jalvefen.comun.items.ItemRowHelperSubProductsColapsible
import com.jalvefen.comun.util.Mensajes

/**
 * By default the binding is inflated from row_root_product with parent supplying layout params but
 * without attaching, as RecyclerView item views require.
 */
class RootProductsViewHolder(private val parent : ViewGroup, private val binding : RowRootProductBinding = DataBindingUtil.inflate<RowRootProductBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_root_product, parent, false)) : RootProductsAdapter.ViewHolder(binding.root) {

    fun bind(
        item: RootProduct,
        productoListener: RowProductoListener?,
        rowListener: RowListener?,
        showExpand: Boolean,
        mensajes: Mensajes?,
        activity: FragmentActivity?,
        maxDays: Int,
        naranja: Int,
        rojo: Int,
        isHeaderFija : Boolean
    ) {
        ItemRowHelperCaduca(
            binding.includedcaduca.root,
            maxDays,
            item.diasHastaCaducarProgreso,
            item.getDiasHastaCaducar(),
            item.image,
            activity?.supportFragmentManager,
            naranja,
            rojo,
            false
        )
        ItemRowHelperPeso(
            binding.includedpeso.root,
            item.peso,
            item.unidadPorPaquete?.toInt() ?: 0
        )
        ItemRowHelperNombreMarca(
            binding.includedname.root,
            item.friendlyName(),
            item.marca
        )
        ItemRowHelperCantidad(
            binding.includedcantidad.root,
            "${item.cantidadRestanteSumatorio?.toInt()}/${item.cantidadTotalSumatorio}",
            item.subproductList.takeIf { it.size == 1 }?.getOrNull(0),
            productoListener,
            true,
            false
        )

        // Both branches set visibility, focus and clickability, so a holder recycled from a row in
        // the other mode carries no stale state.
        if(!isHeaderFija) {
            binding.inferior.visibility = View.VISIBLE
            binding.cardViewExt.isFocusable = true
            binding.cardViewExt.isClickable = true

            ItemRowHelperGrupos(
                binding.includedalertgroup.root,
                item.groupList,
                mensajes
            )

            ItemRowHelperLeyenda(
                binding.includedleyenda.root,
                binding.inferior,
                true,
                true,
                item.subproductList.takeIf { it.size == 1 }?.getOrNull(0),
                mensajes,
                item.hasAlarmValid,
                item.barcode,
                item.groupList,
                activity?.supportFragmentManager
            )
        }
        else{
            binding.cardViewExt.isFocusable = false
            binding.cardViewExt.isClickable = false
            binding.inferior.visibility = View.GONE
        }

        // The view with id constraintLayout inside the included collapsible layout is cast to
        // ConstraintLayout, so the cast throws if that view has another type.
        ItemRowHelperSubProductsColapsible(
            binding.llPrincipal,
            binding.includedcolapsible.root.findViewById<View>(R.id.constraintLayout) as ConstraintLayout,
            binding.btnHideSection,
            productoListener,
            item,
            showExpand,
            mensajes,
            binding.viewEditNuevo,
            binding.cardViewExt
        )

        binding.rootProduct = item
        // Listeners are assigned only when non-null, so a null argument leaves whatever listener
        // an earlier bind put on the binding.
        rowListener?.let { binding.rowListener = rowListener }
        productoListener?.let { binding.productoListener = productoListener }

    }

}
