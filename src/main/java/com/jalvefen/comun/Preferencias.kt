/*
 * Keeps the app's settings in one private SharedPreferences file called "preferencias", exposed as
 * typed properties that read on every get and write on every set. Each setter goes through
 * persisto, which picks the typed put by the runtime type of the value and commits with apply().
 * init must run before any property is touched, because prefs is lateinit and an early access
 * throws. Nullable String setters store "" for null, and most String getters turn a missing or
 * null value into "".
 */
package com.jalvefen.comun

import android.content.Context
import android.content.SharedPreferences

import com.jalvefen.comun.util.Divisa
import com.jalvefen.comun.util.extensions.divisaKeyToDivisaObject

const val TAG = "Preferencias"

object Preferencias {
    private lateinit var prefs: SharedPreferences

    /**
     * Only Boolean, Int and String values are written; a value of any other type falls through the
     * when and nothing is saved. apply() updates the in-memory preferences at once and writes to
     * disk in the background.
     */
    private fun persisto(etiqueta: String, valor: Any) {
        prefs.edit()?.let {
            when (valor) {
                is Boolean -> it.putBoolean(etiqueta, valor).apply()
                is Int -> it.putInt(etiqueta, valor).apply()
                is String -> it.putString(etiqueta, valor).apply()
            }
        }
    }

    var bloqueado: Int
        get() = prefs.getInt("b", 0)
        set(value) = persisto("b", value)
    var changeLog: Int
        get() = prefs.getInt("changeLog", 0)
        set(value) = persisto("changeLog", value)
    var defaultOrderForAlarmasFragment: Int
        get() = prefs.getInt("orderAlarmas", 0)
        set(value) = persisto("orderAlarmas", value)
    var defaultOrderForHistoricoFragment: Int
        get() = prefs.getInt("orderHistorico", 0)
        set(value) = persisto("orderHistorico", value)
    var defaultOrderForListadoCarrito: Int
        get() = prefs.getInt("orderListadoCarrito", 0)
        set(value) = persisto("orderListadoCarrito", value)
    var defaultOrderForListadoFragment: Int
        get() = prefs.getInt("orderListado", 0)
        set(value) = persisto("orderListado", value)
    var defaultOrderForListadoToBuy: Int
        get() = prefs.getInt("orderListadoToBuy", 0)
        set(value) = persisto("orderListadoToBuy", value)
    /**
     * Stored as the Divisa key string, with Divisa.EUR's key used when nothing is saved yet. The
     * getter converts it back through divisaKeyToDivisaObject.
     */
    var divisa: Divisa
        get() = divisaKeyToDivisaObject(prefs.getString("divisa", Divisa.EUR.key) ?: Divisa.EUR.key)
        set(value) = persisto("divisa", value.key)
    var emailFirebase: String?
        get() = prefs.getString("email_firebase", "") ?: ""
        set(value) = persisto("email_firebase", value ?: "")
    var emailGoogle: String?
        get() = prefs.getString("EMAIL_GOOGLE", "") ?: ""
        set(value) = persisto("EMAIL_GOOGLE", value ?: "")
    var eulaReaded: Boolean
        get() = prefs.getBoolean("eula", false)
        set(value) = persisto("eula", value)
    /**
     * The getter returns whatever getString gives, with "" as its default, without the ?: ""
     * fallback that most other String getters here use.
     */
    var firebaseToken: String?
        get() = prefs.getString("firebaseToken", "")
        set(value) = persisto("firebaseToken", value ?: "")
    /**
     * Defaults to 3 when no size has been saved.
     */
    var fontSize: Int
        get() = prefs.getInt("fontSize", 3)
        set(value) = persisto("fontSize", value)
    var gpImagen: String
        get() = prefs.getString("idgpimagen", "") ?: ""
        set(value) = persisto("idgpimagen", value)

    var gpNombre: String
        get() = prefs.getString("npgp", "") ?: ""
        set(value) = persisto("npgp", value)

