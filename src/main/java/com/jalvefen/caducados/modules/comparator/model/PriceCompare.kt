package com.jalvefen.caducados.modules.comparator.model

import com.jalvefen.comun.util.extensions.descuento

// todo aqui debemos trabajar con decimales cortos
class PriceCompare(
    val unidadesMinimas: Int, // el nro de unidades que se debe coger segun el descuento
    val precio : Double, // el precio de una unidad
    val contenido : Double, // contenido de una unidad
    val tieneDescuento: Descuento.TIPO,
    val tipoDescuentoCurrency: DescuentoCurrency.TIPO,
    val descuento:Double,
)
{
    // precio por unidad de contenido, aplicando el descuento sobre las unidades minimas
    fun precioUnContenido ():Double{
        val precioDescuento = unidadesMinimas.descuento(precio, descuento, tieneDescuento, tipoDescuentoCurrency)
        // Example: 3 units at 2.0 with contenido 0.5 and a 2.0 discount give (6 − 2) / 1.5 ≈ 2.67.
        // A contenido of 0 gives Infinity or NaN instead of throwing.
        return (unidadesMinimas * precio - precioDescuento) / (unidadesMinimas * contenido)
    }
}
