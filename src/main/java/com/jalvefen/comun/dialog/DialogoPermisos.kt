/*
 * Asks the user about a permission in a yes/no dialog that cannot be cancelled, using a title and
 * message supplied by the caller. setTitle, setMessage and setListener store values in fields that
 * inicioLayout reads once onCreateView has inflated the layout, so they must be called before the
 * dialog is shown. Each button calls its matching listener method and then dismisses. The layout's
 * never-show-again checkbox is always hidden.
 */
package com.jalvefen.comun.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jalvefen.caducados.R
import com.jalvefen.comun.util.extensions.personalizarEstiloSecundario
import com.jalvefen.comun.util.extensions.personalizarMiniaturaTitulo

class DialogoPermisos : DialogFragment() {

    private lateinit var listener: OnDialogoSiNoListener
    /**
     * Kept as a field, unlike the other views, but only assigned and read inside inicioLayout.
     */
    private var messageTextView: TextView? = null

    private var title: String? = null
    private var message: String? = null

    private fun inicioLayout(view: View) {
        val tvTitulo: TextView = view.findViewById(R.id.tvTitulo)
        val btnNo: Button = view.findViewById(R.id.btn1)
        val btnSi: Button = view.findViewById(R.id.btn2)
        val neverShowAgain: CheckBox = view.findViewById(R.id.neverShowAgainCheckBox)
        messageTextView = view.findViewById(R.id.messageTextView)

        // personalizar
        tvTitulo.personalizarMiniaturaTitulo()
        messageTextView?.personalizarEstiloSecundario()

        btnSi.setText(getString(R.string.siS))
        btnSi.setOnClickListener  {
            listener.onYesPermissionClicked()
            dismiss()
        }
        btnNo.setText(getString(R.string.noS))
        btnNo.setOnClickListener {
            listener.onNoPermissionClicked()
            dismiss()
        }

        // textos
        tvTitulo.text = title

        neverShowAgain.visibility = View.GONE

        // Actualiza el mensaje con la cadena proporcionada
        messageTextView?.visibility = if (message?.isNotEmpty() != false) View.VISIBLE else View.GONE
        messageTextView?.text = if (message?.isEmpty() == true) "" else message
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.dialogo_permisos,
            container
        )

        // personalizar el dialogo
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back press and outside taps are blocked so the user must answer, and either answer
        // reaches the listener.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        inicioLayout(view)

        // add animation
        dialog?.window?.attributes?.windowAnimations = R.style.PauseDialogAnimation
        return view
    }


    fun setListener(listen: OnDialogoSiNoListener) {
        listener = listen
    }

    fun setMessage(text: String) {
        message = text
    }

    fun setTitle(titl: String) {
        title = titl
    }

    interface OnDialogoSiNoListener  {
        fun onNoPermissionClicked()
        fun onYesPermissionClicked()
    }
}
