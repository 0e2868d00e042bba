package com.jalvefen.caducados.viewmodel

import android.app.Application

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.firebase.auth.FirebaseAuth
import com.jalvefen.caducados.Aplicacion
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.repositories.productos.FirebaseProductChildListener
import com.jalvefen.caducados.model.repositories.productos.RepositoryProductos
import com.jalvefen.caducados.model.utils.UtilImportFromCSV
import com.jalvefen.caducados.model.utils.UtilImportFromJson
import com.jalvefen.caducados.model.utils.ordenar.OrdenarGrupos
import com.jalvefen.caducados.modules.friends.model.Amigo
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.dialog.DialogoSiNo
import com.jalvefen.comun.menu.CatalogNavegacion.Companion.ItemMenu

class ProductViewModel(application: Application): AndroidViewModel(application)   {

    private val TAG = "ProductViewModel"

    var productRemovd : MutableLiveData<Producto?> = MutableLiveData()
    var productAdded : MutableLiveData<Producto?> = MutableLiveData()
    var productChanged : MutableLiveData<Producto?> = MutableLiveData()

    // Lista de los grupos que tienen productos activos
    var groupSelectedList : MutableLiveData<List<Grupo>> = MutableLiveData()
    // Lista filtrada de productos por el grupo seleccionado (o grupos) y solo activos
    var productsFilteredList : MutableLiveData<List<Producto>> = MutableLiveData()

    // Lista filtrada de productos por el grupo seleccionado (o grupos) y activos que se tiene que comprar
    var productsFilteredListToBuy : MutableLiveData<List<Producto>> = MutableLiveData()

    // Lista filtrada de productos por el grupo seleccionado (o grupos) y activos, que se tiene que comprar y estan en el carrito
    var productsFilteredListCarrito : MutableLiveData<List<Producto>> = MutableLiveData()

    // Lista de los grupos que tienen productos historicos
    var groupSelectedListHistory : MutableLiveData<List<Grupo>> = MutableLiveData()
    // Lista de productos con grupo seleccionado (o grupos) de historicos
    var productsFilteredListHistory : MutableLiveData<List<Producto>> = MutableLiveData()

    var productsFilteredListAlarmas : MutableLiveData<List<Producto>> = MutableLiveData()

    var calendarList : MutableLiveData<List<Producto>> = MutableLiveData()

    // El amigo seleccionado
    var amigoSelected : MutableLiveData<Amigo?> = MutableLiveData(null)

    /**
     * This is set only by start(). Cloud copy and both restores read it and throw
     * UninitializedPropertyAccessException if start() has not run.
     */
    lateinit var firebaseProductChildListener : FirebaseProductChildListener

    /**
     * Comprobamos si el usuario puede escribir en la lista seleccionada.
     */
    fun canWrite():Boolean {

        // A null selection means the user's own list, which is always writable. A selected friend
        // is writable only with WRITE permission.
        if ( amigoSelected .value == null ) {
            return true
        }
        if( amigoSelected .value == null || amigoSelected .value!!.permisos == Amigo.Permisos.WRITE.id ) {
            return true
        }
        return false
    }


    /**
     * Para borrar las tablas de la BD local
     */
    fun borrarTablasMANUALMENTE(removreAllFromFirebase:Boolean) {

        // Observers are emptied before the tables are deleted. removreAllFromFirebase decides
        // whether the cloud data is removed as well.
        productRemovd.value = null
        productAdded.value = null
        productChanged.value = null
        groupSelectedList.value = ArrayList()
        productsFilteredList.value = ArrayList()
        productsFilteredListHistory.value = ArrayList()
        productsFilteredListAlarmas.value = ArrayList()
        productsFilteredListToBuy.value = ArrayList()
        productsFilteredListCarrito.value = ArrayList()
        calendarList.value = ArrayList()

        RepositoryProductos.deleteAllTables(removreAllFromFirebase)
    }

    /**
     * Copiar los datos de todo lo que hay en la BD local a la nube
     */
    fun copiarTodoDeLocalAFirebase() {
        RepositoryProductos.copyBackupToFirebase(firebaseProductChildListener)
    }

    /**
     * Copiar los datos de todo lo que hay en la nube a la BD Local
     */
    fun copiarTodoALocal(groupList: ArrayList<Grupo>, productList: ArrayList<Producto>) {
        // The local tables are emptied first so the download replaces local data instead of
        // merging into it. Passing false leaves the cloud data in place.
        RepositoryProductos.deleteAllTables(false)
        RepositoryProductos.copiarTodoALocal(groupList, productList)
    }



