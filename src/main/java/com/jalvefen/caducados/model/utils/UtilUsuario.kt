/*
 * Checks login and sign-up form input: the email format against a regex, the password length
 * within fixed bounds and, on sign-up, a matching confirmation. validaLogin reads three TextViews,
 * sets or clears each field's error and returns true when any check fails.
 */
package com.jalvefen.caducados.model.utils

import android.widget.TextView
import com.jalvefen.caducados.R
import java.util.regex.Pattern

object UtilUsuario {
    private const val PASS_MIN_LENGH = 6
    private const val PASS_MAX_LENGH = 16
    private const val PATTERN_EMAIL = "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"

    /**
     * Null or empty input is rejected before the regex runs; the last dot-separated part of the
     * domain must be two or more letters.
     */
    fun isEmailValid(email: String?): Boolean {
        return if (email.isNullOrEmpty()) false
            else Pattern.compile(PATTERN_EMAIL).matcher(email).matches()
    }

    /**
     * The bounds are inclusive, so lengths 6 and 16 pass while 5 and 17 fail.
     */
    fun isPassValid(password: String): Boolean {
        val wordLength  = password.length
        return (wordLength in PASS_MIN_LENGH..PASS_MAX_LENGH)
    }

    fun validaLogin(registro: Boolean, etMail: TextView, etPassword: TextView, etPassword2: TextView): Boolean {
        var aFailed = false

        var email: String = etMail.text.toString()
        if (!isEmailValid(email)) {
            etMail.error = etMail.context.getString(R.string.emailIncorrectoS)
            aFailed = true
        } else etMail.error = null

        var contrasena: String = etPassword.text.toString()
        var contrasenaConfirmada: String = etPassword2.text.toString()

        if (!isPassValid(contrasena)) {
            etPassword.error = etPassword.context.getString(R.string.contrasenaCortaS, PASS_MIN_LENGH, PASS_MAX_LENGH)
            aFailed = true
        } else etPassword.error = null

        // This runs only on sign-up; a mismatch returns true at once instead of reaching the final
        // return of aFailed.
        if (registro) {
            if (contrasena != contrasenaConfirmada) {
                etPassword2.error = etPassword2.context.getString(R.string.noCoincideS)
                return true
            } else etPassword2.error = null
        }
        return aFailed
    }

}
