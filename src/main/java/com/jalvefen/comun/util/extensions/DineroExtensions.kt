/*
 * Computes a product's money figures from its unit price, total quantity and promotion, and turns
 * them into display strings. getPrecioTotal gives the gross price and getDineroAhorrado asks
 * Int.descuento for the saving the promotion gives. getPrecioPagado subtracts the saving from the
 * gross price, and getPrecioMedio spreads that paid amount over the total quantity. Nothing is
 * cached, so the string builders at the end recompute these on every call and return null when
 * there is nothing to show. A missing or non-positive price or quantity makes each figure 0.0.
 */
package com.jalvefen.comun.util.extensions

import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.modules.comparator.model.Descuento
import com.jalvefen.caducados.modules.comparator.model.DescuentoCurrency
import com.jalvefen.comun.TrazaMia

val TAG = "DineroExtensions"

// ---------- Precio ----------

fun Producto.getPrecioTotal(): Double = when {
    // Both values must be present and positive; for example, 3 units at 2.0 give 6.0.
    cantidadTotal ?: 0 > 0 && precio ?: 0.0 > 0 -> {
        cantidadTotal!!.toDouble() * precio!!
    }
    else -> 0.0
}

// ---------- precio pagado por unidad --------
fun Producto.getPrecioMedio(): Double {
    // The paid amount is divided by the total units: a total of 6.0 minus a saving of 2.0 leaves
    // 4.0 over 3 units, about 1.33. Zero units or nothing paid give 0.0, which keeps the division
    // away from zero.
    val cantidadPagada = if (cantidadTotal ?: 0 > 0) {
        val precioPagado = getPrecioPagado()
        if (precioPagado > 0) precioPagado / cantidadTotal!!.toDouble() else 0.0
    } else {
        0.0
    }
    return cantidadPagada
}

/**
 * The result is not clamped, so a fixed saving of 10.0 on a 6.0 total gives -4.0.
 */
fun Producto.getPrecioPagado(): Double = getPrecioTotal() - getDineroAhorrado()

/**
 * Takes the given percent of the receiver and logs the step; for example, 80.0.porcentaje(25.0) is
 * 20.0.
 */
fun Double.porcentaje(porcentaje: Double): Double {
    return (this * porcentaje / 100).also {
        TrazaMia.d(TAG, "$porcentaje % de $this = $it")
    }
}

// ---------------- Dinero ahorrado -------------------
fun Producto.getDineroAhorrado(): Double {
    val promo = promoObject
    val promoTipo = promoTipoObject

    // Price is checked first, so the later precio!! cannot fail. A promotion without a positive
    // total quantity saves nothing.
    return when {
        // ---------- sin precio -----------
        precio ?: 0.0 <= 0 -> 0.0
        // ---------- con PROMO -----------
        cantidadTotal ?: 0 > 0 && promo != null -> {
            cantidadTotal!!.descuento(precio!!, descuento, promo, promoTipo)
        }
        else -> 0.0
    }
}

