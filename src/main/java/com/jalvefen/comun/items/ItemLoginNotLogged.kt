/*
 * Drives an email/password panel that switches between login and registration modes, validates
 * input and hands the result to an OnClickNotLoggedItem listener. The constructor binds every view
 * from the given root and routes the four buttons, plus the Google button when enabled, to the
 * single onClick. btnIniciarSesion and btnRegistrarse each toggle their own mode. Both modes share
 * btnRegistrarse2 as the submit button, whose label changes with the mode. isRegistro records the
 * last mode opened and decides which validation and which listener flag the submit uses.
 */
package com.jalvefen.comun.items

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.utils.UtilUsuario
import com.jalvefen.comun.util.UtilTeclado

class ItemLoginNotLogged:View.OnClickListener {

    /**
     * Filled by checkField or resetPassword from the text fields; btnCntinuar reads email and
     * password only after checkField has run, since reading an unassigned lateinit throws.
     */
    private lateinit var email: String
    private lateinit var password: String
    private lateinit var password2: String
    private val btnIniciarSesion: Button
    private val btnRegistrarse: Button
    private val btnRegistrarse2: Button
    private val btnRecordarPass: Button
    private val btnGoogleCreateOrLogin: ImageView
    private val etPassword2: TextInputEditText
    private val etMail: TextInputEditText
    private val etPassword: TextInputEditText
    private val etPassword2LL: TextInputLayout
    private val etMailLL: TextInputLayout
    private val etPasswordLL: TextInputLayout
    private val llLoginORegistro2: LinearLayout
    /**
     * registroOpen and loginOpen say which panel is showing and are never both true, so pressing
     * the other mode's button switches modes instead of hiding.
     */
    private var registroOpen = false
    private var loginOpen =    false
    /**
     * Kept after the panel is hidden; only muestraRegistro and muestroLogin change it, so a later
     * submit uses the last mode opened.
     */
    private var isRegistro = false

    private val listener:OnClickNotLoggedItem

    interface OnClickNotLoggedItem {
        fun onClickNotLoggedBtnContiue(registro: Boolean, email: String, password: String)
        fun onRememberPassClicked(email: String)
        fun onBtnGoogleClicked()
        fun onBtnAnonimousClicked()
    }

    /**
     * The root is made visible, and the Google button starts hidden and is shown and wired only
     * when enableGmail is true.
     */
    constructor(_listener:OnClickNotLoggedItem, rv: View, enableGmail: Boolean, enableFb: Boolean, enableAnonimous: Boolean) {
        this.listener = _listener
        rv.visibility = View.VISIBLE
        btnIniciarSesion = rv.findViewById(R.id.btnIniciarSesion)
        btnRegistrarse = rv.findViewById(R.id.btnRegistrarse)
        btnRegistrarse2 = rv.findViewById(R.id.btnRegistrarse2)
        btnRecordarPass = rv.findViewById(R.id.btnRecordarPass)
        btnGoogleCreateOrLogin = rv.findViewById(R.id.btnGoogleCreateOrLogin)
        etPassword2 = rv.findViewById(R.id.etPassword2)
        etMail = rv.findViewById(R.id.etMail)
        etPassword = rv.findViewById(R.id.etPassword)
        etPassword2LL = rv.findViewById(R.id.etPassword2LL)
        etMailLL = rv.findViewById(R.id.etMailLL)
        etPasswordLL = rv.findViewById(R.id.etPasswordLL)
        llLoginORegistro2 = rv.findViewById(R.id.ll_login_o_registro_2)

        btnRegistrarse.setOnClickListener(this)
        btnIniciarSesion.setOnClickListener(this)
        btnRegistrarse2.setOnClickListener(this)
        btnRecordarPass.setOnClickListener(this)

        btnGoogleCreateOrLogin.visibility = View.GONE

        if(enableGmail){
            btnGoogleCreateOrLogin.visibility = View.VISIBLE
            btnGoogleCreateOrLogin.setOnClickListener(this)
        }
    }

