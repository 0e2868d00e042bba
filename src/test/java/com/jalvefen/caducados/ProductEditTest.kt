// Product editor from the list: add (every field), refused saves, edit product/family/unit, cloud copy.
package com.jalvefen.caducados

import android.app.AlarmManager
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.repositories.productos.RepositoryLocalProductos
import com.jalvefen.caducados.modules.editor.view.FragmentAddEdit
import com.jalvefen.caducados.modules.editor.view.item.ItemAddEdit
import com.jalvefen.caducados.modules.listPrincipal.FragmentListado
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.menu.CatalogNavegacion.Companion.ItemMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each test reaches the editor from a list screen through the Products helpers, saves, and then
 * checks Room through RepositoryLocalProductos and the rows shown. Products.stop() runs after each
 * test.
 */
@RunWith(RobolectricTestRunner::class)
class ProductEditTest {

    @After
    fun end() = Products.stop()

    @Test
    fun addProductWithEveryField() {
        val activity = Products.start()
        val listado = AppHost.screen(activity) as FragmentListado
        // Nothing is seeded here, so the list's emptybutton is the way into the editor.
        listado.requireView().findViewById<View>(R.id.emptybutton).performClick()
        val editor = Products.editor(activity)
        val v = editor.requireView()
        Products.type(v, R.id.nombreET, "Leche")
        Products.type(v, R.id.marcaET, "Pascual")
        Products.type(v, R.id.pesoET, "1L")
        Products.type(v, R.id.cantidadPorPaqueteET, "6")
        // The second group is selected, and its id is kept to compare with categoria after the
        // save.
        val group = v.findViewById<Spinner>(R.id.spUbicacion).run { setSelection(1); (selectedItem as Grupo).id }
        Products.type(v, R.id.cantidadRestanteET, "3")
        Products.type(v, R.id.cantidadTotalET, "4")
        v.findViewById<Spinner>(R.id.sp).setSelection(2)
        Products.type(v, R.id.precioET, "1.5")
        v.findViewById<Spinner>(R.id.spinnerTieneDescuento).setSelection(1)
        // idle(100) lets the discount selection take effect before descuentoET is typed in.
        AppHost.idle(100)
        Products.type(v, R.id.descuentoET, "10")
        v.findViewById<View>(R.id.btn7dias).performClick()
        v.findViewById<View>(R.id.compradoLL).performClick()
        // compradoLL opens a DatePickerDialog. Months there are zero-based, so (2024, 0, 15) is 15
        // January 2024, read back below as 15/01/2024.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2024, 0, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idle()
        Products.type(v, R.id.establecimientoET, "Mercadona")
        Products.type(v, R.id.notasET, "desnatada")
        // The expiry set by btn7dias is read back from the screen rather than computed, so the
        // check holds on any day.
        val expiry = v.findViewById<TextView>(R.id.caducaSetET).text.toString()
        Products.save(activity)

        val p = RepositoryLocalProductos.getAllProducts().single()
        val day = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        // The fields are joined into one string so a mismatch shows them all together. cantidad
        // comes back as the double 3.0, while cantidadTotal is 4.
        assertEquals("Leche|Pascual|1L|6|$group|3.0|4|2", "${p.nombre}|${p.marca}|${p.peso}|${p.unidadPorPaquete}|${p.categoria}|${p.cantidad}|${p.cantidadTotal}|${p.destinoAlAgotarse}")
        assertEquals("1.5|2|1|10.0|Mercadona|desnatada", "${p.precio}|${p.promo}|${p.promoTipo}|${p.descuento}|${p.establecimiento}|${p.notas}")
        assertEquals(expiry, day.format(p.caduca!!))
        assertEquals("15/01/2024", day.format(p.comprado!!))
        // A new product is saved with enabled, isHistoric and needBuy all at 0, and with no opened
        // date or days after opening.
        assertEquals("0|0|0|null|null", "${p.enabled}|${p.isHistoric}|${p.needBuy}|${p.fechaAbierto}|${p.diasDespuesDeAbierto}")
        assertTrue(AppHost.screen(activity) is FragmentListado)
        assertEquals("Leche", Products.rows(activity).single().nombre)
    }