// ---------- cual es el descuento por cada X unidades (igual sirve para el total) ----------
fun Int.descuento(precio: Double, descuento: Double?, tieneDescuento: Descuento.TIPO, tipoDescuentoCurrency: DescuentoCurrency.TIPO?): Double {
    // The receiver is the unit count. mDinero stays 0.0 for NO, for a null discount or currency
    // type, and for any branch that does not set it.
    var mDinero = 0.0
    TrazaMia.d(TAG, "$this * $precio, descuento : $descuento")
    when (tieneDescuento) {
        Descuento.TIPO.NO -> {
        }
        Descuento.TIPO.SEGUNDA_UNIDAD -> {
            // "2ª Unidad"
            descuento?.let {
                // Only complete pairs count, so 5 units give 2 discounted second units; at 50
                // percent and a price of 2.0 that is (2 * 2.0) * 50 / 100 = 2.0.
                val mNumeroMitades = (this - (this % 2)) / 2
                tipoDescuentoCurrency?.let { tipoDescuentoCurrency ->
                    when (tipoDescuentoCurrency) {
                        DescuentoCurrency.TIPO.PORCENTAJE -> {
                            TrazaMia.d(TAG, "% 2ªUnidad")
                            mDinero = (mNumeroMitades * precio).porcentaje(descuento)
                        }
                        DescuentoCurrency.TIPO.DINERO -> {
                            TrazaMia.d(TAG, "€ 2ªUnidad")
                            // A fixed amount per second unit applies only when it is below the
                            // unit price; otherwise the saving stays 0.0.
                            if (precio > descuento) mDinero = mNumeroMitades * descuento
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        Descuento.TIPO.DIRECTO_X_UNIDAD -> {
            descuento?.let {
                tipoDescuentoCurrency?.let { tipoDescuentoCurrency ->
                    when (tipoDescuentoCurrency) {
                        DescuentoCurrency.TIPO.PORCENTAJE -> {
                            TrazaMia.d(TAG, "% por unidad")
                            mDinero = (this * precio).porcentaje(descuento)
                        }
                        DescuentoCurrency.TIPO.DINERO -> {
                            TrazaMia.d(TAG, "€ por unidad")
                            // A fixed amount comes off every unit, so 4 units with 0.5 off save
                            // 2.0.
                            mDinero = (this * descuento)
                        }
                    }
                }
            }
        }
        Descuento.TIPO.DIRECTO_SOBRE_EL_TOTAL -> {
            descuento?.let {
                tipoDescuentoCurrency?.let { tipoDescuentoCurrency ->
                    when (tipoDescuentoCurrency) {
                        DescuentoCurrency.TIPO.PORCENTAJE -> {
                            TrazaMia.d(TAG, "% del Total")
                            mDinero = (this * precio).porcentaje(descuento)
                        }
                        DescuentoCurrency.TIPO.DINERO -> {
                            TrazaMia.d(TAG, "€ sobre el Total")
                            // The fixed amount applies once, whatever the unit count.
                            mDinero = descuento
                        }
                    }
                }
            }
        }
        // These offers free one unit per complete group and leftovers pay full price; 2x1 with 5
        // units at 2.0 frees 2 units and saves 4.0.
        Descuento.TIPO.DOS_X_UNO -> {
            // "2x1"
            val mNumeroMitades = (this - (this % 2)) / 2
            mDinero = (mNumeroMitades * precio)
        }
        // Under 3x2, 7 units make 2 complete groups, so 2 units are free.
        Descuento.TIPO.TRES_X_DOS -> {
            // "3x2"
            val mNumeroTerceras = (this - (this % 3)) / 3
            mDinero = (mNumeroTerceras * precio)
        }
        Descuento.TIPO.CUATRO_X_TRES -> {
            // "4x3"
            val mNumeroCuartas = (this - (this % 4)) / 4
            mDinero = (mNumeroCuartas * precio)
        }
    }
    TrazaMia.d(TAG, "Descuento = $mDinero")
    return mDinero
}

// ---------- Desglose ----------

fun Producto.getPrecioDeLosQueQuedanYDesgloseString(): String? {
    val precioMedio = getPrecioMedio()

    // When the remaining quantity equals the whole purchase, the full paid breakdown is reused.
    // Otherwise the average price is shown alone for up to one unit, or as average x quantity =
    // amount, such as 1.5 x 2 = 3 with the currency added. The result is null when either value is
    // not positive.
    return when {
        (cantidad ?: 0.0) == cantidadTotal?.toDouble() -> getPrecioPagadoYDesgloseString()
        precioMedio > 0 && cantidad ?: 0.0 > 0 -> when {
            precioMedio > 0 && cantidad ?: 0.0 > 1 -> "${precioMedio.toAmigable(true)} x ${cantidad.toAmigable()} = ${(precioMedio * (cantidad ?: 0.0)).toAmigable(true)}"
            else -> precioMedio.toAmigable(true)
        }
        else -> null
    }
}

fun Producto.getPrecioDeLosQueQuedanSINDesgloseString(): String? {
    val precioMedio = getPrecioMedio()

    // Gives the same remaining value as above but only the product, so an average of 1.5 with 2
    // left gives 3 with the currency.
    return when {
        // ---------- sin precioMedio o sin cantidad -----------
        precioMedio <= 0 || cantidad ?: 0.0 <= 0 -> null
        else -> "${(precioMedio * (cantidad ?: 0.0)).toAmigable(true)}"
    }
}

fun Producto.getPrecioPagadoYDesgloseString(): String? {
    val pagado = getPrecioPagado()
    val precioTotal = getPrecioTotal()
    val dineroAhorrado = getDineroAhorrado()
    // Shows paid (gross - saving) only when a saving exists, such as 4 (6 - 2). Without a saving
    // it shows just the paid amount, or null if that is not positive.
    return when {
        dineroAhorrado > 0 ->
            "${pagado.toAmigable(true)} (${precioTotal.toAmigable(true)} - ${dineroAhorrado.toAmigable(true)})"
        pagado > 0 -> pagado.toAmigable(true)
        else -> null
    }
}

fun Producto.getPrecioPagadoConDescuentoString(): String? {
    val precioTotal = getPrecioTotal()
    val dineroAhorrado = getDineroAhorrado()
    // Returns null when there is no positive saving.
    return when {
        dineroAhorrado > 0 -> "${precioTotal.toAmigable(true)} - ${dineroAhorrado.toAmigable(true)}"
        else -> null
    }
}
