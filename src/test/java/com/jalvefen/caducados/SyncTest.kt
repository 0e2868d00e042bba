// Cloud sync: the backup choice after sign-in (online or local) and live changes from another device.
package com.jalvefen.caducados

import com.google.firebase.auth.FirebaseAuth
import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.repositories.productos.RepositoryLocalProductos
import com.jalvefen.caducados.model.repositories.productos.RepositoryProductos
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.menu.CatalogNavegacion.Companion.ItemMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric runs these tests on the JVM with a simulated Android framework, so fragments and
 * their views work without a device.
 */
@RunWith(RobolectricTestRunner::class)
class SyncTest {
    /**
     * JUnit calls this after every test, also after a failed assertion, so AccountSteps.finish()
     * is always reached.
     */
    @After
    fun end() = AccountSteps.finish()

    private fun local(name: String) = RepositoryLocalProductos.getAllProducts().firstOrNull { it.nombre == name }

    @Test
    fun backupChoiceOnlineOrLocal() {
        val a = AccountSteps.start()
        // The account and its cloud lists come from another device.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana@example.com", "secret1")
        // The creation Task completes asynchronously, so the uid is read only after
        // AppHost.idle(); the !! fails the test if no user is signed in by then.
        AppHost.idle()
        val uid = FirebaseAuth.getInstance().uid!!
        FirebaseAuth.getInstance().signOut()
        AccountSteps.write("users/$uid/grupos/2", Grupo(2, "Bodega", "bodega", null, 1, 0).toMap())
        AccountSteps.write("users/$uid/productos/7", AccountSteps.producto(7, "Vino", 2.5, 3).toMap())

        // online = true keeps the cloud copy: quantity 2.5, buy quantity 3 and the group Bodega
        // must reach the local repository.
        AccountSteps.signIn(a, "ana@example.com", online = true)
        assertEquals(2.5, local("Vino")!!.cantidad!!, 0.0)
        assertEquals(3, local("Vino")!!.needBuyCantidad)
        assertTrue(RepositoryLocalProductos.getAllGroup().any { it.name == "Bodega" })

        AccountSteps.logout(a)
        RepositoryProductos.insertProduct(AccountSteps.producto(0, "Pan", 1.0), false, true)
        val pan = local("Pan")!!.id
        // online = false keeps the local copy: cloud product 7 is gone, cloud group 2 holds the
        // local name Nevera, and the local-only Pan is uploaded under its local id.
        AccountSteps.signIn(a, "ana@example.com", online = false)
        assertNull(AppHost.read("users/$uid/productos/7"))
        assertEquals("Nevera", AppHost.read("users/$uid/grupos/2/name"))
        assertEquals("Pan", AppHost.read("users/$uid/productos/$pan/name"))
        AccountSteps.write("users/$uid/productos/8", AccountSteps.producto(8, "Queso", 1.0).toMap())
        assertNotNull(local("Queso"))
    }

    @Test
    fun cloudChangesReachRoomAndList() {
        // A plain start of a user signed in before: no sign-in in this run.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana@example.com", "secret1")
        AppHost.idle()
        val uid = FirebaseAuth.getInstance().uid!!
        // The user exists before AccountSteps.start(), so the app starts already signed in.
        val a = AccountSteps.start()
        AccountSteps.write("users/$uid/productos/6", AccountSteps.producto(6, "Leche", 1.0).toMap())
        assertNotNull(local("Leche"))
        AppHost.sideMenu(a, ItemMenu.LISTADO)
        // Fetched once: later finds on it show that cloud changes reach the list already on
        // screen.
        val list = AppHost.screen(a)!!.requireView()
        assertNotNull(AppHost.find(list, text = "Leche"))

        AccountSteps.write("users/$uid/productos/7", AccountSteps.producto(7, "Vino", 2.0, 1).toMap())
        assertEquals(1, local("Vino")!!.needBuyCantidad)
        assertNotNull(AppHost.find(list, text = "Vino"))
        // A single-field write changes only the quantity, 2.0 to 2.5.
        AccountSteps.write("users/$uid/productos/7/cantidad", 2.5)
        assertEquals(2.5, local("Vino")!!.cantidad!!, 0.0)
        AccountSteps.write("users/$uid/grupos/9", Grupo(9, "Bodega", "bodega", null, 1, 0).toMap())
        assertTrue(RepositoryLocalProductos.getAllGroup().any { it.name == "Bodega" })
        // Writing null deletes the cloud product, so it must leave the local repository and the
        // shown list.
        AccountSteps.write("users/$uid/productos/7", null)
        assertNull(local("Vino"))
        assertNull(AppHost.find(list, text = "Vino"))
        AccountSteps.write("users/$uid/config/name", "Eva")
        assertEquals("Eva", Preferencias.nombre)
    }
}
