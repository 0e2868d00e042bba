package com.jalvefen.caducados

import com.jalvefen.caducados.modules.listPrincipal.FragmentListado
import com.jalvefen.comun.menu.CatalogNavegacion.Companion.ItemMenu
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    @Test
    fun sideMenuOpensEachScreen() {
        val activity = AppHost.start().get()
        AppHost.acceptWelcome(activity)
        assertTrue(AppHost.screen(activity) is FragmentListado)
        for (item in listOf(ItemMenu.LISTADO_TO_BUY, ItemMenu.PANTALLA_AMIGOS, ItemMenu.PANTALLA_COMPARAR, ItemMenu.AJUSTES, ItemMenu.LISTADO)) {
            AppHost.sideMenu(activity, item)
            println("$item -> ${AppHost.screen(activity)?.javaClass?.simpleName}")
            assertTrue("$item", AppHost.screen(activity) === item.fragment)
        }
    }
}
