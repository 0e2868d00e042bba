/*
 * Reorders product lists in place by a numeric sort code, either a list of Producto or a list of
 * RootProduct. Each code picks one or two comparators from Ordenar and passes them to
 * Collections.sort. The parameter is typed List, but the list must allow element replacement at
 * runtime, because nothing is returned and the caller sees the new order in its own list. Each
 * sort that runs is traced through TrazaMia. The RootProduct price orders reach the Producto
 * comparators through porProducto.
 */
package com.jalvefen.caducados.model.utils.ordenar

import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.entities.RootProduct
import com.jalvefen.comun.TrazaMia
import java.util.Collections

private const val TAG = "OrdenarProuctos"
object OrdenarProuctos {

    /**
     * Sort codes accepted as indiceOrdeno, in ascending and descending pairs; ordeno handles all
     * twelve, and a code outside 0..11 matches no branch in either method.
     */
    const val NOMBRE_ASC = 0
    const val NOMBRE_DES = 1
    const val DIAS_PARA_CADUCAR_ASC = 2
    const val DIAS_PARA_CADUCAR_DES = 3
    const val MARCADOS_PRIMERO = 4
    const val SIN_MARCAR_PRIMERO = 5
    const val DIAS_PARA_ALARMA_ASC = 6
    const val DIAS_PARA_ALARMA_DES = 7
    const val PRECIO_UNIDAD_ASC = 8
    const val PRECIO_UNIDAD_DES = 9
    const val PRECIO_TOTAL_ASC = 10
    const val PRECIO_TOTAL_DES = 11


    /**
     * Sorts listaValores in place for indiceOrdeno. Every branch except the two name codes sorts
     * twice: first by name ascending, then by the chosen key. Collections.sort is stable, so the
     * second pass keeps the name order among items whose keys tie.
     */
    fun ordeno(indiceOrdeno: Int,listaValores:List<Producto>){
        // Logged before the size check, so calls on empty or one-item lists and calls with unknown
        // codes still leave a trace.
        TrazaMia.d(TAG,"position: $indiceOrdeno tamaño:${listaValores.size}")
        // With zero or one item there is nothing to reorder, so no comparator is called.
        if (listaValores.size > 1) {
            when(indiceOrdeno){
                NOMBRE_ASC-> {
                    // Single pass, so products whose names compare equal stay in the order the
                    // caller passed them.
                    Collections.sort(listaValores, Ordenar.NombreProuctoAsc())
                    TrazaMia.d(TAG,"NOMBRE_ASC")
                }
                NOMBRE_DES-> {
                    Collections.sort(listaValores, Ordenar.NombreProuctoDesc())
                    TrazaMia.d(TAG,"NOMBRE_DES")
                }
                DIAS_PARA_CADUCAR_ASC-> {
                    // Worked case: take items Pan, Arroz and Leche, where Pan and Leche tie on the
                    // second comparator. The name pass gives Arroz, Leche, Pan. The stable second
                    // pass then keeps Leche ahead of Pan, wherever the tied pair lands.
                    Collections.sort(listaValores, Ordenar.NombreProuctoAsc())
                    Collections.sort(listaValores, Ordenar.DiasParaCaducarAsc())
                    TrazaMia.d(TAG,"DIAS_PARA_CADUCAR_ASC")
                }
                DIAS_PARA_CADUCAR_DES-> {
                    Collections.sort(listaValores, Ordenar.NombreProuctoAsc())
                    Collections.sort(listaValores, Ordenar.DiasParaCaducarDesc())
                    TrazaMia.d(TAG,"CANTIDAD_COMP_DES")
                }
                MARCADOS_PRIMERO-> {
                    Collections.sort(listaValores, Ordenar.NombreProuctoAsc())
                    Collections.sort(listaValores, Ordenar.EnabledAsc())
                    TrazaMia.d(TAG,"MARCADOS_PRIMERO")
                }
                SIN_MARCAR_PRIMERO->{
                    Collections.sort(listaValores, Ordenar.NombreProuctoAsc())
                    Collections.sort(listaValores, Ordenar.NoEnabledAsc())
                    TrazaMia.d(TAG,"NO MARCADOS_PRIMERO")
                }
                DIAS_PARA_ALARMA_ASC-> {
                    Collections.sort(listaValores, Ordenar.NombreProuctoAsc())
                    Collections.sort(listaValores, Ordenar.DiasParaAlarmaAsc())
                    TrazaMia.d(TAG,"DIAS_PARA_CADUCAR_ASC")
                }
                DIAS_PARA_ALARMA_DES-> {
                    Collections.sort(listaValores, Ordenar.NombreProuctoAsc())
                    Collections.sort(listaValores, Ordenar.DiasParaAlarmaDesc())
                    TrazaMia.d(TAG,"CANTIDAD_COMP_DES")
                }
                // Price orders use the same two passes, so items the price comparator treats as
                // equal fall back to name ascending.
                PRECIO_UNIDAD_ASC-> {
                    Collections.sort(listaValores, Ordenar.NombreProuctoAsc())
                    Collections.sort(listaValores, Ordenar.PrecioUnidadAsc())
                    TrazaMia.d(TAG,"PRECIO_UNIDAD_ASC")
                }
                PRECIO_UNIDAD_DES-> {
                    Collections.sort(listaValores, Ordenar.NombreProuctoAsc())
                    Collections.sort(listaValores, Ordenar.PrecioUnidadDesc())
                    TrazaMia.d(TAG,"PRECIO_UNIDAD_DES")
                }
                PRECIO_TOTAL_ASC-> {
                    Collections.sort(listaValores, Ordenar.NombreProuctoAsc())
                    Collections.sort(listaValores, Ordenar.PrecioTotalAsc())
                    TrazaMia.d(TAG,"PRECIO_TOTAL_ASC")
                }
                PRECIO_TOTAL_DES-> {
                    Collections.sort(listaValores, Ordenar.NombreProuctoAsc())
                    Collections.sort(listaValores, Ordenar.PrecioTotalDesc())
                    TrazaMia.d(TAG,"PRECIO_TOTAL_DES")
                }
            }
        }
    }

