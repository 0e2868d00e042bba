/*
 * An empty view model; it holds no state or methods.
 */
package com.jalvefen.caducados.modules.ajustes.viewModels

import androidx.lifecycle.ViewModel

class BackupListViewModel : ViewModel() {
}
