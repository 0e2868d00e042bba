/*
 * Theme entry with a key, name and two colours; toString gives just the name.
 */
package com.jalvefen.caducados.modules.ajustes.model

data class Themes(
    val key: String,
    val name: String,
    val primaryCOlor: Int,
    val colorOnPrimary: Int ) {

    override fun toString(): String {
        return name
    }

}
