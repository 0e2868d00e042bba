/*
 * Wraps Firebase access for images and barcode data: a Storage root reference for the images
 * folder, a one-time Realtime Database read of a barcode node, and an id for registry entries.
 */
package com.jalvefen.caducados.model.repositories.images

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import java.util.Date

class FirebaseImagesDao (var firebaseAuth: FirebaseAuth?) {

    // Firebase instancia de storage
    private var storageRef: StorageReference = FirebaseStorage.getInstance().reference
    companion object {
        // uid del usuario o, si no hay, un id anonimo basado en la hora actual
        fun idForRegistry(firebaseAuth: FirebaseAuth?):String =
            (firebaseAuth?.uid ?: Date().time.toString()+"--ANONY")
    }

    fun addChildEventListener(barCode: String, valueListener: ValueEventListener){

        // The listener receives the node's current value once and is then removed, so later
        // changes are not delivered.
        FirebaseDatabase.getInstance().getReference("/barcodes/$barCode")
            .addListenerForSingleValueEvent(valueListener)

    }

    fun subirFoto(img: String) {
        storageRef.child("images/$img")
    }

}
