/*
 * Chooses the first screen shown at startup. Until the EULA is accepted, the welcome dialog is
 * opened and `LISTADO` is set only from its accept callback, after the flag is saved. Otherwise
 * the changelog is opened and `LISTADO` is set directly. The preference check runs on the IO
 * dispatcher, and each `currentScreen` assignment switches to Main, because `LiveData` values must
 * be set on the main thread.
 */
package com.jalvefen.caducados.modules

import androidx.lifecycle.lifecycleScope

import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.dialog.DialogoEula
import com.jalvefen.comun.menu.CatalogNavegacion
import com.jalvefen.comun.util.UtilInicio
import com.jalvefen.comun.util.extensions.lifecycleActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class RootFragmentOnViewCreated2(
  private val fragment: RootFragment
) {
  fun run() {
    fragment.lifecycleScope.launch {
      withContext(Dispatchers.IO) {
        if(!Preferencias.eulaReaded) {
          UtilInicio.openWelcomeDialog(
            fragment.childFragmentManager, fragment.lifecycleActivity?.assets, object : DialogoEula.DialogoEulaListener {
              override fun onEulaAccepted() {
                Preferencias.eulaReaded = true

                // A new coroutine is needed here because the accept callback runs outside the IO
                // block that opened the dialog.
                fragment.lifecycleScope.launch {
                  withContext(Dispatchers.Main) {
                    fragment.rootFragmentViewModel.currentScreen.value = CatalogNavegacion.Companion.ItemMenu.LISTADO
                  }
                }
              }
            })
        } else {
          UtilInicio.openChangeLog(fragment.childFragmentManager, false)
          withContext(Dispatchers.Main) {
            fragment.rootFragmentViewModel.currentScreen.value = CatalogNavegacion.Companion.ItemMenu.LISTADO
          }
        }
      }
    }


  }
}
