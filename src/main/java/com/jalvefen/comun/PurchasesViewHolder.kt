/*
 * Binds one purchasable product row. The constructor inflates row_purchase through data binding by
 * default, and bind styles the name and price views, then hands the SkuDetails and click listener
 * to the layout's binding variables.
 */
package com.jalvefen.comun

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.android.billingclient.api.SkuDetails
import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.RowPurchaseBinding
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal

class PurchasesViewHolder(
    private val parent: ViewGroup,
    private val binding: RowPurchaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.row_purchase,
        parent,
        false
    )
) : MuPurchasesAdapter.ViewHolder(binding.root) {

    /**
     * productoListener may be null. It is passed to the binding as is, so the layout receives a
     * null listener.
     */
    fun bind(item: SkuDetails, productoListener: MuPurchasesAdapter.OnClickRow?) {
        binding.tvNombre.personalizarEstiloPrincipal()
        binding.tvPrecio.personalizarEstiloPrincipal()
        binding.skuDetails = item
        binding.productoListener = productoListener
    }
}
