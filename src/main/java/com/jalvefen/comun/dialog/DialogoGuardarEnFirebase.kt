/*
 * Shows a confirmation dialog about saving to Firebase, with yes/no buttons and an optional Lottie
 * animation above them. The caller sets the listener and the animation settings through
 * setListener, setLottie and setLottieNumRepeats before showing the dialog. onCreateView then
 * inflates the layout, and inicioLayout reads those fields to wire up the views. Each button
 * reports the stored id to the listener and then dismisses the dialog.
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
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.jalvefen.caducados.R
import com.jalvefen.comun.util.extensions.personalizarMiniaturaTitulo

class DialogoGuardarEnFirebase : DialogFragment() {
    /**
     * Must be set with setListener before either button is tapped, otherwise reading this lateinit
     * property throws.
     */
    private lateinit var listener: OnDialogoSiNoListener
    /**
     * Handed unchanged to both listener callbacks.
     */
    private var id: String? = null
    private var lottieFile: String? = null
    private var lottieNumRepeats: Int = 1

    private fun inicioLayout(view: View) {

        val tvTitulo: TextView = view.findViewById(R.id.tvTitulo)

        val btnNo: Button = view.findViewById(R.id.btn1)
        val btnSi: Button = view.findViewById(R.id.btn2)

        val viewLottie = view.findViewById<LottieAnimationView>(R.id.icon)

        // personalizar
        tvTitulo.personalizarMiniaturaTitulo()
        btnSi.setText(getString(R.string.siS))
        btnNo.setText(getString(R.string.noS))
        // A null or empty file name leaves the animation view without an animation.
        lottieFile?.let {
            if (it.isNotEmpty()) {
                viewLottie.setAnimation(it)
                // Lottie counts repeats as ValueAnimator does, so the default of 1 plays the
                // animation once and then repeats it once more.
                viewLottie.repeatCount = lottieNumRepeats
                viewLottie.playAnimation()
            }
        }

        btnSi.setOnClickListener  {
            listener.onYesClicked(id)
            dismiss()
        }
        btnNo.setOnClickListener {
            listener.onNoClicked(id)
            dismiss()
        }

        // textos
        tvTitulo.text = getString(R.string.guardarEnFirebase)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.dialogo_save_data_to_firebase,
            container
        )

        // personalizar el dialogo
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back press and outside taps are both disabled, so the dialog closes only through one of
        // the two buttons, and each of them notifies the listener.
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
    fun setLottie(lottieFileName: String) {
        lottieFile = lottieFileName
    }
    fun setLottieNumRepeats(lottieNumRepeats: Int) {
        this.lottieNumRepeats = lottieNumRepeats
    }

    interface OnDialogoSiNoListener {
        fun onNoClicked(id: String?)
        fun onYesClicked(id: String?)
    }
}
