/*
 * Shows and hides a Lottie loading animation, its background panel and a status text. Each change
 * is posted to the main looper with a 1 ms delay, so these methods can be called from any thread.
 * Any view argument that is null is skipped, and show and hide calls posted from one thread run in
 * the order they were made.
 */
package com.jalvefen.caducados.model.utils

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView

object UtilLoadingIco {

    fun showProgresoCentral(rotateLoading: LottieAnimationView?, rotateBackground: RelativeLayout?) {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                rotateLoading?.visibility = View.VISIBLE
                rotateLoading?.playAnimation()

                rotateBackground?.visibility = View.VISIBLE
            },1)
    }
    fun hideProgresoCentral(rotateLoading: LottieAnimationView?, rotateBackground: RelativeLayout?, rotateTexto: TextView?) {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                rotateLoading?.visibility = View.GONE
                rotateLoading?.cancelAnimation()
                rotateBackground?.visibility = View.GONE
                rotateTexto?.visibility = View.GONE
            },1)
    }

    /**
     * The text view is hidden first, so a null text leaves it hidden; otherwise it gets the new
     * text and is shown again.
     */
    fun setTexto(rotateTexto: TextView?, text: String?) {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                rotateTexto?.visibility = View.GONE
                text?.let {
                    rotateTexto?.text = text
                    rotateTexto?.visibility = View.VISIBLE
                }
            },1)
    }
}
