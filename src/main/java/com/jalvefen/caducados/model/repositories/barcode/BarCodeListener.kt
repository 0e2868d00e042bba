/*
 * Callbacks for a barcode lookup: matching products found, or none.
 */
package com.jalvefen.caducados.model.repositories.barcode

import com.jalvefen.caducados.model.entities.BarcodeProduct

interface BarCodeListener {
    fun barcodeFound(productList: ArrayList<BarcodeProduct>)
    fun barcodeNotFound()
}
