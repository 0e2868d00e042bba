/*
 * Reads and writes product records under /barcodes in the Firebase Realtime Database, where each
 * barcode node holds one child per contributor. Writes use updateChildren on a single nested path,
 * which leaves other contributors' entries under the same barcode untouched. Reads are one-shot
 * listeners, and their snapshots are passed to ParserFirebaseBarcodes to build product lists.
 */
package com.jalvefen.caducados.model.repositories.barcode

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.jalvefen.caducados.model.entities.BarcodeProduct
import com.jalvefen.caducados.model.entities.BarcodeProductRoot
import com.jalvefen.comun.TrazaMia
import java.util.Date

class FirebaseBarCodeDao(var firebaseAuth: FirebaseAuth?) {

    private val database = FirebaseDatabase.getInstance().getReference("/barcodes")
    private val tag = "FirebaseBarCodeDao"

    fun addBarcode(barcodeProduct: BarcodeProduct) {
        val barCode2Add: MutableMap<String, Any> =
            java.util.HashMap<String, Any>()
        // The entry is keyed by idForRegistry, so when a signed-in user adds the same barcode
        // again, their own entry is replaced.
        barCode2Add["/" + barcodeProduct.barCode + "/" + idForRegistry(firebaseAuth)] =
            barcodeProduct.toBarcodeInfoMap()
        database.updateChildren(barCode2Add)
    }

    fun addChildEventListener(barCode: String, valueListener: ValueEventListener) {

        // Despite its name, this registers a one-time read of /barcodes/<barCode>; the listener
        // fires once and is then removed.
        FirebaseDatabase.getInstance().getReference("/barcodes/" + barCode)
                .addListenerForSingleValueEvent(valueListener)
    }

    fun onProductAddedListener(dataSnapshot: DataSnapshot,barCode: String): ArrayList<BarcodeProduct> {
        var map = HashMap<String, Any>()
        // Los hijos pueden llegar como lista (índices) o como mapa
        if (dataSnapshot.value is ArrayList<*>) {
            val list = dataSnapshot.value as ArrayList<*>
            for (i in 0 until list.size) {
                // Null list slots are skipped and the remaining items are keyed by their index,
                // e.g. [null, x] gives {"1": x}; any other value type leaves the map empty and the
                // result is an empty list.
                if (list[i] != null) {
                    map[i.toString()] = list[i]!!
                }
            }
        } else if (dataSnapshot.value is HashMap<*, *>) {
            map = dataSnapshot.value as HashMap<String, Any>
        }
        return ParserFirebaseBarcodes.readBarCode(map, barCode)
    }

    fun retrieveAllBarCodes(listener: BarcodeListener) {
        TrazaMia.d(tag, database.toString())
        database.addListenerForSingleValueEvent(object : ValueEventListener {
            // On failure the listener is called with an empty list.
            override fun onCancelled(error: DatabaseError) {
                TrazaMia.d(tag, error.toString())
                listener.onAllBarcodesRetrieved(ArrayList())
            }

            override fun onDataChange(snapshot: DataSnapshot) {
                TrazaMia.d(tag, snapshot.toString())
                // On success, the listener receives one BarcodeProductRoot per barcode node.
                val resultList = ParserFirebaseBarcodes.allBarcodes(snapshot)
                listener.onAllBarcodesRetrieved(resultList)
            }
        })
    }

    fun updateBarcode(barcodeProduct: BarcodeProduct) {
        val barCode2Add: MutableMap<String, Any> = java.util.HashMap<String, Any>()
        // creador is the contributor key that readBarCode read the product from, so this
        // overwrites that same entry instead of adding a new one.
        barCode2Add["/" + barcodeProduct.barCode + "/" + barcodeProduct.creador] =
            barcodeProduct.toBarcodeInfoMap()
        database.updateChildren(barCode2Add)
    }

    interface BarcodeListener {
        fun onAllBarcodesRetrieved(barcodes: ArrayList<BarcodeProductRoot>)
    }

    companion object {
        fun idForRegistry(firebaseAuth: FirebaseAuth?): String {
            // When auth or its uid is null, the id falls back to epoch milliseconds plus
            // "--ANONY", e.g. 1700000000000 gives "1700000000000--ANONY", so each anonymous add
            // creates a new entry.
            return firebaseAuth?.uid ?: Date().time.toString() + "--ANONY"
        }
    }

}
