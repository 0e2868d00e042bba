/*
 * Lets the user take or pick a photo and shows a stored photo as a circular image. imageDialog is
 * the entry point: with no path it goes straight to takePicture, otherwise it opens DialogoImage,
 * whose "change" path also leads to takePicture and whose "delete" path goes to the listener.
 * takePicture offers camera, gallery or cancel. The camera path (openCameraIntent) creates the
 * target file, reports its path to the listener, then launches the camera. Both camera and gallery
 * results come back to the activity under CAMERA_REQUEST or GALLEY_REQUEST. fillImageView is
 * separate and renders whatever path the caller holds.
 */
package com.jalvefen.comun.util

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentTransaction
import com.airbnb.lottie.LottieAnimationView
import com.jalvefen.caducados.Constantes
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.utils.PermissionsUtil
import com.jalvefen.caducados.model.utils.UtilLoadingIco
import com.jalvefen.caducados.modules.Base
import com.jalvefen.caducados.modules.MainActivity
import com.jalvefen.caducados.viewmodel.RootFragmentViewModel
import com.jalvefen.comun.FirebaseAnalyticsMyTrace
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.dialog.DialogoImage
import com.jalvefen.comun.util.Files.UtilFiles
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.CropCircleTransformation
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object UtilImagen {
    /**
     * Request codes the activity must match in its result handling; the two values differ so
     * camera and gallery results can be told apart.
     */
    const val CAMERA_REQUEST = 1888
    const val GALLEY_REQUEST = 1889
    private const val tag = "UtilImagen"
    /**
     * onImageChange receives the absolute path of the file the camera will write to; onImageDelete
     * is forwarded from DialogoImage's delete action.
     */
    interface UtilImagenListener{
        fun onImageChange(urlImage: String)
        fun onImageDelete()
    }
    fun takePicture(activity: Base, rootFragmentViewModel: RootFragmentViewModel, listener: UtilImagenListener) {
        rootFragmentViewModel.pendingAction(Constantes.Companion.PENDINGACTION.TAKE_PICTURE)
        // The permission set depends on the API level: from Q upward it is camera plus read
        // storage, below Q it is write storage plus camera.
        val permissions:Array<String> = if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        }else{
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        }
        // pendingAction is called with TAKE_PICTURE both before and after the check. The chooser
        // only appears when checkPermission returns true; otherwise this call ends here.
        if (PermissionsUtil.checkPermission(activity, permissions, activity.supportFragmentManager, MainActivity.PERMISIONS_FOR_TAKE_PICTURE)) {
            rootFragmentViewModel.pendingAction(Constantes.Companion.PENDINGACTION.TAKE_PICTURE)
            val items = arrayOf(activity.applicationContext.getString(R.string.take_picture), activity.applicationContext.getString(R.string.pick_from_gallery), activity.applicationContext.getString(R.string.cancelar))
            val builder = AlertDialog.Builder(activity)
            // Branches compare the tapped label with the resource strings, not the index. Tapping
            // index 1 yields the pick_from_gallery text, so the gallery branch runs. If two labels
            // had identical text, the earlier branch would always win.
            builder.setItems(items, DialogInterface.OnClickListener { dialog, item ->
                if (items[item] == activity.applicationContext.getString(R.string.take_picture)) {
                    dialog.dismiss()
                    openCameraIntent(activity, listener)
                } else if (items[item] == activity.applicationContext.getString(R.string.pick_from_gallery)) {
                    dialog.dismiss()
                    // ACTION_PICK on the external images collection; the chosen image arrives in
                    // the activity's result under GALLEY_REQUEST, not through the listener.
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    activity.startActivityForResult(intent, GALLEY_REQUEST)
                } else if (items[item] == activity.applicationContext.getString(R.string.cancelar)) {
                    dialog.dismiss()
                }
            })
            builder.show()
        }
    }
    /**
     * The same API-dependent permission set and check as takePicture, under OPEN_PICTURE_DIALOG.
     * When the check passes and the path is present, DialogoImage is shown with change and delete
     * callbacks.
     */
    fun imageDialog(imageFilePath: String?, rootFragmentViewModel: RootFragmentViewModel, activity: Base, listener:UtilImagenListener) {
        rootFragmentViewModel.pendingAction(Constantes.Companion.PENDINGACTION.OPEN_PICTURE_DIALOG)
        val appPerms:Array<String> = if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        }else{
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        }
        if (PermissionsUtil.checkPermission(activity, appPerms, activity.supportFragmentManager, MainActivity.PERMISIONS_FOR_TAKE_PICTURE)) {
            rootFragmentViewModel.pendingAction(Constantes.Companion.PENDINGACTION.OPEN_PICTURE_DIALOG)
            // null, empty and the literal text "null" all count as no image, so a path stored by
            // string conversion of null still opens the chooser.
            if (imageFilePath == null || imageFilePath.isEmpty() || imageFilePath == "null") {
                takePicture(activity, rootFragmentViewModel, listener)
            } else {
                val fragmentTransaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
                val dialogFragment: DialogoImage = DialogoImage(imageFilePath, object : DialogoImage.OnDialogoImageListener {
                    override fun onChangeImagenClicked() {
                        takePicture(activity, rootFragmentViewModel, listener)
                    }
                    override fun onDeleteImagenClicked() {
                        listener.onImageDelete()
                    }
                })
                dialogFragment.show(fragmentTransaction, "DialogoImage")
            }
        }
    }
    /**
     * Requires a FileProvider declared with authority packageName + ".provider"; otherwise
     * getUriForFile throws IllegalArgumentException, which this catch does not handle.
     */
    internal fun openCameraIntent(activity: Base,listener: UtilImagenListener) {
        FirebaseAnalyticsMyTrace.logEvent("Open camera")
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            // The name prefix is "IMG_" plus a yyyyMMdd_HHmmss stamp, which is 8 digits, an
            // underscore and 6 digits, plus a trailing underscore; ".jpg" is passed as the suffix.
            val file: File? = UtilFiles.writeOnPublicImageFolder(activity, "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) + "_", ".jpg")
            // When no file comes back, nothing is reported and the camera is not opened.
            if(file!=null){
                val mImageCaptureUri = file.absolutePath
                // The path is handed to the listener before the camera starts, so it names a file
                // the camera has yet to fill.
                listener.onImageChange(mImageCaptureUri)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity.applicationContext, activity.packageName+".provider", file))
                activity.startActivityForResult(intent, CAMERA_REQUEST)
            }
        } catch (e: IOException) {
            // An IOException from creating the file is only logged; no camera opens and the
            // listener is not called.
            TrazaMia.e(tag, "openCameraIntent", e)
        }
    }
    /**
     * Every view argument is nullable and updated through safe calls. The photo container is
     * hidden first and shown again once a result, image or placeholder, is set.
     */
    fun fillImageView(photoIV: ImageView?, s: String?, photoRL: RelativeLayout?, rotateLoading: LottieAnimationView?, rotateBackground: RelativeLayout?) {
        photoRL?.visibility = View.GONE
        // Empty input shows the camera placeholder at once without going through Picasso or the
        // progress indicator.
        if (s == "null" || s == null || s.isEmpty()) {
            photoIV?.visibility = View.VISIBLE
            photoRL?.visibility = View.VISIBLE
            photoIV?.setImageDrawable(ContextCompat.getDrawable(photoIV.context, R.drawable.ic_baseline_photo_camera_24_tertiary))
        } else {
            UtilLoadingIco.showProgresoCentral(rotateLoading,rotateBackground)
            // A value without an "http" or "file" prefix is treated as a local path:
            // "/storage/a.jpg" becomes "file:/storage/a.jpg". CropCircleTransformation makes the
            // result circular.
            Picasso.get()
                .load(if (s.startsWith("http") || s.startsWith("file")) s else "file:$s")
                .transform(CropCircleTransformation())
                .into(photoIV, object : Callback {
                    // Both callbacks hide the progress indicator and reveal the views; only
                    // onError also swaps in the placeholder.
                    override fun onSuccess() {
                        UtilLoadingIco.hideProgresoCentral(rotateLoading,rotateBackground,null)
                        photoIV?.visibility = View.VISIBLE
                        photoRL?.visibility = View.VISIBLE
                    }
                    override fun onError(e: Exception?) {
                        UtilLoadingIco.hideProgresoCentral(rotateLoading,rotateBackground,null)
                        photoIV?.visibility = View.VISIBLE
                        photoRL?.visibility = View.VISIBLE
                        photoIV?.setImageDrawable(ContextCompat.getDrawable(photoIV.context, R.drawable.ic_baseline_photo_camera_24_tertiary))
                    }
                })
        }
    }
}
