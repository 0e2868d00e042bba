package com.jalvefen.caducados

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.jalvefen.caducados.databinding.DialogoBienvenidoBinding
import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.repositories.configusuario.DBLocalConfigUsuario
import com.jalvefen.caducados.model.repositories.configusuario.RepositoryLocalDatosUsuario
import com.jalvefen.caducados.model.repositories.productos.DBLocalProductos
import com.jalvefen.caducados.model.repositories.productos.RepositoryLocalProductos
import com.jalvefen.caducados.modules.RootFragment
import com.jalvefen.comun.menu.CatalogNavegacion.Companion.ItemMenu
import com.jalvefen.caducados.modules.MainActivity
import com.jalvefen.caducados.modules.splash.SplashActivity
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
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
        freshProcess()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle()
        val next: Intent = shadowOf(splash.get()).nextStartedActivity
            ?: error("SplashActivity opened no activity")
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        idle(500)
        return main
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
        waitFor("welcome dialog") { dialog(activity, "dialog_welcome") != null }
        val welcome = dialog(activity, "dialog_welcome")!!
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

    /**
     * What a new process would give this test's app, where a test JVM keeps the last test's state:
     * the Room databases (singletons) are dropped, so the app opens new, empty ones (seeded on
     * their first open, as on a first start), and the activity that still holds the screens ItemMenu
     * keeps for the whole process (an earlier test's, never destroyed) is destroyed, so they come to
     * this test's activity new. start() calls it; call it first when a test writes before start().
     */
    fun freshProcess() {
        ItemMenu.values().mapNotNull { it.fragment?.activity }.distinct().filter { !it.isDestroyed }.forEach {
            val instrumentation = InstrumentationRegistry.getInstrumentation()
            instrumentation.callActivityOnPause(it)
            instrumentation.callActivityOnStop(it)
            instrumentation.callActivityOnDestroy(it)
        }
        DBLocalProductos.INSTANCE?.close()
        DBLocalProductos.INSTANCE = null
        RepositoryLocalProductos.localDAO = DBLocalProductos.getDatabase(true).myDao()
        DBLocalConfigUsuario.INSTANCE?.close()
        DBLocalConfigUsuario.INSTANCE = null
        RepositoryLocalDatosUsuario.localDAO = DBLocalConfigUsuario.getDatabase(true).myDao()
    }

    /** Taps Allow in the system's permission dialog the activity opened last: granted, and the answer comes back as Android sends it. */
    fun allow(activity: FragmentActivity) {
        val dialog = shadowOf(activity).nextStartedActivityForResult.intent
        val asked = dialog.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        shadowOf(activity.application).grantPermissions(*asked)
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(asked.size) { PackageManager.PERMISSION_GRANTED }))
        idle()
    }

    /** The value stored at path in the database stand-in's tree. */
    fun read(path: String): Any? {
        var value: Any? = null
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: DatabaseError) {}
        })
        idle()
        return value
    }

    /** Idles the main looper, giving other threads (Room seeding, Filter, Glide) time, until cond holds. */
    fun waitFor(what: String, millis: Long = 10000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!cond()) {
            if (System.currentTimeMillis() > end) error("timed out waiting for $what")
            Thread.sleep(20)
            idle(20)
        }
    }
}

/** The groups in Room once DBLocalProductos' first-open callback has seeded them (it runs on its own thread). */
fun AppHost.seededGroups(): List<Grupo> {
    waitFor("default groups") { RepositoryLocalProductos.getAllGroup().size >= 4 }
    return RepositoryLocalProductos.getAllGroup()
}
