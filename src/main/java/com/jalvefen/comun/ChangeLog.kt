/*
 * Holds one changelog entry: its date, code and version strings, plus two lists of DetalleVersion
 * items, one for changes and one for pending items.
 */
package com.jalvefen.comun

data class ChangeLog(
        val fecha: String,
        val codigo: String,
        val version: String,
        val detalleVersionList: List<DetalleVersion>,
        val pendientesList: List<DetalleVersion>) {

    data class DetalleVersion(
            val cambio: String,
            var aa: String,
            var bb: String
    )
}
