/*
 * Supplies the four default groups, each enabled with a zero count, taking their colors by
 * position from the color option list built when the object is constructed.
 */
package com.jalvefen.caducados.model.repositories

import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.utils.spinner.datos.OpcionesColores
import com.jalvefen.caducados.modules.ajustes.model.ItemSpinnerColours

class DataEntity{
    val list: List<ItemSpinnerColours> = OpcionesColores().opciones()

    fun populateData(): List<Grupo> {
        // Indexes 0, 8, 11 and 5 require opciones() to return at least twelve entries, or the list
        // access throws IndexOutOfBoundsException; each group stores its option's name as a
        // string.
        return listOf(
                Grupo(id = 1, name = "Sin grupo", idString = "sin_grupo", color = list[0].name.toString(),
                        enabled = 1, numero = 0),
                Grupo(id = 2, name = "Nevera", idString = "nevera", color = list[8].name.toString(),
                        enabled = 1, numero = 0),
                Grupo(id = 3, name = "Congelador", idString = "congelador", color = list[11].name.toString(),
                        enabled = 1, numero = 0),
                Grupo(id = 4, name = "Despensa", idString = "despensa", color = list[5].name.toString(),
                        enabled = 1, numero = 0)
        )
    }
}
