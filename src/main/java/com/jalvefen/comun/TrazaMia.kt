/*
 * Reports errors to Firebase Crashlytics as a log line joining the message and the throwable, and
 * can optionally show a long toast with the message.
 */
package com.jalvefen.comun

import android.content.Context
import android.widget.Toast

import com.google.firebase.crashlytics.FirebaseCrashlytics

object TrazaMia {

    fun e(
        location: String,
        mensaje: String?,
        e: Throwable,
        showToast: Boolean = false,
        context: Context? = null
    ) {
        excepcionMia(e, mensaje)
        // The toast text falls back to the throwable's toString when the message is null.
        if (showToast) lanzaToast(context, mensaje ?: e.toString())
    }

    fun w(
        location: String,
        mensaje: String,
        showToast: Boolean = true,
        context: Context?
    ) {
    }

    fun d(location: String, mensaje: String) {
    }

    private fun excepcionMia(e: Throwable?, mensaje: String?) {
        // This is recorded as a log line, not as a non-fatal exception; a null message appears in
        // the text as "null".
        FirebaseCrashlytics.getInstance().log("$mensaje $e")
        e?.let { Throwable ->
            val causa = Throwable.message
            val sms = Throwable.localizedMessage

        }
    }

    private fun lanzaToast(context: Context?, texto: String) {
        // A null context skips the toast without any report.
        context?.let { _ ->
            try {
                Toast.makeText(context, texto, Toast.LENGTH_LONG).show()
            } catch (e: RuntimeException) {
                // Toast may fail when not called from the main thread
            }

        }
    }

}
