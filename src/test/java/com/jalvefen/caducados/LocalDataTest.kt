// Room through RepositoryLocalProductos: insert, filtered reads, update, delete, dates.
package com.jalvefen.caducados

import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.repositories.productos.RepositoryLocalProductos
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class LocalDataTest {

    /**
     * Builds a Producto by position, setting only the name, expiry, 1.5, group, 1, historic and
     * needBuy. If the constructor's parameters change, these arguments shift with it.
     */
    private fun producto(nombre: String, grupo: Int, caduca: Date? = null, historic: Int = 0, needBuy: Int = 0) =
        Producto(nombre, caduca, null, 1.5, null, null, null, null, grupo, null, 1, historic, null, null, null,
            needBuy, null, null, null, null, null, null, null, null, null, null)

    /**
     * The names are sorted, so the checks do not depend on the order a query returns.
     */
    private fun names(list: List<Producto>) = list.map { it.nombre }.sorted()

    @Test
    fun productsThroughRoom() {
        AppHost.freshProcess()
        val repo = RepositoryLocalProductos
        AppHost.seededGroups()

        // The expiry has a non-zero millisecond part (…123), so comparing after the read shows
        // that Room keeps the milliseconds.
        val caduca = Date(1_700_000_000_123)
        val leche = producto("leche", 2, caduca)
        // addProduct returns the new row id, which is stored back so that later reads, the update
        // and the delete all address the same row.
        leche.id = repo.addProduct(leche)
        val pan = producto("pan", 4)
        pan.id = repo.addProduct(pan)
        repo.addProduct(producto("yogur", 2, historic = 1))
        repo.addProduct(producto("huevos", 2, needBuy = 1))

        // With these two groups, only leche passes the enabled filter and gets groupName Nevera.
        // yogur (historic 1) is the only disabled match, and huevos (needBuy 1) is the only
        // product to buy.
        val nevera = listOf(Grupo(2, "Nevera", "nevera", null, 1, 0), Grupo(4, "Despensa", "despensa", null, 0, 0))
        assertEquals(listOf("leche"), names(repo.getEnabledProductFiltered(nevera)))
        assertEquals("Nevera", repo.getEnabledProductFiltered(nevera)[0].groupName)
        assertEquals(listOf("yogur"), names(repo.getDisabledProductsFiltered(nevera)))
        assertEquals(listOf("huevos"), names(repo.getAllProductsNeedBuy()))
        // The groups in use include 4 through pan, even though the filtered read above left pan
        // out.
        assertEquals(listOf(2, 4), repo.getGroupsInUseForEnabledProducts().map { it.id }.sorted())
        assertEquals(listOf("leche"), names(repo.getEnabledProductsWithEndDate()))
        assertEquals(caduca, repo.getAProduct(leche.id.toString())!!.caduca)
        assertNull(repo.getAProduct(pan.id.toString())!!.caduca)

        leche.nombre = "leche entera"
        leche.caduca = null
        repo.updateProduct(leche)
        assertEquals("leche entera", repo.getAProduct(leche.id.toString())!!.nombre)
        assertNull(repo.getAProduct(leche.id.toString())!!.caduca)

        // After pan is deleted, three rows remain: leche, yogur and huevos.
        repo.deleteProduct(pan)
        assertNull(repo.getAProduct(pan.id.toString()))
        assertEquals(3, repo.getAllProducts().size)
    }
}
