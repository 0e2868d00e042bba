/*
 * Serializable record of an id, name, optional description, optional de, required a and unit,
 * whose toString returns just the name.
 */
package com.jalvefen.caducados.model.entities

import java.io.Serializable

data class TiempoCongelador(val id: Int,
                            var name: String,
                            val desc: String?,
                            var de: Int?,
                            var a: Int,
                            var unidad: String
) : Serializable {
    override fun toString(): String {
        return name
    }
}
