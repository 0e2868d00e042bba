/*
 * Describes a named group kept as a Room row that can also be written out as a map, while Firebase
 * ignores unknown keys when reading it back.
 */
package com.jalvefen.caducados.model.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties

@IgnoreExtraProperties
@Entity
open class Grupo(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var name: String,
    var idString: String?,
    var color: String?,
    var enabled:Int,
    var numero: Int
) {
    @Exclude
    fun toMap(): Map<String, Any> {
        val result: MutableMap<String, Any> = HashMap()
        result["id"] = id
        result["name"] = name
        
        // Null or empty idString and color are omitted, and !! is needed because var properties
        // can't be smart-cast.
        if (!idString.isNullOrEmpty()) {
            result["idString"] = idString!!
        }
        
        if (!color.isNullOrEmpty()) {
            result["color"] = color!!
        }
        
        result["enabled"] = enabled
        result["numero"] = numero
        
        return result
    }
    
    override fun toString(): String {
        return name
    }
    
}
