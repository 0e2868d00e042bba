package com.jalvefen.comun.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jalvefen.caducados.R
import java.io.InputStream

/**
 * Shows the licence agreement read from the assets. Accepting tells the listener; the dialog can
 * only be left through its buttons.
 */
class DialogoEula : DialogFragment() {

    private var listener: DialogoEulaListener? = null
    private var texto: String = ""

    fun config(listener: DialogoEulaListener, eula: InputStream) {
        this.listener = listener
        texto = eula.bufferedReader().use { it.readText() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.eula_titulo)
            .setMessage(texto)
            .setPositiveButton(R.string.aceptar) { _, _ -> listener?.onEulaAccepted() }
            .setNegativeButton(R.string.cerrar, null)
            .create()
    }

    interface DialogoEulaListener {
        fun onEulaAccepted()
    }
}
