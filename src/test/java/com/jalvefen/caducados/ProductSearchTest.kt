// The product list's toolbar search (text with suggestions, scanned barcode), group filter and sort.
package com.jalvefen.caducados

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Spinner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jalvefen.caducados.model.adapters.RootProductsAdapter
import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.repositories.productos.RepositoryLocalProductos
import com.jalvefen.caducados.modules.MainActivity
import com.jalvefen.caducados.modules.editor.view.FragmentAddEdit
import com.jalvefen.caducados.viewmodel.ProductViewModel
import com.jalvefen.caducados.viewmodel.RootFragmentViewModel
import com.jalvefen.comun.menu.CatalogNavegacion.Companion.ItemMenu
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Start, products put in through the app's view model, and the list that shows them. */
internal object ProductKit {
    /**
     * Builds a Producto by position with fixed nulls and zeros. cantidadTotal fills two arguments,
     * once as a Double and once as an Int.
     */
    fun producto(nombre: String, categoria: Int = 1, precio: Double? = null, cantidadTotal: Int = 1, barcode: String? = null) =
        Producto(nombre, null, null, precio, null, cantidadTotal.toDouble(), null, null, categoria, null, 0, 0, barcode,
            null, null, 0, 0, null, 0, null, cantidadTotal, 0, null, null, null, null)

    /** The app started on fresh databases, welcome accepted, default groups seeded. */
    fun start(): MainActivity {
        AppHost.freshProcess()
        val activity = AppHost.start().get()
        AppHost.waitFor("welcome dialog") { AppHost.dialog(activity, "dialog_welcome") != null }
        AppHost.acceptWelcome(activity)
        // Four groups mean the defaults are seeded; the tests rely on their ids, such as 2 for
        // Nevera and 4 for Despensa.
        AppHost.waitFor("default groups") { RepositoryLocalProductos.getAllGroup().size == 4 }
        return activity
    }

    /**
     * Scoped to the activity, so every call returns the same ProductViewModel for that activity.
     */
    fun viewModel(activity: MainActivity) = ViewModelProvider(activity)[ProductViewModel::class.java]

    /** Saves the products and reloads the list screen, as after a change. */
    fun add(activity: MainActivity, vararg productos: Producto) {
        // Inserts each product, then reloads the LISTADO screen once so the list reflects all of
        // them.
        productos.forEach { viewModel(activity).insertProduct(it, false, true) }
        viewModel(activity).refreshScreenList(ItemMenu.LISTADO)
        AppHost.idle(500)
    }

    /** Opens the editor for a new product with the toolbar "+" and waits for all its sections. */
    fun openEditor(activity: MainActivity): View {
        view<View>(activity, R.id.addLottie).performClick()
        return editor(activity)
    }

    /** The editor's view, once all its sections are in. */
    fun editor(activity: MainActivity): View {
        val root = ViewModelProvider(activity)[RootFragmentViewModel::class.java]
        // The editor counts as ready only when the current screen is FragmentAddEdit with nombreET
        // inflated and the root progress flag is false. While the flag is null the test keeps
        // waiting.
        AppHost.waitFor("editor") {
            (AppHost.screen(activity) as? FragmentAddEdit)?.view?.findViewById<View>(R.id.nombreET) != null && root.showProgress.value == false
        }
        return AppHost.screen(activity)!!.requireView()
    }

    /** Saves with the toolbar's save button. */
    fun save(activity: MainActivity) {
        view<View>(activity, R.id.guardarBTN).performClick()
        AppHost.idle(500)
    }

    /**
     * The cast fails if the current screen's list uses another adapter.
     */
    fun adapter(activity: MainActivity) =
        AppHost.screen(activity)!!.requireView().findViewById<RecyclerView>(R.id.rvList).adapter as RootProductsAdapter

    /**
     * Names in the adapter's order, which is the order that the search and sort checks compare.
     */
    fun shown(activity: MainActivity) = adapter(activity).items.map { it.nombre }

    /**
     * Looks in the root fragment's view, which holds the toolbar buttons and the search field used
     * here.
     */
    fun <T : View> view(activity: MainActivity, id: Int): T = AppHost.root(activity).requireView().findViewById(id)
}

@RunWith(RobolectricTestRunner::class)
class ProductSearchTest {

