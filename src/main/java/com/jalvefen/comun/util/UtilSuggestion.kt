package com.jalvefen.comun.util

object UtilSuggestion {
    /**
     * The autocomplete entries for a list of earlier values: trimmed, nulls and blanks dropped,
     * each value once (ignoring case), in alphabetical order.
     */
    fun prepareSuggestion(list: List<String?>): ArrayList<String> {
        return ArrayList(
            list.filterNotNull().map { it.trim() }
                .filter { it.isNotEmpty() }
                .distinctBy { it.lowercase() }
                .sortedBy { it.lowercase() }
        )
    }
}
