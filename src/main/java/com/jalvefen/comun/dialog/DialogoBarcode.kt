/*
 * Shows a barcode value as text and as a rendered CODE_128 image, with cancel, change and delete
 * buttons that notify a listener and then dismiss. onCreateView sets up the dialog window and
 * calls inicioLayout. inicioLayout wires the buttons and, when there is a barcode, calls
 * encodeAsBitmap. encodeAsBitmap picks a character set, has ZXing build a bit matrix and copies it
 * pixel by pixel into an ARGB bitmap. Touching outside does not close the dialog, but back does.
 */
package com.jalvefen.comun.dialog

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.jalvefen.caducados.R
import com.jalvefen.comun.FirebaseAnalyticsMyTrace

import java.util.EnumMap

class DialogoBarcode(
        var barcode: String?,
        var listener: OnDialogoBarCodeListener,
        var hideButton:Boolean = false) : DialogFragment() {

    /**
     * These are opaque ARGB colors: -0x1 is 0xFFFFFFFF (white) and -0x1000000 is 0xFF000000
     * (black).
     */
    private val WHITE = -0x1
    private val BLACK = -0x1000000

    /**
     * Returns UTF-8 only when some character lies above 0xFF. Otherwise it returns null so the
     * writer keeps its default charset. For example, "Café" gives null because é is 0xE9, while
     * "5€" gives UTF-8 because € is 0x20AC.
     */
    private fun guessAppropriateEncoding(contents: CharSequence): String? {
        for (i in 0 until contents.length) {
            if (contents[i].toInt() > 0xFF) {
                return "UTF-8"
            }
        }
        return null
    }

    private fun inicioLayout(view: View, dialogo: Dialog?) {
        val btnCancel = view.findViewById<Button>(R.id.btn1)
        val btnChange = view.findViewById<Button>(R.id.btn2)
        val btnDelete = view.findViewById<Button>(R.id.btn3)
        val barcodeImage = view.findViewById<ImageView>(R.id.barcodeIV)
        val barcodeText = view.findViewById<TextView>(R.id.barcodeTV)


        // With hideButton set, only cancel stays visible.
        if (hideButton){
            btnChange.visibility = View.GONE
            btnDelete.visibility = View.GONE
        }else{
            btnChange.visibility = View.VISIBLE
            btnDelete.visibility = View.VISIBLE
        }

        btnChange.text = getString(R.string.change)
        btnCancel.text = getString(R.string.cancelar)
        btnDelete.text = getString(R.string.borrar)

        // Each button tells the listener first and then dismisses.
        btnChange.setOnClickListener {
            listener.onReadBarcodeClicked()
            dismiss()
        }

        btnDelete.setOnClickListener {
            listener.onDeleteBarcodeClicked()
            dismiss()
        }

        btnCancel.setOnClickListener {
            listener.onCancelClicked()
            dismiss()
        }

        // With a null or empty barcode, the text and image keep their layout defaults.
        if (barcode.isNullOrEmpty().not()) {
            barcodeText.text = barcode
            try {
                var bitmap: Bitmap? = encodeAsBitmap(barcode, BarcodeFormat.CODE_128, 800, 200)
                barcodeImage.setImageBitmap(bitmap)
            } catch (e: WriterException) {
            }
        }
    }

    fun encodeAsBitmap(contents: String?, format: BarcodeFormat?, img_width: Int, img_height: Int): Bitmap? {
        var bitmap: Bitmap? = null
        if (contents == null) {
            return null
        }
        var hints: MutableMap<EncodeHintType, Any>? = null
        val encoding: String? = guessAppropriateEncoding(contents)
        if (encoding != null) {
            hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
            hints[EncodeHintType.CHARACTER_SET] = encoding
        }
        val writer = MultiFormatWriter()
        var result: BitMatrix
        try {
            // An IllegalArgumentException, such as content the format cannot encode, returns null
            // instead of throwing.
            result = writer.encode(contents, format, img_width, img_height, hints)
        } catch (iae: IllegalArgumentException) {
            return null
        }
        val width: Int = result.width
        val height: Int = result.height
        // The bitmap size comes from the returned matrix, not from the requested size. Pixels are
        // stored row by row, so (x, y) sits at y*width+x. With width 800, row 2 starts at offset
        // 1600.
        val pixels = IntArray(width * height)
        var y = 0
        var offset = 0
        while (y < height) {
            for (x in 0 until width) {
                pixels[offset + x] = if (result[x, y]) BLACK else WHITE
            }
            y++
            offset += width
        }
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialogo_barcode, container)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        inicioLayout(view, dialog)
        FirebaseAnalyticsMyTrace.logDialog("Barcode")
        dialog?.window?.attributes?.windowAnimations = R.style.PauseDialogAnimation
        return view
    }


    /**
     * Each callback fires just before the dialog dismisses itself.
     */
    interface OnDialogoBarCodeListener {
        fun onCancelClicked()
        fun onReadBarcodeClicked()
        fun onDeleteBarcodeClicked()
    }
}
