/*
 * Asks a yes/no question and reports only a yes answer, through
 * OnDialogoSiNoListener.onYesClicked. The id given at construction is passed along, so one
 * listener can tell several dialogs apart. No just dismisses the dialog. Back press and outside
 * touches are disabled, so one of the two buttons must be pressed. When lottie names a non-empty
 * animation, it plays in the icon view with repeatCount set to lottieNumRepeats, which defaults to
 * 1.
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
import com.jalvefen.comun.util.extensions.personalizarEstiloTitulo

class DialogoSiNo(
    val id: String,
    private val title: String,
    private val listener: OnDialogoSiNoListener,
    private val lottie: String? = null,
    private val lottieNumRepeats: Int = 1
) : DialogFragment() {
    private fun inicioLayout(v: View?) {
        val tvTitulo = v!!.findViewById<TextView>(R.id.tvTitulo)
        // In this layout btn1 is the No button and btn2 is the Yes button.
        val btnNo = v.findViewById<Button>(R.id.btn1)
        val btnSi = v.findViewById<Button>(R.id.btn2)
        val tvImagen = v.findViewById<LottieAnimationView>(R.id.icon)

        tvTitulo.personalizarEstiloTitulo()
        btnSi.text = this.getString(R.string.siS)
        btnNo.text = this.getString(R.string.noS)

        // A null or empty lottie leaves the icon view without an animation.
        if (!lottie.isNullOrEmpty()) {
            tvImagen.setAnimation(lottie)
            tvImagen.repeatCount = lottieNumRepeats
            tvImagen.playAnimation()
        }
        btnSi.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The listener runs before dismiss, while the fragment is still attached.
                listener.onYesClicked(id)
                dismiss()
            }
        })
        btnNo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        tvTitulo.setText(title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the dialogo_salir layout and only replaces its texts and handlers.
        val v = inflater.inflate(R.layout.dialogo_salir, container)
        with(dialog) {
            this?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        with(dialog) {
            this?.setCancelable(false)
        }
        with(dialog) {
            this?.setCanceledOnTouchOutside(false)
        }
        with(dialog) {
            this?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        inicioLayout(v)
        with(dialog?.window) {
            this?.attributes?.windowAnimations = R.style.PauseDialogAnimation
        }
        return v
    }

    /**
     * Only the yes answer is reported; the id is the one passed to the constructor.
     */
    interface OnDialogoSiNoListener {
        fun onYesClicked(id: String?)
    }
}
