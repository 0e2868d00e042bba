/*
 * Amigo is a friend record that is both a Room entity keyed by id and a Firebase-mapped object,
 * with its permission level stored as a plain Int matching the Permisos ids. That Int drives three
 * text outputs: a short suffix for spinner labels (which toString also uses), a full state label
 * built from a given Context, and the values written by toMap. getOpcionesForMenu builds a fixed
 * three-entry action menu that does not depend on the current state.
 */
package com.jalvefen.caducados.modules.friends.model

import android.content.Context

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties
import com.jalvefen.caducados.Aplicacion
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.entities.OpcionesDialogo

@IgnoreExtraProperties
@Entity
open class Amigo(
    @PrimaryKey(autoGenerate = false)
    var id: String,
    var uid: String,
    var name: String?,
    var permisos: Int = 0,
    var pidoAcceso: Int = 0
) {

    /**
     * These ids are the values kept in permisos; any other Int falls through to the else branches
     * below and yields an empty string.
     */
    enum class Permisos(val id: Int) {
        PENDING(0),
        REJECTED(1),
        READ(2),
        WRITE(3),
    }

    /**
     * WRITE and unknown values return an empty string, so only restricted states get a " - "
     * suffix; the application context is used because no Context is passed in.
     */
    fun friendlyDubStringToSppinner() = when (permisos) {
        Permisos.PENDING.id -> {
            " - " + (Aplicacion.applicationContext().getString(R.string.esperandoAprobacion))
        }
        Permisos.REJECTED.id -> {
            " - " + (Aplicacion.applicationContext().getString(R.string.sin_permiso))
        }
        Permisos.READ.id -> {
            " - " + (Aplicacion.applicationContext().getString(R.string.soloLeer))
        }
        else -> ""
    }


    /**
     * Unlike the spinner suffix, REJECTED maps to the rechazado string here and WRITE gets its own
     * accepted label; unknown values still give an empty string.
     */
    fun friendlyState(context: Context) = when (permisos) {
        Permisos.PENDING.id -> {
            (context.getString(R.string.esperandoAprobacion))
        }
        Permisos.REJECTED.id -> {

            (context.getString(R.string.rechazado))
        }
        Permisos.READ.id -> {

            (context.getString(R.string.soloLeer))
        }
        Permisos.WRITE.id -> {

            (context.getString(R.string.aceptado))
        }
        else -> ""
    }

    fun getOpcionesForMenu(): ArrayList<OpcionesDialogo> {
        val opciones = arrayOf<OpcionesDialogo>(
            OpcionesDialogo(
                "SOLOLECTURA",
                Aplicacion.applicationContext().getString(R.string.soloLectura),
                R.drawable.ic_baseline_remove_red_eye_24_tertiary
            ),
            OpcionesDialogo(
                "ACEPTAR",
                Aplicacion.applicationContext().getString(R.string.aceptar),
                R.drawable.ic_baseline_check_24_tertiary,
                R.attr.verde_muy_claro
            ),
            OpcionesDialogo(
                "RECHAZAR",
                Aplicacion.applicationContext().getString(R.string.rechazar),
                R.drawable.ic_baseline_delete_forever_24_terciary,
                R.attr.rojo_muy_claro
            )
        )
        // Returns a new list in the order read-only, accept, reject; only the last two entries
        // carry a colour attribute.
        return arrayListOf(opciones[0], opciones[1], opciones[2])
    }

    /**
     * The name key is left out when name is null or empty, which is why the !! below cannot throw;
     * id, uid, permisos and pidoAcceso are always written.
     */
    @Exclude
    fun toMap(): Map<String, Any> {
        val result = HashMap<String, Any>()
        result["id"] = id
        if (!name.isNullOrEmpty())
            result["name"] = name!!
        result["uid"] = uid
        result["permisos"] = permisos
        result["pidoAcceso"] = pidoAcceso
        return result
    }


    /**
     * Falls back to "Sin nombre" when name is null, so a pending friend with no name shows "Sin
     * nombre - " followed by the waiting-approval text.
     */
    override fun toString(): String {
        return (this.name ?: "Sin nombre") + this.friendlyDubStringToSppinner()
    }

}
