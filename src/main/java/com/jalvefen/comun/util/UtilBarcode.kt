/*
 * Helpers for the barcode field of a product: launch the camera scanner after a permission check,
 * clean scanned text, render a string as a black-and-white barcode bitmap, and look a read barcode
 * up through the view model. barcodeDialog either goes straight to openBarcodeScanner or first
 * offers cancel, delete and re-read choices for an existing code. openBarcodeScanner sets a
 * BARCODE pending action on the view model before checking permissions. That action is cleared
 * only when the check passes and the scan starts. onBarcodeReaded reports found or not-found to
 * its listener, and for matches it shows a dialog whose votes update the stored product.
 */
package com.jalvefen.comun.util

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieAnimationView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.integration.android.IntentIntegrator
import com.jalvefen.caducados.R
import com.jalvefen.caducados.Constantes
import com.jalvefen.caducados.model.entities.BarcodeProduct
import com.jalvefen.caducados.model.repositories.barcode.BarCodeListener
import com.jalvefen.caducados.model.utils.PermissionsUtil
import com.jalvefen.caducados.model.utils.UtilLoadingIco
import com.jalvefen.caducados.modules.Base
import com.jalvefen.caducados.modules.MainActivity
import com.jalvefen.caducados.viewmodel.RootFragmentViewModel
import com.jalvefen.comun.FirebaseAnalyticsMyTrace
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.dialog.DialogoBarcode
import com.jalvefen.comun.dialog.DialogoBarcodeRetrieved
import com.jalvefen.comun.dialog.DialogoBarcodeRetrievedListener
import java.util.ArrayList
import java.util.EnumMap

object UtilBarcode {

    val TAG = UtilBarcode::class.java.simpleName

    private const val BLACK = Color.BLACK
    private const val WHITE = Color.WHITE

    /**
     * Returns "UTF-8" at the first character whose code is above 0xFF, otherwise null so that no
     * character-set hint is passed. For example "café" gives null because é is 0xE9, while "€"
     * (0x20AC) gives "UTF-8".
     */
    private fun guessAppropriateEncoding(contents: CharSequence): String? {
        // Very crude at the moment
        for (i in 0 until contents.length) {
            if (contents[i].code > 0xFF) {
                return "UTF-8"
            }
        }
        return null
    }

    /**
     * A null or empty old barcode skips the dialog and opens the scanner directly. Otherwise the
     * dialog is shown under the tag "DialogoBarcode", which the cancel handler uses to find it
     * again.
     */
    fun barcodeDialog(oldBarcode : String?, activity: Base, rootFragmentViewModel: RootFragmentViewModel, listener : UtilBarcodeListener){
        if (oldBarcode.isNullOrEmpty()){
            openBarcodeScanner(rootFragmentViewModel, activity)
        }
        else {
            FirebaseAnalyticsMyTrace.logEvent("Open barcode dialog")
            DialogoBarcode(oldBarcode,object : DialogoBarcode.OnDialogoBarCodeListener{
                override fun onCancelClicked() {
                    // If no fragment carries the tag, cancel does nothing. If one does, it is
                    // dismissed and also removed in its own committed transaction.
                    val f1 = activity.supportFragmentManager.findFragmentByTag("DialogoBarcode")
                    if (f1 != null) { // si ya existe, cerrarlo y borrarlo

                        val ft1 = activity.supportFragmentManager.beginTransaction()
                        (f1 as DialogFragment).dismiss()
                        ft1.remove(f1)
                        ft1.commit()
                    }
                }
                override fun onDeleteBarcodeClicked() {
                    listener.onBarcodeDelete()
                }
                override fun onReadBarcodeClicked() {
                    openBarcodeScanner(rootFragmentViewModel, activity)
                }
            }).show(activity.supportFragmentManager.beginTransaction(), "DialogoBarcode")
        }
    }

