/*
 * Shows a cancelable list of the actions available for one Producto, filled from
 * producto.getOpcionesForMenu(). Choosing a row passes the key and the product to the caller's
 * listener and then dismisses the dialog, so the caller reacts while the dialog is still attached.
 * The product and listener come in through the constructor.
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
import androidx.recyclerview.widget.RecyclerView
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.adapters.OpcionesDialogoAdapter
import com.jalvefen.caducados.model.adapters.holders.OpcionesDialogoViewHolder.OpcionDialogoListener
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.comun.configurar

class DialogoQueHacerConProductoDinamico(val producto: Producto, val listener: OpcionDialogoListener) :
    DialogFragment() {
    /**
     * Wraps the caller's listener so that every choice also closes the dialog; update runs after
     * setAdapter, so the cast returns the adapter just created.
     */
    private fun inicioLayout(v: View?) {
        val result = v!!.findViewById<RecyclerView>(R.id.rvList)
        result.configurar()
        result.setAdapter(OpcionesDialogoAdapter(producto,
            object : OpcionDialogoListener {
                override fun opcionClicked(key: Any, producto: Producto) {
                    listener.opcionClicked(key, producto)
                    dismiss()
                }

            }))
        val optionsDialogoAdapter = result.adapter as OpcionesDialogoAdapter?
        optionsDialogoAdapter!!.update(producto.getOpcionesForMenu())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.dialogo_que_hacer_con_producto_dinamico, container)
        with(dialog) {
            this?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        with(dialog) {
            // Back press and outside touches close the dialog without calling the listener.
            this?.setCancelable(true)
        }
        with(dialog) {
            this?.setCanceledOnTouchOutside(true)
        }
        with(dialog) {
            this?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        // Runs inside onCreateView, so the list is rebuilt each time the view is created.
        inicioLayout(v)
        with(dialog?.window) {
            this?.attributes?.windowAnimations = R.style.PauseDialogAnimation
        }
        return v
    }
}
