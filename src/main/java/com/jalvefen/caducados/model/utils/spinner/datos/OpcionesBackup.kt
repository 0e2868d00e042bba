/*
 * Supplies a spinner's two backup options, each a label from string resources paired with its
 * index, 0 then 1, in that order.
 */
package com.jalvefen.caducados.model.utils.spinner.datos

import android.content.res.Resources
import com.jalvefen.caducados.R
import com.jalvefen.caducados.modules.ajustes.model.ItemSpinnerBackup

object OpcionesBackup {
    @JvmStatic
    fun opciones(resources: Resources): List<ItemSpinnerBackup> {
        return arrayListOf(
            ItemSpinnerBackup(resources.getString(R.string.overwriteLocalData), 0),
            ItemSpinnerBackup(resources.getString(R.string.ignoreOnlineBackup), 1),
        )
    }
}
