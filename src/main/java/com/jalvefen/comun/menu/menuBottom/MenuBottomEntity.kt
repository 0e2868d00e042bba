/*
 * Describes one bottom-menu button: its position, target screen, label and drawable resource id,
 * with markAsClicked defaulting to true.
 */
package com.jalvefen.comun.menu.menuBottom

import com.jalvefen.comun.menu.CatalogNavegacion

data class MenuBottomEntity (

    val order:Int,
    val item : CatalogNavegacion.Companion.ItemMenu,
    val name : String,
    val imageId : Int,
    val markAsClicked : Boolean = true
)
