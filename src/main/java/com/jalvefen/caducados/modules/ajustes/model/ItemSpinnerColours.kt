package com.jalvefen.caducados.modules.ajustes.model

data class ItemSpinnerColours(
    val name: Int,
    val str: String) {

    /**
     * Empty so an adapter row shows no text; name and str carry the data.
     */
    override fun toString(): String {
        // sin texto para este item
        return ""
    }
}
