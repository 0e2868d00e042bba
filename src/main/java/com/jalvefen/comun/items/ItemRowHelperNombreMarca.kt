/*
 * Fills a row's name and brand text views, styling each with the shared extensions.
 */
package com.jalvefen.comun.items

import android.view.View
import android.widget.TextView

import com.jalvefen.caducados.R
import com.jalvefen.comun.util.extensions.personalizarEstiloTitulo
import com.jalvefen.comun.util.extensions.personalizarPrincipalMini

class ItemRowHelperNombreMarca(rootView: View, name: String?, marca: String?) {

  init {
    val tvNombre = rootView.findViewById<TextView>(R.id.tvNombre)
    tvNombre.personalizarEstiloTitulo()
    tvNombre.text = name
    val tvMarca = (rootView.findViewById<TextView>(R.id.tvMarca))
    tvMarca.personalizarPrincipalMini()
    tvMarca.text = marca
    // The brand view is collapsed to GONE, not INVISIBLE, when the brand is null or empty, so it
    // takes no space in the layout.
    tvMarca.visibility = if (marca.isNullOrEmpty()) {
      View.GONE
    } else {
      View.VISIBLE
    }
  }
}
