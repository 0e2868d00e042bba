/*
 * Adds the view of the given ItemAddEditCaduca component to the secondary-data container when the
 * object is called like a function, as adder().
 */
package com.jalvefen.caducados.modules.editor.view.item

import android.view.ViewGroup
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred

internal class ItemAddEditCaducaViewAdder(
    private val caduca: ItemAddEditCaduca,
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
        // addView places the view after the existing children, so the order in which the adders
        // are called sets the child order. A second call fails with IllegalStateException, because
        // the view already has a parent.
        viewGroupSecondatyData.addView(caduca.view)
    }
}
