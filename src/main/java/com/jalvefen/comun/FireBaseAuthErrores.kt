/*
 * Turns the exception of a failed Firebase Auth task into a localized message from the app's
 * string resources. Each public entry point reads the task's exception, takes the collision
 * exception's error code or else the exception text, and hands it to getText. getText matches
 * known error-code substrings in a fixed order. Unmatched text is logged and becomes an empty
 * string, while a missing context, task, exception or text gives null.
 */
package com.jalvefen.comun

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.jalvefen.caducados.R

class FireBaseAuthErrores{
    companion object {
        private const val TAG = "FireBaseAuthErrores"

        /**
         * The first matching substring wins, so the order of checks matters: a message containing
         * "ERROR_WRONG_PASSWORD" maps to contrasena_incorrecta. An empty result means an
         * unrecognised error that has already been logged, which is different from null.
         */
        private fun getText(message: String?, context: Context): String? {
            var humanizedMessage: String? = null
            if (message != null) {
                if (message.contains("EMAIL_NOT_FOUND")){
                    humanizedMessage = context.getString(R.string.emailNoExisteS)
                }else if (message.contains("ERROR_EMAIL_ALREADY_IN_USE")){
                    humanizedMessage = context.getString(R.string.emailUsadoS)
                }else if (message.contains("ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL")
                    || message.contains("ERROR_CREDENTIAL_ALREADY_IN_USE")) {
                    humanizedMessage = context.getString(R.string.enlazadaCorreoDistintosDefault)
                } else if (message.contains("ERROR_WRONG_PASSWORD")){
                    humanizedMessage = context.getString(R.string.contrasena_incorrecta)
                }else {
                    // Only unrecognised text reaches the log; known codes are translated silently.
                    TrazaMia.w(TAG, message, true, context)
                    humanizedMessage = ""
                }
            }
            return humanizedMessage
        }

        fun getFriendlyErrorA(context: Context?, task: Task<AuthResult>?): String? {
            var humanizedMessage: String? = null
            if (context != null && task != null) {
                val exception = task.exception
                if (exception != null) {
                    // Collision exceptions are matched on errorCode, which carries codes such as
                    // ERROR_EMAIL_ALREADY_IN_USE, rather than on the human-readable message.
                    if (exception is FirebaseAuthUserCollisionException) {
                        humanizedMessage = getText(exception.errorCode, context)
                    } else if (exception is FirebaseException) {
                        humanizedMessage = getText(exception.localizedMessage, context)
                    }
                }
            }
            return humanizedMessage
        }

        fun getFriendlyErrorV(context: Context?, task: Task<Void>?): String? {
            var humanizedMessage: String? = null
            if (context != null && task != null) {
                val exception = task.exception
                if (exception != null) {
                    // Unlike getFriendlyErrorA, any exception type is translated here, with
                    // message as the fallback text.
                    humanizedMessage = if (exception is FirebaseAuthUserCollisionException) {
                        getText(exception.errorCode, context)
                    } else {
                        getText(exception.message, context)
                    }
                }
            }
            return humanizedMessage
        }
    }
}
