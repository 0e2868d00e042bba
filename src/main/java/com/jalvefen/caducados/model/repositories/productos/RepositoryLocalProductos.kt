/*
 * Singleton facade over one local database DAO for products and groups; every call goes straight
 * through the shared localDAO, and many calls log a trace. Whole-table replacement follows a fixed
 * order: products with alarms have them removed before the products table is cleared, and the new
 * list is inserted before notifications are reset. Whenever the groups table is emptied by this
 * object, it is refilled from DataEntity().populateData(), either always or when the incoming list
 * is empty. The filtered queries turn a group selection into the string ids of the groups whose
 * enabled flag is 1.
 */
package com.jalvefen.caducados.model.repositories.productos

import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.repositories.DataEntity
import com.jalvefen.caducados.model.utils.NotificationUtils
import com.jalvefen.comun.TrazaMia

object RepositoryLocalProductos {

    val TAG = "RepositoryLocalProductos"

    /**
     * Obtained once, when the object is first used; being a var, every method uses whatever DAO is
     * assigned here at call time.
     */
    var localDAO: DaoLocalProductos = DBLocalProductos.getDatabase(true).myDao()

    fun updateProduct(producto: Producto) {
        TrazaMia.d("REFACTOR", "LOCAL - updateProduct")
        localDAO.bdUpdateAProduct(producto)
    }

    fun deleteProduct(producto: Producto) {
        TrazaMia.d("REFACTOR", "LOCAL - deleteProduct")
        localDAO.bdDeleteAProductById(producto.id)
    }

    fun getProductsByName(name: String): List<Producto> {
        return localDAO.bdReadProductsByName(name)
    }

    fun getProductsEnabledByName(name: String): List<Producto> {
        return localDAO.bdReadProductsEnabledByName(name)
    }

    /**
     * Products tied to this group id are updated before the group row is deleted, so that step
     * runs while the group still exists.
     */
    fun deleteGroup(grupo: Grupo) {
        TrazaMia.d("REFACTOR", "LOCAL - deleteGroup")
        localDAO.bdUpdateProductsIfgroupIsDeleted(grupo.id)
        localDAO.bdDeleteAGroup(grupo)
    }

    fun updateGroup(grupo: Grupo) {
        TrazaMia.d("REFACTOR", "LOCAL - updateGroup")
        localDAO.updateGroupInBd(grupo)
    }

    fun getAllProductsNeedBuy(): List<Producto> {
        return localDAO.bdReadAllProductsNeedBuy()
    }

    fun getAllProductsNeedBuyAndCarrito(): List<Producto> {
        return localDAO.bdReadAllProductsNeedBuyAndCarrito()
    }

    fun getNamesForAllProductsNeedBuyAndCarrito(): List<String> {
        return localDAO.bdReadNamesForAllProductsNeedBuyAndCarrito()
    }

    fun getNamesForAllProductsNeedBuy(): List<String> {
        return localDAO.bdReadNamesForAllProductsNeedBuy()
    }

    /**
     * The id the DAO returns is narrowed with toInt(), so a value beyond the Int range would wrap.
     */
    fun addProduct(producto: Producto): Int {
        TrazaMia.d("REFACTOR", "LOCAL - addProduct " + producto.nombre)
        return localDAO.bdAddAProduct(producto).toInt()
    }

    fun insertGroup(grupo: Grupo): Int {
        TrazaMia.d("REFACTOR", "LOCAL - insertGroup")
        // A group marked with id -1 is changed in place to 0 before insertion, e.g. a new Grupo(id
        // = -1) is stored with id 0 and the caller's object now holds 0 too.
        if (grupo.id == -1) grupo.id = 0
        return localDAO.insertGroupInBd(grupo).toInt()
    }

    fun deleteAllTables() {
        deleteProductsTable()
        deleteGroupsTable()
    }

    /**
     * Alarms are removed for each product that has one while the rows still exist; once the table
     * is deleted they could no longer be found this way.
     */
    fun deleteProductsTable() {
        val list = localDAO.bdReadAllProductWithAlarm()
        for (producto in list) {
            producto.removeAlarm()
        }
        TrazaMia.d("REFACTOR", "LOCAL - deleteProductsTable")
        localDAO.deleteProductTable()
    }

    /**
     * After the delete the table is refilled with the default group list rather than left empty.
     */
    fun deleteGroupsTable() {
        TrazaMia.d("REFACTOR", "LOCAL - deleteGroupsTable")
        localDAO.deleteGroupTable()
        val grupos = DataEntity().populateData()
        for (grupo in grupos) {
            localDAO.insertGroupInBd(grupo)
        }
    }

    fun getAllProductWithAlarm(): List<Producto> {
        return localDAO.bdReadAllProductWithAlarm()
    }

    fun getEnabledProductsWithAlarm(): List<Producto> {
        return localDAO.bdReadEnabledProductWithAlarm()
    }

    fun getAllGroup(): List<Grupo> {
        return localDAO.bdReadAllGroups()
    }

    fun getEnabledProductsWithEndDate(): List<Producto> {
        return localDAO.bdReadEnabledProductsWithEndDate()
    }

