/*
 * Front end for barcode lookups and writes, wrapping a FirebaseBarCodeDao that is created lazily.
 * Writes are dropped until the DAO exists, which happens through enableFirebaseBarcodeDao or the
 * first searchFirebaseBarcode call. Searches report their results through BarCodeListener.
 */
package com.jalvefen.caducados.model.repositories.barcode

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.jalvefen.caducados.Aplicacion
import com.jalvefen.caducados.model.entities.BarcodeProduct
import com.jalvefen.comun.TrazaMia

class RepositoryFirebaseBarcodes(var aplicacion: Aplicacion) {

    private var firebaseBarCodeDao: FirebaseBarCodeDao? = null

    fun addBarCode(barcodeProduct: BarcodeProduct) {
        firebaseBarCodeDao?.addBarcode(barcodeProduct)
    }

    fun enableFirebaseBarcodeDao(firebaseAuth: FirebaseAuth?) {
        // Replaces any existing DAO, so a later call changes the auth used for new registry ids.
        firebaseBarCodeDao = FirebaseBarCodeDao(firebaseAuth)
    }

    fun searchFirebaseBarcode(
        barCode: String,
        barCodeListener: BarCodeListener,
        firebaseAuth: FirebaseAuth?
    ) {
        // The firebaseAuth argument only matters when no DAO exists yet; otherwise the existing
        // DAO keeps its own auth.
        if (firebaseBarCodeDao == null)
            enableFirebaseBarcodeDao(firebaseAuth)
        firebaseBarCodeDao?.let { dao->
        dao.addChildEventListener(barCode, object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Results are reported only when the snapshot key matches the barcode, ignoring
                // case. A missing node has a null value, which gives an empty list and a
                // barcodeNotFound call.
                if (dataSnapshot.key.equals(barCode, ignoreCase = true)) {
                    val listProduct = dao.onProductAddedListener(dataSnapshot, barCode)
                    if(listProduct.size>0)
                        barCodeListener.barcodeFound(listProduct)
                    else{
                        barCodeListener.barcodeNotFound()
                    }
                }
                TrazaMia.d(
                    TAG,
                    "onDataChange:" + dataSnapshot.key
                )
            }

            override fun onCancelled(databaseError: DatabaseError) {
                // A cancelled read is logged, but neither listener method is called.
                TrazaMia.e(
                    TAG,
                    "onCancelled",
                    databaseError.toException(),
                    true,
                    aplicacion.applicationContext
                )
            }

        })}
        }

    fun updateBarCode(barcodeProduct: BarcodeProduct) {
        firebaseBarCodeDao?.updateBarcode(barcodeProduct)
    }



    companion object {
        const val TAG = "RepositoryFirebaseBarcodes"
    }
}
