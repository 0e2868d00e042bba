package com.jalvefen.caducados.modules.editor.view.item

import android.view.ViewGroup

/**
 * The editor and the container its secondary sections are loaded for and added to.
 */
internal class AddSecondaryViewsScope(
    val itemAddEdit: ItemAddEdit,
    val viewGroupSecondatyData: ViewGroup
)
