package com.jalvefen.caducados.modules.editor.view.item

import android.view.View
import android.view.ViewGroup
import com.jalvefen.caducados.modules.editor.view.item.ItemAddEdit.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs the item loaders and shows their sections. Under coroutineScope, a throwing loader cancels
 * the others and propagates, so showProgress is not reset in that case.
 */
internal suspend fun ItemAddEdit.addSecondaryViews(
    viewGroupSecondatyData : ViewGroup
) = coroutineScope {
    // Every loader is started before any await, so they can overlap at their suspension points.
    // EDIT_CATEGORIA starts none, leaves every section unset and keeps the container hidden.
    val caso        = screenCase
    val ubicacion   = when (caso) {
        ScreenType.ADD_ALL, ScreenType.ADD_ITEM,
        ScreenType.EDIT_ALL, ScreenType.EDIT_ITEM -> async(Dispatchers.Main) { loadUbicacion() }
        ScreenType.EDIT_CATEGORIA -> null
    }

    val cantidad    = when (caso) {
        ScreenType.ADD_ALL, ScreenType.ADD_ITEM,
        ScreenType.EDIT_ALL, ScreenType.EDIT_ITEM -> async(Dispatchers.Main) { loadCantidad() }
        ScreenType.EDIT_CATEGORIA -> null
    }

    val caduca      = when (caso) {
        ScreenType.ADD_ALL, ScreenType.ADD_ITEM,
        ScreenType.EDIT_ALL, ScreenType.EDIT_ITEM -> async(Dispatchers.Main) { loadCaduca() }
        ScreenType.EDIT_CATEGORIA -> null
    }

    val crearAlarma = when (caso) {
        ScreenType.ADD_ALL, ScreenType.ADD_ITEM,
        ScreenType.EDIT_ALL, ScreenType.EDIT_ITEM -> async(Dispatchers.Main) { loadCrearAlarma() }
        ScreenType.EDIT_CATEGORIA -> null
    }

    val alarmaYaCreada = when (caso) {
        ScreenType.ADD_ALL, ScreenType.ADD_ITEM,
        ScreenType.EDIT_ALL, ScreenType.EDIT_ITEM -> async(Dispatchers.Main) { loadAlarmaYaCreada() }
        ScreenType.EDIT_CATEGORIA -> null
    }

    val otros       = when (caso) {
        ScreenType.ADD_ALL, ScreenType.ADD_ITEM,
        ScreenType.EDIT_ALL, ScreenType.EDIT_ITEM -> async(Dispatchers.Main) { loadOtros() }
        ScreenType.EDIT_CATEGORIA -> null
    }

    val precio      = when (caso) {
        ScreenType.ADD_ALL, ScreenType.ADD_ITEM,
        ScreenType.EDIT_ALL, ScreenType.EDIT_ITEM -> async(Dispatchers.Main) { loadPrecio() }
        ScreenType.EDIT_CATEGORIA -> null
    }

    // Hidden first; it reappears only if at least one section is shown.
    viewGroupSecondatyData.visibility = View.GONE

    // Set by any loader that returns non-null.
    var dataADDEDInScreen = false

    itemAddEditUbicacion = ubicacion?.await()
    itemAddEditUbicacion?.let {
        dataADDEDInScreen   = true
        withContext(Dispatchers.Main) {
            showUbicacion(it)
        }
    }

    itemAddEditCantidad = cantidad?.await()
    itemAddEditCantidad?.let {
        dataADDEDInScreen   = true
        withContext(Dispatchers.Main) {
            showCantidad(it)
        }
    }

    // Await order fixes show order: precio is shown third although it is started last.
    itemAddEditPrecio = precio?.await()
    itemAddEditPrecio?.let {
        dataADDEDInScreen   = true
        withContext(Dispatchers.Main) {
            showPrecio(it)
        }
    }

    itemAddEditCaduca = caduca?.await()
    itemAddEditCaduca?.let {
        dataADDEDInScreen   = true
        withContext(Dispatchers.Main) {
            showCaduca(it)
        }
    }

    itemAddEditCrearAlarma = crearAlarma?.await()
    itemAddEditCrearAlarma?.let {
        dataADDEDInScreen   = true
        withContext(Dispatchers.Main) {
            showCrearAlarma(it)
        }
    }

    itemAddEditAlarmaYaCreada = alarmaYaCreada?.await()
    itemAddEditAlarmaYaCreada?.let {
        dataADDEDInScreen   = true
        withContext(Dispatchers.Main) {
            showAlarmaYaCreada(it)
        }
    }

    itemAddEditOtros = otros?.await()
    itemAddEditOtros?.let {
        dataADDEDInScreen   = true
        withContext(Dispatchers.Main) {
            showOtros(it)
        }
    }

    // If every loader returned null, the empty container stays GONE.
    if (dataADDEDInScreen) {
        viewGroupSecondatyData.visibility = View.VISIBLE
    }

    // Cleared only after every section has been awaited.
    rootFragmentViewModel.showProgress.value = false
}
