/*
 * Small helpers that write an Int into an EditText and build or set java.util.Calendar dates.
 */
package com.jalvefen.comun.util.extensions

import android.widget.EditText
import java.util.Calendar
import java.util.Date

fun EditText.mySetInt(value: Int) {
    // Zero and negative values show as 0.
    setText(if (value > 0) value.toString() else "0")
}

fun Date.myToCalendar() = Calendar.getInstance().apply { time = this@myToCalendar }

fun Calendar.myNuevo(year: Int, monthOfYear: Int, dayOfMonth: Int) = apply {
    this[Calendar.YEAR] = year
    // Calendar.MONTH is zero-based, so January is 0.
    this[Calendar.MONTH] = monthOfYear
    this[Calendar.DAY_OF_MONTH] = dayOfMonth
}
