/*
 * Holds app-wide constants in a companion object, so they are read through the class name without
 * an instance. They cover CSV and JSON file names, key strings, ad switches, timing values,
 * language codes and the discount choices.
 */
package com.jalvefen.caducados

import com.jalvefen.caducados.modules.comparator.model.Descuento
import com.jalvefen.caducados.modules.comparator.model.DescuentoCurrency

class Constantes {
    companion object {

        const val PREFERENCIAS = "preferencias"



        enum class PENDINGACTION {
            READ_CSV, WRITE_CSV, READ_JSON, WRITE_JSON, TAKE_PICTURE, OPEN_PICTURE_DIALOG, BARCODE, BARCODEFRIEND
        }

        const val nombreJSON = "Nevera.json"

        /**
         * These names include a "_v01" suffix, so renaming a file here changes which file name the
         * code uses.
         */
        const val productosCSV = "Productos_v01.csv"
        const val gruposCSV = "Grupos_v01.csv"
        const val historicoCSV = "Historico_v01.csv"
        val syncPhotos = true

        val productosKey = "productos"
        val grupossKey = "grupos"
        val notificacionesKey = "notificaciones"

        const val alphaFondoGrupos = 0.1f

        /**
         * Declared var, not const, so any code may reassign this shared value at runtime.
         */
        var DIAS_A_CADUCAR_NO_ESTABLECIDO = 999999999

        /**
         * Const values are inlined where they are used, so changing one requires recompiling the
         * code that reads it.
         */
        const val SHOW_PUBLI_INTER = true
        const val SHOW_PUBLI_BANNER = true


        const val SHOW_PUBLI = true


        /**
         * This is one shared mutable list, so a change made through it is seen by every user. Its
         * seven entries start with TIPO.NO, and each pairs a type with a string resource and 0.
         */
        val discountsListType: MutableList<Descuento> = arrayListOf(
            Descuento(Descuento.TIPO.NO, R.string.no, 0),
            Descuento(Descuento.TIPO.DIRECTO_X_UNIDAD, R.string.descuentoDirectoXUnidad, 0),
            Descuento(Descuento.TIPO.DIRECTO_SOBRE_EL_TOTAL, R.string.descuentoDirectoXTotal, 0),
            Descuento(Descuento.TIPO.SEGUNDA_UNIDAD, R.string.SegundaUnidad, 0),
            Descuento(Descuento.TIPO.TRES_X_DOS, R.string.TresPorDos, 0),
            Descuento(Descuento.TIPO.DOS_X_UNO, R.string.DosPorUno, 0),
            Descuento(Descuento.TIPO.CUATRO_X_TRES, R.string.CuatroPorTres, 0)
        )

        /**
         * Two currency kinds are listed: money (DINERO) and percentage (PORCENTAJE).
         */
        val discountsListCurrencyType: MutableList<DescuentoCurrency> = arrayListOf(
            DescuentoCurrency(DescuentoCurrency.TIPO.DINERO, R.string.dinero, 0),
            DescuentoCurrency(DescuentoCurrency.TIPO.PORCENTAJE, R.string.Porcentaje, 0)
        )

        val REQUEST_CODE_FRIEND_QR : Int = 20648

        const val TIEMPO_TITULO_APARECER: Long = 500
        const val TIEMPO_ESPERA_BUSCAR_PRODUCTO: Long = 200
        const val MAX_CATEGORI_STRING_LENGHT: Int = 10
        const val NUM_NAVIGATION_WITHOUT_INTERSTITIAL = 8

        /**
         * Six two-letter language codes.
         */
        val IDIOMAS = arrayOf("es","en","de","fr","it","pt")

        const val ONEIDEA_INFO_GMAIL_COM = "support@mail.example"



        val URLONE = "http://play.google.com/store/apps/developer?id=Example+Developer"
        const val enabledLocalMode = false
    }
}
