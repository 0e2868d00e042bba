/*
 * Parses typed numbers into Double and formats numbers as short text, optionally with the currency
 * from Preferencias; divisaKeyToDivisaObject maps a key to a Divisa.
 */
package com.jalvefen.comun.util.extensions

import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.util.Divisa
import java.text.DecimalFormat

fun String?.getValueAsDouble() = when {
    this == null || this.isEmpty() -> 0.0
    else -> try {
        this.toDouble()
    } catch (e: Exception) {
        try {
            this.replace(",", ".").toDouble()
        } catch (e: Exception) {
            0.0
        }
    }
}

fun Int?.toAmigable(showDivisa: Boolean = false) = (this ?: 0).toDouble().toAmigable(showDivisa)

fun Double?.toAmigable(showDivisa: Boolean = false): String = this?.let {
    // Keeps at most two decimals and none for whole numbers: 3.0 gives "3" and 1.456 gives "1.46".
    // The separator follows the default locale, divisa.positionEnd puts the symbol after or before
    // the number, and null formats as 0.
    val formatoPrecio = DecimalFormat("0.##")
    var text = formatoPrecio.format(it)
    if (showDivisa) {
        val divisa = Preferencias.divisa
        text = if (divisa.positionEnd) {
            "$text${divisa.symbol}"
        } else {
            "${divisa.symbol}$text"
        }
    }

    text
} ?: 0.0.toAmigable(showDivisa)

/**
 * Unknown keys fall back to EUR.
 */
fun divisaKeyToDivisaObject(divisaKey: String) = Divisa.values().firstOrNull { it.key == divisaKey } ?: Divisa.EUR
