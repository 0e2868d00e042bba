// Statistics: per group, expired / red / orange / green / undated counts with the thresholds from Preferencias.
package com.jalvefen.caducados

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.menu.CatalogNavegacion.Companion.ItemMenu
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class StatsTest {

    @Test
    fun countsPerGroup() {
        val activity = AppHost.start().get()
        AppHost.acceptWelcome(activity)
        // The thresholds are set before any product is inserted: 3 days or fewer counts as red,
        // and 7 or fewer as orange.
        Preferencias.minDaysProgress = 3
        Preferencias.middleDaysProgress = 7
        val day = 86_400_000L
        // Plain milliseconds from now, not aligned to midnight, so inDays(2) is exactly 48 hours
        // ahead.
        fun inDays(n: Int) = Date(System.currentTimeMillis() + n * day)
        // Nevera (2): one of each; Congelador (3): one green, one undated
        listOf(-2, 2, 5, 20).forEach { Shopping.insert(activity, "N$it", caduca = inDays(it)) }
        Shopping.insert(activity, "N", caduca = null)
        Shopping.insert(activity, "C30", caduca = inDays(30), grupo = 3)
        Shopping.insert(activity, "C", caduca = null, grupo = 3)

        AppHost.sideMenu(activity, ItemMenu.ESTADISTICAS)
        val rv = AppHost.dialog(activity, "fragment_stats")!!.requireView().findViewById<RecyclerView>(R.id.rvList)
        rv.measure(0, 0); rv.layout(0, 0, 1080, 5000)
        AppHost.idle()
        val ids = listOf(R.id.caducadoValue to R.id.caducadoLL, R.id.rojoValue to R.id.rojoLL,
            R.id.naranjaValue to R.id.naranjaLL, R.id.verdeValue to R.id.verdeLL, R.id.infinitoValue to R.id.infinitoLL)
        val rows = (0 until rv.childCount).map { rv.getChildAt(it) }.map { row ->
            row.findViewById<TextView>(R.id.tvTitle).text.toString() + " " + ids.joinToString("/") { (value, line) ->
                if (row.findViewById<View>(line).visibility == View.VISIBLE) row.findViewById<TextView>(value).text else "-"
            }
        }
        // Nevera: N-2 expired, N2 red, N5 orange, N20 green and N undated. Congelador: C30 green
        // and C undated. TOTAL sums both groups. "-" marks a line that is hidden, as Congelador's
        // empty expired, red and orange lines are.
        assertEquals(listOf("TOTAL 1/1/1/2/2", "Congelador -/-/-/1/1", "Nevera 1/1/1/1/1"), rows)
    }
}
