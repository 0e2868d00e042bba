package com.jalvefen.caducados.model.repositories

import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.utils.spinner.datos.OpcionesColores
import com.jalvefen.caducados.modules.ajustes.model.ItemSpinnerColours

class DataEntity{
    /**
     * Built on every new DataEntity, so each instance has its own list of colour options.
     */
    val list: List<ItemSpinnerColours> = OpcionesColores().opciones()

    fun populateData(): List<Grupo> {
        // Colours are chosen by index (0, 8, 11, 5). opciones() needs at least 12 entries, or this
        // throws IndexOutOfBoundsException. Reordering the options changes which colour each
        // default group gets.
        return listOf(
                Grupo(idBackgroundGroup = 1, name = "Sin grupo", mediaMatch = "sin_grupo", idColour = list[0].name.toString(),
                        availability = 1, defaultGroup = 0),
                Grupo(idBackgroundGroup = 2, name = "Nevera", mediaMatch = "nevera", idColour = list[8].name.toString(),
                        availability = 1, defaultGroup = 0),
                Grupo(idBackgroundGroup = 3, name = "Congelador", mediaMatch = "congelador", idColour = list[11].name.toString(),
                        availability = 1, defaultGroup = 0),
                Grupo(idBackgroundGroup = 4, name = "Despensa", mediaMatch = "despensa", idColour = list[5].name.toString(),
                        availability = 1, defaultGroup = 0)
        )
    }
}
