/*
 * Shows one group's name in its styled label, forces the group block visible, and paints the
 * block's background with the color that getColor derives from the groupColor string.
 */
package com.jalvefen.comun.items

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.jalvefen.caducados.R
import com.jalvefen.comun.util.extensions.getColor
import com.jalvefen.comun.util.extensions.personalizarPrincipalMini

class ItemRowHelperOneGrupo(rootView: View, groupColor: String?, nombre: String) {

  init {
    val grupo = rootView.findViewById<TextView>(R.id.tvGrupo)

    grupo.personalizarPrincipalMini()
    grupo.text = nombre

    val grupoLL = rootView.findViewById<LinearLayout>(R.id.grupoLL)
    grupoLL.visibility = View.VISIBLE

    grupoLL.setBackgroundColor(getColor(groupColor))

  }
}
