/*
 * Backup choice with a name and id; toString gives only the name.
 */
package com.jalvefen.caducados.modules.ajustes.model

data class ItemSpinnerBackup(
    val name: String,
    val id: Int){

    override fun toString(): String {
        return name
    }
}
