/*
 * Builds the lists of move options that a product dialog offers, one list per screen the product
 * comes from. The enum gives each destination a numeric key. Each private getter wraps one
 * destination in an OpcionesDialogo with a label from string resources, an icon and, for the edit
 * and delete options, a colour attribute. The public getters combine these into ordered lists. All
 * of them are custom getters, so every read builds new objects and re-reads the strings through
 * applicationContext(), and that context must be available before any getter is read.
 */
package com.jalvefen.caducados.model.entities

import com.jalvefen.caducados.Aplicacion.Companion.applicationContext
import com.jalvefen.caducados.R

class ProductoCatalogoMovimentosPantalla {
    /**
     * Keys follow declaration order from 0 to 11, so each key equals its ordinal today; inserting
     * an entry in the middle would make the two differ.
     */
    enum class DestinoProducto(val key : Int) {
        ASK(0),
        TO_HISTORY(1),
        TO_BUY_AND_DELETE(2),
        DELETE(3),
        EDITAR_SUBPRODUCT(4),
        TO_LIST(5),
        TO_BUY(6),
        TO_CARRITO(7),
        TO_CARRITO_AND_DELETE(8),
        /**
         * No getter in this class builds an option for this destination, so it never appears in
         * any of the lists below.
         */
        TO_LIST_AND_DELETE_EN_SILENCIO(9),//no es una opcion visible por el usuario, así que no tiene nombre
        EDITAR_PRODUCT(10),
        TO_LIST_AND_DELETE(11),
    }

    /**
     * Offers the subproduct edit instead of the product edit and has no list options; the list
     * order is the order in which callers receive the options.
     */
    val movimientosPorDefecto: ArrayList<OpcionesDialogo>
        get() {
                    return arrayListOf(EDITAR_SUBPRODUCT,
                                               DELETE,
                                               TO_HISTORY,
                                               TO_BUY_AND_DELETE,
                                               TO_BUY,
                                               TO_CARRITO,
                                               TO_CARRITO_AND_DELETE)
        }


    /**
     * Leaves out the two cart options, because the product is already in the cart, and adds both
     * the copy and the move to the list.
     */
    val movimientosDesdeCarrito: ArrayList<OpcionesDialogo>
    get() {
        return arrayListOf(EDITAR_PRODUCT,
            DELETE,
            TO_LIST,
            TO_LIST_AND_DELETE,
            TO_HISTORY,
            TO_BUY,
            TO_BUY_AND_DELETE)
    }


    /**
     * Mirrors movimientosDesdeCarrito with the buy and cart options swapped: the buy options are
     * left out and the cart ones are offered.
     */
    val movimientosDesdeBuy : ArrayList<OpcionesDialogo>
        get() {
        return arrayListOf(EDITAR_PRODUCT,
                           DELETE,
                           TO_LIST,
                           TO_LIST_AND_DELETE,
                           TO_HISTORY,
                           TO_CARRITO,
                           TO_CARRITO_AND_DELETE)
        }



    /**
     * Has no history option and offers only the copy to the list, not the move-and-delete variant.
     */
    val movimientosDesdeHistorico : ArrayList<OpcionesDialogo>
        get() {
        return arrayListOf(EDITAR_PRODUCT,
                           DELETE,
                           TO_LIST,
                           TO_BUY,
                           TO_BUY_AND_DELETE,
                           TO_CARRITO,
                           TO_CARRITO_AND_DELETE)
        }



    /**
     * The only list that starts with ASK and that has just five entries, with no list, buy-copy or
     * cart options.
     */
    val movimientosAlAgotarse : ArrayList<OpcionesDialogo>
        get() {
        return arrayListOf(ASK,
                           TO_HISTORY,
                           TO_BUY_AND_DELETE,
                           DELETE,
                           EDITAR_SUBPRODUCT)
        }


    /**
     * Copy and move pairs share an icon and differ only in destination and label, for example
     * copyToListBuy here against moveToBuy in TO_BUY_AND_DELETE.
     */
    private val TO_BUY: OpcionesDialogo
        get() {
        return OpcionesDialogo(DestinoProducto.TO_BUY, applicationContext().getString(R.string.copyToListBuy),R.drawable.ic_reminder_tertiary)
        }

    private val TO_CARRITO : OpcionesDialogo
        get() {
        return OpcionesDialogo(DestinoProducto.TO_CARRITO, applicationContext().getString(R.string.copyToCarrito),R.drawable.ic_baseline_add_shopping_cart_24_terciary)
        }

    /**
     * Same label, icon and colour as EDITAR_SUBPRODUCT, so only the destination tells a product
     * edit from a subproduct edit.
     */
    private val EDITAR_PRODUCT: OpcionesDialogo
        get() {
        return OpcionesDialogo(DestinoProducto.EDITAR_PRODUCT, applicationContext().getString(R.string.editar),R.drawable.ic_baseline_edit_24_terciary, R.attr.verde_muy_claro)
        }

    private val EDITAR_SUBPRODUCT: OpcionesDialogo
        get() {
        return OpcionesDialogo(DestinoProducto.EDITAR_SUBPRODUCT, applicationContext().getString(R.string.editar),R.drawable.ic_baseline_edit_24_terciary, R.attr.verde_muy_claro)
        }

    /**
     * Along with the two edit options, the only getter that passes a fourth colour argument, here
     * a red attribute.
     */
    private val DELETE: OpcionesDialogo
        get() {
        return OpcionesDialogo(DestinoProducto.DELETE, applicationContext().getString(R.string.borrar),R.drawable.ic_baseline_delete_forever_24_terciary, R.attr.rojo_muy_claro)
        }


    private val TO_HISTORY : OpcionesDialogo
        get() {
        return OpcionesDialogo(DestinoProducto.TO_HISTORY, applicationContext().getString(R.string.moveToHistory),R.drawable.ic_baseline_archive_24_terciary)
        }

    private val TO_BUY_AND_DELETE: OpcionesDialogo
        get() {
        return OpcionesDialogo(DestinoProducto.TO_BUY_AND_DELETE, applicationContext().getString(R.string.moveToBuy),R.drawable.ic_reminder_tertiary)
        }

    private val TO_CARRITO_AND_DELETE : OpcionesDialogo
        get() {
        return OpcionesDialogo(DestinoProducto.TO_CARRITO_AND_DELETE, applicationContext().getString(R.string.moveToCarrito),R.drawable.ic_baseline_add_shopping_cart_24_terciary)
        }

    private val ASK : OpcionesDialogo
        get() {
        return OpcionesDialogo(DestinoProducto.ASK, applicationContext().getString(R.string.preguntar),R.drawable.ic_help_tertiary)
        }

    private val TO_LIST : OpcionesDialogo
        get() {
        return OpcionesDialogo(DestinoProducto.TO_LIST, applicationContext().getString(R.string.copiarAListado),R.drawable.ic_baseline_fastfood_24_tertiary)
        }

    private val TO_LIST_AND_DELETE : OpcionesDialogo
        get() {
        return OpcionesDialogo(DestinoProducto.TO_LIST_AND_DELETE, applicationContext().getString(R.string.moveToList),R.drawable.ic_baseline_fastfood_24_tertiary)
        }
}
