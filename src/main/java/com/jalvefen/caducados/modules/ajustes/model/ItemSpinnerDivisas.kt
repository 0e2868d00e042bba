/*
 * Currency entry whose toString joins the key, " + ", and the symbol.
 */
package com.jalvefen.caducados.modules.ajustes.model

import com.jalvefen.comun.util.Divisa

data class ItemSpinnerDivisas(
    val divisa: Divisa
) {
    override fun toString(): String {
        return divisa.key+" + "+divisa.symbol
    }

}
