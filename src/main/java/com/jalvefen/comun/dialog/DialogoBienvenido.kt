/*
 * A DialogFragment whose only outward signal is the listener it was built with. That listener
 * fires only when the enabled accept button is pressed. onCreateView inflates the layout, fills
 * its texts from string resources and ties the button to the check box. It also makes the EULA
 * link open a second dialog through UtilInicio with fm and assets. That second dialog gets its own
 * listener, which only ticks the box.
 */
package com.jalvefen.comun.dialog

import android.content.res.AssetManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.DialogoBienvenidoBinding
import com.jalvefen.comun.util.UtilInicio
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal
import com.jalvefen.comun.util.extensions.personalizarEstiloTitulo

/**
 * First-run welcome. The accept button works only once the EULA check box is ticked; the EULA
 * text opens from the link, and accepting it there ticks the box.
 */
class DialogoBienvenido(
    private val fm: FragmentManager,
    private val assets: AssetManager,
    private val listener: DialogoEula.DialogoEulaListener
) : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogoBienvenidoBinding.inflate(inflater, container, false)
        // Transparent, so only the layout's own background shows around its content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding.tvTitulo.personalizarEstiloTitulo()
        binding.tvTexto.personalizarEstiloPrincipal()
        binding.tvTitulo.text = getString(R.string.bienvenido_titulo)
        binding.tvTexto.text = getString(R.string.bienvenido_texto)
        binding.tvEula.text = getString(R.string.eula_leer)
        binding.cbEula.text = getString(R.string.eula_acepto)
        binding.btn2.text = getString(R.string.aceptar)
        // The button starts in step with the box, so it is disabled while the box is unticked.
        binding.btn2.isEnabled = binding.cbEula.isChecked
        // Each later change to the box, by hand or from the EULA dialog, enables or disables the
        // button to match.
        binding.cbEula.setOnCheckedChangeListener { _, checked -> binding.btn2.isEnabled = checked }
        binding.tvEula.setOnClickListener {
            UtilInicio.openEULADialog(fm, assets, object : DialogoEula.DialogoEulaListener {
                override fun onEulaAccepted() {
                    // Ticking the box here goes through the listener above and enables the button.
                    // The outer listener is not called until the button is pressed.
                    binding.cbEula.isChecked = true
                }
            })
        }
        binding.btn2.setOnClickListener {
            // The dialog closes before the caller's listener is told, so the listener runs after
            // the dialog is dismissed.
            dismiss()
            listener.onEulaAccepted()
        }

        // The animation style is applied to the window only after the view is built.
        dialog?.window?.attributes?.windowAnimations = R.style.PauseDialogAnimation
        return binding.root
    }
}
