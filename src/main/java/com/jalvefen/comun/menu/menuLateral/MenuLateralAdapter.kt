/*
 * Feeds drawer rows to a RecyclerView, and every holder shares one MenuListener. A null list
 * counts as zero rows. updateSelectedValue marks the row for the shown screen and then redraws
 * every row.
 */
package com.jalvefen.comun.menu.menuLateral

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalvefen.caducados.R
import com.jalvefen.comun.menu.CatalogNavegacion
import com.jalvefen.comun.menu.MenuListener
import com.jalvefen.comun.menu.menuBottom.MenuBottomCatalog

class MenuLateralAdapter(internal var datos : List<MenuLateralEntity>?,
                         internal var listener: MenuListener
) : RecyclerView.Adapter<MenuLateralHolder>() {

    override fun getItemCount(): Int { return datos?.size?:0 }

    /**
     * Does not notify the RecyclerView, so new rows appear only after the next
     * notifyDataSetChanged, such as the one in updateSelectedValue.
     */
    fun updateList(listaMenu:ArrayList<MenuLateralEntity>){
        this.datos = listaMenu
    }

    /**
     * La sección de subMenus es compartida entre el Bottom y el Drawer.
     */
    fun updateSelectedValue(currentScreen: CatalogNavegacion.Companion.ItemMenu) {
        // A screen in a bottom-menu set maps to that set's drawer entry: CALENDARIO becomes
        // LISTADO.id and LISTADO_CARRITO becomes LISTADO_TO_BUY.id, while any other screen keeps
        // its own id.
        var id: Int = currentScreen.id
        if (MenuBottomCatalog.optionsListadoProductos.any { it.item.id == currentScreen.id }) {
            id = CatalogNavegacion.Companion.ItemMenu.LISTADO.id
        } else if (MenuBottomCatalog.optionsListadoBuy.any { it.item.id == currentScreen.id })
            id = CatalogNavegacion.Companion.ItemMenu.LISTADO_TO_BUY.id

        if (!datos.isNullOrEmpty()){
            for (item in datos!!){
                // Rows without an itemMenu, such as separators, are compared as -99, so they stay
                // unmarked unless the id is -99.
                item.isCurrentScreen = (item.itemMenu?.id?:-99) == id
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MenuLateralHolder, position: Int) {
        // While datos is null itemCount is 0, so this check keeps the !! below from running on a
        // null list.
        if (itemCount > position)
            holder.setData(datos!!.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuLateralHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.row_menu_lateral,
            parent,false)
        return MenuLateralHolder(itemView, listener)
    }
}
