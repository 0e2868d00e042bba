/*
 * Serves as an open Fragment base that receives repository callbacks and forwards them to three
 * view models. When a full product download has been saved, it hides progress, refreshes the
 * current screen and only then registers itself for per-item Firebase changes. If a backup
 * conflict is reported, it shows a dialog, and the chosen side decides which copy wins. Friend
 * events are mirrored into local storage, and group and product events are applied through
 * ProductViewModel.
 */
package com.jalvefen.caducados.modules

import androidx.fragment.app.Fragment

import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.repositories.configusuario.RepositoryFirebaseDatosUsuario
import com.jalvefen.caducados.model.repositories.productos.FirebaseProductChildListener
import com.jalvefen.caducados.model.repositories.productos.RepositoryProductos
import com.jalvefen.caducados.modules.ajustes.view.DialogoBackupList
import com.jalvefen.caducados.modules.ajustes.viewModels.UserConfigViewModel
import com.jalvefen.caducados.modules.friends.model.Amigo
import com.jalvefen.caducados.viewmodel.ProductViewModel
import com.jalvefen.caducados.viewmodel.RootFragmentViewModel
import com.jalvefen.comun.TrazaMia

private const val TAG = "RootFragmentListenerHelper"

open class RootFragmentListenerHelper : Fragment() , RepositoryProductos.RepositoryProductsAllDownloadedAndSaveListener,
    RepositoryFirebaseDatosUsuario.UserFriendsListener, RepositoryFirebaseDatosUsuario.UserConfigListener,
    FirebaseProductChildListener {

    /**
     * These must be assigned before any callback arrives, since every handler reads them and an
     * unassigned lateinit throws.
     */
    lateinit var productViewModel: ProductViewModel
    lateinit var rootFragmentViewModel: RootFragmentViewModel
    lateinit var userConfigViewModel: UserConfigViewModel
    /**
     * Registering the child listener last means per-item callbacks only start after the bulk save
     * and the screen refresh.
     */
    override fun onAllProductsRetrievedAndSaveComplete() {
        rootFragmentViewModel.showProgress.value=false
        productViewModel.refreshScreenList(rootFragmentViewModel.currentScreen.value)
        productViewModel.enableChangeChildListener(this)
    }

    override fun onAllProductsRetrievedShowBackupDialog(
        grupos: ArrayList<Grupo>,
        productos: ArrayList<Producto>
    ) {
        rootFragmentViewModel.showProgress.value=false

        // The Firebase choice overwrites local data with the downloaded lists and then enables the
        // child listener. The local choice pushes local data up, and copyBackupToFirebase enables the
        // listener as it does so.
        DialogoBackupList(grupos, productos, object : DialogoBackupList.OnBackupDialogListener {
            override fun onPreferFirebase(goupList: ArrayList<Grupo>, productList:ArrayList<Producto>) {
                rootFragmentViewModel.showProgress.value=true
                productViewModel.copiarTodoALocal(goupList, productList)
                productViewModel.refreshScreenList(rootFragmentViewModel.currentScreen.value)
                rootFragmentViewModel.showProgress.value=false
                // The qualified this is needed because a plain this here would be the dialog
                // listener object, not the fragment that implements FirebaseProductChildListener.
                productViewModel.enableChangeChildListener(this@RootFragmentListenerHelper)
            }

            override fun onPreferLocale() {
                rootFragmentViewModel.showProgress.value=true
                productViewModel.copiarTodoDeLocalAFirebase()
                productViewModel.refreshScreenList( rootFragmentViewModel.currentScreen.value)
                rootFragmentViewModel.showProgress.value=false
            }
        }).show(parentFragmentManager , "fragment_backup");
    }

    override fun onFIrebaseAmigoChange(amigo: Amigo) {
        userConfigViewModel.updaeAmigoLocal(amigo)
    }

    override fun onFirebaseAmigosAdd(amigo: Amigo) {
        userConfigViewModel.insertAmigoLocal(amigo)
    }

    override fun onFirebaseAmigosRemoved(amigo: Amigo) {
        userConfigViewModel.deleteAmigoLocal(amigo)
    }

    /**
     * Adding or removing a configuration does nothing, and a change is only logged.
     */
    override fun onFirebaseConfigAded() {

    }

    override fun onFirebaseConfigChanged() {
        TrazaMia.d("REFACTOR$TAG", "onFirebaseConfigChanged")
    }

    override fun onFirebaseConfigRemoved() {

    }

    /**
     * Group events pass the current screen value to the view model, while product events below
     * pass none.
     */
    override fun onGroupAdded(group: Grupo) {
        productViewModel.insertGroup(group , rootFragmentViewModel.currentScreen.value , false)
    }

    override fun onGroupChanged(group: Grupo) {
        productViewModel.updateGroup(group,rootFragmentViewModel.currentScreen.value , true , true)
    }

    override fun onGroupRemoved(group: Grupo) {
        productViewModel.deleteGroupLocal( group , true, true, rootFragmentViewModel.currentScreen.value)
    }

    override fun onProductAdded(product: Producto) {
        productViewModel.insertProduct(product , true, true)
    }

    override fun onProductChanged(product: Producto) {
        productViewModel.updateProduct(product , true, true)
    }

    override fun onProductRemoved(product: Producto) {
        productViewModel.deleteProduct(product, true,true)
    }

}
