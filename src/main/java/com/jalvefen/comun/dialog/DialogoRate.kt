/*
 * Shows a five-star rating dialog built from Lottie animations, then offers a "no" button and a
 * contact button. onCreateView inflates and styles the window, then calls inicioLayout, which
 * binds the views and wires the click listeners. Each star listener logs an analytics event and
 * calls setScore. setScore fills the stars up to the chosen one in sequence, with the later stars
 * started through delayed runnables on animHandler, and rewinds the stars above it. A five-star
 * tap also opens the store and closes the dialog one second later.
 */
package com.jalvefen.comun.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.jalvefen.caducados.R
import com.jalvefen.comun.FirebaseAnalyticsMyTrace
import com.jalvefen.comun.util.UtilIntent
import com.jalvefen.comun.util.extensions.personalizarEstiloSecundario
import com.jalvefen.comun.util.extensions.personalizarMiniaturaTitulo

class DialogoRate : DialogFragment() {
    /**
     * Gap in milliseconds between successive stars starting to fill: star n is posted at (n-1)*100
     * ms, so star 4 starts 300 ms after the tap.
     */
    private val timeBetweenAnimation: Long = 100
    /**
     * Progress value at which a star counts as filled; stars above the score are driven back to
     * minLottie.
     */
    private val maxLottie: Float = 0.8f
    private var minLottie: Float = 0f
    /**
     * Single handler shared by runnable2 to runnable5, so setScore can cancel pending fills from a
     * previous tap before posting new ones.
     */
    private val animHandler = Handler(Looper.getMainLooper())
    private lateinit var mTitle: TextView
    private lateinit var tvTexto: TextView
    private lateinit var btn1: Button
    private lateinit var btn2: Button
    private lateinit var crying: LottieAnimationView
    private lateinit var cryingLL: LinearLayout
    private lateinit var rateLottie1: LottieAnimationView
    private lateinit var rateLottie2: LottieAnimationView
    private lateinit var rateLottie3: LottieAnimationView
    private lateinit var rateLottie4: LottieAnimationView
    private lateinit var rateLottie5: LottieAnimationView

    /**
     * Any bound view's context serves here; the lateinit views are only set once inicioLayout has
     * run.
     */
    private fun askForReview() {
        UtilIntent.goToPlayStore(rateLottie5.context)
    }

    private fun inicioLayout(view: View) {
        mTitle = view.findViewById(R.id.tvTitulo)
        tvTexto = view.findViewById(R.id.tvTexto)
        btn1 = view.findViewById(R.id.btn1)
        btn2 = view.findViewById(R.id.btn2)
        crying = view.findViewById(R.id.crying)
        cryingLL = view.findViewById(R.id.cryingLL)
        rateLottie1 = view.findViewById(R.id.rateLottie1)
        rateLottie2 = view.findViewById(R.id.rateLottie2)
        rateLottie3 = view.findViewById(R.id.rateLottie3)
        rateLottie4 = view.findViewById(R.id.rateLottie4)
        rateLottie5 = view.findViewById(R.id.rateLottie5)

        mTitle.personalizarMiniaturaTitulo()
        tvTexto.personalizarEstiloSecundario()

        btn2.text = getString(R.string.contactar)
        btn1.text = getString(R.string.no)
        // Buttons and the follow-up text stay hidden until setScore reveals them after the first
        // star tap.
        btn1.visibility = View.GONE
        btn2.visibility = View.GONE
        tvTexto.visibility = View.GONE

        mTitle.text = getString(R.string.puntua_la_app)
        tvTexto.text = getString(R.string.que_podemos_mejorar)

        btn2.setOnClickListener {
            // context is null once the fragment is detached; the tap then does nothing and the
            // dialog stays open.
            context?.let {
                UtilIntent.goToEmail("support@mailbox.example", it, it.getString(R.string.correo_desde, 99))
                dismiss()
            }
        }

        btn1.setOnClickListener { dismiss() }
        rateLottie1.setOnClickListener { FirebaseAnalyticsMyTrace.traceEvent("Event rate", "1 estrella");setScore(1) }
        rateLottie2.setOnClickListener { FirebaseAnalyticsMyTrace.traceEvent("Event rate", "2 estrellas");setScore(2) }
        rateLottie3.setOnClickListener { FirebaseAnalyticsMyTrace.traceEvent("Event rate", "3 estrellas");setScore(3) }
        rateLottie4.setOnClickListener { FirebaseAnalyticsMyTrace.traceEvent("Event rate", "4 estrellas");setScore(4) }
        rateLottie5.setOnClickListener {
            FirebaseAnalyticsMyTrace.traceEvent("Event rate", "5 estrellas")
            setScore(5)
            // This uses a new Handler rather than animHandler, so setScore's removeCallbacks does
            // not cancel it; a different star tapped within the second does not stop the store
            // opening.
            Handler(Looper.getMainLooper()).postDelayed({
                askForReview()
                dismiss()
            }, 1000)
        }
    }

