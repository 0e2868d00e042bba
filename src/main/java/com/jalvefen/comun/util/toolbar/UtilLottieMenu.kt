/*
 * Animates a menu icon between a closed frame and an opened frame of a Lottie animation, and fades
 * the menu view llMenu in or out to match. Clicks on either view are handled only once a listener
 * is assigned. Each click toggles according to llMenu's visibility and closes the soft keyboard,
 * and it logs an analytics event when opening. The listener hears the new state before the
 * animation starts.
 */
package com.jalvefen.comun.util.toolbar

import android.view.View

import com.airbnb.lottie.LottieAnimationView
import com.jalvefen.comun.FirebaseAnalyticsMyTrace
import com.jalvefen.comun.util.UtilTeclado
import com.jalvefen.comun.util.UtilYoYo

class UtilLottieMenu(val lottie: LottieAnimationView,
                     private val llMenu: View) {

    var listener: ToolbarMenuListener? = null
        set(value) {
            field = value
            llMenu.setOnClickListener { menuClicked() }
            lottie.setOnClickListener { menuClicked() }
        }
    private val MENU_CLOSED = 0.7f
    private val MENU_OPENED = 0.9f

    init {
        lottie.setMinProgress(MENU_CLOSED)
        lottie.setMaxProgress(MENU_OPENED)
    }

    private fun menuClicked() {
        if (llMenu.visibility != View.VISIBLE) {
            FirebaseAnalyticsMyTrace.logEvent("Menu open")
            showIconClose()
            UtilTeclado.cierraTeclado(llMenu)
        } else {
            showIconMenu()
            UtilTeclado.cierraTeclado(llMenu)
        }
    }

    private fun showIconClose() {
        listener?.onMenuCliced(true)
        val progress = lottie.progress
        if (progress < MENU_OPENED) {
            lottie.setMinProgress(progress)
            lottie.setMaxProgress(MENU_OPENED)
            lottie.speed = 1f
            lottie.playAnimation()
            UtilYoYo.fadeIn(llMenu, 500)
        } else if (progress > MENU_OPENED) {
            lottie.setMaxProgress(progress)
            lottie.setMinProgress(MENU_OPENED)
            lottie.speed = -1f
            lottie.playAnimation()
            if (llMenu.visibility == View.GONE) {
                UtilYoYo.fadeIn(llMenu, 500)
            }
        }
    }

    fun showIconMenu() {
        listener?.onMenuCliced(false)
        val progress = lottie.progress
        // In both directions the menu fades out only if visible. When progress already equals
        // MENU_CLOSED, nothing animates and the menu is left as is.
        if (progress < MENU_CLOSED) {
            lottie.setMinProgress(progress)
            lottie.setMaxProgress(MENU_CLOSED)
            lottie.speed = 1f
            lottie.playAnimation()
            if (llMenu.visibility == View.VISIBLE) {
                UtilYoYo.fadeOut(llMenu, 500)
            }
        } else if (progress > MENU_CLOSED) {
            lottie.setMaxProgress(progress)
            lottie.setMinProgress(MENU_CLOSED)
            lottie.speed = -1f
            lottie.playAnimation()
            if (llMenu.visibility == View.VISIBLE) {
                UtilYoYo.fadeOut(llMenu, 500)
            }
        }
    }

    fun updateIconIfNeeded() {
    }

    interface ToolbarMenuListener {
        fun onMenuCliced(open: Boolean)
    }

}
