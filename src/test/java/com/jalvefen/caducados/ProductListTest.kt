// My product list: family rows, quantity +1/-1 and the used-up rule, the options dialog, the archive.
package com.jalvefen.caducados

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.jalvefen.caducados.model.entities.ProductoCatalogoMovimentosPantalla.DestinoProducto
import com.jalvefen.caducados.modules.editor.view.item.ItemAddEdit
import com.jalvefen.caducados.modules.listHistory.FragmentHistorico
import com.jalvefen.comun.util.extensions.toAmigable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductListTest {

    /**
     * Runs after each test, also when the test fails.
     */
    @After
    fun end() = Products.stop()

    @Test
    fun listShowsFamilies() {
        // Two Yogur entries of 2 of 4 and 1 of 1 units in group 2 are expected to form one family
        // row. It shows 3/5 and the nearer expiry, 2 days rather than 20.
        Products.seed(Products.product("Yogur", 2, 2.0, 4, 2, 0.5), Products.product("Yogur", 2, 1.0, 1, 20, 0.5),
            Products.product("Arroz", 4, 3.0, 3, null, 1.2))
        val activity = Products.start()
        // Rows come in name order, so Arroz is row 0 and Yogur row 1.
        assertEquals(listOf("Arroz", "Yogur"), Products.rows(activity).map { it.nombre })
        val yogur = Products.row(activity, 1)
        assertEquals("3/5", yogur.text(R.id.cantidadValue))
        assertEquals("2", yogur.text(R.id.tvDias))
        assertEquals(2, yogur.findViewById<ProgressBar>(R.id.progressBarDays).progress)
        assertEquals("Nevera", yogur.text(R.id.groupTV))
        val arroz = Products.row(activity, 0)
        assertEquals("3/3", arroz.text(R.id.cantidadValue))
        // Arroz was seeded with no days value, so its days view is gone.
        assertEquals(View.GONE, arroz.findViewById<View>(R.id.tvDias).visibility)
        assertEquals("Despensa", arroz.text(R.id.groupTV))
        val price = arroz.findViewById<TextView>(R.id.precioTV)
        assertTrue(price.isShown)
        // 3 units at 1.2 give the 3.6 shown, formatted with toAmigable(true). Tapping the price
        // shows the same text as a message.
        assertEquals(3.6.toAmigable(true), price.text.toString())
        price.performClick()
        AppHost.idle(100)
        assertEquals(3.6.toAmigable(true), Products.message(activity))
    }

    @Test
    fun quantityAndUsedUpRule() {
        // Agua has 2 of 2 units, and each P product has 1 of 1 plus one destino, with P and the
        // destino's key as its name.
        Products.seed(Products.product("Agua", 1, 2.0, 2, null, 0.0),
            *listOf(DestinoProducto.TO_HISTORY, DestinoProducto.TO_BUY_AND_DELETE, DestinoProducto.DELETE,
                DestinoProducto.EDITAR_SUBPRODUCT, DestinoProducto.ASK).map { Products.product("P${it.key}", 1, 1.0, 1, null, 0.0, it.key) }.toTypedArray())
        val activity = Products.start()
        // Plus on Agua raises both the amount and the total, so 3.0 is stored and 3/3 is shown.
        Products.expand(activity, 0).findViewById<View>(R.id.llMas).performClick()
        AppHost.idle(100)
        assertEquals(3.0, Products.stored("Agua").single().cantidad)
        assertEquals("3/3", Products.row(activity, 0).text(R.id.cantidadValue))
        Products.row(activity, 0).findViewById<View>(R.id.llMenos).performClick()
        AppHost.idle(100)
        assertEquals(2.0, Products.stored("Agua").single().cantidad)

        // Finds the row by name, because rows shift as products leave the list.
        fun minusOn(name: String) {
            val pos = Products.rows(activity).indexOfFirst { it.nombre == name }
            Products.row(activity, pos).findViewById<View>(R.id.llMenos).performClick()
            AppHost.idle(300)
        }
        // Each minus uses up a 1-unit product, so its destino decides what follows: archived, sent
        // to the buy list, or deleted.
        minusOn("P1")
        assertEquals(1, Products.stored("P1").single().isHistoric)
        minusOn("P2")
        assertEquals(listOf(1), Products.stored("P2").map { it.needBuy })
        minusOn("P3")
        assertEquals(0, Products.stored("P3").size)
        // Those three products have left the list, and the other two remain.
        assertEquals(listOf("Agua", "P0", "P4"), Products.rows(activity).map { it.nombre })
        // Using up P0 asks what to do through a dialog, which the test dismisses without a choice.
        minusOn("P0")
        assertNotNull(AppHost.dialog(activity, "DialogoQueHacerConProductoDinamico"))
        AppHost.dialog(activity, "DialogoQueHacerConProductoDinamico")!!.dismiss()
        AppHost.idle()
        // Using up P4 opens the editor in subproduct mode.
        minusOn("P4")
        val editor = Products.editor(activity)
        assertEquals(ItemAddEdit.ScreenType.EDITOR_SUBPRODUCT, editor.itemAddEdit!!.screenCase)
    }

    @Test
    fun optionsDialogMovesProducts() {
        // Six equal products in group 1, so each option is checked on a row of its own.
        Products.seed(*listOf("Pan", "Sal", "Te", "Miel", "Atun", "Kiwi").map { Products.product(it, 1, 2.0, 2, 5, 1.0) }.toTypedArray())
        val activity = Products.start()
        fun option(name: String, label: Int) {
            val pos = Products.rows(activity).indexOfFirst { it.nombre == name }
            Products.expand(activity, pos).findViewById<View>(R.id.moreIB).performClick()
            AppHost.idle(300)
            Products.choose(activity, label)
        }
        // Copies keep the original with needBuy 0 and add one with 1 for the buy list or 2 for the
        // cart. Moves change the single record, and borrar removes it.
        option("Pan", R.string.borrar)
        option("Sal", R.string.moveToHistory)
        option("Te", R.string.copyToListBuy)
        option("Miel", R.string.moveToBuy)
        option("Atun", R.string.copyToCarrito)
        option("Kiwi", R.string.moveToCarrito)
        assertEquals(0, Products.stored("Pan").size)
        assertEquals(1, Products.stored("Sal").single().isHistoric)
        assertEquals(listOf(0, 1), Products.stored("Te").map { it.needBuy })
        assertEquals(listOf(1), Products.stored("Miel").map { it.needBuy })
        assertEquals(listOf(0, 2), Products.stored("Atun").map { it.needBuy })
        assertEquals(listOf(2), Products.stored("Kiwi").map { it.needBuy })
        // Only the two copied products keep a row in the list.
        assertEquals(listOf("Atun", "Te"), Products.rows(activity).map { it.nombre })
    }

    @Test
    fun archiveScreenAndBack() {
        // Azucar sorts before Cafe, so Cafe is row 1.
        Products.seed(Products.product("Cafe", 2, 1.0, 1, 5, 3.0), Products.product("Azucar", 4, 1.0, 1, null, 1.0))
        val activity = Products.start()
        Products.expand(activity, 1).findViewById<View>(R.id.moreIB).performClick()
        AppHost.idle(300)
        Products.choose(activity, R.string.moveToHistory)
        assertEquals(listOf("Azucar"), Products.rows(activity).map { it.nombre })
        AppHost.bottomMenu(activity, activity.getString(R.string.Archivados))
        // Edited from the archive, whose editor has no price section, the product keeps its price.
        AppHost.screen(activity)!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvList)
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.moreIB).performClick()
        AppHost.idle(300)
        Products.choose(activity, R.string.editar)
        Products.editor(activity)
        Products.save(activity)
        // Saving from the archive's editor keeps the price of 3.0.
        assertEquals(3.0, Products.stored("Cafe").single().precio)
        val historico = AppHost.screen(activity) as FragmentHistorico
        val rv = historico.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvList)
        // The archive holds only Cafe.
        assertEquals(1, rv.adapter!!.itemCount)
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(AppHost.find(row, text = "Cafe") != null)
        row.findViewById<View>(R.id.moreIB).performClick()
        AppHost.idle(300)
        Products.choose(activity, R.string.copiarAListado)
        // Copying back keeps the archived record and adds an active one, hence isHistoric values 1
        // and 0.
        assertEquals(listOf(1, 0), Products.stored("Cafe").map { it.isHistoric })
        AppHost.bottomMenu(activity, activity.getString(R.string.productos))
        assertEquals(listOf("Azucar", "Cafe"), Products.rows(activity).map { it.nombre })
    }

    /**
     * Reads the text of a child TextView as a String.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
}
