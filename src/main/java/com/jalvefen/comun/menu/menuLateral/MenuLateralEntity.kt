/*
 * Holds one drawer row, either a screen entry with a label and icon or a separator.
 * isCurrentScreen is declared in the class body, so the generated equals, hashCode and toString
 * leave it out.
 */
package com.jalvefen.comun.menu.menuLateral

import android.graphics.drawable.Drawable

import com.jalvefen.comun.menu.CatalogNavegacion

import java.io.Serializable

data class MenuLateralEntity (

    val itemMenu : CatalogNavegacion.Companion.ItemMenu? = null,
    var name : String? = null,
    val drawable : Drawable? = null,
    val separador : Boolean = false,

    ) : Serializable {
    var isCurrentScreen = false
}
