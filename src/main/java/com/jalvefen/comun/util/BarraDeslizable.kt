/*
 * Toggles the visibility of a group of views, with an optional Lottie button whose short animation
 * segment plays forward or backward to match. expandir flips the views at once inside an
 * AutoTransition, ocultaVistaAnimando fades them in or out over 500 ms, and ocultaVistaSinAnimar
 * sets a given state with no animation. The two toggles return whether the last view they handled
 * was made visible.
 */
package com.jalvefen.comun.util

import android.animation.Animator
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class BarraDeslizable {
    companion object {
        /**
         * Each view is flipped on its own: a view that is not GONE (VISIBLE or INVISIBLE) becomes
         * GONE, and a GONE one becomes VISIBLE inside a delayed transition on cardView. Only the
         * last view sets the result: with [VISIBLE, GONE] the first is hidden, the second is shown
         * and true is returned. An empty list returns false.
         */
        fun expandir(btnOcultar: LottieAnimationView?, vistasAOcultar: ArrayList<View>, cardView: ViewGroup): Boolean {
            var aparecer = false
            if (btnOcultar != null) {
                // Efecto sobre el botón
                btnOcultar.setMaxProgress(0.18f)
                btnOcultar.setMinProgress(0.14f)
                // The direction depends only on the first view, so the list must not be empty when
                // a button is passed. The segment plays reversed (speed -1) when that view is
                // visible and forward otherwise.
                if (vistasAOcultar[0].visibility == View.VISIBLE) {
                    btnOcultar.speed = -1f
                    btnOcultar.playAnimation()
                } else {
                    btnOcultar.speed = 1f
                    btnOcultar.playAnimation()
                }
            }
            for (vistaAOcultar in vistasAOcultar) {
                if (vistaAOcultar.visibility != View.GONE) {
                    aparecer = false
                    vistaAOcultar.visibility = View.GONE
                    continue
                }

                aparecer = true
                val a = AutoTransition()
                // beginDelayedTransition must come before the visibility change so the transition
                // captures and animates it.
                TransitionManager.beginDelayedTransition(cardView, a)
                vistaAOcultar.visibility = View.VISIBLE
            }

            return aparecer
        }

        /**
         * Forces every view to the given state and moves the button straight to progress 0.4 when
         * visible or 0 when hidden, with no animation.
         */
        fun ocultaVistaSinAnimar(isVisible: Boolean, btnOcultar: LottieAnimationView, vistaAOcultar: ArrayList<View>) {
            for (vo in vistaAOcultar) {
                vo.visibility = if (isVisible) View.VISIBLE else View.GONE
            }

            btnOcultar.progress = if (isVisible) 0.4f else 0f
        }

        /**
         * Starts at true, so an empty list, or one holding only INVISIBLE views, returns true;
         * INVISIBLE views are left untouched.
         */
        fun ocultaVistaAnimando(btnOcultar: LottieAnimationView?, vistasAOcultar: ArrayList<View>): Boolean {
            var aparecer = true
            if (btnOcultar != null) {
                // Efecto sobre el botón
                btnOcultar.setMaxProgress(0.18f)
                btnOcultar.setMinProgress(0.14f)
                if (vistasAOcultar[0].visibility == View.VISIBLE) {
                    btnOcultar.speed = -1f
                    btnOcultar.playAnimation()
                } else {
                    btnOcultar.speed = 1f
                    btnOcultar.playAnimation()
                }
            }

            for (vo in vistasAOcultar) {
                if (vo.visibility == View.VISIBLE) {
                    aparecer = false
                    YoYo.with(Techniques.FadeOut).withListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            // The view becomes GONE only when the fade ends, so for 500 ms it
                            // still reports VISIBLE and a repeated call in that window fades it
                            // out again.
                            vo.visibility = View.GONE
                        }
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationStart(animation: Animator) {}
                    }).duration(500).playOn(vo)

                } else if (vo.visibility == View.GONE) {
                    aparecer = true
                    // Made VISIBLE before the fade-in starts, so the view is laid out and can be
                    // animated.
                    vo.visibility = View.VISIBLE
                    YoYo.with(Techniques.FadeIn).withListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationStart(animation: Animator) {}
                    }).duration(500).playOn(vo)
                }
            }

            return aparecer
        }
    }
}
