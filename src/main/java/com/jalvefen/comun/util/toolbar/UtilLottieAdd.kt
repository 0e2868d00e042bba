/*
 * Drives one Lottie view as a three-state toolbar button by moving its progress to one of three
 * fixed frames: hidden, add or close. Each show method reads the current progress and narrows the
 * playable range to run from there to the target. It then plays forward or backward, so the icon
 * morphs from whatever state it is in. The same methods set editorOpened and attach or detach the
 * click handler, which passes editorOpened to the listener.
 */
package com.jalvefen.comun.util.toolbar

import com.airbnb.lottie.LottieAnimationView

class UtilLottieAdd(private val lottie: LottieAnimationView) {
    var listener: ToolbarAddListener? = null
    var editorOpened = false
    /**
     * Progress targets on the timeline, in order: hidden, then add, then the close mark.
     */
    private val ADD_HIDE = 0.12f
    private val ADD_ADD = 0.18f
    private val ADD_X = 0.4f

    init {
        // Playback is limited to the span covering all three targets until a show method narrows
        // it.
        lottie.setMinProgress(ADD_HIDE)
        lottie.setMaxProgress(ADD_X)
    }


    fun removeOnClickListener() {
        lottie.setOnClickListener(null)
    }

    fun setOnClickListener() {
        removeOnClickListener()
        lottie.setOnClickListener {
            listener?.onIconAddClicked(editorOpened)
        }
    }

    fun showIconAdd() {
        editorOpened = false
        val progress = lottie.progress
        // Example: at progress 0.4 (close), the second branch sets the range to 0.18..0.4 and
        // plays at speed -1 back to add. If progress already equals the target, neither branch
        // plays.
        if (progress < ADD_ADD) {
            lottie.setMinProgress(progress)
            lottie.setMaxProgress(ADD_ADD)
            lottie.speed = 1f
            lottie.playAnimation()
        } else if (progress > ADD_ADD) {
            lottie.setMaxProgress(progress)
            lottie.setMinProgress(ADD_ADD)
            lottie.speed = -1f
            lottie.playAnimation()
        }
        setOnClickListener()
    }

    fun showIconHide() {
        editorOpened = false
        val progress = lottie.progress
        if (progress < ADD_HIDE) {
            lottie.setMinProgress(progress)
            lottie.setMaxProgress(ADD_HIDE)
            lottie.speed = 1f
            lottie.playAnimation()
        } else if (progress > ADD_HIDE) {
            lottie.setMaxProgress(progress)
            lottie.setMinProgress(ADD_HIDE)
            lottie.speed = -1f
            lottie.playAnimation()
        }
        removeOnClickListener()
    }


    fun showIconClose() {
        editorOpened = true
        val progress = lottie.progress
        if (progress < ADD_X) {
            lottie.setMinProgress(progress)
            lottie.setMaxProgress(ADD_X)
            lottie.speed = 1f
            lottie.playAnimation()
        } else if (progress > ADD_X) {
            lottie.setMaxProgress(progress)
            lottie.setMinProgress(ADD_X)
            lottie.speed = -1f
            lottie.playAnimation()
        }
        setOnClickListener()
    }

    interface ToolbarAddListener {
        fun onIconAddClicked(editorOpened: Boolean)
    }
}
