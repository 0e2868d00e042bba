/*
 * Fixed set of currencies, each carrying its code, display name, symbol, a mutable value
 * defaulting to 1.0, a symbol placement flag and an icon.
 */
package com.jalvefen.comun.util

import androidx.annotation.DrawableRes
import com.jalvefen.caducados.R

enum class Divisa(
        val int: Int,
        var key: String,
        var keyAmigable: String,
        val symbol: String,
        var value: Double = 1.0,
        val positionEnd: Boolean = true,
        @DrawableRes val drawableInt: Int)
{
    EUR(0, "EUR", "Euro", "€", drawableInt = R.drawable.ic_currency_euro),
    /**
     * USD and PEN set positionEnd to false; ARS reuses the "$" symbol and the dollar icon but
     * keeps positionEnd true.
     */
    USD(1, "USD", "Dólar", "$", positionEnd = false, drawableInt = R.drawable.ic_currency_dolar_americano),
    PEN(2, "PEN", "Sol", "s/.", positionEnd = false, drawableInt = R.drawable.ic_currency_sol_peruano),
    GBP(3, "GBP", "Libra", "£", drawableInt = R.drawable.ic_currency_libra),
    ARS(4, "ARS", "Peso ARS", "$", drawableInt = R.drawable.ic_currency_dolar_americano);


    /**
     * Returns the display name, so anything that shows the enum through toString lists "Dólar"
     * rather than "USD".
     */
    override fun toString(): String {
        return keyAmigable
    }
}
