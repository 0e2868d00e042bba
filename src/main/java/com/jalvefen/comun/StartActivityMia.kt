/*
 * Starts an activity and immediately applies an enter/exit animation pair picked by a
 * navigation-type constant. The override is applied right after startActivity so that it affects
 * that transition. A null intent does nothing, and any code other than the four constants applies
 * no animation override.
 */
package com.jalvefen.comun

import android.app.Activity
import android.content.Intent

import com.jalvefen.caducados.R

object StartActivityMia {

    const val NAVEGAR_APARECER = 0
    const val NAVEGAR_DESAPARECER = 1
    const val NAVEGAR_ATRAS = 3
    const val NAVEGAR_ALANTE = 4

    fun start(act: Activity, intent: Intent?, tipoNavegacion: Int) {
        if (intent != null) {
            act.startActivity(intent)
            efecto(act, tipoNavegacion)
        }
    }

    fun efecto(act: Activity, tipoNavegacion: Int) {
        when (tipoNavegacion) {
            NAVEGAR_APARECER -> act.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            NAVEGAR_DESAPARECER -> act.overridePendingTransition(R.anim.fade_out, R.anim.fade_in)
            NAVEGAR_ATRAS -> act.overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            // Forward navigation passes 0 as the enter animation, so the incoming activity gets no
            // enter animation and only the current one slides out.
            NAVEGAR_ALANTE -> act.overridePendingTransition(0, R.anim.slide_out_left)
        }
    }
}
