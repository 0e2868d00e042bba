/*
 * Toggles a filter icon between two frames of a Lottie animation, a close frame and the filter
 * frame at the end, and reports each toggle to the toolbar listener. The click handler picks the
 * direction from the visibility of filterBodyLL, not from progress. Whoever owns that view must
 * show or hide it when told through onFilterClicked. hide makes the icon invisible, collapses the
 * body and reports the filter as closed.
 */
package com.jalvefen.comun.util.toolbar

import android.view.View

import com.airbnb.lottie.LottieAnimationView

class UtilLottieFilter(val lottie: LottieAnimationView,
                       val filterBodyLL: View,
                       val listener: UtilToolbar.UtilToolbarListener
                       ) {
    private val FILTER_CLOSE = 0.9f
    private val FILTER_FILTER = 1f

    init {
        lottie.setMinProgress(FILTER_CLOSE)
        lottie.setMaxProgress(FILTER_FILTER)
    }

    /**
     * Open state is read from the body's visibility, which this class changes only in hide.
     */
    fun isFilterOpen(): Boolean {
        return filterBodyLL.visibility == View.VISIBLE
    }

    private fun removeOnClickListener() {
        lottie.setOnClickListener(null)
        // Detaching the click also reports the filter as closed, so hide always notifies the
        // listener.
        listener.onFilterClicked(false)
    }

    private fun setOnClickListener() {
        lottie.setOnClickListener {
            if (filterBodyLL.visibility == View.VISIBLE) {
                showIconFilter()
            } else {
                showIconX()
            }
        }
    }

    private fun showIconX() {
        val progress = lottie.progress
        if (lottie.visibility != View.VISIBLE) {
            lottie.visibility = View.VISIBLE
        }
        if (progress < FILTER_CLOSE) {
            lottie.setMinProgress(progress)
            lottie.setMaxProgress(FILTER_CLOSE)
            lottie.speed = 1f
            lottie.playAnimation()
        } else if (progress > FILTER_CLOSE) {
            lottie.setMaxProgress(progress)
            lottie.setMinProgress(FILTER_CLOSE)
            lottie.speed = -1f
            lottie.playAnimation()
        }
        setOnClickListener()
        listener.onFilterClicked(true)
    }

    fun showIconFilter() {
        val progress = lottie.progress
        if (lottie.visibility != View.VISIBLE) {
            lottie.visibility = View.VISIBLE
        }
        // Example: from the close frame 0.9, the range becomes 0.9..1 and plays forward to the
        // filter icon.
        if (progress < FILTER_FILTER) {
            lottie.setMinProgress(progress)
            lottie.setMaxProgress(FILTER_FILTER)
            lottie.speed = 1f
            lottie.playAnimation()
        } else if (progress > FILTER_FILTER) {
            lottie.setMaxProgress(progress)
            lottie.setMinProgress(FILTER_FILTER)
            lottie.speed = -1f
            lottie.playAnimation()
        }
        setOnClickListener()
        listener.onFilterClicked(false)
    }

    fun hide() {
        lottie.visibility = View.INVISIBLE
        filterBodyLL.visibility = View.GONE
        removeOnClickListener()
    }
}
