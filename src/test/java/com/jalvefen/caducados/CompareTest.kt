// Price comparison: the cheaper offer is marked, the sample price is at the compared scale, an empty field is reported.
package com.jalvefen.caducados

import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.jalvefen.caducados.modules.comparator.FragmentComparar
import com.jalvefen.comun.menu.CatalogNavegacion.Companion.ItemMenu
import com.jalvefen.comun.util.extensions.toAmigable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Opens the price comparator from the side menu, fills the first two offer cards and presses
 * Comparar. It checks the card colours and the per-1000 result texts, then that editing a field
 * turns both cards white again, and that an empty price shows the missing-data notice in
 * RootFragment's notification view.
 */
@RunWith(RobolectricTestRunner::class)
class CompareTest {

    @Test
    fun cheaperMarkedAndSample() {
        val activity = AppHost.start().get()
        AppHost.acceptWelcome(activity)
        AppHost.sideMenu(activity, ItemMenu.PANTALLA_COMPARAR)
        val view = (AppHost.screen(activity) as FragmentComparar).requireView()
        val items = view.findViewById<ViewGroup>(R.id.viewARellenar)
        // The first two children of viewARellenar are the two offers compared.
        val (a, b) = items.getChildAt(0) to items.getChildAt(1)
        fun fill(item: View, precio: String, contenido: String) {
            item.findViewById<TextView>(R.id.precioET).text = precio
            item.findViewById<TextView>(R.id.contenidoET).text = contenido
        }
        fun compare() { view.findViewById<View>(R.id.btnComparar).performClick(); AppHost.idle(100) }
        fun colour(item: View) = item.findViewById<CardView>(R.id.cardViewExt).cardBackgroundColor.defaultColor
        fun result(item: View) = item.findViewById<TextView>(R.id.resultadoTV).text.toString()

        // 2.00 for 500 g against 3.00 for 1000 g: 0.004 and 0.003 a gram, compared x1000
        fill(a, "2", "500")
        fill(b, "3", "1000")
        // Only the first card's unit spinner is moved to position 1; the idle lets its selection
        // listener run before comparing.
        a.findViewById<Spinner>(R.id.spinnerUnidadesTipo).setSelection(1)
        AppHost.idle()
        compare()
        // a costs 2/500 = 0.004 a gram and b costs 3/1000 = 0.003, so the dearer a is red and the
        // cheaper b is green.
        assertEquals(ContextCompat.getColor(activity, R.color.rojo_claro), colour(a))
        assertEquals(ContextCompat.getColor(activity, R.color.verde_claro), colour(b))
        // At the 1000-gram scale the results are 0.004 × 1000 = 4 and 0.003 × 1000 = 3, formatted
        // with toAmigable.
        assertEquals("Comprando 1 pack. 1000 gramos = " + 4.0.toAmigable(true), result(a))
        assertEquals("Comprando 1 pack. 1000 gramos = " + 3.0.toAmigable(true), result(b))
        // A changed content makes both marks stale: the cards turn white again.
        b.findViewById<TextView>(R.id.contenidoET).text = "900"
        AppHost.idle()
        val white = ContextCompat.getColor(activity, R.color.blanco)
        assertEquals(listOf(white, white), listOf(colour(a), colour(b)))

        // With a's price emptied, Comparar must report missing data and not compute.
        a.findViewById<TextView>(R.id.precioET).text = ""
        compare()
        val message = AppHost.root(activity).requireView().findViewById<TextView>(R.id.tvNotificacion)
        assertEquals(activity.getString(R.string.faltanDatos), message.text.toString())
    }
}
