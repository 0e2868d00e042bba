/*
 * Shows a row's weight text and units-per-package line, or hides the whole root view when neither
 * has content.
 */
package com.jalvefen.comun.items

import android.view.View
import android.widget.TextView

import com.jalvefen.caducados.R
import com.jalvefen.comun.util.extensions.personalizarPrincipalMini

class ItemRowHelperPeso(rootView: View, peso: String?, unidadPorPaquete: Int) {

  init {

    val tvPeso = rootView.findViewById<TextView>(R.id.pesoTV)

    val tvUnidades = rootView.findViewById<TextView>(R.id.unidadesTV)
    tvUnidades.personalizarPrincipalMini()
    tvPeso.personalizarPrincipalMini()

    // For example, weight null with 3 units keeps the root shown with only "Unidades: 3"; weight
    // empty with 0 units hides the root.
    if (peso.isNullOrEmpty() && unidadPorPaquete <= 0) {
      rootView.visibility = View.GONE
    } else {
      // Both branches set visibility explicitly, so the result does not depend on the view's prior
      // state.
      rootView.visibility = View.VISIBLE
      if (peso.isNullOrEmpty()) {
        tvPeso.visibility = View.GONE
      } else {
        tvPeso.visibility = View.VISIBLE
        tvPeso.text = peso
      }
      if (unidadPorPaquete > 0) {
        tvUnidades.visibility = View.VISIBLE
        tvUnidades.text = "Unidades: $unidadPorPaquete"
      } else {
        tvUnidades.visibility = View.GONE
      }

    }

  }
}