    /**
     * Limpia la cadena del barcode de caracteres no posibles en firebase
     * @param originalBarCode cadena original
     * @return cadena final limpiada
     */
    fun cleanBarCode(originalBarCode: String): String {
        // Each pattern is a regex, so ".", "$", "[" and "]" must be escaped. An unescaped "."
        // would match every character and empty the string. Each step removes one character kind,
        // so the order has no effect; for example "12.3#4\n" becomes "1234".
        var barcode = originalBarCode.replace("\r".toRegex(), "")
        barcode = barcode.replace("\n".toRegex(), "")
        barcode = barcode.replace("\t".toRegex(), "")
        barcode = barcode.replace("\\.".toRegex(), "")
        barcode = barcode.replace("#".toRegex(), "")
        barcode = barcode.replace("\\$".toRegex(), "")
        barcode = barcode.replace("\\[".toRegex(), "")
        barcode = barcode.replace("\\]".toRegex(), "")
        return barcode
    }

    /**
     * Null contents give null without encoding. An IllegalArgumentException from the writer also
     * gives null; no other exception is caught here.
     */
    fun encodeAsBitmap(contents: String?, format: BarcodeFormat?, img_width : Int, img_height : Int): Bitmap? {
        if (contents == null) {
            return null
        }
        // Hints stay null unless guessAppropriateEncoding found a character set, so plain Latin-1
        // text is encoded without hints.
        var hints: MutableMap<EncodeHintType, Any>? = null
        val encoding = guessAppropriateEncoding(contents)
        if (encoding != null) {
            hints = EnumMap(EncodeHintType::class.java)
            hints[EncodeHintType.CHARACTER_SET] = encoding
        }
        val writer = MultiFormatWriter()
        val result: BitMatrix = try {
            writer.encode(contents, format, img_width, img_height, hints)
        } catch (iae: IllegalArgumentException) {
            // Unsupported format
            return null
        }
        // The pixel size is taken from the returned matrix, not from the requested width and
        // height.
        val width = result.width
        val height = result.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            // Pixels are stored row by row, so (x, y) lands at y*width+x. With width 200, pixel
            // (5, 2) is index 405.
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (result[x, y]) BLACK else WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // The stride equals the width because the array holds exactly one full row per bitmap
        // line, with no padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * Cuando el barcode es detectado,
     * se busca en Firebase si hay alguno para autocompletar los datos del producto actual.
     * si no se encuentra nada, se permite rellenar con datos para que lo aporte el usuario.
     * @param barcode Barcode leído por el escaner
     */
    fun onBarcodeReaded(
        barcode: String?,
        rotateLoading: LottieAnimationView?,
        rotateBackground: RelativeLayout?,
        rootFragmentViewModel: RootFragmentViewModel,
        context: Context,
        fm: FragmentManager,
        listener : UtilBarcodeRetrievedListener
    ) {
        TrazaMia.d(TAG, barcode ?: "barcode null")
        // A null barcode is only logged. No spinner is shown and the listener is never called.
        if (barcode != null) {
            // The spinner is shown before the asynchronous search, and each of the two search
            // callbacks hides it again.
            UtilLoadingIco.showProgresoCentral(rotateLoading, rotateBackground)
            rootFragmentViewModel.searchFirebaseBarcode(barcode, object : BarCodeListener{
                override fun barcodeFound(productList: ArrayList<BarcodeProduct>) {
                    FirebaseAnalyticsMyTrace.logEvent("Barcode found")
                    listener.onBarcodeFound(true)
                    // The matches dialog opens 800 ms later on the main thread. The spinner is
                    // hidden right away, before the dialog appears. Any exception while showing it
                    // is caught, and then no dialog appears.
                    Handler(Looper.getMainLooper()).postDelayed({
                        try {
                            val ft = fm.beginTransaction()
                            DialogoBarcodeRetrieved(object : DialogoBarcodeRetrievedListener{
                                override fun onDialogoBarcodeRetrievedVoteBad(barcodeProduct: BarcodeProduct) {
                                    // A bad vote only increments the negative count and saves the
                                    // product.
                                    barcodeProduct.negative ++
                                    rootFragmentViewModel.updateBarcode(barcodeProduct)
                                }
                                // A good vote first hands the product to the listener to fill the
                                // form, then increments the positive count and saves.
                                override fun onDialogoBarcodeRetrievedVoteGood(barcodeProduct: BarcodeProduct) {
                                    listener.onFillWithProsuctRetrieved(barcodeProduct)
                                    barcodeProduct.positive ++
                                    rootFragmentViewModel.updateBarcode(barcodeProduct)
                                }

                            }, productList).show(ft, "DialogoBarcodeRetrieved")
                        } catch (e: Exception) {
                        }
                    }, 800)
                    UtilLoadingIco.hideProgresoCentral(rotateLoading, rotateBackground, null)

                }

                // Not found hides the spinner and reports false. The error text is shown only when
                // the view model's mensajes is non-null.
                override fun barcodeNotFound() {
                    UtilLoadingIco.hideProgresoCentral(rotateLoading, rotateBackground, null)
                    listener.onBarcodeFound(false)
                    FirebaseAnalyticsMyTrace.logEvent("Barcode not found")
                    rootFragmentViewModel.mensajes?.error(context.getString(R.string.barcodeNotFound))

                }

            })
        }
    }

    fun openBarcodeScanner(rootFragmentViewModel:RootFragmentViewModel, activity: Base){
        FirebaseAnalyticsMyTrace.logEvent("Open barcode scanner")
        try {
            rootFragmentViewModel.pendingAction(Constantes.Companion.PENDINGACTION.BARCODE)
            // From Android 10 (Q) only the camera is requested; older versions also request
            // external storage writing.
            val permissions : Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                arrayOf( Manifest.permission.CAMERA)
            else
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            if (PermissionsUtil.checkPermission(
                    activity,
                    permissions,
                    activity.supportFragmentManager,
                    MainActivity.PERMISIONS_FOR_QR
                )
            ) {
                rootFragmentViewModel.pendingAction(null)
                val integrator = IntentIntegrator(activity)
                // Asks the scanner to also save the image of the scanned barcode.
                integrator.setBarcodeImageEnabled(true)
                integrator.initiateScan()
            }
        } catch (e: Exception) {
            TrazaMia.e(TAG, "openBarcodeScanner", e)
        }
    }

    /**
     * A non-empty barcode is drawn as CODE_128 and replaces the Lottie placeholder. If encoding
     * fails, the image view receives a null bitmap.
     */
    fun showBarcode(barcode: String?, barcodeLL:LinearLayout?, barcodeLottie: LottieAnimationView?, barcodeIV: ImageView?, barcodeTV:TextView?, width: Int, height: Int){
        if (!barcode.isNullOrEmpty()){
            barcodeLL?.visibility = View.VISIBLE
            barcodeLottie?.visibility = View.GONE
            barcodeIV?.setImageBitmap(encodeAsBitmap(barcode, BarcodeFormat.CODE_128, width, height))
            // Codes longer than 7 characters show "..." plus their last 6 characters, so
            // "8412345678901" shows "...678901". A 7-character code is shown whole.
            barcodeTV?.text = if (barcode.length>7) "..."+barcode.substring(barcode.length-6, barcode.length) else barcode
        }
        else{
            // A null or empty barcode shows the animation and hides the barcode layout.
            barcodeLottie?.visibility = View.VISIBLE
            barcodeLL?.visibility = View.GONE
        }
    }

    /**
     * Implemented by callers of barcodeDialog; onBarcodeDelete runs when the delete button of the
     * existing-barcode dialog is pressed.
     */
    interface UtilBarcodeListener{
        fun onBarcodeDelete()
    }

    interface UtilBarcodeRetrievedListener{
        /**
         * Receives true from barcodeFound and false from barcodeNotFound.
         */
        fun onBarcodeFound(founf : Boolean)
        /**
         * Called only from a good vote, before the positive count is saved.
         */
        fun onFillWithProsuctRetrieved(barcodeProduct: BarcodeProduct)
    }
}