    /**
     * Copia el producto a la sección de Listado de la compra
     */
    fun copyToBuy(product: Producto, logged:Boolean, onlyLocal: Boolean, checkIfExist:Boolean) {
        insertProduct(product.copyForListaCompra(), logged, onlyLocal, checkIfExist)
    }

    /**
     * Copia el producto al carrito
     */
    fun copyToCarrito(product: Producto, logged:Boolean, onlyLocal: Boolean, checkIfExist:Boolean) {
        insertProduct(product.copyForCarrito(), logged, onlyLocal, checkIfExist)
    }

    /**
     * Copia el producto a la sección de Listado
     */
    fun copyToList(product: Producto, logged:Boolean, onlyLocal: Boolean, checkIfExist:Boolean) {
        insertProduct(product.copyForList(), logged, onlyLocal, checkIfExist)
    }


    /**
     * Crea una copia de seguridad en CSV
     */
    fun createBackupToCSV(rootFragmentViewModel: RootFragmentViewModel) {
        // The backup call returns its result synchronously, so progress is switched on and off
        // around it on the same thread.
        rootFragmentViewModel.showProgress.value = true

        if(RepositoryProductos.createBackupToCSV()) {
            rootFragmentViewModel.mensajes?.informacion("Backup CSV creado")
        }else {
            rootFragmentViewModel.mensajes?.error("Error al crear backup CSV, has dado permisos a la aplicación? Esta disponible el almacenamiento?", false)
        }
        rootFragmentViewModel.showProgress.value = false
    }

    /**
     * Crea una copia de seguridad en JSON
     */
    fun createBackupToJson(rootFragmentViewModel: RootFragmentViewModel) {
        rootFragmentViewModel.showProgress.value = true

        if(RepositoryProductos.createBackupToJson()) {
            rootFragmentViewModel.mensajes?.informacion("Backup JSON creado")
        }else {
            rootFragmentViewModel.mensajes?.error("Error al crear backup JSON, has dado permisos a la aplicación? Esta disponible el almacenamiento?", false)
        }
        rootFragmentViewModel.showProgress.value = false
    }


    /**
     * Obtiene todos los productos que apuntan a un grupo
     */
    fun getAllProductsEnabledInGroup(groupName: String) : List<Producto> {
        return RepositoryProductos.getAllProductsEnabledInGroup(groupName)
    }

    /**
     * Obtiene todos los grupos de datos
     */
    fun getAllGroups() : List<Grupo> {
        val listado = RepositoryProductos.getAllGroup()
        // The list is sorted in place and the same list is returned.
        OrdenarGrupos.orderno(0, listado)
        return listado
    }

    /**
     * Obtiene el amigo correspondiente a mi lista
     */
    fun getAmigoYo():Amigo {
        val firebaseAuth = FirebaseAuth.getInstance()
        // The uid falls back to an empty string when no user is signed in to FirebaseAuth.
        return Amigo("MILISTA", firebaseAuth.uid?:"", "Mi Lista", 3, 0)
    }

    /**
     * Obtiene todos los nombres de todos los productos
     */
    fun getNamesForAllProducts() : List<String> {
        return RepositoryProductos.getNamesForAllProducts()
    }

    /**
     * Obtiene todos los peso/cantidad de todos los productos
     */
    fun getPesosForAllProducts() : List<String> {
        return RepositoryProductos.getPesosForAllProducts()
    }

    /**
     * Obtiene todas las marcas de todos los productos
     */
    fun getMarcasForAllProducts() : List<String> {
        return RepositoryProductos.getMarcasForAllProducts()
    }

    /**
     * Obtiene todos los Productos
     */
    fun getAllProductos() : List<Producto> {
        return RepositoryProductos.getAllProducts()
    }

    fun getProductsByName(name: String):List<Producto> {
        return RepositoryProductos.getProductsByName(name)
    }

    fun getProductsEnabledByName(name: String):List<Producto> {
        return RepositoryProductos.getProductsEnabledByName(name)
    }

    fun getAProduct(id: String):Producto? {
        return RepositoryProductos.getAProduct(id)
    }