    fun getNamesForAllProductsWithAlarm(): List<String> {
        return localDAO.bdReadNamesForAllProductsWithAlarm()
    }

    fun getNamesForEnabledProductsWithEndDate(): List<String> {
        return localDAO.bdReadNamesForEnabledProductsWithEndDate()
    }

    /**
     * deleteProductsTable also removes the alarms of the products being replaced; setAll(null)
     * runs last, so it sees only the newly inserted list.
     */
    fun overwriteLocalProductsList(list: List<Producto>) {
        TrazaMia.d("REFACTOR", "Copiar a local - productos " + list.size)
        deleteProductsTable()
        localDAO.insertProductListInBd(list)
        NotificationUtils.setAll(null)
    }

    /**
     * Clears the table through the DAO directly rather than deleteGroupsTable, so defaults are
     * inserted at most once: an empty input list becomes the populateData() list, a non-empty one
     * is stored as given.
     */
    fun overwriteLocalGroupsList(list_: List<Grupo>) {
        var list = list_
        localDAO.deleteGroupTable()

        if (list.isEmpty()) {
            val dataEntity = DataEntity()
            list = dataEntity.populateData()
        }
        TrazaMia.d("REFACTOR", "Copiar a local - grupos " + list.size)
        localDAO.insertGroupListInBd(list)
    }

    fun getAllProducts(): List<Producto> {
        return localDAO.bdReadAllProduct()
    }

    fun getEnabledProducts(): List<Producto> {
        return localDAO.bdReadEnabledProduct()
    }

    fun getDisabledProducts(): List<Producto> {
        return localDAO.bdReadDisabledProduct()
    }

    fun getAllProductsEnabledInGroup(groupName: String): List<Producto> {
        return localDAO.getAllProductsEnabledInGroup(groupName)
    }

    fun getAProduct(id: String): Producto? {
        return localDAO.bdReadAProduct(id)
    }

    fun getGroupsInUseForEnabledProducts(): List<Grupo> {
        val list = localDAO.bdReadGroupsInUseForEnabledProducts()
        TrazaMia.d(TAG, "getGroupsInUseForEnabledProducts " + list.size)
        return list
    }

    fun getGroupsInUseForDisabledProducts(): List<Grupo> {
        val list = localDAO.bdReadGroupsInUseForDisabledProducts()
        TrazaMia.d(TAG, "getGroupsInUseForDisabledProducts " + list.size)
        return list
    }

    /**
     * Only groups with enabled == 1 count as selected; e.g. groups 3 (enabled 1) and 5 (enabled 0)
     * give ["3"]. With nothing selected an empty id list reaches the DAO. The three filtered
     * methods below build the same id list.
     */
    fun getNamesForEnabledProductFiltered(groupSelectedList: List<Grupo>): List<String> {
        val selectedGroupIds: MutableList<String> = ArrayList<String>()
        for (grupo in groupSelectedList) {
            if (grupo.enabled == 1) { //es el grupo se a seleccionado
                selectedGroupIds.add(grupo.id.toString())
            }
        }
        return localDAO.bdReadNamesForEnabledProductsFiltered(selectedGroupIds)
    }

    fun getEnabledProductFiltered(groupSelectedList: List<Grupo>): List<Producto> {
        val selectedGroupIds: MutableList<String> = ArrayList<String>()
        for (grupo in groupSelectedList) {
            if (grupo.enabled == 1) { //es el grupo se a seleccionado
                selectedGroupIds.add(grupo.id.toString())
            }
        }
        return localDAO.bdReadEnabledProductsFiltered(selectedGroupIds)
    }

    fun getDisabledProductsFiltered(groupSelectedList: List<Grupo>): List<Producto> {
        val selectedGroupIds: MutableList<String> = ArrayList<String>()
        for (grupo in groupSelectedList) {
            if (grupo.enabled == 1) { //es el grupo se a seleccionado
                selectedGroupIds.add(grupo.id.toString())
            }
        }
        return localDAO.bdReadDisabledProductsFiltered(selectedGroupIds)
    }

    fun getNamesForDisabledProductsFiltered(groupSelectedList: List<Grupo>): List<String> {
        val selectedGroupIds: MutableList<String> = ArrayList<String>()
        for (grupo in groupSelectedList) {
            if (grupo.enabled == 1) { //es el grupo se a seleccionado
                selectedGroupIds.add(grupo.id.toString())
            }
        }
        return localDAO.bdReadNamesForDisabledProductsFiltered(selectedGroupIds)
    }

    /**
     * Every incoming group is set to enabled = 1, mutating the caller's objects, and groups are
     * written before products.
     */
    fun copiarTodoALocal(grupos: List<Grupo>, products: List<Producto>) {
        for (grupo in grupos) {
            grupo.enabled = 1
        }
        overwriteLocalGroupsList(grupos)
        overwriteLocalProductsList(products)
    }

    fun bdReadMarcasForAllProducts(): List<String> {
        return localDAO.bdReadMarcasForAllProducts()
    }

    fun bdReadNamesForAllProducts(): List<String> {
        return localDAO.bdReadNamesForAllProducts()
    }

    fun bdReadPEsoForAllProducts(): List<String> {
        return localDAO.bdReadPesoForAllProducts()
    }
}
