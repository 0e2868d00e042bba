/*
 * Delegates to itemAddEdit.addOtros with the scope's secondary view group, returning its result.
 */
package com.jalvefen.caducados.modules.editor.view.item

internal suspend inline fun AddSecondaryViewsScope.itemAddEditOtros() =
    itemAddEdit.addOtros(viewGroupSecondatyData)
