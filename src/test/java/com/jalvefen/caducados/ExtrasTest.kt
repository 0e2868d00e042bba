// Side-menu extras (help pages, suggestion, rating, about), exit, and the remove-ads purchase with the ads it leaves on.
package com.jalvefen.caducados

import android.content.Intent
import android.os.Parcel
import android.view.KeyEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.jalvefen.caducados.model.repositories.CatalogHelps
import com.jalvefen.caducados.modules.MainActivity
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.menu.CatalogNavegacion.Companion.ItemMenu
import com.jalvefen.comun.modules.onboarder.OnboardingCard
import com.jalvefen.comun.util.GradientBackgroundExampleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Runs each side-menu extra on a MainActivity from SettingsKit.start() and checks the intent it
 * starts or the dialog it shows, reading started intents through Robolectric's shadow. checkHelp
 * rebuilds the help activity from the recorded intent and walks its pager. The purchase test reads
 * the private navigationCounter by reflection to follow the interstitial schedule. end() leaves
 * cleanup to SettingsKit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1280dp") // a screen tall enough for every side-menu row
class ExtrasTest {

    @After
    fun end() = SettingsKit.end()

    /**
     * Takes the next started intent off Robolectric's queue, so each call sees a later one; fails
     * if none was started.
     */
    private fun started(activity: MainActivity): Intent = shadowOf(activity).nextStartedActivity ?: error("no activity started")

    /**
     * The data URI as text for a SENDTO intent, null for any other.
     */
    private fun mailTo(intent: Intent) = intent.takeIf { it.action == Intent.ACTION_SENDTO }?.data?.toString()

    private fun <T : View> page(activity: MainActivity, id: Int): T = AppHost.root(activity).requireView().findViewById(id)

    /** The help activity built from the recorded intent shows the screen's pages and its controls work. */
    private fun checkHelp(activity: MainActivity, screen: ItemMenu) {
        val sent = started(activity)
        assertEquals(GradientBackgroundExampleActivity::class.java.name, sent.component?.className)
        @Suppress("UNCHECKED_CAST")
        val pages = sent.getSerializableExtra("PAGES") as ArrayList<OnboardingCard>
        // The titles must match CatalogHelps' pages for that screen, in the same order.
        assertEquals(CatalogHelps.getHelp(screen, activity).map { it.title }, pages.map { it.title })
        // Delivered as Android delivers it: through a Parcel.
        val intent = Parcel.obtain().run { sent.writeToParcel(this, 0); setDataPosition(0); Intent.CREATOR.createFromParcel(this) }
        val help = Robolectric.buildActivity(GradientBackgroundExampleActivity::class.java, intent).setup().get()
        val pager = help.findViewById<ViewPager>(R.id.vp_pager)
        assertEquals(pages.size, pager.adapter!!.count)
        // Next and previous are only checked when there are at least two pages.
        if (pages.size > 1) {
            help.findViewById<View>(R.id.ivNext).performClick()
            assertEquals(1, pager.currentItem)
            help.findViewById<View>(R.id.ivPrev).performClick()
            assertEquals(0, pager.currentItem)
        }
        // After pages.size - 1 taps on Next the pager is on its last page, where one more tap must
        // finish.
        repeat(pages.size - 1) { help.findViewById<View>(R.id.ivNext).performClick() }
        assertFalse(help.isFinishing)
        help.findViewById<View>(R.id.ivNext).performClick() // on the last page: finish
        assertTrue(help.isFinishing)
        // A fresh activity from the same intent, for the skip button.
        val skipped = Robolectric.buildActivity(GradientBackgroundExampleActivity::class.java, intent).setup().get()
        skipped.findViewById<View>(R.id.btn_skip).performClick()
        assertTrue(skipped.isFinishing)
    }

    @Test
    fun helpPagesFromTheSideMenuAndTheToolbar() {
        val activity = SettingsKit.start().get()
        AppHost.sideMenu(activity, ItemMenu.AYUDA_GENERAL)
        checkHelp(activity, ItemMenu.AYUDA_GENERAL)
        // The toolbar help icon, shown over the list screen, opens that screen's help.
        page<View>(activity, R.id.helpIV).performClick()
        checkHelp(activity, ItemMenu.LISTADO)
    }

