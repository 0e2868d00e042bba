/*
 * Delegates to itemAddEdit.addAlarmaYaCreada with the scope's secondary view group, returning its
 * result.
 */
package com.jalvefen.caducados.modules.editor.view.item

internal suspend inline fun AddSecondaryViewsScope.itemAddEditAlarmaYaCreada() =
    itemAddEdit.addAlarmaYaCreada(viewGroupSecondatyData)
