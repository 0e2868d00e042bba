/*
 * Shows or hides a save icon with a flip animation, and enables its click, which reports to the
 * listener, only while it is shown.
 */
package com.jalvefen.comun.util.toolbar

import com.airbnb.lottie.LottieAnimationView
import com.jalvefen.comun.util.UtilYoYo

class UtilLottieSave(val lottie: LottieAnimationView) {
    var listener: ToolbarSaveListener? = null


    fun saveLottieHide(muestra: Boolean) {
        if (muestra) {
            UtilYoYo.flipInX(lottie, 500)
            lottie.setOnClickListener { listener?.onIconSaveClicked() }
        } else {
            UtilYoYo.flipOutX(lottie, 500)
            lottie.setOnClickListener(null)
        }

    }

    interface ToolbarSaveListener {
        fun onIconSaveClicked()
    }

}
