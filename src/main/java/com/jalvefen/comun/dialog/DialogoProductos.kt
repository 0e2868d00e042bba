/*
 * Presents products in a dialog that back press cannot close, and relays row selections to the
 * caller. The dialog acts as its own RowListener. Each click closes it and then forwards the
 * chosen product or root product unchanged to rowListener.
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
import com.jalvefen.caducados.listener.RowListener
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.entities.RootProduct

/**
 * Declared at top level, so code in this package can refer to it simply as TAG.
 */
const val TAG = "DialogoProductos"

class DialogoProductos( var list : List<Producto>,
                        val rowListener: RowListener): DialogFragment(),
    RowListener {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.dialogo_productos,
            container
        )


        // personalizar el dialogo
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back press will not close this dialog, so closing is left to a row click or to the
        // caller.
        dialog?.setCancelable(false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // add animation
        dialog?.window?.attributes?.windowAnimations = R.style.PauseDialogAnimation

        return view
    }

    // cualquier producto
    override fun onRowClicked(producto: Producto, ) {
        // Dismiss comes first, so the dialog is already closing when the caller's handler runs;
        // the root-product handler below follows the same order.
        dismiss()
        rowListener.onRowClicked(producto)
    }
    // es root product
    override fun onRowRootProductClicked(rootProduct: RootProduct) {
        dismiss()
        rowListener.onRowRootProductClicked(rootProduct)
    }
}
