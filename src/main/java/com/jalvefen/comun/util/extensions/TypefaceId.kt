/*
 * Links each font role to the font resource that personalizar loads.
 */
package com.jalvefen.comun.util.extensions

import com.jalvefen.caducados.R

enum class TypefaceId(val path: Int) {
    TITULO(R.font.karla_bold),
    PRINCIPAL(R.font.karla_regular),
    SECUNDARIA(R.font.raleway_light)
}