    /**
     * Plays from the current progress toward the target: above it, the target becomes the minimum
     * bound and playback runs in reverse; below it, the target becomes the maximum bound and
     * playback runs forward; when they are equal, nothing runs. Example: a filled star at 0.8 with
     * target 0 gets minProgress 0 and speed -1.
     */
    private fun playAnimation(lottie: LottieAnimationView, to: Float) {
        if(lottie.progress > to) {
            lottie.setMinProgress(to)
            lottie.speed = -1f
            lottie.playAnimation()
        } else if(lottie.progress < to) {
            lottie.setMaxProgress(to)
            lottie.speed = 1f
            lottie.playAnimation()
        }
    }

    /**
     * A value outside 1..5 matches no branch, but the crying row is still hidden and both buttons
     * are still shown.
     */
    private fun setScore(i: Int) {
        // The crying row is hidden first; scores 1 to 4 show it again and score 5 leaves it
        // hidden.
        cryingLL.visibility = View.GONE
        // Without these removals, after a tap on 4 and then a quick tap on 2, pending fills for
        // stars 3 and 4 would still land.
        animHandler.removeCallbacks(runnable2)
        animHandler.removeCallbacks(runnable3)
        animHandler.removeCallbacks(runnable4)
        animHandler.removeCallbacks(runnable5)
        when (i) {
            1 -> {
                playAnimation(rateLottie1, maxLottie)
                playAnimation(rateLottie2, minLottie)
                playAnimation(rateLottie3, minLottie)
                playAnimation(rateLottie4, minLottie)
                playAnimation(rateLottie5, minLottie)
                cryingLL.visibility = View.VISIBLE
                tvTexto.visibility = View.VISIBLE
                crying.playAnimation()

            }
            2 -> {
                playAnimation(rateLottie1, maxLottie)
                animHandler.postDelayed(runnable2, timeBetweenAnimation)
                playAnimation(rateLottie3, minLottie)
                playAnimation(rateLottie4, minLottie)
                playAnimation(rateLottie5, minLottie)
                cryingLL.visibility = View.VISIBLE
                tvTexto.visibility = View.VISIBLE
                crying.playAnimation()
            }
            3 -> {
                // For a score of 3, star 1 starts now, star 2 at 100 ms and star 3 at 200 ms,
                // while stars 4 and 5 rewind immediately.
                playAnimation(rateLottie1, maxLottie)
                animHandler.postDelayed(runnable2, timeBetweenAnimation)
                animHandler.postDelayed(runnable3, 2*timeBetweenAnimation)
                playAnimation(rateLottie4, minLottie)
                playAnimation(rateLottie5, minLottie)
                cryingLL.visibility = View.VISIBLE
                tvTexto.visibility = View.VISIBLE
                crying.playAnimation()
            }
            4 -> {
                playAnimation(rateLottie1, maxLottie)
                animHandler.postDelayed(runnable2, timeBetweenAnimation)
                animHandler.postDelayed(runnable3, 2*timeBetweenAnimation)
                animHandler.postDelayed(runnable4, 3*timeBetweenAnimation)
                playAnimation(rateLottie5, minLottie)
                cryingLL.visibility = View.VISIBLE
                tvTexto.visibility = View.VISIBLE
                crying.playAnimation()
            }
            5 -> {
                playAnimation(rateLottie1, maxLottie)
                animHandler.postDelayed(runnable2, timeBetweenAnimation)
                animHandler.postDelayed(runnable3, 2*timeBetweenAnimation)
                animHandler.postDelayed(runnable4, 3*timeBetweenAnimation)
                animHandler.postDelayed(runnable5, 4*timeBetweenAnimation)
                // A full score skips the improvement prompt because the store opens instead.
                tvTexto.visibility = View.GONE
            }
        }
        btn1.visibility = View.VISIBLE
        btn2.visibility = View.VISIBLE
    }

    /**
     * Held as properties so that the same instances are posted and later removed through
     * removeCallbacks.
     */
    val runnable2 = Runnable {
        playAnimation(rateLottie2, maxLottie)
    }

    val runnable3 = Runnable {
        playAnimation(rateLottie3, maxLottie)
    }

    val runnable4 = Runnable {
        playAnimation(rateLottie4, maxLottie)
    }

    val runnable5 = Runnable {
        playAnimation(rateLottie5, maxLottie)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val vista = inflater.inflate(R.layout.dialogo_rate, container)
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // This must run before any star can be tapped, since setScore and the runnables use the
        // lateinit views it assigns.
        inicioLayout(vista)
        FirebaseAnalyticsMyTrace.logDialog("Rate")
        dialog?.window?.attributes?.windowAnimations = R.style.PauseDialogAnimation
        return vista
    }

}
