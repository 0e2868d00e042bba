package com.jalvefen.comun.modules.todoModule.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.jalvefen.caducados.R
import com.jalvefen.comun.FirebaseAnalyticsMyTrace
import com.jalvefen.comun.modules.todoModule.model.ToDo
import com.jalvefen.comun.util.UtilIntent
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal
import com.jalvefen.comun.util.extensions.personalizarEstiloTitulo

class DialogoTODO : DialogFragment() {
    /**
     * Looks up every view by id and uses the results without null checks, so the layout must
     * contain all five ids.
     */
    private fun inicioLayout(v: View) {
        val tvTitulo = v.findViewById<TextView>(R.id.tvTitulo)
        val btnMasNotas = v.findViewById<Button>(R.id.btn1)
        val btnCerrar = v.findViewById<Button>(R.id.btn2)
        val rv = v.findViewById<RecyclerView>(R.id.rv)
        val icon = v.findViewById<LottieAnimationView>(R.id.icon)

        tvTitulo.personalizarEstiloTitulo()
        btnCerrar.personalizarEstiloPrincipal()
        btnMasNotas.personalizarEstiloPrincipal()

        tvTitulo.text = getString(R.string.proximamente)
        btnCerrar.text = getString(R.string.ok)
        btnCerrar.setOnClickListener { dismiss() }

        btnMasNotas.text = getString(R.string.hacer_sugerencia)
        // context is null once the fragment is detached; a click in that state does nothing.
        btnMasNotas.setOnClickListener { context?.let { context ->
            UtilIntent.goToEmail("sugerencias@correo.example", context, context.getString(R.string.correo_desde, 99))
        } }

        // Limits Lottie playback to the part of the animation between 25% and 90% of its progress.
        icon.setMinProgress(0.25f)
        icon.setMaxProgress(0.9f)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        layoutManager.scrollToPosition(0)
        rv.layoutManager = layoutManager

        val lista = arrayListOf(
                ToDo("Cambiar color de la app", true),
                ToDo("Mejorar exportar / importar", false),
                ToDo("Mejorar alertas", false),
                ToDo("Mejoras compartir listado", false),
                ToDo("Compartir imágenes", false),
                ToDo("Compartir listado de la compra", true))
        rv.adapter = ToDoAdapter(lista)
        rv.adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.dialogo_to_do, container)
        // A transparent window background means only the inflated layout draws a background, not
        // the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Both the back button and a tap outside the dialog close it.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        inicioLayout(v)
        FirebaseAnalyticsMyTrace.logDialog("TO DO")
        // Set after the content is built and the dialog is logged, just before the view is
        // returned.
        dialog?.window?.attributes?.windowAnimations = R.style.PauseDialogAnimation
        return v
    }
}
