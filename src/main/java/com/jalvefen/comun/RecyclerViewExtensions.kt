/*
 * Gives a RecyclerView a vertical LinearLayoutManager that starts at position 0.
 */
package com.jalvefen.comun

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.configurar() {
    layoutManager = getLayoutManager(context)
    this.hasFixedSize()
}

/**
 * A new manager is built on every call, so calling configurar again replaces the current one.
 */
private fun getLayoutManager(context: Context): LinearLayoutManager {
    return LinearLayoutManager(context).apply {
        orientation = LinearLayoutManager.VERTICAL
        scrollToPosition(0)
    }
}
