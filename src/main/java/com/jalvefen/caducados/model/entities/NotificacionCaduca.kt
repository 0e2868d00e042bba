/*
 * Stores an expiry reminder as a Room row, with its expiry and alarm dates converted by
 * DateConverter and an optional repeat value.
 */
package com.jalvefen.caducados.model.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.jalvefen.caducados.model.repositories.DateConverter

import java.io.Serializable
import java.util.Date

@Entity
@TypeConverters(DateConverter::class)
class NotificacionCaduca(
    var name: String,
    var caduca:Date,
    var alarma: Date,
    var repetir: Int?,
): Serializable {
    /**
     * Stays zero until Room assigns an id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    
}