    private fun startWithProducts(): MainActivity {
        val activity = ProductKit.start()
        // leche is in group 2 at 2.0, lentejas in group 4 at 1.0 with 5 units and a barcode, and
        // arroz in group 4 at 3.0.
        ProductKit.add(activity,
            ProductKit.producto("leche", 2, precio = 2.0),
            ProductKit.producto("lentejas", 4, precio = 1.0, cantidadTotal = 5, barcode = "8410000000017"),
            ProductKit.producto("arroz", 4, precio = 3.0))
        return activity
    }

    @Test
    fun searchByTextWithSuggestions() {
        val activity = startWithProducts()
        ProductKit.view<View>(activity, R.id.searchLottie).performClick()
        val buscar = ProductKit.view<AutoCompleteTextView>(activity, R.id.etBuscar)
        // Opening search shows the field and hides the title, keeping its space.
        assertEquals(View.VISIBLE, buscar.visibility)
        assertEquals(View.INVISIBLE, ProductKit.view<View>(activity, R.id.tvTitulo).visibility)
        // The suggestions list every product name in alphabetical order.
        assertEquals(listOf("arroz", "leche", "lentejas"), (0 until buscar.adapter.count).map { buscar.adapter.getItem(it) })
        buscar.setText("le")
        // Both names containing le match, and the check compares them sorted.
        AppHost.waitFor("search le") { ProductKit.shown(activity).sorted() == listOf("leche", "lentejas") }
        buscar.setText("")
        AppHost.waitFor("search cleared") { ProductKit.shown(activity).size == 3 }
        // Tapping search again brings the title back.
        ProductKit.view<View>(activity, R.id.searchLottie).performClick()
        assertEquals(View.VISIBLE, ProductKit.view<View>(activity, R.id.tvTitulo).visibility)
    }

    @Test
    fun searchByScannedBarcode() {
        val activity = startWithProducts()
        // The camera is granted so the barcode button starts the scanner directly.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        ProductKit.view<View>(activity, R.id.searchLottie).performClick()
        ProductKit.view<View>(activity, R.id.searchByBarcode).performClick()
        val scan = shadowOf(activity).nextStartedActivityForResult ?: error("no scanner started")
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "8410000000017"))
        // Only lentejas carries the scanned code, which is also put into the search field.
        AppHost.waitFor("barcode search") { ProductKit.shown(activity) == listOf("lentejas") }
        assertEquals("8410000000017", ProductKit.view<AutoCompleteTextView>(activity, R.id.etBuscar).text.toString())
    }

    @Test
    fun filterByGroupChip() {
        val activity = startWithProducts()
        ProductKit.view<View>(activity, R.id.filterLottie).performClick()
        AppHost.idle(800)
        val chips = ProductKit.view<android.view.ViewGroup>(activity, R.id.groupViewGroup)
        val nevera = (0 until chips.childCount).map { chips.getChildAt(it) }
            .first { (it.findViewById<View>(R.id.check)?.tag as? Grupo)?.name == "Nevera" }
        // Tapping Nevera turns group 2 off: leche is hidden and the group's stored enabled flag
        // becomes 0.
        nevera.performClick()
        AppHost.idle(500)
        assertEquals(listOf("arroz", "lentejas"), ProductKit.shown(activity).sorted())
        assertEquals(0, RepositoryLocalProductos.getAllGroup().first { it.id == 2 }.enabled)
    }

    @Test
    fun sortByPrices() {
        val activity = startWithProducts()
        ProductKit.view<View>(activity, R.id.filterLottie).performClick()
        AppHost.idle(800)
        val ordenar = ProductKit.view<Spinner>(activity, R.id.ordenarSP)
        ordenar.setSelection(4) // Precio unidad 0->9
        AppHost.idle(500)
        // Unit prices of 1.0, 2.0 and 3.0 give lentejas, leche, arroz in ascending order.
        assertEquals(listOf("lentejas", "leche", "arroz"), ProductKit.shown(activity))
        ordenar.setSelection(7) // Precio total 9->0
        AppHost.idle(500)
        // Price times units gives lentejas 5 × 1.0 = 5.0, arroz 3.0 and leche 2.0, which matches
        // the descending order expected.
        assertEquals(listOf("lentejas", "arroz", "leche"), ProductKit.shown(activity))
    }
}

