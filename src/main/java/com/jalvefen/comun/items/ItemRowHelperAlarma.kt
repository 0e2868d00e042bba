/*
 * Styles the alarm part of a product row in a single pass at construction and keeps no state
 * afterwards. The product's group colour tints the lower layout and two rounded panels at 10% fill
 * opacity, and the group name, the friendly alarm text and a bell icon are filled in.
 */
package com.jalvefen.comun.items

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.comun.util.extensions.backgroundCorners
import com.jalvefen.comun.util.extensions.backgroundWithColor
import com.jalvefen.comun.util.extensions.personalizarPrincipalMini

class ItemRowHelperAlarma(
    rootView: View,
    layoutInferior: LinearLayout,
    item: Producto
) {
    init {

        with(layoutInferior){
            // The fill uses the group colour string at alpha 0.1, so the lower layout only gets a
            // faint tint.
            this.backgroundWithColor(
                colorFillString = item.groupColor,
                alphaFill = 0.1f
            )
        }

        rootView.findViewById<TextView>(R.id.groupTV).apply {
            this.personalizarPrincipalMini()
            this.text = item.groupName
        }

        rootView.findViewById<LinearLayout>(R.id.fondoIconoYTextoAlarma).apply {
            // The first argument passes the group colour as the stroke, so the panel gets a solid
            // outline over the 10% fill.
            this.backgroundCorners(
                item.groupColor,
                colorFillString = item.groupColor,
                alphaFill = 0.1f
            )

        }

        // Looked up inside layoutInferior, not rootView, so this view must live in the lower
        // section.
        layoutInferior.findViewById<LinearLayout>(R.id.onlyOne).apply {
            this.backgroundCorners(
                colorStrokeString = item.groupColor,
                colorFillString = item.groupColor,
                alphaFill = 0.1f
            )

        }

        rootView.findViewById<TextView>(R.id.alarmTV).apply {
            // Builds the text from the row's context, so it follows that context's locale and
            // resources.
            this.text = item.getHelperAlarmaAmigable(rootView.context)
            this.personalizarPrincipalMini()
        }

        rootView.findViewById<ImageView>(R.id.notificacionIV).apply {
            this.background = ContextCompat.getDrawable(
                rootView.context,
                R.drawable.ic_baseline_notifications_24_terciary
            )
        }
    }
}
