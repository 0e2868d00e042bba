/*
 * Groups a list of barcode products under one name.
 */
package com.jalvefen.caducados.model.entities

data class BarcodeProductRoot (
    var name: String,
    var barcodes: ArrayList<BarcodeProduct>
)
