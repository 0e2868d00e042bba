/*
 * Keeps a user's groups and products in Firebase Realtime Database under /users/<uid> and passes
 * live changes on to a single registered receiver. Every read and write goes through
 * getreference(), which caches the user node and rebuilds it when the stored uid no longer appears
 * in it. retrieveAll switches the uid, detaches listeners from the previous node and reads the
 * whole node once. enableChangeChildListener then attaches child listeners to the groups and
 * products nodes, whose events are parsed and forwarded. copiarTodoAFirebase wipes the tables,
 * uploads local lists in one update and re-enables those listeners.
 */
package com.jalvefen.caducados.model.repositories.productos

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.jalvefen.caducados.Constantes
import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.repositories.DataEntity
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.TrazaMia

const val TAG = "RepositoryFirebaseProducts"

object RepositoryFirebaseProductos {
    /**
     * Cached user node, and also the node the child listeners were attached to, because
     * removeChangeListene detaches from whatever this holds at the moment it runs.
     */
    private var lastReference: DatabaseReference? = null

    /**
     * The one receiver for all group and product events. While it is null, events are neither
     * parsed nor delivered, because each handler runs inside ?.run. It is set by
     * enableChangeChildListener and copiarTodoAFirebase and is not cleared in this object.
     */
    private var firebaseProductChildListener: FirebaseProductChildListener? = null
    /**
     * Kept as a val so that removeEventListener can be given the exact instance that was added,
     * which is how Firebase matches listeners for removal.
     */
    private val productChildEventListener: ChildEventListener = object : ChildEventListener {

        override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
            firebaseProductChildListener?.run {
                val producto = ParserFirebaseProducts.readProductChild(dataSnapshot)
                TrazaMia.d(TAG, "productChildEventListener - onChildAdded  $firebaseProductChildListener ${producto.nombre}")
                onProductAdded(producto)
            }
        }

        override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {
            firebaseProductChildListener?.run {
                val producto = ParserFirebaseProducts.readProductChild(dataSnapshot)
                TrazaMia.d(TAG, "productChildEventListener - onChildChanged  $firebaseProductChildListener ${producto.toMap()}")
                onProductChanged(producto)
            }
        }

        override fun onChildRemoved(dataSnapshot: DataSnapshot) {
            firebaseProductChildListener?.run {
                // Firebase's removal snapshot still carries the deleted child's data, so the
                // receiver gets the full product rather than just its key.
                val producto = ParserFirebaseProducts.readProductChild(dataSnapshot)
                TrazaMia.d(TAG, "productChildEventListener - onChildRemoved  $firebaseProductChildListener ${producto.nombre}")
                onProductRemoved(producto)
            }

        }

        // Moves are only logged, and no receiver callback is made for them.
        override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {
            TrazaMia.d(TAG, "onChildMoved:" + dataSnapshot.key)
            TrazaMia.d("REFACTOR", "FIREBASE onChildMoved")

        }

