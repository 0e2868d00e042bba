package com.jalvefen.caducados.modules.comparator.model

/**
 * Built by compareDOsPriceCompare. The samples call precioUnContenido again each time instead of
 * caching it.
 */
class PriceCompareResult(
        val elMasBarato: Int,   // 0 iguales, 1 el primero, 2 el segundo
        val multiplicarPor:Int, // las veces que se han multiplicado por 10 los precios al compararlos
        val p1 : PriceCompare,
        val p2 : PriceCompare
) {

    // muestra del precio del primero para i unidades de contenido
    fun elASaleA() : PriceCompareResultMuestra{
        var i = 1
        for (j in 1..multiplicarPor) {
            i *= 10
        }
        return PriceCompareResultMuestra( p1.precioUnContenido() * i, i)
    }

    // muestra del precio del segundo para i unidades de contenido
    fun elBSaleA() : PriceCompareResultMuestra{
        var i = 1
        for (j in 1..multiplicarPor) {
            i *= 10
        }
        return PriceCompareResultMuestra( p2.precioUnContenido() * i, i)
    }


    /**
     * precio is the cost of gramos units of content.
     */
    class PriceCompareResultMuestra(
            val precio : Double,
            val gramos : Int)
}
