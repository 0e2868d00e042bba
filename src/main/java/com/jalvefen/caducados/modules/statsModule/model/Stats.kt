/*
 * Holds one group's item counts for each expiry category.
 */
package com.jalvefen.caducados.modules.statsModule.model

import com.jalvefen.caducados.model.entities.Grupo

data class Stats (
    var grupo : Grupo,
    var caducados: Int,
    var enRojo: Int,
    var enNaranja: Int,
    var enVerde: Int,
    var infinitos: Int
){
    /**
     * Computed once at construction, so later reassignments of the counts leave it unchanged.
     */
    val total = caducados + enRojo + enNaranja + enVerde + infinitos
}
