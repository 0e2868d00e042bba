/*
 * Shows short messages in a banner LinearLayout that holds a TextView with id tvNotificacion.
 * getSnack posts a task to the main looper that colors the banner, makes a tap dismiss it, sets
 * the text and calls muestra. muestra slides the banner in and schedules hideWithDelay. hide
 * slides the banner out, and when that animation ends it shows the next message waiting in
 * listaNotificaciones. mFilterTask holds the pending auto-hide task, and a new message, a tap or a
 * new timer cancels it.
 */
package com.jalvefen.comun.util

import android.animation.Animator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.jalvefen.caducados.Aplicacion
import com.jalvefen.caducados.R
import com.jalvefen.comun.util.extensions.personalizarMiniaturaTitulo

/**
 * Without a tvNotificacion view inside llNotificacion, messages are dropped silently.
 */
class Mensajes(var llNotificacion: LinearLayout){
    /**
     * Handles to the text and background show animations; a tap stops both and clears them.
     */
    var yoyo1: YoYo.YoYoString? = null
    var yoyo2: YoYo.YoYoString? = null

    /**
     * The latest slide-out animation, stopped by muestra and hide if it is still running so that
     * it does not play over the next step.
     */
    private var animaHide: YoYo.YoYoString? = null

    /**
     * informacionArray replaces this with the caller's own list, so that list is emptied as its
     * messages are shown.
     */
    private var listaNotificaciones: MutableList<String> = ArrayList()

    /**
     * Posting through a main-looper Handler keeps all view work on the UI thread.
     */
    private val mHandlerNotificacion = Handler(Looper.getMainLooper())
    private var mFilterTask: Runnable? = null


    private fun getSnack(info: String?, colorF: Int, colorL: Int) {

                // Cancels the previous message's pending auto-hide so it cannot hide the new
                // message early.
                if (mFilterTask != null) {
                    mHandlerNotificacion.removeCallbacks(mFilterTask!!)
                }
                // Each call posts its own untracked task, so two calls close together both run and
                // the later text stays on screen.
                mHandlerNotificacion.postDelayed(object : Runnable {
                    override fun run() {
                        UtilTeclado.cierraTeclado(llNotificacion)
                        val view = llNotificacion.findViewById<TextView>(R.id.tvNotificacion)
                        if (view != null) {
                            llNotificacion.setBackgroundResource(colorF)
                            // Banner and text both get the same dismiss action: cancel the timer,
                            // slide out, and stop the show animations.
                            llNotificacion.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    if (mFilterTask != null) {
                                        mHandlerNotificacion.removeCallbacks(mFilterTask!!)
                                    }
                                    hide(view)
                                    yoyo1?.stop()
                                    yoyo2?.stop()
                                    yoyo1 = null
                                    yoyo2 = null

                                }
                            })
                            view.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    if (mFilterTask != null) {
                                        mHandlerNotificacion.removeCallbacks(mFilterTask!!)
                                    }
                                    hide(view)
                                    yoyo1?.stop()
                                    yoyo2?.stop()
                                    yoyo1 = null
                                    yoyo2 = null
                                }
                            })
                            view.personalizarMiniaturaTitulo()
                            view.setTextColor(ContextCompat.getColor(Aplicacion.applicationContext(),colorL))
                            view.text = info
                            muestra(view)
                        }
                    }
                }, 10)


    }

     internal fun hide(tvNotificacion: TextView) {
        if (animaHide != null) {
            if (animaHide!!.isRunning) {
                animaHide?.stop(true)
            }
        }
        // The slide-out waits 300 ms and then runs for 600 ms, so the banner is gone about 900 ms
        // after hide is called.
        animaHide = YoYo.with(Techniques.SlideOutUp)
            .duration(TIEMPO_DESAPARECER_FONDO.toLong())
            .delay(TIEMPO_DESAPARECER_FONDO_DELAY.toLong())
            .withListener(object :
                Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    llNotificacion.setVisibility(View.VISIBLE)
                }

                // Chaining from here shows queued messages one at a time; with a queue of A, B and
                // C, A shows first, and B appears only after A has slid out.
                override fun onAnimationEnd(animator: Animator) {
                    llNotificacion.setVisibility(View.GONE)
                    if (listaNotificaciones.size > 0) {
                        informacion(listaNotificaciones.get(0))
                        listaNotificaciones.removeAt(0)
                    }
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            }).playOn(llNotificacion)
    }

    /**
     * Cancels any earlier timer, so only one auto-hide is pending at a time.
     */
    private fun hideWithDelay(tiempo: Int, tvNotificacion: TextView) {
        mFilterTask?.let { mHandlerNotificacion.removeCallbacks(it) }
        mFilterTask = object : Runnable {
            override fun run() {
                // Clearing the listeners stops a later tap from starting a second hide.
                llNotificacion.setOnClickListener(null)
                tvNotificacion.setOnClickListener(null)
                hide(tvNotificacion)
                yoyo1 = null
                yoyo2 = null
            }
        }
        mHandlerNotificacion.removeCallbacks(mFilterTask!!)
        mHandlerNotificacion.postDelayed(mFilterTask!!, tiempo.toLong())
    }

     internal fun muestra(tvNotificacion: TextView) {
        if (animaHide != null) {
            if (animaHide!!.isRunning) {
                animaHide?.stop(true)
            }
        }

        // The text fades in over 1800 ms while the background slides in over 500 ms; auto-hide is
        // scheduled 4000 ms from now.
        yoyo1 = YoYo.with(Techniques.FadeInDown).duration(TIEMPO_APARECER_LETRA.toLong())
            .playOn(tvNotificacion)
        yoyo2 = YoYo.with(Techniques.SlideInDown).duration(TIEMPO_APARECER_FONDO.toLong())
            .playOn(llNotificacion)
        llNotificacion.setVisibility(View.VISIBLE)
        hideWithDelay(TIEMPO_TO_HIDE_DEFECTO, tvNotificacion)

    }

    private fun vibrar() {


    }

    /**
     * error and informacion differ only in the background and text color resources they pass.
     */
    fun error(info: String?, vibrar: Boolean = false) {
        getSnack(info, R.color.mensaje_error, R.color.mensaje_error_letra)

    }

    fun informacion(info: String) {
        getSnack(info, R.color.mensaje_informacion, R.color.mensaje_informacion_letra)
    }

    /**
     * Shows the first message now; the rest wait in the list and are shown as each one hides.
     */
    fun informacionArray(mensajesStop: MutableList<String>) {
        listaNotificaciones = mensajesStop
        if (listaNotificaciones.size > 0) {
            informacion(listaNotificaciones.get(0))
            listaNotificaciones.removeAt(0)
        }
    }

    /**
     * Shows nothing in this banner; the message is handed to Aplicacion.setMensajePendiente
     * instead.
     */
    fun informacionRetrasado(mensaje: String)
    {
        Aplicacion.setMensajePendiente(mensaje, 0)
    }

    companion object{

        const val TIPO_INFO: Int = 0
        const val TIPO_ERROR: Int = 1
        /**
         * All times are in milliseconds, as taken by YoYo duration and delay and by
         * Handler.postDelayed.
         */
        private const val TIEMPO_DESAPARECER_FONDO_DELAY = 300
        private const val TIEMPO_DESAPARECER_FONDO = 600
        private const val TIEMPO_DESAPARECER_LETRA = 500
        private const val TIEMPO_APARECER_FONDO = 500
        private const val TIEMPO_APARECER_LETRA = 1800
        private const val TIEMPO_TO_HIDE_DEFECTO = 4000
    }
}
