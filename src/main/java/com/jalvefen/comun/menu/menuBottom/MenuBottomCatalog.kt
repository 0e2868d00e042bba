/*
 * Holds two fixed sets of bottom-menu buttons as companion-object lists: four product screens
 * (LISTADO, LISTADO_ALARMAS, HISTORICO, CALENDARIO) and two shopping screens (LISTADO_TO_BUY,
 * LISTADO_CARRITO). Each label is read from string resources through
 * Aplicacion.applicationContext() once, when the companion is first accessed, so that context must
 * be ready before then. MenuLateralAdapter reads both lists to find which drawer entry owns the
 * shown screen.
 */
package com.jalvefen.comun.menu.menuBottom

import com.jalvefen.caducados.Aplicacion
import com.jalvefen.caducados.R
import com.jalvefen.comun.menu.CatalogNavegacion

class MenuBottomCatalog {

    companion object {

        /**
         * Order runs 0 to 3 in this set; showing any ItemMenu listed here makes the drawer
         * highlight its LISTADO row.
         */
        val optionsListadoProductos: ArrayList<MenuBottomEntity> = arrayListOf(
            MenuBottomEntity(
                0, CatalogNavegacion.Companion.ItemMenu.LISTADO, Aplicacion.applicationContext().getString(R.string.productos),
                R.drawable.ic_baseline_fastfood_24
            ),

            MenuBottomEntity(
                1, CatalogNavegacion.Companion.ItemMenu.LISTADO_ALARMAS, Aplicacion.applicationContext().getString(R.string.alarmas),
                R.drawable.ic_baseline_notifications_24
            ),
            MenuBottomEntity(
                2, CatalogNavegacion.Companion.ItemMenu.HISTORICO, Aplicacion.applicationContext().getString(R.string.Archivados),
                R.drawable.ic_baseline_archive_24
            ),

            MenuBottomEntity(
                3, CatalogNavegacion.Companion.ItemMenu.CALENDARIO, Aplicacion.applicationContext().getString(R.string.Calendar),
                R.drawable.ic_baseline_calendar_today_24
            ),

            )


        /**
         * Order starts again at 0 in this set; showing any ItemMenu listed here makes the drawer
         * highlight its LISTADO_TO_BUY row.
         */
        val optionsListadoBuy: ArrayList<MenuBottomEntity> = arrayListOf(
            MenuBottomEntity(
                0,
                CatalogNavegacion.Companion.ItemMenu.LISTADO_TO_BUY,
                Aplicacion.applicationContext().getString(R.string.Lista_de_la_compra),
                R.drawable.ic_reminder
            ),

            MenuBottomEntity(
                1,
                CatalogNavegacion.Companion.ItemMenu.LISTADO_CARRITO,
                Aplicacion.applicationContext().getString(R.string.carrito),
                R.drawable.ic_baseline_add_shopping_cart_24
            )
        )

    }
}
