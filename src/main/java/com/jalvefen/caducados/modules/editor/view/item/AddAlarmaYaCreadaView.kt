/*
 * Appends the already-built view held by an ItemAddEditAlarmaYaCreada to the receiving scope's
 * viewGroupSecondatyData.
 */
package com.jalvefen.caducados.modules.editor.view.item

import kotlinx.coroutines.Deferred
import kotlin.jvm.internal.Ref

internal suspend fun AddSecondaryViewsScope.addAlarmaYaCreadaView(
        creada: ItemAddEditAlarmaYaCreada, needShow: Ref.BooleanRef,
        itemAddEditCantidad: Deferred<*>?,
        itemAddEditPrecio: Deferred<*>?,
        itemAddEditCaduca: Deferred<*>?,
        itemAddEditCrearAlarma: Deferred<*>?,
        itemAddEditAlarmaYaCreada: Deferred<*>?,
        itemAddEditOtros: Deferred<*>?
    ) {
    // A single-argument addView places the view after existing children, so call order among these
    // functions sets display order.
    viewGroupSecondatyData.addView(creada.view)
}
