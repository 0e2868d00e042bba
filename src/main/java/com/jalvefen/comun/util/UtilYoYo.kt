package com.jalvefen.comun.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

/**
 * The view animations of the app. The "in" ones make the view visible first; the "out" ones hide it
 * (GONE) when they end, so callers can read the state from the view's visibility.
 */
object UtilYoYo {
    fun fadeIn(view: View, duration: Int) = show(view, Techniques.FadeIn, duration)

    fun fadeOut(view: View, duration: Int) = hide(view, Techniques.FadeOut, duration)

    fun slideInTop(view: View, duration: Int) = show(view, Techniques.SlideInDown, duration)

    fun flipInX(view: View, duration: Int) = show(view, Techniques.FlipInX, duration)

    fun flipOutX(view: View, duration: Int) = hide(view, Techniques.FlipOutX, duration)

    private fun show(view: View, technique: Techniques, duration: Int) {
        view.visibility = View.VISIBLE
        YoYo.with(technique).duration(duration.toLong()).playOn(view)
    }

    private fun hide(view: View, technique: Techniques, duration: Int) {
        YoYo.with(technique).duration(duration.toLong()).withListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
            }
        }).playOn(view)
    }
}
