/*
 * Pairs an id with a name, which toString returns.
 */
package com.jalvefen.caducados.model.entities

open class OrdenacionPOJO(
    var id:Int = 0,
    var name: String
) {
    val color: String? = null
    
    override fun toString(): String {
        return name
    }
}
