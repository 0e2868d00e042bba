// Account from the settings screen: e-mail sign-up/in/reset, Google sign-in, log out, display name, push token.
package com.jalvefen.caducados

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.jalvefen.caducados.databinding.DialogNombreBinding
import com.jalvefen.caducados.databinding.FragmentAjustesBinding
import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.repositories.DataEntity
import com.jalvefen.caducados.model.repositories.configusuario.RepositoryLocalDatosUsuario
import com.jalvefen.caducados.model.repositories.productos.RepositoryLocalProductos
import com.jalvefen.caducados.modules.MainActivity
import com.jalvefen.caducados.modules.ajustes.view.FragmentAjustes
import com.jalvefen.comun.FireBaseAuth
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.menu.CatalogNavegacion.Companion.ItemMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Steps shared by the account, sync and friends tests. */
object AccountSteps {
    /**
     * Holds the controller that start made, so finish can tear it down; null when no test activity
     * is alive.
     */
    private var app: ActivityController<MainActivity>? = null

    /** The app as freshly installed, past the welcome. */
    fun start(): MainActivity {
        // The controller is stored before acceptWelcome runs, so the activity can still be
        // destroyed after the test if the welcome step fails.
        return AppHost.start().also { app = it }.get().also { AppHost.acceptWelcome(it) }
    }

    /** Destroys the activity, so a later test's activity can take the screens. */
    fun finish() {
        // Walks the lifecycle down in order; thanks to the safe calls, a second call, or a call
        // with no start before it, does nothing.
        app?.pause()?.stop()?.destroy()
        app = null
    }

    /** The settings screen, opened from the side menu when another screen shows. */
    fun settings(a: MainActivity): FragmentAjustesBinding {
        // Only opens settings from the menu when another screen is showing, so it does not
        // navigate again while settings already shows.
        if (AppHost.screen(a) !is FragmentAjustes) AppHost.sideMenu(a, ItemMenu.AJUSTES)
        // The screen's view was inflated with data binding, so getBinding returns its binding; the
        // !! make the test fail at once if either step gives null.
        return DataBindingUtil.getBinding(AppHost.screen(a)!!.requireView())!!
    }

    /** Opens the register (pass2 given) or sign-in form, fills it and submits it. */
    fun submit(a: MainActivity, email: String, pass: String, pass2: String? = null, idle: Boolean = true) {
        val form = settings(a).bloqueNotLogged
        (if (pass2 != null) form.btnRegistrarse else form.btnIniciarSesion).performClick()
        // The fields are filled after the click that opens the form. A null pass2 writes an empty
        // repeat field, so no text from an earlier register attempt stays there.
        form.etMail.setText(email)
        form.etPassword.setText(pass)
        form.etPassword2.setText(pass2 ?: "")
        // btnRegistrarse2 submits both the register form and the sign-in form.
        form.btnRegistrarse2.performClick()
        // With idle false the queued work is not run, so the caller can step the main looper
        // itself and watch states in between.
        if (idle) AppHost.idle(500)
    }

    /** Registers and answers the backup dialog; by default a new account keeps this phone's lists. */
    fun signUp(a: MainActivity, email: String, online: Boolean = false): String {
        // The same password twice, so the form's match check passes.
        submit(a, email, "secret1", "secret1")
        backup(a, online)
        // The new account's uid; the other tests build their users/<uid> paths from it.
        return FirebaseAuth.getInstance().uid!!
    }

    fun signIn(a: MainActivity, email: String, online: Boolean) {
        submit(a, email, "secret1")
        backup(a, online)
    }

    fun logout(a: MainActivity) {
        settings(a).bloqueLogged.btnLogout.performClick()
        AppHost.idle(500)
    }

    /** Answers DialogoBackupList: position 0 keeps the online data, 1 the local data. */
    fun backup(a: MainActivity, online: Boolean) {
        // Returns without doing anything when no dialog with that tag is showing, so it can follow
        // any sign-in whether or not the app asked.
        val dialog = AppHost.dialog(a, "fragment_backup") ?: return
        val view = dialog.requireView()
        // btn2 confirms the choice made on the spinner.
        view.findViewById<android.widget.Spinner>(R.id.spinner).setSelection(if (online) 0 else 1)
        view.findViewById<android.view.View>(R.id.btn2).performClick()
        AppHost.idle(500)
    }

    /** The text of the app's notification strip. */
    fun notice(a: MainActivity): String {
        // Lets pending work run first, so the strip shows the latest message.
        AppHost.idle(100)
        return AppHost.root(a).requireView().findViewById<TextView>(R.id.tvNotificacion).text.toString()
    }

    /** Writes at path as another device would. */
    fun write(path: String, value: Any?) {
        // The app's database listeners get this like any remote change; the idle lets their
        // callbacks reach the app before the test reads.
        FirebaseDatabase.getInstance().getReference(path).setValue(value)
        AppHost.idle(300)
    }