    /**
     * Obtener los grupos que tienen productos activos o historicos segun cual sea la pantalla actual
     */
    fun getGroups(currentScreen: ItemMenu?)  {
        when (currentScreen) {
            ItemMenu.LISTADO -> {
                val grupoSelected = RepositoryProductos.getGroupsInUseForEnabledProducts()
                OrdenarGrupos.orderno(0, grupoSelected)

                TrazaMia.d("REFACTOR", "Cojo grupos - Listado ${grupoSelected.size}")

                groupSelectedList.value = grupoSelected
            }
            ItemMenu.HISTORICO -> {
                TrazaMia.d("REFACTOR", "Cojo grupos - Historico")

                val grupoSelected = RepositoryProductos.getGroupsInUseForDisabledProducts()
                OrdenarGrupos.orderno(0, grupoSelected)
                groupSelectedListHistory.value = grupoSelected
            }
            else -> {
                TrazaMia.d("REFACTOR","ERROR Cojo grupos para pantalla" + currentScreen?.name)
            }
        }
    }

    /**
     * Obtener la lista de productos de la pantalla actual (activos, historicos, compra, carrito, alarmas o calendario)
     */
    fun fillListForCurrentScreen(currentScreen: ItemMenu?) {
        // The single-product events are cleared before the list is replaced, so an earlier add,
        // change or remove is not left set next to the fresh list.
        productRemovd.value = null
        productChanged.value = null
        productAdded.value = null

        when (currentScreen) {
            ItemMenu.LISTADO -> {
                productsFilteredList.value = readProductoFromBD(currentScreen)
            }
            ItemMenu.HISTORICO -> {
                productsFilteredListHistory.value = readProductoFromBD(currentScreen)
            }
            ItemMenu.LISTADO_ALARMAS -> {
                productsFilteredListAlarmas.value = readProductoFromBD(currentScreen)
            }
            ItemMenu.LISTADO_TO_BUY -> {
                productsFilteredListToBuy.value = readProductoFromBD(currentScreen)
            }
            ItemMenu.LISTADO_CARRITO -> {
                // Refreshing the cart also reloads the to-buy list, so both lists come from the
                // same read.
                productsFilteredListToBuy.value = readProductoFromBD(ItemMenu.LISTADO_TO_BUY)
                productsFilteredListCarrito.value = readProductoFromBD(currentScreen)
            }
            ItemMenu.CALENDARIO -> {
                calendarList.value = readProductoFromBD(currentScreen)
            }
            else -> {
                // Esto no debe pasar
                TrazaMia.d("REFACTOR", "ERROR Cojo productos para ninguna pantalla")

            }
        }
    }

    fun readNameOfProductoFromBD(currentScreen: ItemMenu?) : List<String> {
        val auxTodosLosNombre: List<String> = when (currentScreen) {
            ItemMenu.LISTADO -> {
                // A null group selection is read as an empty list.
                RepositoryProductos.getNamesForEnabledProductsFiltered(groupSelectedList.value?: ArrayList())
            }
            ItemMenu.HISTORICO -> {
                RepositoryProductos.getNamesForDisabledProductsFiltered(groupSelectedListHistory.value?: ArrayList())
            }
            ItemMenu.LISTADO_TO_BUY -> {
                RepositoryProductos.getNamesForAllProductsNeedBuy()
            }
            ItemMenu.LISTADO_CARRITO -> {
                RepositoryProductos.getNamesForAllProductsNeedBuyAndCarrito()
            }
            ItemMenu.LISTADO_ALARMAS -> {
                RepositoryProductos.getNamesForAllProductsWithAlarm()
            }
            ItemMenu.CALENDARIO -> {
                RepositoryProductos.getNamesForEnabledProductsWithEndDate()
            }
            else -> {
                // Esto no debe pasar
                ArrayList()
            }
        }
        TrazaMia.d("REFACTOR", "Cojo nombres productos : ${currentScreen?.name}: ${auxTodosLosNombre.size}")

        return auxTodosLosNombre
    }

