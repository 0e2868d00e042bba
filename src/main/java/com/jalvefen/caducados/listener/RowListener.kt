/*
 * Callback contract a row uses to report a click on either a Producto or a RootProduct.
 */
package com.jalvefen.caducados.listener

import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.entities.RootProduct

interface RowListener {
    fun onRowClicked(producto:Producto)
    fun onRowRootProductClicked(rootProduct:RootProduct)
}
