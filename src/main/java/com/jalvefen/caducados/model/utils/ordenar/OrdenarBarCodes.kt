/*
 * Sorts lists of barcode products and root products in place. orderno always sorts by reputation.
 * ordernoRoot picks one of four Ordenar comparators according to the index constants below.
 */
package com.jalvefen.caducados.model.utils.ordenar

import com.jalvefen.caducados.model.entities.BarcodeProduct
import com.jalvefen.caducados.model.entities.RootProduct
import com.jalvefen.comun.TrazaMia
import java.util.Collections

private const val TAG = "OrdenarBarCodes"

object OrdenarBarCodes {
    /**
     * These are the index values ordernoRoot checks; any other index leaves the list unsorted.
     */
    val NOMBRE_ASC = 0
    val NOMBRE_DES = 1
    val DIAS_PARA_CADUCAR_ASC = 2
    val DIAS_PARA_CADUCAR_DES = 3

    fun orderno(indiceOrdeno: Int, listaValores: List<BarcodeProduct>) {
        Collections.sort(listaValores, Ordenar.BarCodeReputation())
        TrazaMia.d(TAG, "OrdenarBarCodes")
    }

    fun ordernoRoot(indiceOrdeno: Int, listaValores: List<RootProduct>) {
        // Lists of zero or one element are left as they are. The list must be mutable at runtime,
        // since Collections.sort writes the sorted order back into it.
        if (listaValores.size > 1) {
            if (indiceOrdeno == NOMBRE_ASC) {
                Collections.sort(listaValores, Ordenar.NombreRootProuctoAsc())
                TrazaMia.d(TAG, "NOMBRE_ASC")
            } else if (indiceOrdeno == NOMBRE_DES) {
                Collections.sort(listaValores, Ordenar.NombreRootProductDesc())
                TrazaMia.d(TAG, "NOMBRE_DES")
            } else if (indiceOrdeno == DIAS_PARA_CADUCAR_ASC) {
                Collections.sort(listaValores, Ordenar.DiasParaCaducarRootProductAsc())
                TrazaMia.d(TAG, "CANTIDAD_COMP_ASC")
            } else if (indiceOrdeno == DIAS_PARA_CADUCAR_DES) {
                Collections.sort(listaValores, Ordenar.DiasParaCaducarRootProductDesc())
                TrazaMia.d(TAG, "CANTIDAD_COMP_DES")
            }
        }
    }
}
