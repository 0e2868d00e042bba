// Steps the Product* tests share: start on this test's own "db3", seed it, reach rows, editor and dialogs.
package com.jalvefen.caducados

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvefen.caducados.model.adapters.RootProductsAdapter
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.repositories.productos.RepositoryLocalProductos
import com.jalvefen.caducados.modules.MainActivity
import com.jalvefen.caducados.modules.editor.view.FragmentAddEdit
import com.jalvefen.caducados.modules.listPrincipal.FragmentListado
import org.robolectric.android.controller.ActivityController
import java.util.Date

object Products {
    private var controller: ActivityController<MainActivity>? = null

    /** The app from its start, welcome accepted, on this test's own "db3" (Room's instance is static). */
    fun start(): MainActivity {
        controller = AppHost.start()
        val activity = controller!!.get()
        AppHost.acceptWelcome(activity)
        until("the list") { AppHost.screen(activity) is FragmentListado }
        return activity
    }

    fun stop() {
        controller?.pause()?.stop()?.destroy()
        controller = null
        AppHost.idle()
    }

    /** Products already in "db3" when the app starts (text fields empty, as the editor saves them). */
    fun seed(vararg products: Producto) {
        AppHost.freshProcess()
        AppHost.seededGroups()
        products.forEach { RepositoryLocalProductos.addProduct(it) }
    }

    fun product(nombre: String, grupo: Int, cantidad: Double, total: Int, days: Int?, precio: Double, destino: Int = 0) = Producto(
        nombre = nombre, caduca = days?.let { Date(System.currentTimeMillis() + it * 86_400_000L + 3_600_000L) }, comprado = null,
        precio = precio, precioS = null, cantidad = cantidad, peso = "", notas = null, categoria = grupo, image = null,
        enabled = 0, isHistoric = 0, barcode = "", fechaAbierto = null, diasDespuesDeAbierto = null, needBuy = 0,
        needBuyCantidad = 0, marca = "", unidadPorPaquete = 0, alarmDate = null, cantidadTotal = total,
        destinoAlAgotarse = destino, promo = 0, promoTipo = 0, descuento = 0.0, establecimiento = null)

    fun stored(name: String) = RepositoryLocalProductos.getProductsByName(name).sortedBy { it.id }

    /** Runs the main looper (and lets worker threads run) until cond holds. */
    fun until(what: String, cond: () -> Boolean) = AppHost.waitFor(what, cond = cond)

    /** Opens the family row at position and taps its button (llEditar or llNuevo). */
    fun open(activity: MainActivity, position: Int, button: Int) {
        expand(activity, position)
        row(activity, position).findViewById<View>(button).performClick()
        AppHost.idle(300)
    }

    /** The editor screen, once its sections are shown. */
    fun editor(activity: MainActivity, lastId: Int = R.id.notasET): FragmentAddEdit {
        until("editor") { (AppHost.screen(activity) as? FragmentAddEdit)?.view?.findViewById<View>(lastId) != null }
        AppHost.idle(100)
        return AppHost.screen(activity) as FragmentAddEdit
    }

    fun type(root: View, id: Int, text: String) {
        root.findViewById<EditText>(id).setText(text)
    }

    /** Taps the toolbar's save icon. */
    fun save(activity: MainActivity) {
        AppHost.root(activity).requireView().findViewById<View>(R.id.guardarBTN).performClick()
        AppHost.idle(500)
    }

    private fun list(activity: MainActivity) =
        (AppHost.screen(activity) as FragmentListado).requireView().findViewById<RecyclerView>(R.id.rvList)

    /** The families the product list shows. */
    fun rows(activity: MainActivity) = (list(activity).adapter as RootProductsAdapter).items

    fun row(activity: MainActivity, position: Int): View {
        list(activity).scrollToPosition(position)
        AppHost.idle()
        return list(activity).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens a family row and gives its first unit's row. */
    fun expand(activity: MainActivity, position: Int): View {
        row(activity, position).findViewById<View>(R.id.cardViewExt).performClick()
        AppHost.idle(600)
        val units = row(activity, position).findViewById<RecyclerView>(R.id.rvSubproducList)
        return units.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** Taps the option labelled label in the open product options dialog. */
    fun choose(activity: MainActivity, label: Int) {
        val dialog = AppHost.dialog(activity, "DialogoQueHacerConProductoDinamico") ?: error("no options dialog")
        (AppHost.find(dialog.requireView(), text = activity.getString(label))!!.parent as View).performClick()
        AppHost.idle(300)
    }

    /** The text of the app's notification bar. */
    fun message(activity: MainActivity) =
        AppHost.root(activity).requireView().findViewById<TextView>(R.id.tvNotificacion).text.toString()
}