    /**
     * Obtener la lista de productos (activos o historicos) y con el grupo seleccionado
     */
    private fun readProductoFromBD(currentScreen: ItemMenu?) : List<Producto> {

        val productos: List<Producto> = when (currentScreen) {
            ItemMenu.LISTADO -> {
                // A null group selection is read as an empty list.
                RepositoryProductos.getEnabledProductsFiltered(groupSelectedList.value?: ArrayList())
            }
            ItemMenu.HISTORICO -> {
                RepositoryProductos.getDisabledProductsFiltered(groupSelectedListHistory.value?: ArrayList())
            }
            ItemMenu.LISTADO_TO_BUY -> {
                RepositoryProductos.getAllProductsNeedBuy()
            }
            ItemMenu.LISTADO_CARRITO -> {
                RepositoryProductos.getAllProductsNeedBuyAndCarrito()
            }
            ItemMenu.CALENDARIO -> {
                RepositoryProductos.getEnabledProductsWithEndDate()
            }
            ItemMenu.LISTADO_ALARMAS -> {
                RepositoryProductos.getEnabledProductsWithAlarm()
            }
            else -> {
                // Esto no debe pasar
                ArrayList()
            }
        }
        TrazaMia.d("REFACTOR", "Cojo productos : ${currentScreen?.name}: ${productos.size}")

        return productos
    }

    fun enableChangeChildListener(listener: FirebaseProductChildListener) {
        RepositoryProductos.enableChangeChildListener(listener)
    }

    /**
     * Selecciona la lista (propia o de un amigo) y descarga sus datos si tiene permisos
     */
    fun onRepoSelected(amigo: Amigo?, listener: RepositoryProductos.RepositoryProductsAllDownloadedAndSaveListener, currentScreen: ItemMenu?, showProgress: MutableLiveData<Boolean>) {
        // Nothing is reselected when no friend is given, when the uid is null, or when both the
        // uid and permisos match the current selection. In those cases only the current screen is
        // refreshed. The same uid with different permisos counts as a new selection and triggers a
        // download.
        if (amigo == null || amigo.uid == null || (this.amigoSelected.value?.uid == amigo.uid && this.amigoSelected.value?.permisos == amigo.permisos)) {
            // amigo.uid es el mismo que tenia, no hay que cambiar el repo
            refreshScreenList(currentScreen)
            return
        }

        TrazaMia.d("AMIGOS", "onRepoSelected ${amigo.uid}")

        // Definimos cual es el amigo seleccionado
        this.amigoSelected.value = amigo

        when(amigo.permisos) {
            Amigo.Permisos.REJECTED.id -> {
                // Estado rechazado no hacemos nada
                return
            }
            Amigo.Permisos.PENDING.id -> {
                // Estado pendiente no hacemos nada
                return
            }
            Amigo.Permisos.READ.id,
            Amigo.Permisos.WRITE.id -> {
                // This method turns the progress indicator on but never turns it off.
                showProgress.value = true
                RepositoryProductos.retrieveAllFromFirebase(false, listener, amigo.uid)
            }
            else -> {
                // Estado desconocido no hacemos nada
                return
            }
        }
    }

    /**
     * Restaura la copia de seguridad del backup
     */
    fun restoreBackupFromCSV(rootFragment: FragmentActivity, rootFragmentViewModel: RootFragmentViewModel) {
        // Comprobamos que los ficheros existan y sean correctos para cargar los datos
        val listProducto = UtilImportFromCSV.loadProductoFromCSVLocal()
        val listProductoHistorico = UtilImportFromCSV.loadProductoHistoricoFromCSVLocal()
        val listGroups = UtilImportFromCSV.loadGroupFromJsonLocal()
        var hayError = false
        // A CSV restore needs a non-empty product list and a non-empty group list. The historic
        // list may be empty. When products are missing, only the product error is shown and groups
        // are not checked.
        if(listProducto.isEmpty()) {
            hayError = true
            rootFragmentViewModel.mensajes?.error(Aplicacion.applicationContext().getString(R.string.csv_error_al_restaurar_productos), false)
        }
        else {
            if (listGroups.isEmpty()) {
                hayError = true
                rootFragmentViewModel.mensajes?.error(Aplicacion.applicationContext().getString(R.string.csv_error_al_restaurar_grupos), false)
            }
        }
        if(!hayError) {
            val fm: FragmentManager = rootFragment.supportFragmentManager
            val ft = fm.beginTransaction()
            // Nothing is overwritten until the user confirms. Progress is shown only when logged
            // in, but it is cleared after the restore either way.
            val dialogoSiNo = DialogoSiNo("Dialogo_restaurar_csv_confirmar", Aplicacion.applicationContext().getString(R.string.se_sobreescribiran_los_datos_actualues), object : DialogoSiNo.OnDialogoSiNoListener {
                override fun onYesClicked(id: String?) {
                    if(Preferencias.logged) {
                        rootFragmentViewModel.showProgress.value = true
                    }
                    RepositoryProductos.restaurarBackupDeFichero(Preferencias.logged, listGroups, listProducto, listProductoHistorico, firebaseProductChildListener)
                    rootFragmentViewModel.mensajes?.informacion(Aplicacion.applicationContext().getString(R.string.csv_restaurado))
                    // This runs even when progress was never turned on because the user is not
                    // logged in.
                    rootFragmentViewModel.showProgress.value = false

                    TrazaMia.d(TAG, "REFACTOR PROGRESS ->  restoreBackupFromCSV ${false}")

                }
            }, "alert.json", 2)
            dialogoSiNo.show(ft, "DialogoSiNo")
        }
        // This runs right after the dialog is shown, before the user answers, and also when
        // validation failed.
        TrazaMia.d(TAG, "REFACTOR PROGRESS ->  restoreBackupFromCSV ${false}")
    }



