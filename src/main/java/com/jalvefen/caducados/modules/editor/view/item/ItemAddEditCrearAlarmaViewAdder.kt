/*
 * Calling the object as adder() attaches the view of the ItemAddEditCrearAlarma component to the
 * secondary-data ViewGroup given at construction.
 */
package com.jalvefen.caducados.modules.editor.view.item

import android.view.ViewGroup
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred

internal class ItemAddEditCrearAlarmaViewAdder(
    private val alarma: ItemAddEditCrearAlarma,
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
        // The view is appended as the last child, so it lands after any views that earlier adders
        // placed. Adding the same view twice throws IllegalStateException because it already has a
        // parent.
        viewGroupSecondatyData.addView(alarma.view)
    }
}
