/*
 * Appends the view of the ItemAddEditUbicacion component to the secondary-data ViewGroup when
 * called as adder(). The component and the container both come from the constructor.
 */
package com.jalvefen.caducados.modules.editor.view.item

import android.view.ViewGroup
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred

internal class ItemAddEditUbicacionViewAdder(
    private val ubicacion: ItemAddEditUbicacion,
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
        // The view is added as the last child of the container. It must not already have a parent,
        // or addView throws IllegalStateException, which includes calling this a second time.
        viewGroupSecondatyData.addView(ubicacion.view)
    }
}
