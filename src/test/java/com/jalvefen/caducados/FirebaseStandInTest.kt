// The cloud copy of the lists through RepositoryFirebaseProductos: products written, changed and removed read back by its parser and child events.
package com.jalvefen.caducados

import com.google.firebase.auth.FirebaseAuth
import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.repositories.productos.FirebaseProductChildListener
import com.jalvefen.caducados.model.repositories.productos.FirebaseProductRetrieveAllListener
import com.jalvefen.caducados.model.repositories.productos.RepositoryFirebaseProductos
import com.jalvefen.comun.Preferencias
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * Exercises RepositoryFirebaseProductos against FirebaseDatabase after signing up a user, whose
 * uid is also put in Preferencias. A child listener records each event as text. The first part
 * inserts, changes and deletes one product, then checks the events in order and the fields parsed
 * from the added event. The second part uploads groups and products with copiarTodoAFirebase and
 * reads everything back with retrieveAll.
 */
@RunWith(RobolectricTestRunner::class)
class FirebaseStandInTest {

    /**
     * Idles so the asynchronous sign-up completes before uid is read; !! fails the test if no user
     * is signed in.
     */
    private fun signIn(email: String = "ana@example.com"): String {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secreto1")
        AppHost.idle()
        return FirebaseAuth.getInstance().uid!!.also { Preferencias.uid = it }
    }

    /**
     * All fields are fixed except name, expiry, price and id; categoria 2, marca and descuento
     * 10.0 are among them and are checked on read-back.
     */
    private fun producto(id: Int, nombre: String, precio: Double, caduca: Date? = null) =
        Producto(nombre, caduca, null, precio, null, null, null, null, 2, null, 1, 0, null, null, null,
            0, null, "Marca", null, null, null, null, null, null, 10.0, null).also { it.id = id }

    @Test
    fun productsWrittenByTheRepositoryReadBack() {
        val uid = signIn()
        // Events are kept as text in arrival order, so one assertion checks both kind and order.
        val events = ArrayList<String>()
        val seen = ArrayList<Producto>()
        val listener = object : FirebaseProductChildListener {
            override fun onProductAdded(product: Producto) { events += "added ${product.nombre}"; seen += product }
            override fun onProductChanged(product: Producto) { events += "changed ${product.nombre}"; seen += product }
            override fun onProductRemoved(product: Producto) { events += "removed ${product.nombre}" }
            override fun onGroupAdded(group: Grupo) { events += "group ${group.name}" }
            override fun onGroupChanged(group: Grupo) { events += "group changed ${group.name}" }
            override fun onGroupRemoved(group: Grupo) { events += "group removed ${group.name}" }
        }
        RepositoryFirebaseProductos.enableChangeChildListener(listener)
        // An expiry with a millisecond part (…123) shows the date comes back exact, not cut to
        // seconds.
        val caduca = Date(1_700_000_000_123)
        val leche = producto(7, "leche", 2.5, caduca)
        RepositoryFirebaseProductos.insertProduct(leche)
        AppHost.idle()
        leche.precio = 3.0
        RepositoryFirebaseProductos.updateProduct(leche)
        AppHost.idle()
        RepositoryFirebaseProductos.deleteProduct(leche)
        AppHost.idle()
        // Each write is idled before the next, so one event arrives per step, in this order.
        assertEquals(listOf("added leche", "changed leche", "removed leche"), events)
        // Date as bean ("time"), Double stays Double, integral Double (3.0, 10.0) reads back as Long.
        with(seen[0]) { assertEquals(listOf(7, 2, caduca, 2.5, 10.0, "Marca"), listOf(id, categoria, this.caduca, precio, descuento, marca)) }
        // seen[1] comes from the changed event and carries the new price.
        assertEquals(3.0, seen[1].precio)

        // Multi-segment paths in one updateChildren; the parser takes keys 1..n, which read back as an array with a hole at 0.
        events.clear()
        val grupos = listOf(Grupo(1, "Sin grupo", "sin_grupo", null, 0, 0), Grupo(2, "Nevera", "nevera", null, 0, 0))
        // Only Sin grupo and Nevera are passed in, yet the events and the read-back also show
        // Congelador and Despensa.
        RepositoryFirebaseProductos.copiarTodoAFirebase(grupos, listOf(producto(1, "pan", 1.0), producto(2, "queso", 4.75)), emptyList(), listener)
        AppHost.idle()
        // containsAll allows extra events in any order; the event list is the failure message.
        assertTrue(events.toString(), events.containsAll(listOf("added pan", "added queso", "group Nevera", "group Despensa")))
        var retrieved: Pair<List<Grupo>, List<Producto>>? = null
        RepositoryFirebaseProductos.retrieveAll(uid, object : FirebaseProductRetrieveAllListener {
            override fun onAllRetrieved(grupos: ArrayList<Grupo>, productos: ArrayList<Producto>) { retrieved = grupos to productos }
        })
        AppHost.idle()
        val (g, p) = retrieved!!
        // Sorted by id, the groups read back as the two passed in, then Congelador and Despensa,
        // all with enabled = 1.
        assertEquals(listOf("Sin grupo", "Nevera", "Congelador", "Despensa"), g.sortedBy { it.id }.map { it.name })
        assertEquals(listOf(1, 1, 1, 1), g.map { it.enabled })
        // Products come back by id with their prices as written.
        assertEquals(listOf("pan" to 1.0, "queso" to 4.75), p.sortedBy { it.id }.map { it.nombre to it.precio })
    }
}
