/*
 * Declares the Room queries over Producto and Grupo that the rest of the app reads and writes
 * through. Most product reads join each product to its group by categoria = id and add the group's
 * name and color as groupName and groupColor. Enabled and historic products are told apart by
 * isHistoric, and shopping-list state is held in needBuy. Several queries take a list of group ids
 * to narrow results, and dates pass through DateConverter.
 */
package com.jalvefen.caducados.model.repositories.productos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters
import androidx.room.Update
import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.repositories.DateConverter

@Dao
@TypeConverters(DateConverter::class)
interface DaoLocalProductos {

    @Query("select * from Grupo")
    fun bdReadAllGroups(): List<Grupo>

    /**
     * An implicit inner join: a product whose categoria matches no group id is left out of the
     * result.
     */
    @Query("select P.*, G.name groupName, G.color groupColor from Producto P, Grupo G  where P.categoria = G.id ")
    fun bdReadAllProduct(): List<Producto>

    /**
     * Reads the bare row with no group columns; returns null when no product has that id.
     */
    @Query("select P.* from Producto P where P.id = :id")
    fun bdReadAProduct(id: String): Producto?

    @Query("select P.marca from Producto P ")
    fun bdReadMarcasForAllProducts(): List<String>

    @Query("select P.peso from Producto P ")
    fun bdReadPesoForAllProducts(): List<String>

    @Query("select P.name from Producto P ")
    fun bdReadNamesForAllProducts(): List<String>

    /**
     * A product counts as active when isHistoric and needBuy are each 0, SQL null or the text
     * 'null'; caduca must also be set.
     */
    @Query("select P.name from Producto P where (P.isHistoric == 0 or P.isHistoric is null or P.isHistoric = 'null') and P.caduca is not null and (P.needBuy == 0 or P.needBuy is null or P.needBuy = 'null')")
    fun bdReadNamesForEnabledProductsWithEndDate(): List<String>

    @Query("select P.* from Producto P where (P.isHistoric == 0 or P.isHistoric is null or P.isHistoric = 'null') and P.caduca is not null and (P.needBuy == 0 or P.needBuy is null or P.needBuy = 'null')")
    fun bdReadEnabledProductsWithEndDate(): List<Producto>

    @Query("select P.name from Producto P where P.alarmDate is not null")
    fun bdReadNamesForAllProductsWithAlarm(): List<String>

    /**
     * needBuy 1 marks products to buy; value 2, read by the NeedBuyAndCarrito queries, is a
     * separate state.
     */
    @Query("select P.name from Producto P where P.needBuy == 1")
    fun bdReadNamesForAllProductsNeedBuy(): List<String>

    @Query("select P.name from Producto P where P.needBuy == 2")
    fun bdReadNamesForAllProductsNeedBuyAndCarrito(): List<String>

    @Query("select P.*, G.name groupName, G.color groupColor from Producto P, Grupo G  where P.categoria = G.id and P.categoria = G.id and P.isHistoric == 1  and (P.needBuy == 0 or P.needBuy is null or P.needBuy = 'null')")
    fun bdReadDisabledProduct(): List<Producto>

    /**
     * Room expands tiposActivos into one bound value per element; with an empty list the IN test
     * matches nothing and the result is empty.
     */
    @Query("select P.*, G.name groupName, G.color groupColor from Producto P, Grupo G  where P.categoria = G.id and P.isHistoric == 1 and P.categoria IN(:tiposActivos)  and (P.needBuy == 0 or P.needBuy is null or P.needBuy = 'null')")
    fun bdReadDisabledProductsFiltered(tiposActivos: List<String>): List<Producto>

    @Query("select P.name from Producto P  where P.isHistoric == 1 and P.categoria IN(:tiposActivos)  and (P.needBuy == 0 or P.needBuy is null or P.needBuy = 'null')")
    fun bdReadNamesForDisabledProductsFiltered(tiposActivos: List<String>): List<String>

    @Query("select P.*, G.name groupName, G.color groupColor from Producto P, Grupo G  where P.categoria = G.id and (P.isHistoric == 0 or P.isHistoric is null or P.isHistoric = 'null' and (P.needBuy == 0 or P.needBuy is null or P.needBuy = 'null'))")
    fun bdReadEnabledProduct(): List<Producto>

    @Query("select P.*, G.name groupName, G.color groupColor from Producto P, Grupo G  where P.categoria = G.id and (P.isHistoric == 0 or P.isHistoric is null or P.isHistoric = 'null') and P.categoria IN(:tiposActivos)  and (P.needBuy == 0 or P.needBuy is null or P.needBuy = 'null') ")
    fun bdReadEnabledProductsFiltered(tiposActivos: List<String>): List<Producto>

