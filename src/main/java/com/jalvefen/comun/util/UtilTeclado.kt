package com.jalvefen.comun.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object UtilTeclado {
    /**
     * Hides the soft keyboard shown for the window that holds view.
     */
    fun cierraTeclado(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
