// Cuenta y configuración: theme, font size, currency and expiry colour ranges, set through the real views.
package com.jalvefen.caducados

import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalvefen.caducados.databinding.FragmentAjustesBinding
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.repositories.productos.RepositoryLocalProductos
import com.jalvefen.caducados.model.repositories.productos.RepositoryProductos
import com.jalvefen.caducados.modules.MainActivity
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.menu.CatalogNavegacion.Companion.ItemMenu
import com.jalvefen.comun.util.Divisa
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.Calendar
import java.util.Date

/** The app on new Room databases with some products, started past the welcome, and its settings screen. */
internal object SettingsKit {
    /**
     * The time of day is pinned and seconds and milliseconds are zeroed, so a date such as
     * inDays(10) is always ten calendar days ahead at 12:00:00.000, whatever time the test runs.
     * Calendar rolls the day over month and year ends.
     */
    fun inDays(days: Int, hour: Int = 12, minute: Int = 0): Date = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, days); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    /**
     * The arguments are positional, so they must follow the order of Producto's constructor.
     * Between tests only the name, expiry, group, price, alarm and the historic flag change; the
     * quantity is always 1.0.
     */
    fun producto(nombre: String, caduca: Date?, grupo: Int = 1, precio: Double? = null, alarm: Date? = null, historic: Int = 0) =
        Producto(nombre, caduca, null, precio, null, 1.0, null, null, grupo, null, 1, historic, null, null, 0,
            0, 0, null, 0, alarm, 1, 0, 0, 0, 0.0, null)

    /** The activity started last; ended after each test so that the screens, one instance each per process, are free for the next. */
    var main: ActivityController<MainActivity>? = null

    /**
     * The calls go in lifecycle order, pause then stop then destroy. The null-safe chain does
     * nothing when no activity was started. Clearing main keeps a later end() from tearing down
     * the same controller twice.
     */
    fun end() {
        main?.pause()?.stop()?.destroy()
        main = null
        AppHost.idle()
    }

    /**
     * The order matters: the groups and products are stored before the activity starts, so its
     * first screen reads them. The controller goes into main before the welcome is accepted, so
     * end() can still destroy it if that step fails.
     */
    fun start(vararg productos: Producto): ActivityController<MainActivity> {
        AppHost.freshProcess()
        AppHost.seededGroups()
        productos.forEach { RepositoryProductos.insertProduct(it, false, true) }
        val main = AppHost.start().also { this.main = it }
        AppHost.acceptWelcome(main.get())
        return main
    }

    /** Idles the main looper while other threads (the app's IO coroutines, Room seeding) work, until cond holds. */
    fun waitFor(what: String, cond: () -> Boolean) = AppHost.waitFor(what, cond = cond)

    /**
     * Opens the settings screen from the side menu and gives back the binding already attached to
     * its root view. getBinding yields null for a view that data binding did not inflate, and the
     * !! turns that into a test failure.
     */
    fun ajustes(activity: MainActivity): FragmentAjustesBinding {
        AppHost.sideMenu(activity, ItemMenu.AJUSTES)
        return DataBindingUtil.getBinding(AppHost.screen(activity)!!.requireView())!!
    }

    /** The list's rows on screen, by product name in lower case, once it shows count rows. */
    fun rows(activity: MainActivity, count: Int): Map<String, View> {
        // A RecyclerView has no child views to read until it is measured and laid out. The size is
        // fixed at 1080x4000 px so that all count rows fit at once. If two rows have the same
        // name, associateBy keeps the last one.
        val rv = AppHost.screen(activity)!!.requireView().findViewById<RecyclerView>(R.id.rvList)
        waitFor("$count rows") { rv.adapter?.itemCount == count }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.associateBy { nameOf(it) }
    }

    /**
     * Walks the TextViews under includedname depth-first, in child order, and keeps the first text
     * that is not blank, lowercased; for "Leche" the key is "leche". first() throws if every text
     * is blank.
     */
    private fun nameOf(row: View): String {
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(row.findViewById(R.id.includedname)).first { it.isNotBlank() }.lowercase()
    }
}

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Runs after every test, including failed ones, so the next test never starts while an
     * activity is still alive.
     */
    @After
    fun end() = SettingsKit.end()

    /**
     * Positions 1, 2, 0 make each pick differ from the one before, and the loop ends on 0.
     * Choosing a theme recreates the activity, so main.get() returns a new instance and the
     * settings screen is opened again on it in every pass.
     */
    @Test
    fun themeIsStoredAndTheActivityRecreatedWithIt() {
        val main = SettingsKit.start()
        for ((position, color) in listOf(1 to R.color.bPrimary, 2 to R.color.aPrimary, 0 to R.color.primary)) {
            val before = main.get()
            SettingsKit.ajustes(before).bloquePersonalizacion.themeSP.setSelection(position)
            AppHost.idle(500)
            assertEquals(position, Preferencias.theme)
            val after = main.get()
            assertNotSame(before, after)
            val value = TypedValue()
            after.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)
            assertEquals(ContextCompat.getColor(after, color), value.data)
        }
    }

    /**
     * btnBorrarListados opens a DialogoSiNo. After recreate the dialog is gone, but the activity
     * still shows a screen.
     */
    @Test
    fun turningThePhoneWithADialogOpenStartsTheScreensAgain() {
        val main = SettingsKit.start()
        SettingsKit.ajustes(main.get()).bloqueBackup.btnBorrarListados.performClick()
        AppHost.idle()
        assertNotNull(AppHost.dialog(main.get(), "DialogoSiNo"))
        main.recreate()
        AppHost.idle(500)
        assertNull(AppHost.dialog(main.get(), "DialogoSiNo"))
        assertNotNull(AppHost.screen(main.get()))
    }

    /**
     * Spinner position 4 is stored as 5, both in Aplicacion and in Preferencias. At that size,
     * text measures size_C + 15 px, both on the settings label and on the list row's tvDias.
     */
    @Test
    fun fontSizeIsStoredAndStylesTheNextScreen() {
        val activity = SettingsKit.start(SettingsKit.producto("leche", SettingsKit.inDays(10))).get()
        val ajustes = SettingsKit.ajustes(activity)
        ajustes.bloquePersonalizacion.fontSizeSP.setSelection(4) // Muy grande
        AppHost.idle()
        assertEquals(5, Aplicacion.fontSize)
        assertEquals(5, Preferencias.fontSize)
        val normal = activity.resources.getDimension(R.dimen.size_C) + 15
        assertEquals(normal, ajustes.bloquePersonalizacion.tvPersonalizacion.textSize, 0.01f)
        AppHost.sideMenu(activity, ItemMenu.LISTADO)
        val dias = SettingsKit.rows(activity, 1).getValue("leche").findViewById<TextView>(R.id.tvDias)
        assertEquals(normal, dias.textSize, 0.01f)
    }

    /**
     * The spinner position used is Divisa.USD.ordinal, so the currency entries must follow the
     * declaration order of Divisa. A price of 2.5 must then show as "$2.5".
     */
    @Test
    fun currencyIsStoredAndShownOnPrices() {
        val activity = SettingsKit.start(SettingsKit.producto("leche", SettingsKit.inDays(10), precio = 2.5)).get()
        SettingsKit.ajustes(activity).bloquePersonalizacion.currencySP.setSelection(Divisa.USD.ordinal)
        AppHost.idle()
        assertEquals(Divisa.USD, Preferencias.divisa)
        AppHost.sideMenu(activity, ItemMenu.LISTADO)
        val precio = SettingsKit.rows(activity, 1).getValue("leche").findViewById<TextView>(R.id.precioTV)
        assertEquals("$2.5", precio.text.toString())
    }

    /**
     * The products expire in 2, 10 and 40 days. Red 20 is not below orange 12, so on save it
     * becomes 11, which is orange minus one, and the orange label follows it. Red is then set to
     * 3, leaving the limits at 30/12/3. Under those limits, 2 days falls in red, 10 days in
     * orange, and 40 days past both. Each colour is read back as the resource id its progress
     * drawable was made from.
     */
    @Test
    fun colourRangesChangeTheListColours() {
        val activity = SettingsKit.start(
            SettingsKit.producto("yogur", SettingsKit.inDays(2)),
            SettingsKit.producto("queso", SettingsKit.inDays(10)),
            SettingsKit.producto("arroz", SettingsKit.inDays(40))).get()
        val rango = SettingsKit.ajustes(activity).bloquePersonalizacion.includedRangoColores
        rango.etVerde.setText("30")
        rango.etNaranja.setText("12")
        rango.etRojo.setText("20") // red must stay below orange: the code puts it just below
        rango.btnGuardarColores.performClick()
        assertEquals("11", rango.etRojo.text.toString())
        assertEquals("a 11 días", rango.tvNaranja.text.toString())
        assertEquals(listOf(30, 12, 11), listOf(Preferencias.maxDaysProgress, Preferencias.middleDaysProgress, Preferencias.minDaysProgress))
        rango.etRojo.setText("3")
        rango.btnGuardarColores.performClick()
        assertEquals(3, Preferencias.minDaysProgress)

        AppHost.sideMenu(activity, ItemMenu.LISTADO)
        val colours = SettingsKit.rows(activity, 3).mapValues { (_, row) ->
            shadowOf(row.findViewById<ProgressBar>(R.id.progressBarDays).progressDrawable).createdFromResId
        }
        assertEquals(mapOf("yogur" to R.drawable.circle_progressbar_rojo, "queso" to R.drawable.circle_progressbar_naranja,
            "arroz" to R.drawable.circle_progressbar_verde), colours)
    }
}
