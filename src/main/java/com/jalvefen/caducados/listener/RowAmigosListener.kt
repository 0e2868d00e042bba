package com.jalvefen.caducados.listener

import com.jalvefen.caducados.modules.friends.model.Amigo

/**
 * Callbacks for a friend row; each one receives the Amigo shown in that row.
 */
interface RowAmigosListener {
    fun aceptar(d:Amigo)
    fun rechazar(d:Amigo)
    fun soloLectura(d:Amigo)
}
