/*
 * Routes product and group operations to a local store and, when the flags allow, to a remote
 * Firebase store, and keeps scheduled notifications in step with product alerts. Every read is
 * answered by the local store alone. Every write hits the local store first and the remote one
 * second. Products reach the remote store only when logged is true and onlyLocal is false, while
 * groups reach it whenever onlyLocal is false. Backup paths export local data to CSV or JSON, push
 * it to Firebase, restore it from a file, or download it from Firebase.
 */
package com.jalvefen.caducados.model.repositories.productos

import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.utils.NotificationUtils
import com.jalvefen.caducados.model.utils.UtilExportToCSV
import com.jalvefen.caducados.model.utils.UtilExportToJson
import com.jalvefen.comun.Preferencias

/**
 * Esta clase será el repositorio que gestione todas las peticiones de productos/grupos tanto en
 * firebase como en local.
 */
object RepositoryProductos {

    val TAG = "RepositoryProductos"

    /**
     * For each completed retrieveAllFromFirebase call, exactly one of these two methods is called,
     * chosen by the showBackup flag.
     */
    interface RepositoryProductsAllDownloadedAndSaveListener {
        fun onAllProductsRetrievedShowBackupDialog(grupos: ArrayList<Grupo>, productos: ArrayList<Producto>)
        fun onAllProductsRetrievedAndSaveComplete()

    }

    /**
     * Each product with a non-null alerta has its notification deleted and then set again, so a
     * restored alert replaces any existing one instead of duplicating it. Products without alerta
     * are skipped. Notifications are handled before the local copy is written.
     */
    fun copiarTodoALocal(group: ArrayList<Grupo>, products: ArrayList<Producto>){
        for (prod: Producto in products) {
            prod.alerta?.let {
                NotificationUtils.deleteNotification(it)
                NotificationUtils.setNotification(it)
            }
        }
        RepositoryLocalProductos.copiarTodoALocal(group, products)
    }

    /**
     * Sends every local group and every local product as the products argument, with an empty list
     * in the third position, and passes the listener through unchanged.
     */
    fun copyBackupToFirebase(listener: FirebaseProductChildListener) {
        RepositoryFirebaseProductos.copiarTodoAFirebase(
                RepositoryLocalProductos.getAllGroup(),
                RepositoryLocalProductos.getAllProducts(),
                arrayListOf(),
                listener)
    }

    /**
     * Enabled products, disabled products and groups are read from the local store at call time,
     * and the exporter's Boolean result is returned as is.
     */
    fun createBackupToCSV(): Boolean {
        return UtilExportToCSV.createCSVBackup(
                RepositoryLocalProductos.getEnabledProducts(),
                RepositoryLocalProductos.getDisabledProducts(),
                RepositoryLocalProductos.getAllGroup())
    }

    fun createBackupToJson(): Boolean {
        return UtilExportToJson.createJsonBackup(RepositoryLocalProductos.getEnabledProducts(),
                RepositoryLocalProductos.getDisabledProducts(),
                RepositoryLocalProductos.getAllGroup())
    }

    /**
     * The local tables are always cleared. Remote tables are cleared only when the flag is true.
     */
    fun deleteAllTables(removreAllFromFirebase: Boolean) {
        RepositoryLocalProductos.deleteAllTables()
        if (removreAllFromFirebase) {
            RepositoryFirebaseProductos.deleteAllTables()
        }
    }

    /**
     * Unlike the product methods, there is no logged check here, so the remote delete runs
     * whenever onlyLocal is false.
     */
    fun deleteGroup(grupo: Grupo, onlyLocal: Boolean) {
        RepositoryLocalProductos.deleteGroup(grupo)
        if (!onlyLocal) {
            RepositoryFirebaseProductos.deleteGroup(grupo)
        }
    }

    /**
     * The alarm is removed before the row is deleted. The remote delete needs both conditions, so
     * logged=false with onlyLocal=false deletes locally only.
     */
    fun deleteProduct(producto: Producto, logged: Boolean, onlyLocal: Boolean) {
        producto.removeAlarm()
        RepositoryLocalProductos.deleteProduct(producto)
        if (logged && !onlyLocal) {
            RepositoryFirebaseProductos.deleteProduct(producto)
        }
    }

