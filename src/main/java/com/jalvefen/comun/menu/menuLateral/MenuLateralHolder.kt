/*
 * Binds one drawer row. It styles the title, shows either the separator bar or the icon and text,
 * and marks the row activated when it is the current screen. A click passes the row's ItemMenu to
 * the shared MenuListener.
 */
package com.jalvefen.comun.menu.menuLateral

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalvefen.caducados.R
import com.jalvefen.comun.menu.CatalogNavegacion
import com.jalvefen.comun.menu.MenuListener
import com.jalvefen.comun.util.extensions.personalizarEstiloTitulo

class MenuLateralHolder (v : View, private val listener: MenuListener) : RecyclerView.ViewHolder(v) {

    private var tv: TextView = v.findViewById(R.id.tv)
    private var iv: ImageView = v.findViewById(R.id.iv)
    private var llPrincipal: RelativeLayout = v.findViewById(R.id.llPrincipal)
    private var separador: View = v.findViewById(R.id.barraSeparadora)

    fun setData(item : MenuLateralEntity){
        tv.personalizarEstiloTitulo()
        // The click listener reads the ItemMenu back from this tag, so a row whose itemMenu is
        // null, such as a separator, sends nothing.
        llPrincipal.tag = item.itemMenu

        llPrincipal.setOnClickListener {
            (llPrincipal.tag as? CatalogNavegacion.Companion.ItemMenu)?.let { listener.onMenuItemClicked(it) }
        }
        item.drawable?.let { iv.setImageDrawable(item.drawable) }
        tv.text = item.name
        // A separator row shows only the bar, and any other row shows the icon and text with the
        // bar hidden.
        separador.visibility = if (item.separador) View.VISIBLE else View.GONE
        iv.visibility = if (item.separador) View.GONE else View.VISIBLE
        tv.visibility = if (!item.separador) View.VISIBLE else View.GONE
        // Both branches set the flag because a recycled holder keeps the activated state of the
        // row it showed before.
        if (item.isCurrentScreen) { tv.isActivated = true; iv.isActivated = true } else {
            tv.isActivated = false
            iv.isActivated = false
        }
    }
}
