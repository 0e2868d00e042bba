// Friends: invite by QR, ask for a friend's list (typed code or scan), answer a request, open a shared list.
package com.jalvefen.caducados

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.qrcode.QRCodeReader
import com.jalvefen.caducados.databinding.DialogInvitePeoplBinding
import com.jalvefen.caducados.databinding.DialogInvitePeopleWritingCodeBinding
import com.jalvefen.caducados.databinding.DialogNombreBinding
import com.jalvefen.caducados.databinding.FragmentAmigosBinding
import com.jalvefen.caducados.model.repositories.configusuario.RepositoryLocalDatosUsuario
import com.jalvefen.caducados.model.repositories.productos.RepositoryLocalProductos
import com.jalvefen.caducados.modules.MainActivity
import com.jalvefen.caducados.modules.friends.FragmentAmigos
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.menu.CatalogNavegacion.Companion.ItemMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Users are signed up through AccountSteps. Each check reads either the database paths
 * (AppHost.read) or the local friends kept by RepositoryLocalDatosUsuario, and
 * AccountSteps.finish() runs after each test.
 */
@RunWith(RobolectricTestRunner::class)
class FriendsTest {
    @After
    fun end() = AccountSteps.finish()

    /**
     * The side menu is used only when another screen is showing, so repeated calls do not navigate
     * again. The binding is taken from the fragment's view through DataBindingUtil.
     */
    private fun friends(a: MainActivity): FragmentAmigosBinding {
        if (AppHost.screen(a) !is FragmentAmigos) AppHost.sideMenu(a, ItemMenu.PANTALLA_AMIGOS)
        return DataBindingUtil.getBinding(AppHost.screen(a)!!.requireView())!!
    }

    /** Signs up and gives the name the friends screen asks for. */
    private fun newUser(a: MainActivity, email: String, name: String): String {
        // signUp returns the uid, and that uid is the code the invite dialog shows and other users
        // type or scan.
        val uid = AccountSteps.signUp(a, email)
        // Opening the friends screen right after sign-up brings up DialogoNombre, which the !!
        // requires; btn1 submits the typed name.
        friends(a)
        val prompt = DataBindingUtil.getBinding<DialogNombreBinding>(AppHost.dialog(a, "DialogoNombre")!!.requireView())!!
        prompt.tietNombre.setText(name)
        prompt.btn1.performClick()
        AppHost.idle(300)
        return uid
    }

    /** Types the friend's code in DialogoWriteFriendCode. */
    private fun typeCode(a: MainActivity, code: String) {
        friends(a).btnEscribirQR.performClick()
        AppHost.idle(300)
        val dialog = DataBindingUtil.getBinding<DialogInvitePeopleWritingCodeBinding>(
            AppHost.dialog(a, "fragment_invite_people_by_code")!!.requireView())!!
        // tvId takes the other user's uid, the same value the invite dialog displays as the code.
        dialog.tvId.setText(code)
        dialog.btn1.performClick()
        AppHost.idle(500)
    }

    /** Chooses an option of the first access request's boom menu. */
    private fun answer(a: MainActivity, option: Int) {
        // Only the first row of rvListMiListado is answered, so callers rely on the request they
        // want being at the top.
        friends(a).rvListMiListado.getChildAt(0).findViewById<View>(R.id.bmb).performClick()
        // The boom menu opens as its own dialog, so it is taken as the latest one. The option is
        // found by its label text, and the click goes to the label's parent.
        val menu = ShadowDialog.getLatestDialog().window!!.decorView
        (AppHost.find(menu, text = a.getString(option))!!.parent as View).performClick()
        AppHost.idle(500)
    }

    /** Bea and Ana sign up; Ana, signed in at the end, asks for Bea's list by typing her code. */
    private fun anaAsksBea(a: MainActivity): Pair<String, String> {
        // Bea signs up and logs out first, so Ana is the user signed in when the code is typed.
        // The pair is (Ana's uid, Bea's uid).
        val bea = newUser(a, "bea@example.com", "Bea")
        AccountSteps.logout(a)
        val ana = newUser(a, "ana@example.com", "Ana")
        typeCode(a, bea)
        return ana to bea
    }

    @Test
    fun inviteShowsOwnCodeAsTextAndQr() {
        val a = AccountSteps.start()
        val uid = newUser(a, "ana@example.com", "Ana")
        friends(a).btnMostrarQR.performClick()
        AppHost.idle(300)
        val dialog = DataBindingUtil.getBinding<DialogInvitePeoplBinding>(AppHost.dialog(a, "fragment_invite_people")!!.requireView())!!
        assertEquals(uid, dialog.tvId.text.toString())
        val qr = (dialog.qrcodeIV.drawable as BitmapDrawable).bitmap
        // getPixels copies the ARGB pixels row by row, with the stride equal to the width, so
        // RGBLuminanceSource can rebuild the image. ZXing must then decode the same uid that the
        // text view shows.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        assertEquals(uid, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text)
    }