    fun enableChangeChildListener(listener: FirebaseProductChildListener) {
        RepositoryFirebaseProductos.enableChangeChildListener(listener)
    }

    /**
     * This and the following read methods up to getProductsEnabledByName delegate to the local
     * store only and never query Firebase.
     */
    fun getAProduct(id: String): Producto? {
        return RepositoryLocalProductos.getAProduct(id)
    }

    fun getAllGroup(): List<Grupo> {
        return RepositoryLocalProductos.getAllGroup()
    }

    fun getAllProducts(): List<Producto> {
        return RepositoryLocalProductos.getAllProducts()
    }

    fun getAllProductsEnabledInGroup(groupName: String): List<Producto> {
        return RepositoryLocalProductos.getAllProductsEnabledInGroup(groupName)
    }

    fun getAllProductsNeedBuy(): List<Producto> {
        return RepositoryLocalProductos.getAllProductsNeedBuy()
    }

    fun getAllProductsNeedBuyAndCarrito(): List<Producto> {
        return RepositoryLocalProductos.getAllProductsNeedBuyAndCarrito()
    }

    fun getDisabledProductsFiltered(groupSelectedListHistory: List<Grupo>): List<Producto> {
        return RepositoryLocalProductos.getDisabledProductsFiltered(groupSelectedListHistory)
    }

    fun getEnabledProductsFiltered(groupSelectedList: List<Grupo>): List<Producto> {
        return RepositoryLocalProductos.getEnabledProductFiltered(groupSelectedList)
    }

    fun getEnabledProductsWithAlarm(): List<Producto> {
        return RepositoryLocalProductos.getEnabledProductsWithAlarm()
    }

    fun getEnabledProductsWithEndDate(): List<Producto> {
        return RepositoryLocalProductos.getEnabledProductsWithEndDate()
    }

    fun getGroupsInUseForDisabledProducts(): List<Grupo> {
        return RepositoryLocalProductos.getGroupsInUseForDisabledProducts()
    }

    fun getGroupsInUseForEnabledProducts(): List<Grupo> {
        return RepositoryLocalProductos.getGroupsInUseForEnabledProducts()
    }

    fun getMarcasForAllProducts(): List<String> {
        return RepositoryLocalProductos.bdReadMarcasForAllProducts()
    }

    fun getNamesForAllProducts(): List<String> {
        return RepositoryLocalProductos.bdReadNamesForAllProducts()
    }

    fun getNamesForAllProductsNeedBuy(): List<String> {
        return RepositoryLocalProductos.getNamesForAllProductsNeedBuy()
    }

    fun getNamesForAllProductsNeedBuyAndCarrito(): List<String> {
        return RepositoryLocalProductos.getNamesForAllProductsNeedBuyAndCarrito()
    }

    fun getNamesForAllProductsWithAlarm(): List<String> {
        return RepositoryLocalProductos.getNamesForAllProductsWithAlarm()
    }

    fun getNamesForDisabledProductsFiltered(groupSelectedListHistory: List<Grupo>): List<String> {
        return RepositoryLocalProductos.getNamesForDisabledProductsFiltered(groupSelectedListHistory)
    }

    fun getNamesForEnabledProductsFiltered(groupSelectedList: List<Grupo>): List<String> {
        return RepositoryLocalProductos.getNamesForEnabledProductFiltered(groupSelectedList)
    }

    fun getNamesForEnabledProductsWithEndDate(): List<String> {
        return RepositoryLocalProductos.getNamesForEnabledProductsWithEndDate()
    }

    fun getPesosForAllProducts(): List<String> {
        return RepositoryLocalProductos.bdReadPEsoForAllProducts()
    }

    fun getProductsByName(name: String): List<Producto> {
        return RepositoryLocalProductos.getProductsByName(name)
    }

    fun getProductsEnabledByName(name: String): List<Producto> {
        return RepositoryLocalProductos.getProductsEnabledByName(name)
    }

    /**
     * Returns the uid stored in Preferencias, which is nullable.
     */
    fun getUid(): String? = Preferencias.uid

