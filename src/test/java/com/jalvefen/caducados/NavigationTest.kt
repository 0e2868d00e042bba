// The app started from its launcher: side- and bottom-menu screens, toolbar icons, and the signed-in splash.
package com.jalvefen.caducados

import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.jalvefen.caducados.databinding.FragmentCategoryPageBinding
import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.repositories.configusuario.RepositoryLocalDatosUsuario
import com.jalvefen.caducados.model.repositories.productos.RepositoryLocalProductos
import com.jalvefen.caducados.modules.MainActivity
import com.jalvefen.caducados.modules.editor.view.FragmentAddEdit
import com.jalvefen.caducados.modules.listPrincipal.FragmentListado
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.menu.CatalogNavegacion.Companion.ItemMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each test starts the app through AppHost, accepts the welcome where needed, and checks which
 * fragment is on screen after every navigation step.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    private fun started(): MainActivity {
        val activity = AppHost.start().get()
        AppHost.acceptWelcome(activity)
        return activity
    }

    @Test
    fun sideMenuOpensEachScreen() {
        val activity = started()
        // LISTADO appears again at the end, so the loop also revisits a screen already opened. ===
        // requires the shown fragment to be the very instance held by item.fragment.
        for (item in listOf(ItemMenu.LISTADO, ItemMenu.LISTADO_TO_BUY, ItemMenu.PANTALLA_AMIGOS, ItemMenu.PANTALLA_COMPARAR, ItemMenu.AJUSTES, ItemMenu.LISTADO)) {
            AppHost.sideMenu(activity, item)
            assertTrue("$item", AppHost.screen(activity) === item.fragment)
        }
    }

    @Test
    fun bottomMenuOpensEachScreen() {
        val activity = started()
        // Bottom-menu entries are pressed by their label text. A 0 label switches screens through
        // the side menu instead, to LISTADO_TO_BUY, and the last two labels are pressed after that
        // switch.
        val entries = listOf(R.string.alarmas to ItemMenu.LISTADO_ALARMAS, R.string.Archivados to ItemMenu.HISTORICO,
            R.string.Calendar to ItemMenu.CALENDARIO, R.string.productos to ItemMenu.LISTADO, 0 to ItemMenu.LISTADO_TO_BUY,
            R.string.carrito to ItemMenu.LISTADO_CARRITO, R.string.Lista_de_la_compra to ItemMenu.LISTADO_TO_BUY)
        for ((label, item) in entries) {
            if (label == 0) AppHost.sideMenu(activity, item) else AppHost.bottomMenu(activity, activity.getString(label))
            assertSame("$item", item.fragment, AppHost.screen(activity))
        }
    }

    @Test
    fun toolbarIcons() {
        AppHost.freshProcess()
        AppHost.seededGroups()
        // Two products are added in groups 2 and 4, which the chip check below shows are named
        // Nevera and Despensa.
        for ((nombre, grupo) in listOf("leche" to 2, "pan" to 4)) RepositoryLocalProductos.addProduct(Producto(nombre, null, null,
            1.0, null, null, null, null, grupo, null, 1, 0, null, null, null, 0, null, null, null, null, null, null, null, null, null, null))
        val activity = started()
        val bar = DataBindingUtil.getBinding<FragmentCategoryPageBinding>(AppHost.root(activity).requireView())!!
        val list = AppHost.screen(activity) as FragmentListado
        assertEquals(2, list.currentListSize())

        bar.filterLottie.performClick()
        AppHost.idle(800)
        // Each chip's check view carries its Grupo as its tag; children without a Grupo tag are
        // skipped by mapNotNull.
        val chips = bar.filterBodyLL.groupViewGroup.run { (0 until childCount).mapNotNull { (getChildAt(it).findViewById<View>(R.id.check).tag as? Grupo)?.name } }
        assertEquals(listOf("Despensa", "Nevera"), chips.sorted())
        bar.filterLottie.performClick()
        AppHost.idle(800)

        bar.searchLottie.performClick()
        AppHost.idle(300)
        assertEquals(View.VISIBLE, bar.etBuscar.visibility)
        // Typing "pan" cuts the list from 2 rows to 1.
        bar.etBuscar.setText("pan")
        AppHost.idle(500)
        assertEquals(1, list.currentListSize())
        bar.searchLottie.performClick()
        AppHost.idle(500)

        bar.addLottie.performClick()
        AppHost.idle(500)
        assertTrue(AppHost.screen(activity) is FragmentAddEdit)
        bar.guardarBTN.performClick()
        AppHost.idle(500)
        // In the editor, addLottie is clicked again after guardarBTN, and it must bring back
        // FragmentListado.
        bar.addLottie.performClick()
        AppHost.idle(500)
        assertTrue(AppHost.screen(activity) is FragmentListado)
    }

    @Test
    fun signedInSplashReachesMainActivity() {
        // A user with a name and one friend, Luis, exists in the database before the app starts.
        // The start must then carry LOGGED true, write config/uid, fill Preferencias.uid and
        // nombre, and copy Luis into Room.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana@example.com", "secreto1")
        AppHost.idle()
        val uid = FirebaseAuth.getInstance().uid!!
        FirebaseDatabase.getInstance().getReference("/users/$uid").updateChildren(mapOf("config/name" to "Ana",
            "amigos/f1" to mapOf("id" to "f1", "uid" to "uidLuis", "name" to "Luis", "permisos" to 3)))
        val main = AppHost.start()
        assertTrue(main.intent.getBooleanExtra("LOGGED", false))
        assertEquals(uid, AppHost.read("/users/$uid/config/uid"))
        assertEquals(listOf(uid, "Ana"), listOf(Preferencias.uid, Preferencias.nombre))
        assertEquals(listOf("Luis"), RepositoryLocalDatosUsuario.localDAO.bdReadAllAmigos().map { it.name })
    }
}
