package com.jalvefen.caducados.modules.editor.view.item

import android.view.ViewGroup
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.entities.RootProduct
import com.jalvefen.comun.util.UtilSuggestion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ItemAddEdit {

    /**
     * Suspends until all three suggestion lists are ready, then builds the root product editor and
     * adds it to parent.
     */
    private suspend fun CoroutineScope.addEditorRootProduct(parent: ViewGroup) {
        // Suggestion lists are built in parallel off the main thread
        val lazySugerenciaNombres: Deferred<ArrayList<String>> = async(
            Dispatchers.Default
        ) {
            UtilSuggestion.prepareSuggestion(productViewModel.namesForAllProducts)
        }
        val lazySugerenciaMarcas: Deferred<ArrayList<String>> = async(
            Dispatchers.Default
        ) {
            UtilSuggestion.prepareSuggestion(productViewModel.marcasForAllProducts)
        }
        val lazySugerenciaPesos: Deferred<ArrayList<String>> = async(
            Dispatchers.Default
        ) {
            UtilSuggestion.prepareSuggestion(productViewModel.pesosForAllProducts)
        }

        val productViewModel = rootFragmentViewModel
        val activity = activity
        // Any other oldProduct value, null included, leaves product null, because an is check
        // never matches null.
        val product = when(oldProduct) {
            is Producto -> oldProduct as Producto
            is RootProduct -> (oldProduct as RootProduct).product
            else -> null
        }

        // Each await rethrows a failure from its job, so if any suggestion list fails, no editor
        // is built or added.
        val sugerenciaNombres = lazySugerenciaNombres.await()
        val sugerenciaMarcas = lazySugerenciaMarcas.await()
        val sugerenciaPesos = lazySugerenciaPesos.await()

        val itemAddEditRootProduct = ItemAddEditRootProduct(
            parent,
            productViewModel,
            activity,
            product,
            sugerenciaNombres,
            sugerenciaMarcas,
            sugerenciaPesos,
        )
        parent.addView(itemAddEditRootProduct.view)
        // The editor is stored only after its view is attached.
        this@ItemAddEdit.itemAddEditRootProduct = itemAddEditRootProduct
    }

}