    private fun btnCntinuar(view: View) {
        // The listener is called only when checkField returns false; checkField also copies the
        // fields into email and password first.
        if(!checkField(isRegistro)) {
            UtilTeclado.cierraTeclado(view)
            listener.onClickNotLoggedBtnContiue(isRegistro, email, password)
        }
    }

    private fun muestraRegistro() {
        isRegistro = true
        registroOpen = true
        loginOpen = false
        llLoginORegistro2.visibility = View.VISIBLE
        // Registration shows the second password and hides the remember-password button, while
        // login does the opposite.
        btnRegistrarse2.setText(R.string.registrar)
        etPassword2LL.visibility = View.VISIBLE
        etPasswordLL.visibility = View.VISIBLE
        etMailLL.visibility = View.VISIBLE
        btnRegistrarse2.visibility = View.VISIBLE
        btnRecordarPass.visibility = View.GONE
    }

    private fun muestroLogin() {
        loginOpen = true
        registroOpen = false
        isRegistro = false
        llLoginORegistro2.visibility = View.VISIBLE
        btnRegistrarse2.setText(R.string.iniciarSesionS)
        etPasswordLL.visibility = View.VISIBLE
        etMailLL.visibility = View.VISIBLE
        etPassword2LL.visibility = View.GONE
        btnRegistrarse2.visibility = View.VISIBLE
        btnRecordarPass.visibility = View.VISIBLE
    }

    private fun ocultoLogin(){
        registroOpen = false
        loginOpen = false
        llLoginORegistro2.visibility = View.GONE
        btnRecordarPass.visibility = View.GONE
        etPassword2LL.visibility = View.GONE
        etPasswordLL.visibility = View.GONE
        etMailLL.visibility = View.GONE
        btnRegistrarse2.visibility = View.GONE
    }

    private fun ocultoRegistro(){
        llLoginORegistro2.visibility = View.GONE
        btnRecordarPass.visibility = View.GONE
        etPassword2LL.visibility = View.GONE
        etPasswordLL.visibility = View.GONE
        etMailLL.visibility = View.GONE
        btnRegistrarse2.visibility = View.GONE
        loginOpen = false
        registroOpen = false
    }

    private fun resetPassword(){
        email = etMail.text.toString()
        // Only a valid email reaches the listener; otherwise the error text is set on the field.
        if(UtilUsuario.isEmailValid(email)){
            etMail.error = null
            listener.onRememberPassClicked(email)
        }else {
            etMail.error = etMail.context.getString(R.string.emailIncorrectoS)
        }
    }

    fun checkField(isRegistro: Boolean): Boolean {
        email = etMail.text.toString()
        password = etPassword.text.toString()
        password2 = etPassword2.text.toString()
        // isRegistro is passed through so the validator can tell login from registration.
        return UtilUsuario.validaLogin(isRegistro, etMail, etPassword, etPassword2)
    }

    override fun onClick(view: View) {
        when (view.id){
            R.id.btnGoogleCreateOrLogin -> {
                listener.onBtnGoogleClicked()
            }
            R.id.btnRegistrarse ->{
                // If login was open, registroOpen is false here, so this switches straight to
                // registration.
                if(registroOpen) ocultoRegistro()
                else muestraRegistro()
            }
            R.id.btnRegistrarse2 -> {
                // Any current Firebase session is closed before the submit, even when validation
                // then stops it.
                FirebaseAuth.getInstance().signOut()
                UtilTeclado.cierraTeclado(view)
                btnCntinuar(view)
            }
            R.id.btnIniciarSesion -> {
                if(loginOpen) ocultoLogin()
                else muestroLogin()
            }
            R.id.btnRecordarPass -> {
                UtilTeclado.cierraTeclado(view)
                resetPassword()
            }
        }
    }
}
