/*
 * Sorts a list of groups in place by name, ignoring case; lists with fewer than two groups are
 * left untouched.
 */
package com.jalvefen.caducados.model.utils.ordenar

import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.comun.TrazaMia
import java.util.Collections

private const val TAG = "OrdenarGrupos"

object OrdenarGrupos {
    const val NOMBRE_ASC = 0
    const val NOMBRE_DES = 1
    const val DIAS_PARA_CADUCAR_ASC = 2
    const val DIAS_PARA_CADUCAR_DES = 3

    fun orderno(indiceOrdeno: Int, listaValores: List<Grupo>) {
        // The list must be mutable at runtime, because Collections.sort writes the sorted order
        // back into it.
        if (listaValores.size > 1) {
            Collections.sort(listaValores, Ordenar.NombreGrupoAsc())
            TrazaMia.d(TAG, "NOMBRE_ASC")
        }
    }
}
