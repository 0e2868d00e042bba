/*
 * Maps named text size levels to dimension resource ids, so size holds an id to resolve, not a
 * measurement.
 */
package com.jalvefen.comun.util.extensions

import com.jalvefen.caducados.R

enum class SizeId(val size: Int) {
    GRANDE(R.dimen.size_A),
    TITULO(R.dimen.size_B),
    NORMAL(R.dimen.size_C),
    MINI(R.dimen.size_D),
}