    fun insertGroup(grupo: Grupo, onlyLocal: Boolean) {
        // The value returned by the local insert becomes the group's id before the remote insert,
        // so Firebase receives the group carrying its local id.
        grupo.id = RepositoryLocalProductos.insertGroup(grupo)
        if (!onlyLocal) {
            RepositoryFirebaseProductos.insertGroup(grupo)
        }
    }

    fun insertProduct(producto: Producto, logged: Boolean, onlyLocal: Boolean) {
        // The group is filled from the current local groups before insertion. addProduct's return
        // value then becomes the product id, and a notification is set only when alerta is
        // non-null.
        producto.fillGroupIfNeeded(getAllGroup())
        producto.id = RepositoryLocalProductos.addProduct(producto)
        producto.alerta?.let{ NotificationUtils.setNotification(it) }
        if (logged && !onlyLocal) {
            // The group fill is repeated with a freshly read group list just before the remote
            // insert.
            producto.fillGroupIfNeeded(getAllGroup())
            RepositoryFirebaseProductos.insertProduct(producto)
        }
    }

    /**
     * Clears only the local tables and detaches the Firebase change listener. Remote data is left
     * in place.
     */
    fun logout() {
        RepositoryLocalProductos.deleteAllTables()
        RepositoryFirebaseProductos.removeChangeListene()
    }

    fun restaurarBackupDeFichero(logged: Boolean, group: ArrayList<Grupo>,
                                 products: ArrayList<Producto>, history: ArrayList<Producto>, listener: FirebaseProductChildListener) {
        // Locally, products and history are merged into one list, for example 3 products plus 2
        // history items gives 5 items passed on. Firebase receives the two lists separately.
        // Through copiarTodoALocal, history items with an alerta are also rescheduled.
        val productos: ArrayList<Producto> = arrayListOf()
        productos.addAll(products)
        productos.addAll(history)
        copiarTodoALocal(group, productos)
        if (logged) {
            RepositoryFirebaseProductos.copiarTodoAFirebase(group, products, history, listener)
        }
    }

    fun retrieveAllFromFirebase(showBackup: Boolean,
            listener: RepositoryProductsAllDownloadedAndSaveListener, uid: String) {
        RepositoryFirebaseProductos.retrieveAll(
                uid,
                object : FirebaseProductRetrieveAllListener {
                    // When showBackup is true, the downloaded lists go to the listener without
                    // being saved. Otherwise they are saved locally, with notifications
                    // rescheduled, before completion is signalled.
                    override fun onAllRetrieved(grupos: ArrayList<Grupo>,
                                                productos: ArrayList<Producto>) {
                        if (showBackup) {
                            listener.onAllProductsRetrievedShowBackupDialog(grupos, productos)
                        } else {
                            copiarTodoALocal(grupos, productos)
                            listener.onAllProductsRetrievedAndSaveComplete()
                        }
                    }
                }
        )
    }

    /**
     * Follows the same rule as deleteGroup: the local update always runs, and the remote one runs
     * when onlyLocal is false, regardless of login state.
     */
    fun updateGroup(grupo: Grupo, onlyLocal: Boolean) {
        RepositoryLocalProductos.updateGroup(grupo)
        if (!onlyLocal) {
            RepositoryFirebaseProductos.updateGroup(grupo)
        }
    }

    fun updateProduct(producto: Producto, logged: Boolean, onlyLocal: Boolean) {
        // The group is filled before the local update, and the alert is rescheduled by deleting
        // and then setting it, so an edited alert replaces the old one. The remote update requires
        // logged=true and onlyLocal=false, and it fills the group again from a fresh group list
        // first.
        producto.fillGroupIfNeeded(getAllGroup())
        RepositoryLocalProductos.updateProduct(producto)
        producto.alerta?.let {
            NotificationUtils.deleteNotification(it)
            NotificationUtils.setNotification(it)
        }
        if (logged && !onlyLocal) {
            producto.fillGroupIfNeeded(getAllGroup())
            RepositoryFirebaseProductos.updateProduct(producto)
        }
    }
}
