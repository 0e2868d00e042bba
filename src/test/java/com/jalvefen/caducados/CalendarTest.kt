// Expiry calendar: a marker on each expiry day, and tapping a day lists what expires that day.
package com.jalvefen.caducados

import android.view.View
import android.widget.GridView
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.applandeo.materialcalendarview.CalendarView
import com.jalvefen.caducados.model.adapters.ProductoDateAdapter
import com.jalvefen.caducados.modules.calendar.FragmentCalendar
import com.jalvefen.caducados.viewmodel.ProductViewModel
import com.jalvefen.comun.menu.CatalogNavegacion.Companion.ItemMenu
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.Date

/**
 * Checks the expiry calendar screen. Three products are inserted through Shopping for the 10th and
 * 20th of this month. The calendar is measured and laid out by hand so its month grids build their
 * cell views, and day cells are found by scanning each GridView's adapter for the matching date.
 * marker reads a cell's day icon. tap clicks a cell and polls the date adapter, which filters off
 * the main thread. Archiving through ProductViewModel then shows the day lists shrinking.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {

    /**
     * Noon keeps the date clear of midnight, so comparing by day cannot slip to a neighbouring
     * one.
     */
    private fun dayOfThisMonth(day: Int): Date =
        Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, day); set(Calendar.HOUR_OF_DAY, 12) }.time

    /**
     * Depth-first search, since the calendar can hold several month pages, each with its own grid.
     */
    private fun grids(view: View): List<GridView> = when (view) {
        is GridView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { grids(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun markersAndDayList() {
        val activity = AppHost.start().get()
        AppHost.acceptWelcome(activity)
        Shopping.insert(activity, "Yogur", caduca = dayOfThisMonth(10))
        Shopping.insert(activity, "Queso", caduca = dayOfThisMonth(10), grupo = 3)
        Shopping.insert(activity, "Leche", caduca = dayOfThisMonth(20))
        AppHost.bottomMenu(activity, "Calendario")
        val view = (AppHost.screen(activity) as FragmentCalendar).requireView()
        val calendar = view.findViewById<CalendarView>(R.id.simpleCalendarView)
        // A fixed 1080 px width, followed by layout, makes the grid create the cell views that
        // getChildAt reads.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        calendar.layout(0, 0, 1080, calendar.measuredHeight)

        // The month page: the one grid that shows the 10th of this month
        val month = Calendar.getInstance().get(Calendar.MONTH)
        // Grid and adapter position of the cell whose date is that day of this month. The month
        // test skips days of neighbouring months shown on the same page.
        fun cell(day: Int): Pair<GridView, Int> = grids(calendar).firstNotNullOf { grid ->
            (0 until grid.adapter.count).firstOrNull { i ->
                Calendar.getInstance().apply { time = grid.adapter.getItem(i) as Date }
                    .let { it.get(Calendar.MONTH) == month && it.get(Calendar.DAY_OF_MONTH) == day }
            }?.let { grid to it }
        }
        // The child index is the adapter position minus firstVisiblePosition, because a grid's
        // children cover only its visible cells.
        fun marker(day: Int): Boolean = cell(day).let { (grid, i) ->
            grid.getChildAt(i - grid.firstVisiblePosition).findViewById<ImageView>(com.applandeo.materialcalendarview.R.id.dayIcon)
                .let { it.visibility == View.VISIBLE && it.drawable != null }
        }
        // Nothing expires on the 15th, so its icon must be hidden or have no drawable.
        assertEquals(listOf(true, true, false), listOf(marker(10), marker(20), marker(15)))

        val list = view.findViewById<RecyclerView>(R.id.rv).adapter as ProductoDateAdapter
        fun tap(day: Int): List<String> {
            val (grid, i) = cell(day)
            grid.performItemClick(grid.getChildAt(i - grid.firstVisiblePosition), i, i.toLong())
            // The adapter filters on its own thread, in real time
            val shown = { list.items.isNotEmpty() && list.items.all { Calendar.getInstance().apply { time = it.caduca!! }.get(Calendar.DAY_OF_MONTH) == day } }
            // Up to 250 polls 20 ms apart, about 5 s, until every listed item expires on the
            // tapped day.
            repeat(250) { if (!shown()) { Thread.sleep(20); AppHost.idle() } }
            return list.items.map { it.nombre }.sorted()
        }
        assertEquals(listOf("Queso", "Yogur"), tap(10))
        assertEquals(listOf("Leche"), tap(20))
        // Archived from the calendar, a product leaves its day; with no dated product left the list empties.
        val products = ViewModelProvider(activity).get(ProductViewModel::class.java)
        // single() fails if the name matches no product or more than one.
        fun archive(nombre: String) = products.moveToHistory(products.getProductsByName(nombre).single(), 1, ItemMenu.CALENDARIO, false)
        archive("Yogur")
        // Laid out again after the archive so the grid rebuilds its cells before the next tap.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        calendar.layout(0, 0, 1080, calendar.measuredHeight)
        assertEquals(listOf("Queso"), tap(10))
        // Once a day has no products left, tap's poll could never succeed, so the last two
        // archives only idle for a while.
        fun settle() = repeat(10) { Thread.sleep(20); AppHost.idle() }
        archive("Leche"); settle()
        archive("Queso"); settle()
        assertEquals(emptyList<String>(), list.items.map { it.nombre })
    }
}