    var lasUIDFirebase: String
        get() = prefs.getString("lasUIDFirebase", "") ?: ""
        set(value) = persisto("lasUIDFirebase", value)
    var lastDestinoSelected: Int
        get() = prefs.getInt("lastDestinoSelected", 0)
        set(value) = persisto("lastDestinoSelected", value)
    var lastGroupInAddFragment: Int
        get() = prefs.getInt("lastGroupInAddFragment", 0)
        set(value) = persisto("lastGroupInAddFragment", value)
    /**
     * The getter returns getString's result directly, with "" as the default when the key is
     * missing.
     */
    var lastListSelected: String?
        get() = prefs.getString("lastListSelected", "")
        set(value) = persisto("lastListSelected", value ?: "")
    /**
     * Only an argument of 3 changes the stored value, which then becomes 1. Arguments 0, 1 and 2
     * write back the value already stored, and any other argument writes nothing.
     */
    var limpia: Int
        get() = prefs.getInt("l", 0)
        set(value) {
            when (value) {
                0 -> persisto("l", limpia)
                1 -> {
                    if (limpia == 3)
                        persisto("l", limpia)
                }
                2 -> {
                    if (limpia == 3)
                        persisto("l", limpia)
                }
                3 -> persisto("l", 1)
            }
        }
    /**
     * Derived, not stored: true when either the email login flag or the Gmail login flag is set.
     */
    val logged: Boolean
        get() = loginInEmail || loginInGmail
    var loggedEmailUID: String?
        get() = prefs.getString("logged_email_uid", "") ?: ""
        set(value) = persisto("logged_email_uid", value ?: "")
    var loggedGmailUID: String?
        get() = prefs.getString("logged_gmail_uid", "") ?: ""
        set(value) = persisto("logged_gmail_uid", value ?: "")
    var loginInEmail: Boolean
        get() = prefs.getBoolean("logged_in_email", false)
        set(value) = persisto("logged_in_email", value)
    var loginInGmail: Boolean
        get() = prefs.getBoolean("logged_in_gmail", false)
        set(value) = persisto("logged_in_gmail", value)
    /**
     * The progress thresholds default to 30, 15 and 5 days, from highest to lowest.
     */
    var maxDaysProgress: Int
        get() = prefs.getInt("maxDaysProgress", 30)
        set(value) = persisto("maxDaysProgress", value)
    var mensaje: String?
        get() = prefs.getString("m", "") ?: ""
        set(value) = persisto("m", value ?: "")
    var middleDaysProgress: Int
        get() = prefs.getInt("middleDaysProgress", 15)
        set(value) = persisto("middleDaysProgress", value)
    var minDaysProgress: Int
        get() = prefs.getInt("minDaysProgress", 5)
        set(value) = persisto("minDaysProgress", value)

    var nombre: String?
        get() = prefs.getString("nombre", "") ?: ""
        set(value) = persisto("nombre", value ?: "")

    /**
     * -1 is returned when no screen has been chosen.
     */
    var pantallaAlAbrir: Int
        get() = prefs.getInt("pantallaAlAbrir", -1)
        set(value) = persisto("pantallaAlAbrir", value)

    var primeraVez: Boolean
        get() = prefs.getBoolean("primeravez", false)
        set(value) = persisto("primeravez", value)

    var theme: Int
        get() = prefs.getInt("theme", 0)
        set(value) = persisto("theme", value)

    var uid: String?
        get() = prefs.getString("uid", "") ?: ""
        set(value) = persisto("uid", value ?: "")

    var versionCode: Int
        get() = prefs.getInt("version_code", 0)
        set(value) = persisto("version_code", value)

    /**
     * Needs to be called before reading or writing any property, for example once at app start-up.
     */
    fun init(context: Context) {
        prefs = context.getSharedPreferences("preferencias", Context.MODE_PRIVATE)
    }
}
