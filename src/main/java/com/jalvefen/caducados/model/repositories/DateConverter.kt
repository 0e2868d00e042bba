package com.jalvefen.caducados.model.repositories

import androidx.room.TypeConverter
import java.util.Date

/**
 * DateConverter
 * ROOM
 * Simple class used to convert a Date object
 */

object DateConverter {
    @TypeConverter
    @JvmStatic
    fun toDate(timestamp: Long?): Date? {
        // The value is milliseconds since the epoch. A null value maps to null in both directions.
        return if (timestamp == null) null else Date(timestamp)
    }

    @TypeConverter
    @JvmStatic
    fun toTimestamp(date: Date?): Long? {
        return date?.time
    }
}
