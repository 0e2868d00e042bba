/*
 * Asks a yes/no question before the app is left. onCreateView inflates the layout and removes the
 * window's own background and title so only the layout is painted. It then wires "No" to close the
 * dialog and "Sí" to close it and also finish the host activity.
 */
package com.jalvefen.comun.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.DialogoSalirBinding
import com.jalvefen.comun.util.extensions.personalizarEstiloTitulo

/**
 * Asks before leaving the app. "Sí" finishes the activity, "No" only closes the dialog.
 */
class DialogoSalir : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogoSalirBinding.inflate(inflater, container, false)
        // Each window call uses safe calls, so it is skipped when the dialog or its window is
        // null; otherwise the window background becomes transparent.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A window feature must be requested before the dialog's content is set; the layout's own
        // tvTitulo takes the place of the system title.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding.tvTitulo.personalizarEstiloTitulo()
        binding.tvTitulo.text = getString(R.string.salir_pregunta)
        binding.btn1.text = getString(R.string.noS)
        binding.btn2.text = getString(R.string.siS)
        // btn1 carries the "No" text set above and btn2 the "Sí" text.
        binding.btn1.setOnClickListener { dismiss() }
        // The dialog is dismissed first and the activity is finished second; activity is null once
        // the fragment is detached, and then only the dialog closes.
        binding.btn2.setOnClickListener {
            dismiss()
            activity?.finish()
        }

        // Sets the animation the dialog's window plays when it is shown and hidden.
        dialog?.window?.attributes?.windowAnimations = R.style.PauseDialogAnimation
        return binding.root
    }
}
