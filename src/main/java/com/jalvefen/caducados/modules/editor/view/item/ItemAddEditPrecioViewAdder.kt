/*
 * Puts the view of the ItemAddEditPrecio component into the secondary-data ViewGroup when invoked
 * as adder(). Nothing else is done on the call.
 */
package com.jalvefen.caducados.modules.editor.view.item

import android.view.ViewGroup
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred

internal class ItemAddEditPrecioViewAdder(
    private val precio: ItemAddEditPrecio,
    private val viewGroupSecondatyData: ViewGroup,
    private val needShow: Ref.BooleanRef,
    private val itemAddEditCantidad: Deferred<Any?>?,
    private val itemAddEditPrecio: Deferred<Any?>?,
    private val itemAddEditCaduca: Deferred<Any?>?,
    private val itemAddEditCrearAlarma: Deferred<Any?>?,
    private val itemAddEditAlarmaYaCreada: Deferred<Any?>?,
    private val itemAddEditOtros: Deferred<Any?>?
) {

    operator fun invoke() {
        // addView without an index appends, so calling this before or after the other adders
        // changes where the view sits among the children. A repeated call throws
        // IllegalStateException.
        viewGroupSecondatyData.addView(precio.view)
    }
}