    @Test
    fun suggestionStartsAnEmail() {
        val activity = SettingsKit.start().get()
        AppHost.sideMenu(activity, ItemMenu.SUGERENCIAS)
        val mail = started(activity)
        assertEquals("mailto:info@app.example", mailTo(mail))
        assertEquals(activity.getString(R.string.correo_desde, 99), mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun rateFiveStarsOpensTheStoreAndFewerOfferContact() {
        val activity = SettingsKit.start().get()
        AppHost.sideMenu(activity, ItemMenu.PUNTUA)
        var rate = AppHost.dialog(activity, "dialog_rate")!!.requireView()
        rate.findViewById<View>(R.id.rateLottie5).performClick()
        AppHost.idle(1100)
        // After the 1100 ms wait, five stars has opened the store page for this package and closed
        // the dialog.
        assertEquals("market://details?id=${activity.packageName}", started(activity).data.toString())
        assertNull(AppHost.dialog(activity, "dialog_rate"))

        AppHost.sideMenu(activity, ItemMenu.PUNTUA)
        rate = AppHost.dialog(activity, "dialog_rate")!!.requireView()
        // Three stars opens nothing; it shows tvTexto, and btn2 then starts an email.
        rate.findViewById<View>(R.id.rateLottie3).performClick()
        AppHost.idle(1100)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(View.VISIBLE, rate.findViewById<View>(R.id.tvTexto).visibility)
        rate.findViewById<View>(R.id.btn2).performClick()
        assertEquals("mailto:support@mailbox.example", mailTo(started(activity)))
    }

    @Test
    fun aboutOffersEmailAndDeveloperPage() {
        val activity = SettingsKit.start().get()
        AppHost.sideMenu(activity, ItemMenu.MAS_INFO)
        val about = AppHost.dialog(activity, "dialog_about_me")!!.requireView()
        about.findViewById<View>(R.id.buttonEmail).performClick()
        assertEquals("mailto:contact@apps.example", mailTo(started(activity)))
        about.findViewById<View>(R.id.buttonMas).performClick()
        val web = started(activity)
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals(Constantes.URLONE, web.data.toString())
        // On a phone with no app for links, the tap opens nothing
        shadowOf(activity.application).checkActivities(true)
        about.findViewById<View>(R.id.buttonMas).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun backOnTheListAsksAndExits() {
        val activity = SettingsKit.start().get()
        // Both key events are sent, as a real press would send them.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        AppHost.idle()
        val salir = AppHost.dialog(activity, "DialogoSalir") ?: error("no exit question")
        assertFalse(activity.isFinishing)
        salir.requireView().findViewById<View>(R.id.btn2).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun removeAdsStaysUnpaidWithoutAStoreAndAdsStayOn() {
        val activity = SettingsKit.start().get()
        // Made accessible so the private counter can be read after each navigation.
        val counter = MainActivity::class.java.getDeclaredField("navigationCounter").apply { isAccessible = true }
        AppHost.sideMenu(activity, ItemMenu.PREMIUM)
        page<View>(activity, R.id.quitarPubliIV).performClick()
        AppHost.idle(1000)
        // Without a store the purchase never completes: limpia stays 0 and the remove-ads button
        // stays visible.
        assertEquals(0, Preferencias.limpia)
        assertEquals(View.VISIBLE, page<View>(activity, R.id.quitarPubliIV).visibility)
        // Interstitial on the 1st navigation and then every 8th: the counter starts over each time one is asked for.
        val seen = (1..9).map {
            // Alternates between two list screens so every menu click changes the screen.
            AppHost.sideMenu(activity, if (it % 2 == 1) ItemMenu.LISTADO_TO_BUY else ItemMenu.LISTADO)
            counter.getInt(activity)
        }
        // After the first navigation the counter counts up 1 to 7, and the ninth reading is back
        // at 0.
        assertEquals(listOf(0, 1, 2, 3, 4, 5, 6, 7, 0), seen)
        // No interstitial is held after these navigations.
        assertNull(activity.mInterstitialAd)
        AppHost.sideMenu(activity, ItemMenu.PREMIUM)
        assertEquals(0, Preferencias.limpia)
    }
}
