/*
 * Delegates to itemAddEdit.addCrearAlarma with the scope's secondary view group, returning its
 * result.
 */
package com.jalvefen.caducados.modules.editor.view.item

internal suspend inline fun AddSecondaryViewsScope.itemAddEditCrearAlarma() =
    itemAddEdit.addCrearAlarma(viewGroupSecondatyData)
