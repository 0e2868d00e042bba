/*
 * Pairs a key with a display value and an optional second value, and toString shows only value.
 */
package com.jalvefen.caducados.model.entities

import java.io.Serializable

data class KeyValue (
    var key: String,
    var value: String,
    var value2: String? = null
): Serializable{
    override fun toString(): String {
        return value
    }
    
}
