/*
 * Appends the view held by an ItemAddEditOtros to the scope's viewGroupSecondatyData.
 */
package com.jalvefen.caducados.modules.editor.view.item

import kotlinx.coroutines.Deferred
import kotlin.jvm.internal.Ref

internal suspend inline fun AddSecondaryViewsScope.addOtrosView(
        otros: ItemAddEditOtros, needShow: Ref.BooleanRef,
        itemAddEditCantidad: Deferred<*>?,
        itemAddEditPrecio: Deferred<*>?,
        itemAddEditCaduca: Deferred<*>?,
        itemAddEditCrearAlarma: Deferred<*>?,
        itemAddEditAlarmaYaCreada: Deferred<*>?,
        itemAddEditOtros: Deferred<*>?
    ) {
    // Because the view is appended last, calling this after the other add functions keeps the
    // Otros section at the bottom.
    viewGroupSecondatyData.addView(otros.view)
}
