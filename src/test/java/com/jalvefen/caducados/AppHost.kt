package com.jalvefen.caducados

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jalvefen.caducados.databinding.DialogoBienvenidoBinding
import com.jalvefen.caducados.model.repositories.configusuario.DBLocalConfigUsuario
import com.jalvefen.caducados.model.repositories.configusuario.RepositoryLocalDatosUsuario
import com.jalvefen.caducados.model.repositories.productos.DBLocalProductos
import com.jalvefen.caducados.model.repositories.productos.RepositoryLocalProductos
import com.jalvefen.caducados.modules.RootFragment
import com.jalvefen.comun.menu.CatalogNavegacion.Companion.ItemMenu
import com.jalvefen.caducados.modules.MainActivity
import com.jalvefen.caducados.modules.splash.SplashActivity
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The part of Android's work that Robolectric leaves to the caller: start the manifest's content
 * providers, launch the launcher activity and follow the activities it starts.
 */
object AppHost {

    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** SplashActivity as the launcher starts it, then the activity it opens, both set up. */
    fun start(): ActivityController<MainActivity> {
        closeOpen()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle()
        val next: Intent = shadowOf(splash.get()).nextStartedActivity
            ?: error("SplashActivity opened no activity")
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        idle(500)
        open += listOf(splash, main)
        return main
    }

    /** Activities an earlier start() left open in this process. */
    private val open = ArrayList<ActivityController<*>>()

    /**
     * A new process for each start: destroys them, as Android does when their task ends (ItemMenu
     * keeps one fragment instance per screen, and a fragment still added to an old activity cannot
     * be shown in a new one), and opens the Room databases of the running Application instead of
     * the ones an earlier test left in the singletons.
     */
    private fun closeOpen() {
        open.forEach { runCatching { it.pause().stop().destroy() } }
        open.clear()
        DBLocalProductos.INSTANCE = null
        RepositoryLocalProductos.localDAO = DBLocalProductos.getDatabase(true).myDao()
        DBLocalConfigUsuario.INSTANCE = null
        RepositoryLocalDatosUsuario.localDAO = DBLocalConfigUsuario.getDatabase(true).myDao()
    }

    fun root(activity: FragmentActivity): RootFragment =
        activity.supportFragmentManager.findFragmentById(R.id.your_placeholder) as RootFragment

    /** The screen RootFragment shows now. */
    fun screen(activity: FragmentActivity): Fragment? =
        root(activity).childFragmentManager.findFragmentById(R.id.fragment_container)

    /** The shown dialog fragment with this tag, in any fragment manager of the activity. */
    fun dialog(activity: FragmentActivity, tag: String): DialogFragment? {
        fun find(fm: androidx.fragment.app.FragmentManager): DialogFragment? =
            (fm.findFragmentByTag(tag) as? DialogFragment)?.takeIf { it.isAdded }
                ?: fm.fragments.firstNotNullOfOrNull { if (it.isAdded) find(it.childFragmentManager) else null }
        return find(activity.supportFragmentManager)
    }

    /** Ticks the EULA box of the first-run welcome dialog and accepts it. */
    fun acceptWelcome(activity: FragmentActivity) {
        // RootFragment asks for it from a Dispatchers.IO thread, which runs in real time
        repeat(500) { if (dialog(activity, "dialog_welcome") == null) { Thread.sleep(10); idle() } }
        val welcome = dialog(activity, "dialog_welcome") ?: error("no welcome dialog")
        val binding = DialogoBienvenidoBinding.bind(welcome.requireView())
        binding.cbEula.isChecked = true
        binding.btn2.performClick()
        idle(500)
    }

    /** The first view under root whose tag is tag, or whose text is text. */
    fun find(root: View, tag: Any? = null, text: String? = null): View? {
        if ((tag != null && root.tag == tag) || (text != null && root is TextView && root.text.toString() == text)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), tag, text)?.let { return it }
        return null
    }

    /** Clicks the side-menu row of item. */
    fun sideMenu(activity: FragmentActivity, item: ItemMenu) {
        val page = root(activity).requireView()
        page.findViewById<View>(R.id.menuLottie).performClick()
        idle(600)
        val row = find(page, tag = item) ?: error("no side-menu row for $item")
        row.performClick()
        idle(500)
    }

    /** Clicks the bottom-menu button labelled text. */
    fun bottomMenu(activity: FragmentActivity, text: String) {
        val label = find(activity.window.decorView, text = text) ?: error("no bottom-menu entry $text")
        (label.parent as View).performClick()
        idle(500)
    }
}
