/*
 * Builds the secondary-data section of the item add/edit screen by loading up to seven optional
 * parts concurrently and then adding a view for each part that produced a value. Which parts load
 * depends on the screen case. Each result is stored back on the ItemAddEdit instance before its
 * view is added. A shared BooleanRef records whether anything was added, and the container is made
 * visible only in that case. The progress flag on the root view model is cleared once the last
 * part has been handled.
 */
package com.jalvefen.caducados.modules.editor.view.item

import android.view.View
import android.view.ViewGroup
import com.jalvefen.caducados.modules.editor.view.item.ItemAddEdit.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Suspends until every started loader and every view adder has finished, because coroutineScope
 * waits for all of its children.
 */
internal suspend fun ItemAddEdit.secondaryViewsCoroutine(
    viewGroupSecondatyData : ViewGroup
) = coroutineScope {
    // One scope object is shared by all the loaders and by the AlarmaYaCreada and Otros adders.
    val scope = AddSecondaryViewsScope(this@secondaryViewsCoroutine, viewGroupSecondatyData)
    // Every loader is started before any await, so they can overlap at their suspension points.
    // EDITOR_ROOT_PRODUCT starts none, leaves every section unset and keeps the container hidden.
    val caso        = screenCase
    val ubicacion   = when (caso) {
        ScreenType.NEW_PRODUCT, ScreenType.NEW_SUBPRODUCT,
        ScreenType.EDITOR_PRODUCT, ScreenType.EDITOR_SUBPRODUCT -> async(Dispatchers.Main) { scope.itemAddEditUbicacion() }
        ScreenType.EDITOR_ROOT_PRODUCT -> null
    }

    val cantidad    = when (caso) {
        ScreenType.NEW_PRODUCT, ScreenType.NEW_SUBPRODUCT,
        ScreenType.EDITOR_PRODUCT, ScreenType.EDITOR_SUBPRODUCT -> async(Dispatchers.Main) { scope.itemAddEditCantidad() }
        ScreenType.EDITOR_ROOT_PRODUCT -> null
    }

    val caduca      = when (caso) {
        ScreenType.NEW_PRODUCT, ScreenType.NEW_SUBPRODUCT,
        ScreenType.EDITOR_PRODUCT, ScreenType.EDITOR_SUBPRODUCT -> async(Dispatchers.Main) { scope.itemAddEditCaduca() }
        ScreenType.EDITOR_ROOT_PRODUCT -> null
    }

    val crearAlarma = when (caso) {
        ScreenType.NEW_PRODUCT, ScreenType.NEW_SUBPRODUCT,
        ScreenType.EDITOR_PRODUCT, ScreenType.EDITOR_SUBPRODUCT -> async(Dispatchers.Main) { scope.itemAddEditCrearAlarma() }
        ScreenType.EDITOR_ROOT_PRODUCT -> null
    }

    val alarmaYaCreada = when (caso) {
        ScreenType.NEW_PRODUCT, ScreenType.NEW_SUBPRODUCT,
        ScreenType.EDITOR_PRODUCT, ScreenType.EDITOR_SUBPRODUCT -> async(Dispatchers.Main) { scope.itemAddEditAlarmaYaCreada() }
        ScreenType.EDITOR_ROOT_PRODUCT -> null
    }

    val otros       = when (caso) {
        ScreenType.NEW_PRODUCT, ScreenType.NEW_SUBPRODUCT,
        ScreenType.EDITOR_PRODUCT, ScreenType.EDITOR_SUBPRODUCT -> async(Dispatchers.Main) { scope.itemAddEditOtros() }
        ScreenType.EDITOR_ROOT_PRODUCT -> null
    }

    val precio      = when (caso) {
        ScreenType.NEW_PRODUCT, ScreenType.NEW_SUBPRODUCT,
        ScreenType.EDITOR_PRODUCT, ScreenType.EDITOR_SUBPRODUCT -> async(Dispatchers.Main) { scope.itemAddEditPrecio() }
        ScreenType.EDITOR_ROOT_PRODUCT -> null
    }

    // Hidden before any await, so a partly filled container is never shown while later sections
    // are still loading.
    viewGroupSecondatyData.visibility = View.GONE

    // Passed by reference to every adder, so they all read and write the same flag.
    val dataADDEDInScreen = Ref.BooleanRef()

    // For EDITOR_ROOT_PRODUCT the deferred is null, so the property is set to null and any earlier
    // value on the instance is overwritten.
    itemAddEditUbicacion = ubicacion?.await()
    itemAddEditUbicacion?.let {
        dataADDEDInScreen.element = true
        withContext(Dispatchers.Main) {
            // Each adder also receives the Deferred handles of the other sections, including ones
            // that have not been awaited yet.
            ItemAddEditUbicacionViewAdder(it, viewGroupSecondatyData, dataADDEDInScreen, cantidad, precio, caduca, crearAlarma, alarmaYaCreada, otros)()
        }
    }

    itemAddEditCantidad = cantidad?.await()
    itemAddEditCantidad?.let {
        dataADDEDInScreen.element = true
        withContext(Dispatchers.Main) {
            ItemAddEditCantidadViewAdder(it, viewGroupSecondatyData, dataADDEDInScreen, cantidad, precio, caduca, crearAlarma, alarmaYaCreada, otros)()
        }
    }

    // Sections are awaited in this fixed sequence, which differs from their start order, so precio
    // is handled before caduca even though it was started last.
    itemAddEditPrecio = precio?.await()
    itemAddEditPrecio?.let {
        dataADDEDInScreen.element = true
        withContext(Dispatchers.Main) {
            ItemAddEditPrecioViewAdder(it, viewGroupSecondatyData, dataADDEDInScreen, cantidad, precio, caduca, crearAlarma, alarmaYaCreada, otros)()
        }
    }

    itemAddEditCaduca = caduca?.await()
    itemAddEditCaduca?.let {
        dataADDEDInScreen.element = true
        withContext(Dispatchers.Main) {
            ItemAddEditCaducaViewAdder(it, viewGroupSecondatyData, dataADDEDInScreen, cantidad, precio, caduca, crearAlarma, alarmaYaCreada, otros)()
        }
    }

    itemAddEditCrearAlarma = crearAlarma?.await()
    itemAddEditCrearAlarma?.let {
        dataADDEDInScreen.element = true
        withContext(Dispatchers.Main) {
            ItemAddEditCrearAlarmaViewAdder(it, viewGroupSecondatyData, dataADDEDInScreen, cantidad, precio, caduca, crearAlarma, alarmaYaCreada, otros)()
        }
    }

    itemAddEditAlarmaYaCreada = alarmaYaCreada?.await()
    itemAddEditAlarmaYaCreada?.let {
        dataADDEDInScreen.element = true
        withContext(Dispatchers.Main) {
            // Unlike the earlier sections, these last two are added through helpers on the shared
            // scope rather than through adder objects.
            scope.addAlarmaYaCreadaView(it, dataADDEDInScreen, cantidad, precio, caduca, crearAlarma, alarmaYaCreada, otros)
        }
    }

    itemAddEditOtros = otros?.await()
    itemAddEditOtros?.let {
        dataADDEDInScreen.element = true
        withContext(Dispatchers.Main) {
            scope.addOtrosView(it, dataADDEDInScreen, cantidad, precio, caduca, crearAlarma, alarmaYaCreada, otros)
        }
    }

    // The container stays hidden when every loader returned null or none was started.
    if (dataADDEDInScreen.element) {
        viewGroupSecondatyData.visibility = View.VISIBLE
    }

    // Reached only if no loader or adder throws, because coroutineScope rethrows the first failure
    // and cancels the other children.
    rootFragmentViewModel.showProgress.value = false
}