    @Query("select P.name from Producto P where (P.isHistoric == 0 or P.isHistoric is null or P.isHistoric = 'null') and P.categoria IN(:tiposActivos) and (P.needBuy == 0 or P.needBuy is null or P.needBuy = 'null')")
    fun bdReadNamesForEnabledProductsFiltered(tiposActivos: List<String>): List<String>

    @Query("select P.* from Producto P where P.needBuy == 1")
    fun bdReadAllProductsNeedBuy(): List<Producto>

    @Query("select P.*, G.name groupName, G.color groupColor from Producto P, Grupo G  where P.categoria = G.id and P.alarmDate is not null ")
    fun bdReadAllProductWithAlarm(): List<Producto>

    /**
     * The rows of bdReadAllProductWithAlarm that bdReadEnabledProduct also returns, same test.
     */
    @Query("select P.*, G.name groupName, G.color groupColor from Producto P, Grupo G  where P.categoria = G.id and P.alarmDate is not null and (P.isHistoric == 0 or P.isHistoric is null or P.isHistoric = 'null' and (P.needBuy == 0 or P.needBuy is null or P.needBuy = 'null'))")
    fun bdReadEnabledProductWithAlarm(): List<Producto>

    @Query("select P.*, G.name groupName, G.color groupColor from Producto P, Grupo G  where P.categoria = G.id and UPPER(G.name) = UPPER(:groupName) and (P.isHistoric == 0 or P.isHistoric is null or P.isHistoric = 'null')  and (P.needBuy == 0 or P.needBuy is null or P.needBuy = 'null')")
    fun getAllProductsEnabledInGroup(groupName: String): List<Producto>

    /**
     * The subquery counts non-historic products per categoria, and joining on it keeps only groups
     * with at least one such product. That count fills the numero column. Example: two active
     * products in group 3 give that group numero 2.
     */
    @Query("select G.*, cont.cantidad numero from Grupo G, (SELECT count(*) cantidad, categoria FROM Producto where isHistoric == 0 or isHistoric is null or isHistoric = 'null' GROUP by categoria) cont WHERE G.id = cont.categoria and cont.cantidad>0 GROUP by G.id")
    fun bdReadGroupsInUseForEnabledProducts(): List<Grupo>

    @Query("select P.* from Producto P where P.needBuy == 2")
    fun bdReadAllProductsNeedBuyAndCarrito(): List<Producto>

    @Query("select G.*, cont.cantidad numero from Grupo G, (SELECT count(*) cantidad, categoria FROM Producto where isHistoric == 1 GROUP by categoria) cont WHERE G.id = cont.categoria and cont.cantidad>0 GROUP by G.id")
    fun bdReadGroupsInUseForDisabledProducts(): List<Grupo>


    /**
     * Comparing UPPER of both sides makes the name match ignore letter case, so 'Leche' and
     * 'LECHE' find the same rows.
     */
    @Query("select P.*, G.name groupName, G.color groupColor from Producto P, Grupo G  where P.categoria = G.id and UPPER(P.name) = UPPER(:name)")
    fun bdReadProductsByName(name: String): List<Producto>

    @Query("select P.*, G.name groupName, G.color groupColor from Producto P, Grupo G  where P.categoria = G.id and UPPER(P.name) = UPPER(:name) and (P.isHistoric == 0 or P.isHistoric is null or P.isHistoric = 'null')  and (P.needBuy == 0 or P.needBuy is null or P.needBuy = 'null')")
    fun bdReadProductsEnabledByName(name: String): List<Producto>

    /**
     * REPLACE deletes any existing row with the same key before inserting, so saving a product
     * with a known id overwrites it; the returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun bdAddAProduct(producto: Producto): Long

    @Update
    fun bdUpdateAProduct(producto: Producto)

    @Query("DELETE FROM Producto WHERE id = :id ")
    fun bdDeleteAProductById(id: Int)

    @Delete
    fun bdDeleteAGroup(grupo: Grupo)

    /**
     * Moves every product of the given group into group '1', so the join queries still find them
     * once that group is gone.
     */
    @Query("UPDATE Producto SET categoria= '1' WHERE categoria = :grupoId")
    fun bdUpdateProductsIfgroupIsDeleted(grupoId: Int)

    /**
     * Seeds the groups when the database is first created; REPLACE lets the call be repeated
     * without key errors.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGroupListInBd(group: List<Grupo>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProductListInBd(group: List<Producto>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGroupInBd(group: Grupo): Long

    @Update
    fun updateGroupInBd(group: Grupo)

    //resetear base de datos local
    @Query("DELETE FROM Grupo")
    fun deleteGroupTable()

    /**
     * Together with deleteGroupTable this empties local storage; deleting groups does not remove
     * products, so both calls are needed.
     */
    @Query("DELETE FROM Producto")
    fun deleteProductTable()
}
