/*
 * Callbacks for a user's bad or good vote on a retrieved barcode product.
 */
package com.jalvefen.comun.dialog

import com.jalvefen.caducados.model.entities.BarcodeProduct

interface DialogoBarcodeRetrievedListener{
    fun onDialogoBarcodeRetrievedVoteBad(barcodeProduct: BarcodeProduct)

    fun onDialogoBarcodeRetrievedVoteGood(barcodeProduct: BarcodeProduct)
}
