/*
 * Keeps the device's copy of the friend list through a DAO taken from DBLocalConfigUsuario when
 * the object is first used, and keeps the user's name in Preferencias. copiarTodoALocal replaces
 * the list as a whole, while the other methods change or read rows one at a time.
 */
package com.jalvefen.caducados.model.repositories.configusuario

import com.jalvefen.caducados.modules.friends.model.Amigo
import com.jalvefen.caducados.modules.splash.model.UserConfig
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.TrazaMia

object RepositoryLocalDatosUsuario {
    /**
     * Because this is a var, reassigning it redirects every method and property of this object.
     */
    var localDAO: DaoLocalConfigUsuario = DBLocalConfigUsuario.getDatabase(true).myDao()
    private const val TAG = "RepositoryLocalDatosUsuario"
    fun copiarTodoALocal(
        amigos: List<Amigo>,
        config: UserConfig?
    ) {
        overwriteLocalAmigosList(amigos)
        // A null config sets the stored name to null.
        Preferencias.nombre = config?.name
    }

    /**
     * With false, nothing is deleted.
     */
    fun deleteAllTables(deleteFriend: Boolean) {
        if (deleteFriend) deleteAmigosTable()
    }

    fun deleteAmigo(item: Amigo) {
        TrazaMia.d("REFACTOR", "LOCAL - deleteAmigo")
        localDAO.bdDeleteAmigo(item)
    }

    fun deleteAmigoList(amigo: Amigo) {
        TrazaMia.d("REFACTOR", "LOCAL - deleteAmigo")
        deleteAmigo(amigo)
    }

    fun deleteAmigosTable() {
        TrazaMia.d("REFACTOR", "LOCAL - deleteAmigosTable")
        localDAO.deleteAmigosTable()
    }

    /**
     * Each read goes to the DAO again, and nothing is cached.
     */
    val allAmigos: List<Amigo>
        get() = localDAO.bdReadAllAmigos()
    val allAmigosNoPending: List<Amigo>
        get() = localDAO.bdReadAmigosNoPending()

    fun insertAmigo(amigo: Amigo) {
        TrazaMia.d("REFACTOR", "LOCAL - insertAmigo")
        localDAO.bdAddAmigo(amigo)
    }

    fun overwriteLocalAmigosList(list: List<Amigo>) {
        TrazaMia.d("REFACTOR", "Copiar a local - amigos ${list.size}")
        // Every row is deleted first, so an empty list leaves the table empty. Items are then
        // inserted in list order, duplicates included.
        localDAO.deleteAmigosTable()
        for (amigo in list) localDAO.bdAddAmigo(amigo)
    }

    fun updateAmigo(item: Amigo) {
        TrazaMia.d("REFACTOR", "LOCAL - updateAmigo")
        localDAO.bdUpdateAmigo(item)
    }
}
