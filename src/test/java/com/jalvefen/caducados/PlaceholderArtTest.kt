// The Lottie views that no code gives an animation draw their placeholder, one colour per state.
package com.jalvefen.caducados

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.jalvefen.comun.menu.CatalogNavegacion.Companion.ItemMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * NATIVE graphics mode makes view.draw produce real pixels. The fixed screen qualifiers keep view
 * sizes stable, so the sampling fractions hit the same spot on every run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PlaceholderArtTest {

    /** The colour the view draws at (x, y), as fractions of its size; waits for its animation to load. */
    private fun colour(view: View, x: Float = 0.5f, y: Float = 0.25f): Int {
        // Lottie views are drawn only after their composition has loaded, and idle(1000) then lets
        // pending work run before the snapshot.
        if (view is LottieAnimationView) AppHost.waitFor("${view.resources.getResourceEntryName(view.id)}'s animation") { view.composition != null }
        AppHost.idle(1000)
        // The view must already be laid out, since its width and height size the bitmap.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // For example, a 96×96 view with the default fractions is sampled at pixel (48, 24).
        return bitmap.getPixel((view.width * x).toInt(), (view.height * y).toInt())
    }

    @Test
    fun toolbarButtonsTicksStarsAndSpinnersShow() {
        Products.seed(Products.product("Leche", 2, 1.0, 1, 5, 1.0), Products.product("Pan", 4, 1.0, 1, 2, 1.0))
        val activity = Products.start()
        val page = AppHost.root(activity).requireView()
        val buttons = listOf(R.id.menuLottie, R.id.searchLottie, R.id.filterLottie, R.id.addLottie).map { page.findViewById<View>(it) }
        // All four toolbar buttons must be fully opaque at the sample point, and all four colours
        // must differ.
        val shown = buttons.map { colour(it) }
        assertTrue(shown.all { Color.alpha(it) == 255 })
        assertEquals(4, shown.toSet().size)

        // Each toggle still opens and closes what it should, and its placeholder changes with it.
        for ((button, opens) in listOf(R.id.menuLottie to R.id.llMenu, R.id.searchLottie to R.id.etBuscar)) {
            val lottie = page.findViewById<View>(button)
            val closed = colour(lottie)
            lottie.performClick()
            assertNotEquals(closed, colour(lottie))
            assertEquals(View.VISIBLE, page.findViewById<View>(opens).visibility)
            lottie.performClick()
            assertEquals(closed, colour(lottie))
            assertEquals(View.GONE, page.findViewById<View>(opens).visibility)
        }

        AppHost.sideMenu(activity, ItemMenu.LISTADO_TO_BUY)
        Shopping.insert(activity, "Huevos", needBuy = 1)
        Shopping.insert(activity, "Arroz", needBuy = 1)
        // After Huevos is checked, its tick must draw a different colour from Arroz's unchecked
        // tick.
        Shopping.row(activity, "Huevos").findViewById<View>(R.id.check).performClick()
        AppHost.idle(1000)
        assertNotEquals(colour(Shopping.row(activity, "Arroz").findViewById(R.id.check)),
            colour(Shopping.row(activity, "Huevos").findViewById(R.id.check)))

        AppHost.sideMenu(activity, ItemMenu.PUNTUA)
        val rate = AppHost.dialog(activity, "dialog_rate")!!.requireView()
        // The star is sampled at 38% of its height instead of the default 25%. The empty star must
        // be opaque there and change colour once clicked.
        val empty = colour(rate.findViewById(R.id.rateLottie1), y = 0.38f)
        rate.findViewById<View>(R.id.rateLottie1).performClick()
        assertEquals(255, Color.alpha(empty))
        assertNotEquals(empty, colour(rate.findViewById(R.id.rateLottie1), y = 0.38f))
        AppHost.dialog(activity, "dialog_rate")!!.dismiss()

        // The settings spinners' values stand out from the white page.
        AppHost.sideMenu(activity, ItemMenu.AJUSTES)
        for (id in listOf(R.id.fontSizeSP, R.id.themeSP, R.id.currencySP)) {
            // A luminance below 0.4 requires dark text, which contrasts with the white page.
            val text = (AppHost.screen(activity)!!.requireView().findViewById<Spinner>(id).selectedView as TextView).currentTextColor
            assertTrue(Color.luminance(text) < 0.4f)
        }
        // Products.stop() runs here because this class has no @After.
        Products.stop()
    }
}