    /** A product of group 2 (Nevera) as the app builds one; toBuy is the amount to buy. */
    fun producto(id: Int, name: String, cantidad: Double, toBuy: Int = 0) =
        Producto(name, null, null, 1.5, null, cantidad, null, null, 2, null, 1, 0, null, null, 0,
            0, toBuy, null, 1, null, 0, 0, 0, 0, 0.0, null).apply { this.id = id }
}

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @After
    fun end() = AccountSteps.finish()

    @Test
    fun emailSignUpSignInAndReset() {
        val a = AccountSteps.start()
        // The form part of settings, shown while no one is signed in.
        val form = AccountSteps.settings(a).bloqueNotLogged
        // Register opened and closed, then sign-in opened: its submit button shows.
        form.btnRegistrarse.performClick(); form.btnRegistrarse.performClick(); form.btnIniciarSesion.performClick()
        assertEquals(View.VISIBLE, form.btnRegistrarse2.visibility)
        // All fields empty: both the e-mail field and the password field get an error.
        AccountSteps.submit(a, "", "", "")
        assertEquals(a.getString(R.string.emailIncorrectoS), form.etMail.error)
        assertTrue(form.etPassword.error != null)
        // A valid address clears the mail error; the two passwords differ, so only the repeat
        // field is flagged.
        AccountSteps.submit(a, "ana@example.com", "secret1", "secret2")
        assertNull(form.etMail.error)
        assertEquals(a.getString(R.string.noCoincideS), form.etPassword2.error)
        // The sign-in form (no pass2): a malformed address is rejected and no user is signed in.
        AccountSteps.submit(a, "not-an-email", "secret1")
        assertEquals(a.getString(R.string.emailIncorrectoS), form.etMail.error)
        assertNull(FirebaseAuth.getInstance().currentUser)

        // idle false, so the looper can be stepped one task at a time below.
        AccountSteps.submit(a, "ana@example.com", "secret1", "secret1", idle = false)
        // The activity's own loading indicator shows while the account is made, then hides
        val progress = a.findViewById<ViewGroup>(R.id.root).getChildAt(1)
        val looper = shadowOf(Looper.getMainLooper())
        var shown = false
        // Runs one queued task at a time. It stops as soon as the indicator is visible, or when
        // the queue is empty, in which case the assertion fails.
        while (!shown && !looper.isIdle) { looper.runOneTask(); shown = progress.visibility == View.VISIBLE }
        assertTrue(shown)
        // Running the rest of the work finishes the sign-up and hides the indicator.
        AppHost.idle(500)
        assertEquals(View.GONE, progress.visibility)
        assertEquals("ana@example.com", FirebaseAuth.getInstance().currentUser?.email)
        // Records that the session came from e-mail; the Google test checks loginInGmail the same
        // way.
        assertTrue(Preferencias.loginInEmail)
        // true keeps the online data in the backup dialog.
        AccountSteps.backup(a, true)
        // Once signed in, the signed-in block of settings is visible.
        assertEquals(android.view.View.VISIBLE, AccountSteps.settings(a).bloqueLogged.root.visibility)
        AccountSteps.logout(a)

        // Registering an address that is already in use gives the already-used notice.
        AccountSteps.submit(a, "ana@example.com", "secret2", "secret2")
        assertEquals(a.getString(R.string.emailUsadoS), AccountSteps.notice(a))
        // A wrong password and an unknown address each give their own notice, and no user is left
        // signed in.
        AccountSteps.submit(a, "ana@example.com", "wrong99")
        assertEquals(a.getString(R.string.contrasena_incorrecta), AccountSteps.notice(a))
        AccountSteps.submit(a, "nadie@example.com", "secret1")
        assertEquals(a.getString(R.string.emailNoExisteS), AccountSteps.notice(a))
        assertNull(FirebaseAuth.getInstance().currentUser)

        // The reset reads the address from the mail field only; no password is needed.
        form.etMail.setText("ana@example.com")
        form.btnRecordarPass.performClick()
        AppHost.idle(300)
        assertEquals(a.getString(R.string.resetPassEmail), AccountSteps.notice(a))
        form.etMail.setText("nadie@example.com")
        form.btnRecordarPass.performClick()
        AppHost.idle(300)
        assertEquals(a.getString(R.string.emailNoExisteS), AccountSteps.notice(a))

        // The registered password still signs in, and the address is kept in Preferencias.
        AccountSteps.submit(a, "ana@example.com", "secret1")
        assertEquals(a.getString(R.string.sesion_iniciada), AccountSteps.notice(a))
        assertEquals("ana@example.com", Preferencias.emailFirebase)
    }

    @Test
    fun googleSignIn() {
        val a = AccountSteps.start()
        // The Google button starts the sign-in activity for a result, using the request code
        // RC_SIGN_IN.
        AccountSteps.settings(a).bloqueNotLogged.btnGoogleCreateOrLogin.performClick()
        val started = shadowOf(a).nextStartedActivityForResult
        assertEquals(FireBaseAuth.RC_SIGN_IN, started.requestCode)
        assertEquals(SignInHubActivity::class.java.name, started.intent.component?.className)

        // What SignInHubActivity hands back for a signed-in account (read by getSignInResultFromIntent).
        val account = GoogleSignInAccount.zab("""{"id":"g42","tokenId":"bea@gmail.com","email":"bea@gmail.com",
            "displayName":"Bea","expirationTime":"4102444800","obfuscatedIdentifier":"g42","grantedScopes":[]}""")
        val result = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        // Delivers the result to the activity as if the captured request had returned RESULT_OK.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, result)
        AppHost.idle(500)

        // The Google account's e-mail becomes the Firebase user's e-mail and is also stored in the
        // Google preferences.
        assertEquals("bea@gmail.com", FirebaseAuth.getInstance().currentUser?.email)
        assertTrue(Preferencias.loginInGmail)
        assertEquals("bea@gmail.com", Preferencias.emailGoogle)
        assertEquals(a.getString(R.string.sesion_iniciada), AccountSteps.notice(a))
    }

    @Test
    fun logoutClearsLocalData() {
        val a = AccountSteps.start()
        // Signs up and keeps the local lists, which is the default.
        val uid = AccountSteps.signUp(a, "ana@example.com")
        // Writes one product, one group and one friend under the new uid; the asserts below show
        // that each one reached the local store.
        AccountSteps.write("users/$uid/productos/7", AccountSteps.producto(7, "Leche", 2.0).toMap())
        AccountSteps.write("users/$uid/grupos/9", Grupo(9, "Bodega", "bodega", null, 1, 0).toMap())
        AccountSteps.write("users/$uid/amigos/0xyz", mapOf("id" to "0xyz", "uid" to "xyz", "name" to "Xavi", "permisos" to 3, "pidoAcceso" to 0))
        assertTrue(RepositoryLocalProductos.getAllProducts().any { it.nombre == "Leche" })
        assertTrue(RepositoryLocalProductos.getAllGroup().any { it.name == "Bodega" })
        assertEquals(1, RepositoryLocalDatosUsuario.allAmigos.size)

        // Logging out must empty the products and the friends, and reset the groups to the
        // starting set that DataEntity builds.
        AccountSteps.logout(a)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(RepositoryLocalProductos.getAllProducts().isEmpty())
        assertTrue(RepositoryLocalDatosUsuario.allAmigos.isEmpty())
        // Compared as sorted names, so order and ids do not matter.
        assertEquals(DataEntity().populateData().map { it.name }.sorted(), RepositoryLocalProductos.getAllGroup().map { it.name }.sorted())
        // The listeners are off: another device's write no longer reaches Room.
        AccountSteps.write("users/$uid/productos/8", AccountSteps.producto(8, "Pan", 1.0).toMap())
        // write idles after the database write, so a live listener would have had time to insert
        // the product.
        assertTrue(RepositoryLocalProductos.getAllProducts().isEmpty())
    }

    @Test
    fun changeDisplayName() {
        val a = AccountSteps.start()
        val uid = AccountSteps.signUp(a, "ana@example.com")
        // Opens DialogoNombre; the idle lets its fragment transaction finish before the dialog is
        // looked up by its tag.
        AccountSteps.settings(a).bloqueLogged.btnChangeName.performClick()
        AppHost.idle(300)
        val dialog = DataBindingUtil.getBinding<DialogNombreBinding>(AppHost.dialog(a, "DialogoNombre")!!.requireView())!!
        dialog.tietNombre.setText("Ana")
        // btn1 saves the name typed in tietNombre.
        dialog.btn1.performClick()
        AppHost.idle(300)
        // One change shows in three places: the preferences, the account's config node and the
        // settings field.
        assertEquals("Ana", Preferencias.nombre)
        assertEquals("Ana", AppHost.read("users/$uid/config/name"))
        assertEquals("Ana", AccountSteps.settings(a).bloqueLogged.tietNombre.text.toString())
    }

    @Test
    fun newPushTokenIsStored() {
        val a = AccountSteps.start()
        val uid = AccountSteps.signUp(a, "ana@example.com")
        // Calls the messaging service's token callback directly, as the platform would when a new
        // token arrives.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("tok-1")
        AppHost.idle()
        // The token is stored under the signed-in user's config and also in Preferencias.
        assertEquals("tok-1", AppHost.read("users/$uid/config/token"))
        assertEquals("tok-1", Preferencias.firebaseToken)
    }
}