    @Test
    fun saveRefusedWithoutNameOrGroup() {
        // A to-buy product without a group (categoria 0), as imports and the cloud leave it.
        Products.seed(Products.product("Harina", 0, 1.0, 1, null, 0.0).apply { needBuy = 1 })
        val activity = Products.start()
        AppHost.root(activity).requireView().findViewById<View>(R.id.addLottie).performClick()
        Products.editor(activity)
        // Saving the untouched editor must be refused with error_campo_obligatorio, the editor
        // must stay open, and Room must still hold only Harina.
        Products.save(activity)
        assertEquals(activity.getString(R.string.error_campo_obligatorio), Products.message(activity))
        assertTrue(AppHost.screen(activity) is FragmentAddEdit)
        assertEquals(listOf("Harina"), RepositoryLocalProductos.bdReadNamesForAllProducts())
        AppHost.root(activity).requireView().findViewById<View>(R.id.addLottie).performClick() // the X closes the editor
        AppHost.idle(500)

        // Harina has a name but categoria 0, so editing it from the to-buy list must be refused
        // with the group error instead.
        AppHost.sideMenu(activity, ItemMenu.LISTADO_TO_BUY)
        val rv = AppHost.screen(activity)!!.requireView().findViewById<RecyclerView>(R.id.rvList)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.moreIB).performClick()
        AppHost.idle(300)
        Products.choose(activity, R.string.editar)
        Products.editor(activity)
        Products.save(activity)
        assertEquals(activity.getString(R.string.error_campo_obligatorio_grupo), Products.message(activity))
        assertTrue(AppHost.screen(activity) is FragmentAddEdit)
    }

    @Test
    fun editProductAndFamily() {
        // 86,400,000 ms is one day. The product was opened a day ago, and its alarm is set a day
        // ahead, so the alarm is still in the future at save time.
        val opened = Date(System.currentTimeMillis() - 86_400_000L)
        val alarm = Date(System.currentTimeMillis() + 86_400_000L)
        Products.seed(Products.product("Queso", 2, 1.0, 1, 9, 4.0).apply { fechaAbierto = opened; diasDespuesDeAbierto = 4; enabled = 1; alarmDate = alarm }, Products.product("Huevos", 2, 6.0, 12, 10, 2.0),
            Products.product("Huevos", 2, 12.0, 12, 20, 2.2))
        val activity = Products.start()
        val queso = Products.stored("Queso").single()
        // Rows are listed as Huevos, then Queso, as the later rows check shows, so index 1 opens
        // Queso's product editor.
        Products.open(activity, 1, R.id.llEditar)
        val editor = Products.editor(activity)
        assertEquals(ItemAddEdit.ScreenType.EDITOR_PRODUCT, editor.itemAddEdit!!.screenCase)
        Products.type(editor.requireView(), R.id.nombreET, "Queso curado")
        Products.type(editor.requireView(), R.id.precioET, "5")
        Products.save(activity)
        val saved = RepositoryLocalProductos.getAProduct(queso.id.toString())!!
        // Only the name and price were typed, so cantidad 1.0, categoria 2, the opened date, the
        // days after opening, enabled and the alarm must all come back unchanged.
        assertEquals("Queso curado|5.0|1.0|2", "${saved.nombre}|${saved.precio}|${saved.cantidad}|${saved.categoria}")
        assertEquals("$opened|4|1|$alarm", "${saved.fechaAbierto}|${saved.diasDespuesDeAbierto}|${saved.enabled}|${saved.alarmDate}")
        // The alarm the user kept stays in Room and in the system alarms
        assertEquals(listOf(alarm.time), shadowOf(activity.getSystemService(AlarmManager::class.java)).scheduledAlarms.map { it.triggerAtMs })
        assertEquals(listOf("Huevos", "Queso curado"), Products.rows(activity).map { it.nombre })

        // Row 0 is the Huevos family, which opens the family editor (EDITOR_ROOT_PRODUCT).
        Products.open(activity, 0, R.id.llEditar)
        val family = Products.editor(activity, R.id.nombreET)
        assertEquals(ItemAddEdit.ScreenType.EDITOR_ROOT_PRODUCT, family.itemAddEdit!!.screenCase)
        // A unit deleted from the family editor's own unit list, through its options.
        val units = family.requireView().findViewById<RecyclerView>(R.id.rvSubproducList)
        // The family starts with two units, cantidad 6.0 and 12.0. After deleting position 1 and
        // saving, only "Camperos|6.0" is stored as Huevos L, so the 12.0 unit is gone and the new
        // brand and name reach the one left.
        assertEquals(2, units.adapter!!.itemCount)
        units.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.moreIB).performClick()
        AppHost.idle(300)
        Products.choose(activity, R.string.borrar)
        assertEquals(1, units.adapter!!.itemCount)
        Products.type(family.requireView(), R.id.marcaET, "Camperos")
        Products.type(family.requireView(), R.id.nombreET, "Huevos L")
        Products.save(activity)
        assertEquals(listOf("Camperos|6.0"), Products.stored("Huevos L").map { "${it.marca}|${it.cantidad}" })
        assertEquals(listOf("Huevos L", "Queso curado"), Products.rows(activity).map { it.nombre })
    }

    @Test
    fun addAndEditUnit() {
        Products.seed(Products.product("Leche", 2, 1.0, 1, 3, 0.9))
        val activity = Products.start()
        // llNuevo on Leche's row adds a unit. With cantidad 2 and btn14dias, it is stored next to
        // the first unit as 1.0 and 2.0 with 14 days to expiry, and the single row lists both.
        Products.open(activity, 0, R.id.llNuevo)
        val unit = Products.editor(activity)
        assertEquals(ItemAddEdit.ScreenType.NEW_SUBPRODUCT, unit.itemAddEdit!!.screenCase)
        Products.type(unit.requireView(), R.id.cantidadRestanteET, "2")
        unit.requireView().findViewById<View>(R.id.btn14dias).performClick()
        Products.save(activity)
        val units = Products.stored("Leche")
        assertEquals(listOf(1.0, 2.0), units.map { it.cantidad })
        assertEquals(14, units[1].getDiasHastaCaducar())
        assertEquals(2, Products.rows(activity).single().subproductList.size)

        // The unit's own moreIB is reached by expanding row 0. Editing there is EDITOR_SUBPRODUCT,
        // and when sorted by expiry, only the first unit gets the note "abierta".
        Products.expand(activity, 0).findViewById<View>(R.id.moreIB).performClick()
        AppHost.idle(300)
        Products.choose(activity, R.string.editar)
        val edit = Products.editor(activity)
        assertEquals(ItemAddEdit.ScreenType.EDITOR_SUBPRODUCT, edit.itemAddEdit!!.screenCase)
        Products.type(edit.requireView(), R.id.notasET, "abierta")
        Products.save(activity)
        assertEquals(listOf("abierta", ""), Products.stored("Leche").sortedBy { it.caduca }.map { it.notas ?: "" })
    }

    @Test
    fun signedInProductReachesTheCloud() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("ana@example.com", "secreto1")
        AppHost.idle()
        val uid = auth.currentUser!!.uid
        // What the app's email sign-in leaves in Preferencias.
        Preferencias.loginInEmail = true
        Preferencias.loggedEmailUID = uid
        Preferencias.emailFirebase = "ana@example.com"
        Preferencias.uid = uid
        // The product saved while signed in must reach the cloud under users/<uid>/productos/<Room
        // id>, with its name in the name field.
        val activity = Products.start()
        AppHost.root(activity).requireView().findViewById<View>(R.id.addLottie).performClick()
        Products.type(Products.editor(activity).requireView(), R.id.nombreET, "Miel")
        Products.save(activity)
        val id = Products.stored("Miel").single().id
        assertEquals("Miel", AppHost.read("/users/$uid/productos/$id/name"))
    }
}
