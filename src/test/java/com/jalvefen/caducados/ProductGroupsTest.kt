// Groups: the defaults seeded on first start; create, rename/recolour and delete from the editor; group 1 kept.
package com.jalvefen.caducados

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.repositories.productos.RepositoryLocalProductos
import com.jalvefen.caducados.model.utils.spinner.datos.OpcionesColores
import com.jalvefen.caducados.modules.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductGroupsTest {

    /**
     * Colour names in the options' order, so the spinner indices 3, 5 and 7 used below match these
     * entries.
     */
    private val colours = OpcionesColores().opciones().map { it.name.toString() }

    private fun click(view: View, id: Int) {
        view.findViewById<View>(id).performClick()
        AppHost.idle(500)
    }

    /**
     * Types the name, picks the colour by its position and confirms with btn2.
     */
    private fun fillGroupDialog(activity: MainActivity, name: String, colour: Int) {
        val dialog = AppHost.dialog(activity, "DialogoEditText")!!.requireView()
        dialog.findViewById<EditText>(R.id.ubicacionNameTV).setText(name)
        dialog.findViewById<Spinner>(R.id.spinner).setSelection(colour)
        click(dialog, R.id.btn2)
    }

    /**
     * Selects a group by its id rather than its position in the spinner.
     */
    private fun select(grupos: Spinner, id: Int) {
        grupos.setSelection((0 until grupos.count).first { (grupos.getItemAtPosition(it) as Grupo).id == id })
        AppHost.idle(300)
    }

    /**
     * Sorted by id, so groups created in the test come after the four defaults.
     */
    private fun groups() = RepositoryLocalProductos.getAllGroup().sortedBy { it.id }.map { Triple(it.id, it.name, it.color) }

    @Test
    fun defaultGroupsSeededOnFirstStart() {
        ProductKit.start()
        assertEquals(listOf(1 to "Sin grupo", 2 to "Nevera", 3 to "Congelador", 4 to "Despensa"), groups().map { it.first to it.second })
    }

    @Test
    fun createEditAndDeleteGroupsInEditor() {
        val activity = ProductKit.start()
        val editor = ProductKit.openEditor(activity)
        val grupos = editor.findViewById<Spinner>(R.id.spUbicacion)
        click(editor, R.id.llNewSitio)
        // New groups get ids 5 and 6 after the four defaults, and the last one created becomes the
        // selected group.
        fillGroupDialog(activity, "Balcon", 3)
        click(editor, R.id.llNewSitio)
        fillGroupDialog(activity, "Garaje", 5)
        assertEquals(listOf(Triple(5, "Balcon", colours[3]), Triple(6, "Garaje", colours[5])), groups().drop(4))
        assertEquals("Garaje", (grupos.selectedItem as Grupo).name)

        // Editing applies to the selected group, Garaje, which keeps id 6 under its new name and
        // colour.
        click(editor, R.id.llEditSitio)
        fillGroupDialog(activity, "Trastero", 7)
        assertEquals(Triple(6, "Trastero", colours[7]), groups().last())

        select(grupos, 5)
        click(editor, R.id.llDeleteSitio)
        // The group is removed only after the yes button in the confirmation dialog.
        click(AppHost.dialog(activity, "DialogoSiNo")!!.requireView(), R.id.btn2)
        assertEquals(listOf(1, 2, 3, 4, 6), groups().map { it.first })

        // Group 1 is protected: edit is disabled, neither tap opens a dialog and the ids stay 1,
        // 2, 3, 4, 6.
        select(grupos, 1)
        assertFalse(editor.findViewById<View>(R.id.llEditSitio).isEnabled)
        click(editor, R.id.llEditSitio)
        click(editor, R.id.llDeleteSitio)
        assertNull(AppHost.dialog(activity, "DialogoEditText"))
        assertNull(AppHost.dialog(activity, "DialogoSiNo"))
        assertEquals(listOf(1, 2, 3, 4, 6), groups().map { it.first })
    }
}
