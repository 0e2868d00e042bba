/*
 * Fills the quantity part of a row. The root is always shown with the given text, and the minus
 * and plus buttons start hidden. Each button is shown and wired up only when a child product
 * exists, its own show flag is true and a listener is given. A click passes that child product to
 * the listener's minus-one or plus-one callback.
 */
package com.jalvefen.comun.items

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jalvefen.caducados.R
import com.jalvefen.caducados.listener.RowProductoListener
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal

class ItemRowHelperCantidad(
    rootView: View,
    cantidad: String,
    childProduct: Producto?,
    productoListener: RowProductoListener? = null,
    showMenos: Boolean,
    showMas: Boolean
) {

    init {
        rootView.visibility = View.VISIBLE

        with(rootView.findViewById<TextView>(R.id.cantidadValue)) {
            this.personalizarEstiloPrincipal()
            this.text = cantidad
        }
        val llMenos = rootView.findViewById<ImageView>(R.id.llMenos)
        val llMas = rootView.findViewById<ImageView>(R.id.llMas)

        // Hiding both buttons first means that when childProduct is null, neither button appears
        // whatever the show flags say.
        llMenos.visibility = View.GONE
        llMas.visibility = View.GONE

        childProduct?.let {
            // If the flag is true but there is no listener, the button stays hidden rather than
            // being shown without a handler.
            if (showMenos && productoListener != null) {
                llMenos.visibility = View.VISIBLE
                llMenos.setOnClickListener {
                    productoListener.onProductMinusOneClicked(childProduct)
                }
            } else {
                llMenos.visibility = View.GONE
            }

            // The plus button is decided independently, so a row can show only minus, only plus,
            // both or neither.
            if (showMas && productoListener != null) {
                llMas.visibility = View.VISIBLE
                llMas.setOnClickListener {
                    productoListener.onProductPlusOneClicked(childProduct)
                }
            } else {
                llMas.visibility = View.GONE
            }

        }
    }
}
