/*
 * Callback contract for accepting, rejecting or read-only viewing of an Amigo row.
 */
package com.jalvefen.caducados.listener

import com.jalvefen.caducados.modules.friends.model.Amigo

interface RowAmigosListener {
    fun aceptar(item:Amigo)
    fun rechazar(item:Amigo)
    fun soloLectura(item:Amigo)
}
