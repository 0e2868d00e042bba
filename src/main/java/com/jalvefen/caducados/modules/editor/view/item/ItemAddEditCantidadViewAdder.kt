/*
 * Adds the view of the ItemAddEditCantidad component to the secondary-data ViewGroup when called
 * as adder(). Both the component and the ViewGroup are fixed at construction.
 */
package com.jalvefen.caducados.modules.editor.view.item

import android.view.ViewGroup
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred

internal class ItemAddEditCantidadViewAdder(
    private val cantidad: ItemAddEditCantidad,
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
        // The view goes after any children already in the container. Calling this again without
        // first removing the view throws IllegalStateException, since Android allows a view only
        // one parent.
        viewGroupSecondatyData.addView(cantidad.view)
    }
}
