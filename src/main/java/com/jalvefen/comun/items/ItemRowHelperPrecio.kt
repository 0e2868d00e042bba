/*
 * Fills the price block of a product row: the paid price, a per-unit average, and, for promotions,
 * a struck-through per-unit price taken from the total. The whole block stays hidden unless the
 * paid price is above zero.
 */
package com.jalvefen.comun.items

import android.graphics.Paint
import android.view.View
import android.widget.TextView

import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.comun.util.extensions.getPrecioMedio
import com.jalvefen.comun.util.extensions.getPrecioPagado
import com.jalvefen.comun.util.extensions.getPrecioTotal
import com.jalvefen.comun.util.extensions.personalizarEstiloSecundario
import com.jalvefen.comun.util.extensions.personalizarEstiloTitulo
import com.jalvefen.comun.util.extensions.toAmigable

class ItemRowHelperPrecio(rootView: View, childProduct: Producto?) {

  init {
    // The block starts hidden, so a null product or a paid price of zero or less leaves it GONE.
    rootView.visibility = View.GONE
    val precio = childProduct?.getPrecioPagado() ?: 0.0
    if (precio > 0.0) {
      rootView.visibility = View.VISIBLE
      val value = (rootView.findViewById<TextView>(R.id.precioValue))
      value.text = precio.toAmigable(true)
      value.personalizarEstiloTitulo()

      val valuePrecioMedio = (rootView.findViewById<TextView>(R.id.precioUnidadValue))
      val precioMedio = childProduct?.getPrecioMedio() ?: 0.0
      // The per-unit average appears only for a quantity above 1; a quantity of 1 or a null
      // product hides it.
      if (precioMedio > 0.0 && (childProduct?.cantidad ?: 0.0) > 1) {
        valuePrecioMedio.text = "(${precioMedio.toAmigable(false)} u)"
        valuePrecioMedio.personalizarEstiloSecundario()
        valuePrecioMedio.visibility = View.VISIBLE
      } else {
        valuePrecioMedio.visibility = View.GONE
      }

      val precioMedioTachado = (rootView.findViewById<TextView>(R.id.precioUnidadTachadoValue))
      val precioTotal = childProduct?.getPrecioTotal() ?: 0.0
      // Elvis binds tighter than !=, so a null promo counts as 0. All three checks must pass: a
      // nonzero promo, a positive total and a quantity above 1.
      if (childProduct?.promo ?: 0 != 0 && precioTotal > 0.0 && (childProduct?.cantidad
          ?: 0.0) > 1
      ) {
        precioMedioTachado.personalizarEstiloSecundario()
        precioMedioTachado.visibility = View.VISIBLE
        precioMedioTachado.paintFlags =
          precioMedioTachado.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The quantity was already checked to be above 1, so it is non-null here. For example, a
        // total of 10.0 over a quantity of 4 shows the formatted value of 2.5 per unit.
        precioMedioTachado.text = "(${(precioTotal / (childProduct?.cantidad!!)).toAmigable(false)} u)"
      } else {
        precioMedioTachado.visibility = View.GONE
      }
    }

  }
}
