// The Firebase/QR stand-ins through the app's callers: products written by RepositoryFirebaseProductos read back by its parser and child events, auth error texts, blob URLs, the invite QR.
package com.jalvefen.caducados

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.repositories.productos.FirebaseProductChildListener
import com.jalvefen.caducados.model.repositories.productos.FirebaseProductRetrieveAllListener
import com.jalvefen.caducados.model.repositories.productos.RepositoryFirebaseProductos
import com.jalvefen.caducados.modules.editor.useCases.DeleteImageToFirebaseUseCase
import com.jalvefen.caducados.modules.editor.useCases.SendImageToFirebaseUseCase
import com.jalvefen.caducados.modules.friends.DialogoInviteFriend
import com.jalvefen.comun.FireBaseAuth
import com.jalvefen.comun.Preferencias
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class FirebaseStandInTest {

    private fun signIn(email: String = "ana@example.com"): String {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secreto1")
        AppHost.idle()
        return FirebaseAuth.getInstance().uid!!.also { Preferencias.uid = it }
    }

    private fun producto(id: Int, nombre: String, precio: Double, caduca: Date? = null) =
        Producto(nombre, caduca, null, precio, null, null, null, null, 2, null, 1, 0, null, null, null,
            0, null, "Marca", null, null, null, null, null, null, 10.0, null).also { it.id = id }

    @Test
    fun productsWrittenByTheRepositoryReadBack() {
        val uid = signIn()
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
        val caduca = Date(1_700_000_000_123)
        val leche = producto(7, "leche", 2.5, caduca)
        RepositoryFirebaseProductos.insertProduct(leche)
        AppHost.idle()
        leche.precio = 3.0
        RepositoryFirebaseProductos.updateProduct(leche)
        AppHost.idle()
        RepositoryFirebaseProductos.deleteProduct(leche)
        AppHost.idle()
        assertEquals(listOf("added leche", "changed leche", "removed leche"), events)
        // Date as bean ("time"), Double stays Double, integral Double (3.0, 10.0) reads back as Long.
        with(seen[0]) { assertEquals(listOf(7, 2, caduca, 2.5, 10.0, "Marca"), listOf(id, categoria, this.caduca, precio, descuento, marca)) }
        assertEquals(3.0, seen[1].precio)

        // Multi-segment paths in one updateChildren; keys 1..n read back as an array with a hole at 0.
        events.clear()
        val grupos = listOf(Grupo(1, "Sin grupo", "sin_grupo", null, 0, 0), Grupo(2, "Nevera", "nevera", null, 0, 0))
        RepositoryFirebaseProductos.copiarTodoAFirebase(grupos, listOf(producto(1, "pan", 1.0), producto(2, "queso", 4.75)), emptyList(), listener)
        AppHost.idle()
        assertTrue(events.toString(), events.containsAll(listOf("added pan", "added queso", "group Nevera", "group Despensa")))
        val raw = AppHost.read("/users/$uid/productos")
        var retrieved: Pair<List<Grupo>, List<Producto>>? = null
        RepositoryFirebaseProductos.retrieveAll(uid, object : FirebaseProductRetrieveAllListener {
            override fun onAllRetrieved(grupos: ArrayList<Grupo>, productos: ArrayList<Producto>) { retrieved = grupos to productos }
        })
        AppHost.idle()
        assertTrue("$raw", raw is ArrayList<*> && (raw as ArrayList<*>)[0] == null && (raw as ArrayList<*>).size == 3)
        val (g, p) = retrieved!!
        assertEquals(listOf("Sin grupo", "Nevera", "Congelador", "Despensa"), g.sortedBy { it.id }.map { it.name })
        assertEquals(listOf(1, 1, 1, 1), g.map { it.enabled })
        assertEquals(listOf("pan" to 1.0, "queso" to 4.75), p.sortedBy { it.id }.map { it.nombre to it.precio })
    }

    @Test
    fun authErrorsReachTheUserAsFriendlyTexts() {
        signIn()
        FirebaseAuth.getInstance().signOut()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val errors = ArrayList<String>()
        val auth = FireBaseAuth(activity, object : FireBaseAuth.OnLoginListener {
            override fun onCreateAccountComplete() {}
            override fun onLoginError(provider: FireBaseAuth.Companion.PROVIDER, error: String) { errors += error }
            override fun onLoginComplete(provider: FireBaseAuth.Companion.PROVIDER) {}
            override fun onPassReset(string: String) {}
        })
        auth.createAccountWithEmail("ana@example.com", "otraClave")
        AppHost.idle()
        auth.loginAccountWithEmail("ana@example.com", "malaClave")
        AppHost.idle()
        auth.resetPassword("nadie@example.com")
        AppHost.idle()
        assertEquals(listOf(R.string.emailUsadoS, R.string.contrasena_incorrecta, R.string.emailNoExisteS).map { activity.getString(it) }, errors)
    }

    @Test
    fun uploadedImageUrlDeletesItsBlob() {
        val uid = signIn()
        val file = File.createTempFile("foto", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        var url: String? = null
        SendImageToFirebaseUseCase().sendImage("images", "foto.jpg", Uri.parse(file.absolutePath), false,
            object : SendImageToFirebaseUseCase.SendImageToFirebaseListener {
                override fun imageUploadOk(savedUri: String) { url = savedUri }
                override fun imageUploadError(error: String) { url = error }
            })
        AppHost.idle()
        assertTrue("$url", url!!.startsWith("http") && Uri.decode(url).contains("images/$uid/foto.jpg"))
        val results = ArrayList<String>()
        val listener = object : DeleteImageToFirebaseUseCase.DeleteImageToFirebaseListener {
            override fun imageDeleteOk() { results += "ok" }
            override fun imageDeleteError(resultMessage: String) { results += "error" }
        }
        repeat(2) {
            DeleteImageToFirebaseUseCase().delete(url, listener)
            AppHost.idle()
        }
        assertEquals(listOf("ok", "error"), results)
    }

    @Test
    fun inviteDialogShowsTheUidAsQr() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = DialogoInviteFriend("uid-1234")
        dialog.show(activity.supportFragmentManager, "invite")
        AppHost.idle()
        val bitmap = (dialog.requireView().findViewById<ImageView>(R.id.qrcodeIV).drawable as BitmapDrawable).bitmap
        assertEquals(400, bitmap.width)
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        assertEquals("uid-1234", QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
    }
}
