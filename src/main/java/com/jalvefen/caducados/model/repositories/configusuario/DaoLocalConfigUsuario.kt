/*
 * Room DAO for the Amigo table, with DateConverter applied to every method. The filtered reads
 * keep rows whose pidoAcceso is 0 and select them by the permisos codes written in each query.
 * Writes insert, update or delete single rows, or clear the whole table.
 */
package com.jalvefen.caducados.model.repositories.configusuario

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters
import androidx.room.Update
import com.jalvefen.caducados.model.repositories.DateConverter
import com.jalvefen.caducados.modules.friends.model.Amigo

@Dao
@TypeConverters(DateConverter::class)
interface DaoLocalConfigUsuario {

    /**
     * With REPLACE, inserting an Amigo that conflicts with an existing row replaces that row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun bdAddAmigo(producto: Amigo)

    @Delete
    fun bdDeleteAmigo(producto: Amigo)

    @Query("select * from Amigo")
    fun bdReadAllAmigos(): List<Amigo>

    @Query("select * from Amigo A where A.pidoAcceso= 0 and (A.permisos = 3 or A.permisos=2)")
    fun bdReadAmigosCanReadAndWrite(): List<Amigo>

    /**
     * Same filter as bdReadAmigosCanReadAndWrite, but it also accepts permisos 1. Rows with
     * pidoAcceso not 0, or with any other code, are left out.
     */
    @Query("select * from Amigo A where A.pidoAcceso= 0 and (A.permisos = 3 or A.permisos=2 or A.permisos=1)")
    fun bdReadAmigosNoPending(): List<Amigo>

    @Query("select * from Amigo A where A.pidoAcceso= 0 and A.permisos = 3")
    fun bdReadAmigosCanWrite(): List<Amigo?>

    @Query("select * from Amigo A where A.pidoAcceso= 0 and A.permisos = 2")
    fun bdReadAmigosCanRead(): List<Amigo?>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun bdUpdateAmigo(producto: Amigo)

    @Query("select A.* from Amigo A where  A.id = :id")
    fun bdReadAmigo(id: String): Amigo

    @Query("DELETE FROM Amigo")
    fun deleteAmigosTable()

}
