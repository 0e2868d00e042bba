/*
 * Uploads a local image to Firebase Storage at folder/user-id/file-name and gives the resulting
 * download URL to a listener. sendImage first checks for a signed-in user, a file name and a
 * non-http local path. It then either decodes the image with Glide and uploads low-quality JPEG
 * bytes (uploadResized), or uploads the file unchanged. Both branches chain the upload to a
 * download-URL request and report through the same two callbacks.
 */
package com.jalvefen.caducados.modules.editor.useCases

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.jalvefen.caducados.Aplicacion
import java.io.ByteArrayOutputStream

class SendImageToFirebaseUseCase {


    interface SendImageToFirebaseListener {

        fun imageUploadOk(savedUri: String)
        fun imageUploadError(error: String)
    }


    /**
     * Decodes the image at ruta into a Bitmap with Glide and then uploads the compressed bytes. If
     * loading fails, the error is reported and Storage is never contacted.
     */
    private fun uploadResized(ruta: String,
                              rutaFirebase: StorageReference,
                              listener: SendImageToFirebaseListener) {

        Glide.with(Aplicacion.applicationContext())
            .asBitmap()
            .load(ruta)
            .into(object : CustomTarget<Bitmap?>() {
                // The bitmap is only used inside onResourceReady, so there is nothing to release
                // here.
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    listener.imageUploadError("No se pudo cargar la imagen: $ruta")
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {

                    val baos = ByteArrayOutputStream()
                    // The size reduction comes from quality 10 on JPEG's 0–100 scale, not from
                    // resizing in this code.
                    resource.compress(Bitmap.CompressFormat.JPEG, 10, baos)
                    val data = baos.toByteArray()

                    rutaFirebase.putBytes(data).continueWithTask{ task ->

                        if (!task.isSuccessful) {
                            // Rethrowing makes the chained task fail with the upload's exception,
                            // so the complete listener reports that exception and no URL is
                            // requested.
                            throw task.exception!!
                        }
                        // Continue with the task to get the download URL
                        rutaFirebase.downloadUrl

                    }.addOnCompleteListener{ task ->
                        if (task.isSuccessful) {

                            // task.result is the Uri from rutaFirebase.downloadUrl, not the upload
                            // snapshot.
                            val downloadUri = task.result

                            listener.imageUploadOk(downloadUri.toString())
                        }else{
                            listener.imageUploadError("${task.exception}")
                        }

                    }
                }
            })
    }



    /**
     * Sends the image to firebase and on success it returns a downloadable url for the image.
     * @param carpetaEnFirebase directory where the image will be stored.
     * @param fileName the image name.
     * @param rutaEnLocal the local path of the image. This will be used to open the image.
     */
    fun sendImage(carpetaEnFirebase: String,
                  fileName: String?,
                  rutaEnLocal: Uri,
                  reduzeSize: Boolean = true,
                  listener: SendImageToFirebaseListener) {

        val currentUserID = FirebaseAuth.getInstance().currentUser?.uid

        // A missing signed-in user, a null file name or a local path starting with http all go to
        // the same error callback.
        if (currentUserID != null && fileName != null && !rutaEnLocal.toString().startsWith("http")) {

            // Example: folder "products", user "u1" and file "a.jpg" give products/u1/a.jpg, so
            // each user's files sit under their own id.
            val storageRef = FirebaseStorage.getInstance().reference.child(carpetaEnFirebase).child(currentUserID).child(fileName)

            if(reduzeSize) {

                // Prefixing "file:" makes Glide read rutaEnLocal as a local file path.
                uploadResized("file:" + rutaEnLocal.toString(), storageRef, listener)

            }else {

                Log.d(TAG, "Subiendo imagen: $rutaEnLocal \na la ruta: " + storageRef)
                val uploadTask = storageRef.putFile(Uri.parse("file:" + rutaEnLocal.toString()))

                // Same chaining as in uploadResized: a failed upload is rethrown so the listener
                // sees its exception; otherwise the download URL is fetched.
                uploadTask.continueWithTask { task ->

                    if (!task.isSuccessful) {
                        throw task.exception!!
                    }
                    // Continue with the task to get the download URL
                    storageRef.downloadUrl

                }.addOnCompleteListener { task ->
                    if (task.isSuccessful) {

                        val downloadUri = task.result

                        listener.imageUploadOk(downloadUri.toString())
                    }else{
                        listener.imageUploadError("${task.exception}")
                    }

                }
            }

        }else {

            listener.imageUploadError("El currentUserID: $currentUserID " +
                    " es nulo \no imageName: $fileName es nulo\n o ruta local es una url $rutaEnLocal")
        }
    }

    companion object {

        const val TAG = "SendImageToFirebaseUC"
    }
}
