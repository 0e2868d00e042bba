/*
 * Describes how a discount amount is expressed, as a percentage or as money, and uses a string
 * resource as its display text.
 */
package com.jalvefen.caducados.modules.comparator.model

import com.jalvefen.caducados.Aplicacion

data class DescuentoCurrency(
        val id: TIPO,
        val stringId: Int,
        val imageId: Int
) {
    override fun toString(): String {
        return Aplicacion.applicationContext().getString(stringId)
    }

    enum class TIPO (val id: Int) {
        PORCENTAJE(0),
        DINERO(1),
    }
}
