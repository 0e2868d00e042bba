/*
 * Callback set for product and group changes, with one method each for add, change and removal,
 * each receiving the affected entity.
 */
package com.jalvefen.caducados.model.repositories.productos

import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.entities.Producto

interface FirebaseProductChildListener {

    fun onProductAdded(product: Producto)
    fun onProductChanged(product: Producto)
    fun onProductRemoved(product: Producto)


    fun onGroupAdded(group: Grupo)
    fun onGroupChanged(group: Grupo)
    fun onGroupRemoved(group: Grupo)


}
