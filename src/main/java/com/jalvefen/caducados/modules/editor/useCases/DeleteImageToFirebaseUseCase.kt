/*
 * Deletes an image from Firebase Storage given its download URL and reports the result through a
 * listener instead of a return value. The URL is checked, turned into a storage reference and
 * deleted asynchronously.
 */
package com.jalvefen.caducados.modules.editor.useCases

import android.util.Log
import com.google.firebase.storage.FirebaseStorage

class DeleteImageToFirebaseUseCase {

    interface DeleteImageToFirebaseListener {

        fun imageDeleteOk()
        fun imageDeleteError(resultMessage: String)
    }

    fun delete(destinoABorrar: String?, listener: DeleteImageToFirebaseListener) {

        // Null, empty or non-http values are rejected before getReferenceFromUrl is called,
        // because that method expects a full URL.
        if (destinoABorrar.isNullOrEmpty() || !destinoABorrar.startsWith("http")) {
            listener.imageDeleteError("Url a borrar vacia o no es una url $destinoABorrar")
            return
        }

        val imageReference = FirebaseStorage.getInstance().getReferenceFromUrl(destinoABorrar)

        Log.d(TAG, "Borrando imagende la ruta: $imageReference")

        // The listener runs once the delete finishes, so the caller gets no result until then.
        imageReference.delete().addOnCompleteListener {
            if (it.isSuccessful)
                listener.imageDeleteOk()
            else
                listener.imageDeleteError(resultMessage = "${it.exception}")
        }
    }

    companion object {
        const val TAG = "DeleteImageToFirebaseUC"
    }
}
