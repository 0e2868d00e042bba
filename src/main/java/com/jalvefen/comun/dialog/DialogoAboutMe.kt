/*
 * Shows an about dialog with styled texts, an email contact button, a more-apps button and a close
 * icon. onCreateView inflates the layout and sets up the dialog window: transparent background,
 * cancelable by back and by touching outside, no title bar, and a custom animation style. It then
 * wires the buttons through inicioLayout and logs a screen view to analytics. Each button click
 * hands off to UtilIntent or dismisses the dialog, and the dialog keeps no state of its own.
 */
package com.jalvefen.comun.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.jalvefen.caducados.R
import com.jalvefen.comun.FirebaseAnalyticsMyTrace
import com.jalvefen.comun.util.UtilIntent
import com.jalvefen.comun.util.extensions.lifecycleActivity
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal
import com.jalvefen.comun.util.extensions.personalizarEstiloTitulo

class DialogoAboutMe: DialogFragment() {
    private fun inicioLayout(view: View) {
        val buttonCancel = view.findViewById<ImageView>(R.id.iconClose)
        val tvDesarrollado = view.findViewById<TextView>(R.id.textDesarrolladoPor)
        tvDesarrollado.personalizarEstiloPrincipal()

        val tvNombreCreador = view.findViewById<TextView>(R.id.editNombreDeCreador)
        tvNombreCreador.personalizarEstiloTitulo()
        // The email button's click listener is attached only when the fragment has a context at
        // view creation. That context is captured and reused on each click.
        context?.let { context: Context ->
            val buttonEmail = view.findViewById<Button>(R.id.buttonEmail)
            buttonEmail.personalizarEstiloPrincipal()
            buttonEmail.setOnClickListener {
                // The subject is a formatted string resource that receives 99 as its argument.
                UtilIntent.goToEmail("contact@apps.example", context, context.getString(R.string.correo_desde, 99))
            }
        }
        val buttonMore = view.findViewById<Button>(R.id.buttonMas)
        buttonMore.personalizarEstiloPrincipal()
        buttonMore.setOnClickListener {
            // The hosting activity is looked up at click time, not at view creation.
            val act = lifecycleActivity as Activity
            UtilIntent.goToMoreAppds(act)
        }
        buttonCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialogo_about_me, container)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        // The title feature has to be requested before the dialog's content is set, which
        // DialogFragment does after onCreateView returns.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        inicioLayout(view)
        FirebaseAnalyticsMyTrace.logScreen("Aboutme")
        dialog?.window?.attributes?.windowAnimations = R.style.PauseDialogAnimation
        return view
    }
}
