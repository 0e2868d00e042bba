package com.jalvefen.caducados.modules.comparator.model

import com.jalvefen.caducados.Aplicacion

class Descuento(
        val id: TIPO,
        val stringId: Int,
        val imageId: Int
) {
    override fun toString(): String {
        return Aplicacion.applicationContext().getString(stringId)
    }

    enum class TIPO(val id: Int) {
        NO(0),
        SEGUNDA_UNIDAD(1),
        DIRECTO_X_UNIDAD(2),
        DIRECTO_SOBRE_EL_TOTAL(3),
        TRES_X_DOS(4),
        DOS_X_UNO(5),
        CUATRO_X_TRES(6)
    }

    companion object {
        // compara el precio por unidad de contenido de p1 y p2: 0 iguales, 1 p1 mas barato, 2 p2 mas barato.
        // Mientras los dos precios sean menores de 1 se multiplican por 10 y se cuentan las veces
        fun compareDOsPriceCompare (p1 : PriceCompare, p2 : PriceCompare) : PriceCompareResult {
            var p1pc = p1.precioUnContenido()
            var p2pc = p2.precioUnContenido()

            var elMasBarato = 0
            var multiplicarPor = 0

            // Both values scale by the same factor, so their order is unchanged. Example: 0.0123
            // and 0.045 become 1.23 and 4.5 after 2 passes.
            while (p1pc < 1 && p2pc < 1 && (p1pc > 0 || p2pc > 0)) {
                p1pc *= 10
                p2pc *= 10
                multiplicarPor += 1
            }

            // Only exact equality gives 0; any difference picks a winner.
            if (p1pc > p2pc) {
                elMasBarato  = 2
            }else if (p1pc < p2pc){
                elMasBarato  = 1
            }

            return PriceCompareResult(elMasBarato, multiplicarPor, p1, p2)
        }

        /**
         * This is the number of units that must be bought for the offer to apply, e.g. TRES_X_DOS
         * needs 3. Any new TIPO needs a branch here.
         */
        fun getUnidadesMinimas(tipo : TIPO): Int {
            return when (tipo) {
                TIPO.NO, TIPO.DIRECTO_X_UNIDAD, TIPO.DIRECTO_SOBRE_EL_TOTAL -> 1
                TIPO.SEGUNDA_UNIDAD, TIPO.DOS_X_UNO -> 2
                TIPO.TRES_X_DOS -> 3
                TIPO.CUATRO_X_TRES -> 4
            }
        }
    }
}