    /**
     * Codes 0 to 3 and the price codes 8 to 11 are handled here; any other code leaves the list
     * unchanged. There is no name pre-sort, so items with equal values keep their incoming order.
     * The price orders compare each family's product with the product comparators.
     */
    fun ordernoRoot(indiceOrdeno: Int,listaValores:List<RootProduct>){
        // Same zero-or-one shortcut as ordeno, but this method logs nothing on that path or for
        // codes it does not handle.
        if (listaValores.size > 1) {
            when(indiceOrdeno){
                NOMBRE_ASC-> {
                    Collections.sort(listaValores, Ordenar.NombreRootProuctoAsc())
                    TrazaMia.d(
                        TAG,
                        "NOMBRE_ASC"
                    )

                }
                NOMBRE_DES-> {
                    Collections.sort(listaValores, Ordenar.NombreRootProductDesc())
                    TrazaMia.d(
                        TAG,
                        "NOMBRE_DES"
                    )
                }
                DIAS_PARA_CADUCAR_ASC-> {
                    Collections.sort(listaValores, Ordenar.DiasParaCaducarRootProductAsc())
                    TrazaMia.d(
                        TAG,
                        "CANTIDAD_COMP_ASC"
                    )
                }
                DIAS_PARA_CADUCAR_DES-> {
                    Collections.sort(listaValores, Ordenar.DiasParaCaducarRootProductDesc())
                    TrazaMia.d(
                        TAG,
                        "CANTIDAD_COMP_DES"
                    )
                }
                PRECIO_UNIDAD_ASC-> {
                    Collections.sort(listaValores, porProducto(Ordenar.PrecioUnidadAsc()))
                    TrazaMia.d(TAG,"PRECIO_UNIDAD_ASC")
                }
                PRECIO_UNIDAD_DES-> {
                    Collections.sort(listaValores, porProducto(Ordenar.PrecioUnidadDesc()))
                    TrazaMia.d(TAG,"PRECIO_UNIDAD_DES")
                }
                PRECIO_TOTAL_ASC-> {
                    Collections.sort(listaValores, porProducto(Ordenar.PrecioTotalAsc()))
                    TrazaMia.d(TAG,"PRECIO_TOTAL_ASC")
                }
                PRECIO_TOTAL_DES-> {
                    Collections.sort(listaValores, porProducto(Ordenar.PrecioTotalDesc()))
                    TrazaMia.d(TAG,"PRECIO_TOTAL_DES")
                }
            }
        }
    }

    /**
     * Adapts a Producto comparator to RootProduct by comparing o1.product with o2.product, so each
     * price order is defined once and reused. The sign of the result comes straight from
     * comparator.
     */
    private fun porProducto(comparator: Comparator<Producto>) =
        Comparator<RootProduct> { o1, o2 -> comparator.compare(o1.product, o2.product) }
}