        // A cancelled listener stays detached, because nothing here re-adds it. The error is only
        // logged with the flag set to true.
        override fun onCancelled(databaseError: DatabaseError) {
            TrazaMia.e(TAG, "postMessages:onCancelled", databaseError.toException(), true)
            TrazaMia.d("REFACTOR", "FIREBASE onCancelled")
        }
    }

    /**
     * The same pattern as the product listener, but each snapshot is parsed as a Grupo and routed
     * to the group callbacks.
     */
    private val groupChildEventListener: ChildEventListener = object : ChildEventListener {

        override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
            firebaseProductChildListener?.run {
                val grupo = ParserFirebaseProducts.readGroupChild(dataSnapshot)
                TrazaMia.d("REFACTOR $TAG", "groupChildEventListener - onChildAdded $firebaseProductChildListener ${grupo.name}")
                this.onGroupAdded(grupo)
            }
        }

        override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {
            firebaseProductChildListener?.run {
                val grupo = ParserFirebaseProducts.readGroupChild(dataSnapshot)
                TrazaMia.d("REFACTOR $TAG", "groupChildEventListener - onChildChanged  $firebaseProductChildListener ${grupo.name}")
                this.onGroupChanged(grupo)
            }
        }

        override fun onChildRemoved(dataSnapshot: DataSnapshot) {
            firebaseProductChildListener?.run {
                val grupo = ParserFirebaseProducts.readGroupChild(dataSnapshot)
                TrazaMia.d("REFACTOR $TAG", "groupChildEventListener - onConChildRemovedhildChanged  $firebaseProductChildListener ${grupo.name}")
                this.onGroupRemoved(grupo)
            }

        }

        override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {
            TrazaMia.d(TAG, "onChildMoved:" + dataSnapshot.key)
            TrazaMia.d("REFACTOR", "FIREBASE onChildMoved")

        }

        override fun onCancelled(databaseError: DatabaseError) {
            TrazaMia.e(TAG, "postMessages:onCancelled", databaseError.toException(), true)
            TrazaMia.d("REFACTOR", "FIREBASE onCancelled")
        }
    }

    fun getUid(): String? {
        return Preferencias.uid
    }

    /**
     * Returns the cached node, rebuilding it when there is none or when its URL no longer contains
     * the current uid. Example: a cached .../users/abc with a stored uid of xyz is rebuilt as
     * /users/xyz.
     */
    private fun getreference(): DatabaseReference? {
        TrazaMia.d(TAG, "LastReference, comienzo: $lastReference")
        lastReference?.run {
            // DatabaseReference.toString() yields the full URL of the location, so this test is a
            // substring match on that URL.
            if (!this.toString().contains(getUid().toString()))  { //Caso de cambio de cuenta
                TrazaMia.d(TAG, "LastReference  no lo contiene")
                lastReference = FirebaseDatabase.getInstance().getReference("/users/" + getUid())
            } else {
                TrazaMia.d(TAG, "LastReference  SI lo contiene")
            }
        } ?: run {
            lastReference = FirebaseDatabase.getInstance().getReference("/users/" + getUid())
        }

        TrazaMia.d(TAG, "LastReference, fin: $lastReference")
        return lastReference
    }
    fun updateProduct(item: Producto) {
        TrazaMia.d("REFACTOR","FIREBASE - updateProduct ${item.nombre}")
        val childUpdates = HashMap<String, Any>()
        // updateChildren with the key "/<id>" replaces only that product's value under the
        // products node and leaves its siblings untouched.
        childUpdates.put( "/" + item.id, item.toMap() )
        getreference()?.child(Constantes.productosKey)?.updateChildren(childUpdates)
    }

    /**
     * This is the same write as updateProduct, so inserting an id that already exists overwrites
     * it.
     */
    fun insertProduct(item: Producto) {
        TrazaMia.d("REFACTOR","FIREBASE - addProduct ${getreference()} ${item.nombre}")
        val childUpdates = HashMap<String, Any>()
        childUpdates.put( "/" + item.id, item.toMap() )
        getreference()?.child(Constantes.productosKey)?.updateChildren(childUpdates)
    }

    fun deleteProduct(item: Producto) {
        TrazaMia.d("REFACTOR","FIREBASE - deleteProduct${item.nombre}")
        // The map allows nulls because a null value in updateChildren deletes the child at that
        // path.
        val childUpdates = HashMap<String, Any?>()
        childUpdates.put( "/" + item.id, null)
        getreference()?.child(Constantes.productosKey)?.updateChildren(childUpdates)
    }

    fun updateGroup(item: Grupo) {
        TrazaMia.d("REFACTOR","FIREBASE - updateGroup ${item.name}")
        val childUpdates = HashMap<String, Any>()
        childUpdates.put( "/" + item.id, item.toMap() )
        getreference()?.child(Constantes.grupossKey)?.updateChildren(childUpdates)
    }
    /**
     * Removes the entire products node in one call.
     */
    private fun deleteAllProduct() {
        TrazaMia.d("REFACTOR","FIREBASE - deleteAllProduct")
        getreference()?.child(Constantes.productosKey)?.removeValue()
    }

    fun insertGroup(item: Grupo) {
        TrazaMia.d("REFACTOR","FIREBASE - insertGroup ${item.name}")
        val childUpdates = HashMap<String, Any>()
        childUpdates.put( "/" + item.id, item.toMap() )
        getreference()?.child(Constantes.grupossKey)?.updateChildren(childUpdates)
    }

    fun deleteGroup(grupo: Grupo) {
        TrazaMia.d("REFACTOR","FIREBASE - deleteGroup${grupo.name}")
        val childUpdates = HashMap<String, Any?>()
        childUpdates.put( "/" + grupo.id, null)
        getreference()?.child(Constantes.grupossKey)?.updateChildren(childUpdates)

    }

    /**
     * After the groups node is cleared, the list from DataEntity().populateData() is written back.
     * The groups node therefore ends up holding those groups instead of staying empty, since both
     * writes are queued in order on the same client.
     */
    private fun deleteAllGroup() {
        TrazaMia.d("REFACTOR","FIREBASE - deleteAllGroup")
        getreference()?.child(Constantes.grupossKey)?.removeValue()
        insertGroupList(DataEntity().populateData())
    }

    private fun deleteAllNotif() {
        TrazaMia.d("REFACTOR","FIREBASE - deleteAllNotif")
        getreference()?.child(Constantes.notificacionesKey)?.removeValue()
    }

    /**
     * Removes the listeners from the reference they were added to (lastReference), keyed by these
     * same listener instances.
     */
    fun removeChangeListene() {
        // Both removals must use the same lastReference and the same listener instances that
        // enableChangeChildListener attached.
        lastReference?.child(Constantes.grupossKey)?.removeEventListener(groupChildEventListener)
        lastReference?.child(Constantes.productosKey)?.removeEventListener(productChildEventListener)
    }

    fun enableChangeChildListener(listener: FirebaseProductChildListener) {
        TrazaMia.d("REFACTOR","FIREBASE enableChangeChildListener")

        // The receiver is set before attaching, because Firebase fires onChildAdded for every
        // existing child as soon as a listener is added.
        firebaseProductChildListener = listener
        getreference()?.child(Constantes.grupossKey)?.addChildEventListener(groupChildEventListener)
        getreference()?.child(Constantes.productosKey)?.addChildEventListener(productChildEventListener)
    }

    private fun insertGroupList(allListaGroup: List<Grupo>) {
        TrazaMia.d("REFACTOR","Copiar a firebase - grupos ${allListaGroup.size}")
        val childUpdates = HashMap<String, Any>()

        // All groups go into one map, so they are sent as a single updateChildren call keyed by
        // group id.
        allListaGroup.forEach() {
            childUpdates.put( "/" + it.id, it.toMap() )
        }
        getreference()?.child(Constantes.grupossKey)?.updateChildren(childUpdates)
    }

    /**
     * The listeners come off the old reference first; then the reference is cleared after the uid
     * is stored, so getreference() rebuilds it for this uid.
     */
    fun retrieveAll(uid: String, listener: FirebaseProductRetrieveAllListener) {
        // Detaching has to happen before the uid changes, because removeChangeListene works
        // through the previous account's lastReference.
        removeChangeListene()
        Preferencias.uid = uid
        // Clearing the cache makes getreference() build the node from the uid just stored, without
        // relying on the substring test.
        lastReference = null
        getreference()?.run {
            // A one-time read of the whole user node, so both child sections arrive in a single
            // snapshot.
            this.addListenerForSingleValueEvent(
                object : ValueEventListener {

                    override fun onDataChange(dataSnapshot: DataSnapshot) {

                        // A missing groups section yields an empty list, so the receiver always
                        // gets two lists when this callback runs.
                        val allGruposData = if (dataSnapshot.hasChild(Constantes.grupossKey)) {
                            val gruposDataById = dataSnapshot.child(Constantes.grupossKey)
                            ParserFirebaseProducts.readGroups(gruposDataById).apply {
                                TrazaMia.d("REFACTOR $TAG", "retrieveAll - grupos ${this.size}")
                            }
                        } else {
                            ArrayList<Grupo>()
                        }

                        val allProductsData = if (dataSnapshot.hasChild(Constantes.productosKey)) {
                            val productDataById = dataSnapshot.child(Constantes.productosKey)
                            ParserFirebaseProducts.readProduct(productDataById).apply {
                                TrazaMia.d("REFACTOR $TAG", "retrieveAll - productos ${this.size}")
                            }
                        } else {
                            ArrayList<Producto>()
                        }
                        // Groups and products are delivered together in one call, once per
                        // retrieveAll.
                        listener.onAllRetrieved(allGruposData, allProductsData)

                    }

                    override fun onCancelled(error: DatabaseError) {
                    }
                })
        }

    }

    /**
     * Replaces the user's remote data with the given local lists and then resumes live updates
     * through the given receiver.
     */
    fun copiarTodoAFirebase(grupos: List<Grupo>, products: List<Producto>, history: List<Producto>, listener: FirebaseProductChildListener) {
        TrazaMia.d("REFACTOR","FIREBASE copiarTodoAFirebase")

        firebaseProductChildListener = listener
        // This wipe also re-seeds the default groups (see deleteAllGroup). Any uploaded group
        // sharing an id with a seeded group overwrites it in the update below.
        deleteAllTables()
        val childUpdates = HashMap<String, Any>()
        grupos.forEach() {
            //Recuperar grupos, todos inicialmente visibles
            it.enabled = 1
            // Paths are relative to the user node, so each key names both the section and the
            // child, for example /<grupossKey>/<id>.
            childUpdates["/" + Constantes.grupossKey + "/" + it.id] = it.toMap()
        }
        products.forEach() {
            childUpdates["/" + Constantes.productosKey + "/" + it.id] = it.toMap()
        }
        // History items go into the same products section as products. If an id appears in both
        // lists, the history entry replaces the product entry in the map because it is written
        // later.
        history.forEach() {
            childUpdates["/" + Constantes.productosKey + "/" + it.id] = it.toMap()
        }
        // A multi-path updateChildren applies all these paths together in one write.
        getreference()?.updateChildren(childUpdates)
        enableChangeChildListener(listener)
    }

    /**
     * Products are cleared first, then groups, which are re-seeded, then notifications. Each call
     * only queues the change and does not wait for it to finish.
     */
    fun deleteAllTables() {
        deleteAllProduct()
        deleteAllGroup()
        deleteAllNotif()
    }

}
