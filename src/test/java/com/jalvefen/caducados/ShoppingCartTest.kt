// Cart: total, paid and saved with promotions, the pending card to the shopping list, "Terminar" back to my products.
package com.jalvefen.caducados

import android.view.View
import android.widget.TextView
import com.jalvefen.caducados.model.repositories.productos.RepositoryProductos
import com.jalvefen.caducados.modules.comparator.model.Descuento
import com.jalvefen.caducados.modules.listCarrito.FragmentListadoCarrito
import com.jalvefen.caducados.modules.listToBuy.FragmentListadoToBuy
import com.jalvefen.comun.menu.CatalogNavegacion.Companion.ItemMenu
import com.jalvefen.comun.util.extensions.toAmigable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShoppingCartTest {

    @Test
    fun totalsPendingCardAndFinish() {
        val activity = AppHost.start().get()
        AppHost.acceptWelcome(activity)
        // 3 x 2.0 with 2x1 saves 2.0; 2 x 1.5 and (below) 6 x 0.89 without promotion
        Shopping.insert(activity, "Agua", needBuy = 2, precio = 2.0, unidades = 3, promo = Descuento.TIPO.DOS_X_UNO.id)
        Shopping.insert(activity, "Pan", needBuy = 2, precio = 1.5, unidades = 2)
        Shopping.insert(activity, "Huevos", needBuy = 1)
        AppHost.sideMenu(activity, ItemMenu.LISTADO_TO_BUY)
        AppHost.bottomMenu(activity, "Carrito")
        // Added in the cart with a typed quantity: 6 x 0.89
        val page = AppHost.root(activity).requireView()
        page.findViewById<View>(R.id.addLottie).performClick()
        AppHost.idle(1000)
        listOf(R.id.nombreET to "Sal", R.id.cantidadRestanteET to "6", R.id.precioET to "0.89").forEach { (id, t) -> page.findViewById<TextView>(id).text = t }
        page.findViewById<View>(R.id.guardarBTN).performClick()
        AppHost.idle(1000)
        // Worked totals: Agua 3 × 2.0 = 6.0, Pan 2 × 1.5 = 3.0 and Sal 6 × 0.89 = 5.34 add up to
        // 14.34; Huevos has no price. Paid is 14.34 − 2.0 = 12.34. The expected strings go through
        // toAmigable, so they follow its formatting.
        val screen = AppHost.screen(activity) as FragmentListadoCarrito
        val view = screen.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        assertEquals("Precio de la compra: " + 14.34.toAmigable(true), text(R.id.totalSinPromoTV))
        assertEquals(2.0.toAmigable(true), text(R.id.promosTV))
        assertEquals(12.34.toAmigable(true), text(R.id.pagadoTotalTV))

        // Huevos is the only product inserted with needBuy 1, and it is the one product the
        // pending card counts. Tapping the card opens the shopping list.
        val card = view.findViewById<View>(R.id.cardViewPendientes)
        assertEquals(View.VISIBLE, card.visibility)
        assertTrue(text(R.id.tienesPendientesTV).startsWith("Tienes 1 producto "))
        card.performClick()
        AppHost.idle(500)
        assertTrue(AppHost.screen(activity) is FragmentListadoToBuy)

        // After "Terminar" is confirmed, nothing is left in the shopping list or the cart. Agua,
        // Pan and Sal remain as the user's products with their unit totals, and Huevos is gone
        // from both. Sorting by name makes the check independent of storage order.
        AppHost.bottomMenu(activity, "Carrito")
        AppHost.screen(activity)!!.requireView().findViewById<View>(R.id.btnTerminar).performClick()
        AppHost.idle(500)
        Shopping.yes(activity, "DialogoSiNo-Borrar seleccionados")
        assertEquals(emptyList<String>(), RepositoryProductos.getAllProductsNeedBuyAndCarrito().map { it.nombre })
        val mine = RepositoryProductos.getAllProducts().filter { it.needBuy == 0 }
        assertEquals(listOf("Agua" to 3, "Pan" to 2, "Sal" to 6), mine.map { it.nombre to it.cantidadTotal }.sortedBy { it.first })
    }
}
