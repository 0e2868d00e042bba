// First run (welcome and EULA, asked once) and the change log (once per version on start, on demand from the side menu).
package com.jalvefen.caducados

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.jalvefen.caducados.databinding.DialogoBienvenidoBinding
import com.jalvefen.caducados.modules.MainActivity
import com.jalvefen.caducados.modules.listPrincipal.FragmentListado
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.ReadChangeLog
import com.jalvefen.comun.dialog.DialogoChangeLog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each test drives MainActivity under Robolectric and keeps the running controller in
 * SettingsKit.main; end() calls SettingsKit.end() after every test, the same call start() makes
 * before each relaunch.
 */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    @After
    fun end() = SettingsKit.end()

    /** A start of the app on the data left by the previous ones, once its first screen is settled. */
    private fun start(): MainActivity {
        // The previous run is ended before AppHost.start(), so each relaunch works on the data the
        // earlier start left; the once-only checks depend on that.
        SettingsKit.end()
        SettingsKit.main = AppHost.start()
        val activity = SettingsKit.main!!.get()
        // The wait accepts either first screen: the welcome dialog on a first run, or
        // FragmentListado once the EULA is accepted. The caller then asserts which one appeared.
        SettingsKit.waitFor("first screen") { AppHost.dialog(activity, "dialog_welcome") != null || AppHost.screen(activity) is FragmentListado }
        return activity
    }

    private fun changeLog(activity: MainActivity) = AppHost.dialog(activity, DialogoChangeLog.TAG)

    @Test
    fun welcomeAndEulaAreAskedOnceThenTheListShows() {
        // A fresh process with seeded groups makes this a first run, so the welcome dialog must
        // exist; the !! below fails otherwise.
        AppHost.freshProcess()
        AppHost.seededGroups()
        val activity = start()
        val welcome = DialogoBienvenidoBinding.bind(AppHost.dialog(activity, "dialog_welcome")!!.requireView())
        // The continue button starts disabled and must become enabled only after the EULA dialog's
        // positive button ticks cbEula.
        assertFalse(welcome.btn2.isEnabled)
        welcome.tvEula.performClick()
        AppHost.idle()
        val eula = AppHost.dialog(activity, "dialog_eula")!!.dialog as AlertDialog
        // The dialog must show the bundled EULA asset word for word, read from the app's own
        // assets.
        val text = activity.assets.open("EULA").bufferedReader().readText()
        assertEquals(text, eula.findViewById<TextView>(android.R.id.message)!!.text.toString())
        eula.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idle()
        assertTrue(welcome.cbEula.isChecked)
        assertTrue(welcome.btn2.isEnabled)
        welcome.btn2.performClick()
        SettingsKit.waitFor("list") { AppHost.screen(activity) is FragmentListado }
        assertTrue(Preferencias.eulaReaded)
        assertNull(AppHost.dialog(activity, "dialog_welcome"))

        // eulaReaded is stored by now, so a new start must go straight to the list and show no
        // welcome.
        val next = start()
        assertTrue(AppHost.screen(next) is FragmentListado)
        assertNull(AppHost.dialog(next, "dialog_welcome"))
    }

    @Test
    fun changeLogShowsOncePerVersionAndFromTheSideMenu() {
        // The first start shows no change log; it is expected only on the next start, as the wait
        // message below says.
        SettingsKit.start()
        assertNull(changeLog(SettingsKit.main!!.get()))

        val second = start()
        SettingsKit.waitFor("change log on the first start after the EULA") { changeLog(second) != null }
        val shown = changeLog(second)!!
        // The dialog's RecyclerView must hold one row per ReadChangeLog entry, and at least one,
        // so an empty log cannot pass.
        val entries = shown.requireView().findViewById<RecyclerView>(R.id.recyclerViewListado).adapter!!.itemCount
        assertEquals(ReadChangeLog.getChangeLog(second).size, entries)
        assertTrue(entries > 0)
        // Once the log is shown, Preferencias.changeLog must hold 99, and the third start must
        // then show no log.
        assertEquals(99, Preferencias.changeLog)
        shown.requireView().findViewById<View>(R.id.iconClose).performClick()
        AppHost.idle()

        val third = start()
        assertNull(changeLog(third))
        // On the third start the log comes back only on demand: menuLottie opens the side menu,
        // idle(600) lets it settle, then llVersion reopens the dialog.
        val page = AppHost.root(third).requireView()
        page.findViewById<View>(R.id.menuLottie).performClick()
        AppHost.idle(600)
        page.findViewById<View>(R.id.llVersion).performClick()
        AppHost.idle()
        assertNotNull(changeLog(third))
    }
}
