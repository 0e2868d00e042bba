/*
 * Callback receiving every group and product at once after a full retrieval.
 */
package com.jalvefen.caducados.model.repositories.productos

import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.entities.Producto

interface FirebaseProductRetrieveAllListener {

    fun onAllRetrieved(grupos: ArrayList<Grupo>, productos: ArrayList<Producto>)
}
