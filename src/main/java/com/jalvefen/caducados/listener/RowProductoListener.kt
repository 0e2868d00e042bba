/*
 * Callback contract through which a product row reports its actions back to its owner: quantity
 * changes, editing, enabling, state changes, alarm removal, option selection and deletion,
 * covering both Producto and RootProduct items.
 */
package com.jalvefen.caducados.listener

import android.view.View
import com.jalvefen.caducados.model.adapters.holders.OpcionesDialogoViewHolder
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.entities.RootProduct

interface RowProductoListener {
    fun onProductPlusOneClicked(producto: Producto)
    fun onProductMinusOneClicked(producto: Producto)
    fun onProductEditClicked(producto: Producto)
    fun onRootProductEditClicked(producto: RootProduct)
    fun onProductEnable(enable: Boolean, producto: Producto)
    /**
     * superRoot is the only View passed through this contract, handed over together with the root
     * product.
     */
    fun onSubProductNewClicked(root: RootProduct, superRoot: View)
    fun onSubProductEditClicked(producto: Producto)
    fun onProductChangeStateClicked(producto: Producto)
    fun onDeleteAlarmClicked(producto: Producto)
    /**
     * listerner defaults to null, so callers may pass just the key and the product.
     */
    fun onOptionClicked(key: Any, producto: Producto, listerner: OpcionesDialogoViewHolder.OpcionDialogo1Listener? = null)
    fun onSubProductMoreOptionClicked(producto: Producto, listerner: OpcionesDialogoViewHolder.OpcionDialogo1Listener? = null)
    fun onProductDeleteClicked(producto: Producto, ask: Boolean)
}