    fun restoreBackupFromJson(rootFragment: FragmentActivity, rootFragmentViewModel: RootFragmentViewModel) {
        // Comprobamos que los ficheros existan y sean correctos para cargar los datos
        val jsonObject = UtilImportFromJson.getJson()
        if( jsonObject == null) {
            rootFragmentViewModel.mensajes?.error(Aplicacion.applicationContext().getString(R.string.error_restaurar_json), false)
        } else {
            // Leemos el JSON
            val listGroup = UtilImportFromJson.loadGroupFromJsonLocal(jsonObject)
            val listProducto = UtilImportFromJson.loadProductoFromJsonLocal(jsonObject)
            val listProductoHistorico = UtilImportFromJson.loadProductDisabledFromJsonLocal(jsonObject)

            // A JSON restore proceeds if any of the three lists has data, which is looser than the
            // CSV rule. When all three are empty, no dialog and no message are shown.
            if (!listGroup.isEmpty() || !listProducto.isEmpty() || !listProductoHistorico.isEmpty()) {
                val fm: FragmentManager = rootFragment.supportFragmentManager
                val ft = fm.beginTransaction()
                val dialogoSiNo = DialogoSiNo("Dialogo_restaurar_json_confirmar", Aplicacion.applicationContext().getString(R.string.se_sobreescribiran_los_datos_actualues), object : DialogoSiNo.OnDialogoSiNoListener {
                    override fun onYesClicked(id: String?) {
                        if (Preferencias.logged) {
                            rootFragmentViewModel.showProgress.value = true
                        }
                        RepositoryProductos.restaurarBackupDeFichero(Preferencias.logged, listGroup, listProducto, listProductoHistorico, firebaseProductChildListener)
                        rootFragmentViewModel.mensajes?.informacion(Aplicacion.applicationContext().getString(R.string.json_restaurado))

                        TrazaMia.d(TAG, "REFACTOR PROGRESS ->  restoreBackupFromJson ${false}")
                        rootFragmentViewModel.showProgress.value = false
                    }
                }, "alert.json", 2)
                dialogoSiNo.show(ft, "DialogoSiNo")
            }
        }
        // This runs whether or not a dialog was shown.
        TrazaMia.d(TAG, "REFACTOR PROGRESS ->  restoreBackupFromJson ${false}")

    }




    /**
     * Este metodo sirve para elegir la pantalla actual que sera el origen de datos
     */
    fun refreshScreenList(currentScreen: ItemMenu?) {
        when (currentScreen) {
            ItemMenu.LISTADO,
            ItemMenu.HISTORICO -> {
                // For LISTADO and HISTORICO only the groups are reloaded here; the product lists
                // are not filled by this call.
                getGroups(currentScreen)
            }
            ItemMenu.LISTADO_TO_BUY,
            ItemMenu.LISTADO_CARRITO,
            ItemMenu.LISTADO_ALARMAS,
            ItemMenu.CALENDARIO -> {
                fillListForCurrentScreen(currentScreen)
            }
            else -> {
                TrazaMia.d("REFACTOR", "ERROR Cojo grupos para pantalla" + currentScreen?.name)
            }
        }
    }


    /**
     * Pondremos este producto para comprar
     */
    fun productToBuy(producto: Producto, logged:Boolean) {
        // This changes the caller's object before saving it, with onlyLocal false.
        producto.needBuy = 1
        RepositoryProductos.updateProduct(producto, logged, false)
    }

    fun start(listener: FirebaseProductChildListener) {
        this.firebaseProductChildListener = listener
    }

