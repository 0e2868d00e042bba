/*
 * Callback through which menus report the ItemMenu of a clicked option.
 */
package com.jalvefen.comun.menu

 interface MenuListener {
    fun onMenuItemClicked(itemMenu: CatalogNavegacion.Companion.ItemMenu)
}