    @Test
    fun askForListByTypedCodeOrScan() {
        val a = AccountSteps.start()
        val carl = newUser(a, "carl@example.com", "Carl")
        AccountSteps.logout(a)
        val (ana, bea) = anaAsksBea(a)
        // The request is written on both sides. Bea's entry "1<Ana's uid>" gets Ana's name and
        // pidoAcceso 1. Ana's entry "0<Bea's uid>" gets Bea's name, which is also kept locally.
        assertEquals("Ana", AppHost.read("users/$bea/amigos/1$ana/name"))
        assertEquals(1L, AppHost.read("users/$bea/amigos/1$ana/pidoAcceso"))
        assertEquals("Bea", AppHost.read("users/$ana/amigos/0$bea/name"))
        assertEquals("Bea", RepositoryLocalDatosUsuario.allAmigos.single { it.uid == bea }.name)

        // Scan: the camera permission is asked and granted, then the scanner hands back Carl's code.
        AccountSteps.write("users/$carl/config/token", "tok-carl")
        // Carl's token was written to the database just before, so the last assertion can show it
        // is not copied into Ana's Preferencias.firebaseToken.
        friends(a).btnLeerQR.performClick()
        // Robolectric records the permission request. Granting CAMERA and passing the result back
        // to the activity is what lets the scanner be launched.
        val asked = shadowOf(a).lastRequestedPermission
        shadowOf(a.application).grantPermissions(Manifest.permission.CAMERA)
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The scanner starts for result with IntentIntegrator.REQUEST_CODE. The fake result
        // carries SCAN_RESULT and SCAN_RESULT_FORMAT, the extras IntentIntegrator reads.
        val scan = shadowOf(a).nextStartedActivityForResult
        assertEquals(IntentIntegrator.REQUEST_CODE, scan.requestCode)
        shadowOf(a).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", carl).putExtra("SCAN_RESULT_FORMAT", "QR_CODE"))
        AppHost.idle(500)
        assertEquals("Ana", AppHost.read("users/$carl/amigos/1$ana/name"))
        assertEquals("Carl", RepositoryLocalDatosUsuario.allAmigos.single { it.uid == carl }.name)
        assertEquals("", Preferencias.firebaseToken) // Carl's push token is not taken as Ana's
    }

    @Test
    fun answerRequestSetsBothPermissions() {
        val a = AccountSteps.start()
        val (ana, bea) = anaAsksBea(a)
        AccountSteps.logout(a)
        AccountSteps.signIn(a, "bea@example.com", online = true)
        // The three options are applied in turn to the same request. Each must write the same
        // permisos on both users' entries: soloLectura 2, rechazar 1, aceptar 3. Because aceptar
        // comes last, 3 is what the local entry keeps.
        for ((option, permiso) in listOf(R.string.soloLectura to 2L, R.string.rechazar to 1L, R.string.aceptar to 3L)) {
            answer(a, option)
            assertEquals(permiso, AppHost.read("users/$bea/amigos/1$ana/permisos"))
            assertEquals(permiso, AppHost.read("users/$ana/amigos/0$bea/permisos"))
        }
        assertEquals(3, RepositoryLocalDatosUsuario.allAmigos.single { it.uid == ana }.permisos)
    }

    @Test
    fun openFriendsSharedList() {
        val a = AccountSteps.start()
        val (ana, bea) = anaAsksBea(a)
        // Each user gets one product in the cloud before Bea grants Ana read-only access: Pan
        // (cantidad 1.0) for Ana and Vino (3.0) for Bea.
        AccountSteps.write("users/$ana/productos/5", AccountSteps.producto(5, "Pan", 1.0).toMap())
        AccountSteps.write("users/$bea/productos/7", AccountSteps.producto(7, "Vino", 3.0).toMap())
        AccountSteps.logout(a)
        AccountSteps.signIn(a, "bea@example.com", online = true)
        answer(a, R.string.soloLectura)
        AccountSteps.logout(a)
        AccountSteps.signIn(a, "ana@example.com", online = true)

        AppHost.sideMenu(a, ItemMenu.LISTADO)
        val root = AppHost.root(a).requireView()
        val lists = root.findViewById<Spinner>(R.id.compartidoSP)
        fun choose(position: Int) {
            // The shared-list spinner sits in the filter panel, so filterLottie is clicked only
            // when the spinner is hidden. Position 1 shows Bea's list and 0 Ana's own, as the
            // names checks show.
            if (!lists.isShown) root.findViewById<View>(R.id.filterLottie).performClick()
            AppHost.idle(800)
            lists.setSelection(position)
            AppHost.idle(800)
        }
        fun minusOne() {
            AppHost.screen(a)!!.requireView().findViewById<View>(R.id.llMenos).performClick()
            AppHost.idle(500)
        }
        // names reads Room, so it reflects whichever list is currently chosen.
        fun names() = RepositoryLocalProductos.getAllProducts().map { it.nombre }
        choose(1)
        // Ana's other device adds to her own list: it stays out of Bea's list shown here.
        AccountSteps.write("users/$ana/productos/6", AccountSteps.producto(6, "Queso", 1.0).toMap())
        assertEquals(listOf("Vino"), names())
        assertNotNull(AppHost.find(AppHost.screen(a)!!.requireView(), text = "Vino"))
        // With read-only access, lowering the amount opens dialog_permisos_people, and Bea's
        // cantidad stays at 3.
        minusOne()
        assertNotNull(AppHost.dialog(a, "dialog_permisos_people"))
        assertEquals(3L, AppHost.read("users/$bea/productos/7/cantidad"))

        // Bea's device lets Ana write; Ana goes back to her own list, then opens Bea's again.
        AccountSteps.write("users/$ana/amigos/0$bea/permisos", 3)
        choose(0)
        assertEquals(listOf("Pan", "Queso"), names().sorted())
        choose(1)
        minusOne()
        assertEquals(2L, AppHost.read("users/$bea/productos/7/cantidad"))
    }
}