    /**
     * Borra un grupo
     */
    fun deleteGroupLocal(grupo: Grupo, onlyLocal: Boolean, refresh:Boolean, currentScreen: ItemMenu?) {
        // Solo si existe
        getAllGroups().forEach {
            if(it.id == grupo.id) {
                RepositoryProductos.deleteGroup(grupo, onlyLocal)
                if(refresh) {
                    refreshScreenList(currentScreen)
                }
                return
            }
        }
    }

    /**
     * Borra un producto
     */
    fun deleteProduct(product: Producto, logged:Boolean, onlyLocal: Boolean) {
        // The whole product list is scanned by id. productRemovd is set only after a match has
        // been deleted.
        getAllProductos().forEach {
            if(it.id == product.id) {
                RepositoryProductos.deleteProduct(product, logged, onlyLocal)
                productRemovd.value = product
                return
            }
        }
    }

    /**
     * Actualiza el contador del producto
     */
    fun updateCambiaCantidad(producto: Producto, logged:Boolean) {
        RepositoryProductos.updateProduct(producto, logged, false)
    }

    /**
     * Modifica un producto
     */
    fun updateProduct(product: Producto, logged:Boolean, onlyLocal: Boolean, checkIfExist:Boolean = true) {
        // The elvis operator binds tighter than the comparison, so this reads as (cantidad ?:
        // -1.0) < 0.0. A null quantity becomes -1.0 and fails the check, so null and negative
        // amounts are both stored as 0.0: null gives 0.0, -2.5 gives 0.0, and 3.0 stays 3.0.
        if(product.cantidad?:-1.0 < 0.0 ) {
            product.cantidad = 0.0
        }
        // Products with an id of zero or less, or calls with checkIfExist false, are updated
        // without a lookup. Otherwise the update and the productChanged event only happen when
        // getAProduct finds the id; an unknown id does nothing.
        if(!checkIfExist || product.id<=0) {
            RepositoryProductos.updateProduct(product, logged, onlyLocal)
            productChanged.value = product
            return
        }
        if(getAProduct(product.id.toString()) != null) {
            RepositoryProductos.updateProduct(product, logged, onlyLocal)
            productChanged.value = product
        }
    }

    /**
     * Modifica un grupo
     */
    fun updateGroup(grupo: Grupo, currentScreen: ItemMenu?, refresh:Boolean, onlyLocal: Boolean) {
        getAllGroups().forEach {
            if(it.id == grupo.id) {
                RepositoryProductos.updateGroup(grupo, onlyLocal)
                if(refresh) {
                    refreshScreenList(currentScreen)
                }
                return
            }
        }
    }

    /**
     * Añade un product (solo si no existe ya)
     */
    fun insertProduct(product: Producto, logged:Boolean, onlyLocal: Boolean, checkIfExist:Boolean=true) {
        // Solo si no existe ya
        if(!checkIfExist || getAProduct(product.id.toString()) == null) {
            RepositoryProductos.insertProduct(product, logged, onlyLocal)
            TrazaMia.d(TAG, "insertProduct ${product.nombre}")
            productAdded.value = product
        }
    }

    /**
     * Añade un grupo (solo si no existe ya)
     */
    fun insertGroup(grupo: Grupo, currentScreen: ItemMenu?, onlyLocal: Boolean) {
        var añadir = true
        // Any group with the same id clears añadir. return@forEach only skips to the next item and
        // does not stop the scan.
        getAllGroups().forEach {
            if(it.id == grupo.id) {
                // Ya esta registrado
                añadir = false
                return@forEach
            }
        }
        if(añadir) {
            RepositoryProductos.insertGroup(grupo, onlyLocal)
            // A new group always refreshes the screen; there is no refresh flag here.
            refreshScreenList(currentScreen)
        }
    }

    /**
     * Pasa un producto al historico
     */
    fun moveToHistory(producto: Producto, isHistoric: Int, currentScreen: ItemMenu?, logged: Boolean) {
        // The caller's object is changed in place, saved with onlyLocal false, and then the
        // current screen is reloaded.
        producto.moveToHistorico(isHistoric)
        RepositoryProductos.updateProduct(producto, logged, false)
        refreshScreenList(currentScreen)
    }


    /**
     * Cierra la sesión
     */
    fun logout2() {
        // The selection is cleared first, so canWrite returns true again for the user's own list.
        amigoSelected.value = null
        RepositoryProductos.logout()
    }



}
