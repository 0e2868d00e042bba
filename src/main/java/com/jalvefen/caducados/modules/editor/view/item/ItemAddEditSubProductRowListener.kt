/*
 * Wraps an `ItemAddEdit` as a `RowProductoListener` for the rows of one sub-product. Each callback
 * is forwarded unchanged to `edit.listener`, and `edit.actualizoSubproduct(product)` is then
 * called so the editor refreshes that root product. For the two callbacks that open option
 * dialogs, the refresh is deferred: a new `OpcionDialogo1Listener` is passed instead, and it
 * refreshes only when the option's `clicked()` fires.
 */
package com.jalvefen.caducados.modules.editor.view.item

import android.view.View
import com.jalvefen.caducados.listener.RowProductoListener
import com.jalvefen.caducados.model.adapters.holders.OpcionesDialogoViewHolder
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.entities.RootProduct

/**
 * `product` is fixed at construction and is the root product every callback refreshes, regardless
 * of the product passed to the callback.
 */
internal class ItemAddEditSubProductRowListener(
    private val product: RootProduct,
    private val edit: ItemAddEdit
) : RowProductoListener {

    override fun onProductEnable(enable: Boolean, producto: Producto) {

        // Forwarding comes first, so the refresh runs only after the outer listener's call has
        // returned.
        edit.listener.onProductEnable(enable, producto)
        edit.actualizoSubproduct(product)
    }

    override fun onRootProductEditClicked(rootProduct: RootProduct) {

        edit.listener.onRootProductEditClicked(rootProduct)
        // The refresh targets the constructor's `product`, not the `rootProduct` argument.
        edit.actualizoSubproduct(product)
    }

    override fun onSubProductNewClicked(rootProduct: RootProduct, superRoot: View) {

        edit.listener.onSubProductNewClicked(rootProduct, superRoot)
        edit.actualizoSubproduct(product)
    }

    override fun onSubProductEditClicked(producto: Producto) {

        edit.listener.onSubProductEditClicked(producto)
        edit.actualizoSubproduct(product)
    }

    override fun onSubProductMoreOptionClicked(
        producto: Producto,
        listener2: OpcionesDialogoViewHolder.OpcionDialogo1Listener?
    ) {

        // The refresh waits until an option is actually chosen in the dialog, so it does not run
        // if the dialog is dismissed without a choice.
        edit.listener.onSubProductMoreOptionClicked(producto, object : OpcionesDialogoViewHolder.OpcionDialogo1Listener {
            override fun clicked() {
                edit.actualizoSubproduct(product)
            }
        })
    }

    override fun onProductPlusOneClicked(producto: Producto) {

        edit.listener.onProductPlusOneClicked(producto)
        edit.actualizoSubproduct(product)
    }

    override fun onProductChangeStateClicked(producto: Producto) {

        edit.listener.onProductChangeStateClicked(producto)
        edit.actualizoSubproduct(product)
    }

    override fun onProductEditClicked(producto: Producto) {

        edit.listener.onProductEditClicked(producto)
        edit.actualizoSubproduct(product)
    }

    override fun onProductMinusOneClicked(producto: Producto) {

        edit.listener.onProductMinusOneClicked(producto)
        edit.actualizoSubproduct(product)
    }

    override fun onProductDeleteClicked(producto: Producto, ask: Boolean) {

        edit.listener.onProductDeleteClicked(producto, ask)
        edit.actualizoSubproduct(product)
    }

    override fun onOptionClicked(key: Any, producto: Producto, listener2: OpcionesDialogoViewHolder.OpcionDialogo1Listener?) {

        // Same deferred refresh as the more-options callback: `actualizoSubproduct` runs only from
        // the `clicked()` callback.
        edit.listener.onOptionClicked(key, producto,
            object : OpcionesDialogoViewHolder.OpcionDialogo1Listener {
                override fun clicked() {
                    edit.actualizoSubproduct(product)
                }
            })
    }

    override fun onDeleteAlarmClicked(producto: Producto) {

        edit.listener.onDeleteAlarmClicked(producto)
        edit.actualizoSubproduct(product)
    }

}
