/*
 * Draws a centred row of dots. setPageIndicators sets how many dots there are and goes back to the
 * first; because that changes the size, it asks for a new layout. setCurrentPage only moves the
 * filled dot and redraws. onMeasure and onDraw use the same width formula, so the measured size
 * fits the row.
 */
package com.jalvefen.comun.modules.onboarder.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * One dot per onboarding page; the dot of the current page is filled, the others are faint.
 */
class CircleIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * A 4 dp radius and an 8 dp gap, turned into pixels with the screen density.
     */
    private val radius = 4 * resources.displayMetrics.density
    private val gap = 8 * resources.displayMetrics.density
    var pageCount = 0
        private set
    var currentPage = 0
        private set

    fun setPageIndicators(count: Int) {
        pageCount = count
        currentPage = 0
        requestLayout()
        invalidate()
    }

    fun setCurrentPage(position: Int) {
        currentPage = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: 3 pages at density 2 give 3·2·8 + 2·16 = 80 px; with 0 pages the gap count is
        // coerced to 0, so the width is 0 and never negative.
        val width = (pageCount * 2 * radius + (pageCount - 1).coerceAtLeast(0) * gap).toInt()
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((2 * radius).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = pageCount * 2 * radius + (pageCount - 1).coerceAtLeast(0) * gap
        // x starts at the centre of the first dot, so the row sits in the middle of the whole view
        // width.
        var x = (width - total) / 2 + radius
        val y = height / 2f
        for (i in 0 until pageCount) {
            // A currentPage outside 0 until pageCount fills no dot; faint dots are white at alpha
            // 90 of 255.
            paint.color = if (i == currentPage) Color.WHITE else Color.argb(90, 255, 255, 255)
            canvas.drawCircle(x, y, radius, paint)
            x += 2 * radius + gap
        }
    }
}
