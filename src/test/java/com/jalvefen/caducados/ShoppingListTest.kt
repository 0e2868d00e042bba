// Shopping list: add in TO_BUY mode, tick/untick (kept across an edit), tick all, untick all, delete ticked.
package com.jalvefen.caducados

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jalvefen.caducados.model.adapters.ProductsAdapter
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.repositories.productos.RepositoryProductos
import com.jalvefen.caducados.viewmodel.ProductViewModel
import com.jalvefen.comun.menu.CatalogNavegacion.Companion.ItemMenu
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** Helpers of the shopping, alarm, calendar and statistics tests. */
internal object Shopping {

    /** A product as the app stores it, put in place through the app's ProductViewModel. */
    fun insert(activity: FragmentActivity, nombre: String, needBuy: Int = 0, precio: Double = 0.0, unidades: Int = 0,
               promo: Int? = null, caduca: Date? = null, alarm: Date? = null, grupo: Int = 2): Producto =
        Producto(nombre, caduca, null, precio, null, unidades.toDouble(), null, null, grupo, null, 0, 0, null, null, null,
            needBuy, 1, null, null, alarm, unidades, 0, promo, null, null, null).also {
            // The insert goes through the activity-scoped ProductViewModel. The idle after it lets
            // the write complete before the caller reads the list or the repository.
            ViewModelProvider(activity).get(ProductViewModel::class.java).insertProduct(it, false, true)
            AppHost.idle()
        }

    /** Clicks "Sí" on the shown DialogoSiNo with this tag. */
    fun yes(activity: FragmentActivity, tag: String) {
        // Fails with a NullPointerException when no dialog has this tag.
        AppHost.dialog(activity, tag)!!.requireView().findViewById<View>(R.id.btn2).performClick()
        AppHost.idle(500)
    }

    /** The list screen's RecyclerView row (item view) showing the product named nombre. */
    fun row(activity: FragmentActivity, nombre: String): View {
        // An absent name gives position −1, so findViewHolderForAdapterPosition returns null and
        // the !! throws. measure(0, 0) passes UNSPECIFIED specs, and the 1080x5000 layout creates
        // the view holders that are looked up.
        val rv = AppHost.screen(activity)!!.requireView().findViewById<RecyclerView>(R.id.rvList)
        val position = (rv.adapter as ProductsAdapter).items.indexOfFirst { it.nombre == nombre }
        rv.measure(0, 0); rv.layout(0, 0, 1080, 5000)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }
}

@RunWith(RobolectricTestRunner::class)
class ShoppingListTest {

    /**
     * Set at the start of the test. page is a getter, so every use reads the root of whatever
     * screen is showing at that moment.
     */
    private lateinit var activity: FragmentActivity
    private val page get() = AppHost.root(activity).requireView()

    /**
     * Types the name into the editor that is open and saves it; 1000 ms of idling lets the editor
     * close and the list refresh.
     */
    private fun save(nombre: String) {
        page.findViewById<TextView>(R.id.nombreET).text = nombre
        page.findViewById<View>(R.id.guardarBTN).performClick()
        AppHost.idle(1000)
    }

    /**
     * Maps each shopping-list product name to its enabled value, which these checks use as the
     * tick: 1 ticked, 0 not. If two products have the same name, the last one wins.
     */
    private fun ticks() = RepositoryProductos.getAllProductsNeedBuy().associate { it.nombre to it.enabled }

    private fun button(id: Int) {
        AppHost.screen(activity)!!.requireView().findViewById<View>(id).performClick()
        AppHost.idle(500)
    }

    @Test
    fun addTickEditAndBulkActions() {
        activity = AppHost.start().get()
        AppHost.acceptWelcome(activity)
        AppHost.sideMenu(activity, ItemMenu.LISTADO_TO_BUY)
        for (nombre in listOf("Leche", "Pan")) {
            page.findViewById<View>(R.id.addLottie).performClick()
            AppHost.idle(1000)
            save(nombre)
        }
        // Products added from the shopping list start unticked and with needBuy 1.
        assertEquals(mapOf("Leche" to 0, "Pan" to 0), ticks())
        assertEquals(listOf(1, 1), RepositoryProductos.getAllProductsNeedBuy().map { it.needBuy })

        Shopping.row(activity, "Leche").findViewById<View>(R.id.check).performClick()
        AppHost.idle(500)
        assertEquals(mapOf("Leche" to 1, "Pan" to 0), ticks())

        // Edit the ticked product from its options: the tick stays
        Shopping.row(activity, "Leche").findViewById<View>(R.id.moreIB).performClick()
        AppHost.idle(500)
        // The options list is laid out by hand so its rows exist. The first row's llPrincipal
        // opens the editor on that product.
        val options = AppHost.dialog(activity, "DialogoQueHacerConProductoDinamico")!!.requireView().findViewById<RecyclerView>(R.id.rvList)
        options.measure(0, 0); options.layout(0, 0, 1080, 3000)
        options.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.llPrincipal).performClick()
        AppHost.idle(1000)
        save("Leche entera")
        assertEquals(mapOf("Leche entera" to 1, "Pan" to 0), ticks())

        Shopping.row(activity, "Leche entera").findViewById<View>(R.id.check).performClick()
        AppHost.idle(500)
        assertEquals(mapOf("Leche entera" to 0, "Pan" to 0), ticks())

        button(R.id.btnMarcarDesmarcados)
        Shopping.yes(activity, "DialogoSiNo-marcar todos")
        assertEquals(mapOf("Leche entera" to 1, "Pan" to 1), ticks())

        button(R.id.btnDesmarcarMarcados)
        Shopping.yes(activity, "DialogoSiNo-Desmarcar todos")
        assertEquals(mapOf("Leche entera" to 0, "Pan" to 0), ticks())

        // Only Pan is ticked when "Borrar seleccionados" is confirmed, so only Pan is deleted,
        // both from storage and from the list's adapter.
        Shopping.row(activity, "Pan").findViewById<View>(R.id.check).performClick()
        AppHost.idle(500)
        button(R.id.btnBorrarMarcados)
        Shopping.yes(activity, "DialogoSiNo-Borrar seleccionados")
        assertEquals(mapOf("Leche entera" to 0), ticks())
        assertEquals(listOf("Leche entera"), (AppHost.screen(activity)!!.requireView().findViewById<RecyclerView>(R.id.rvList).adapter as ProductsAdapter).items.map { it.nombre })
    }
}
