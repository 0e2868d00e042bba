/*
 * Shows or hides the barcode part of a row depending on whether a barcode string exists. When a
 * barcode exists, a tap opens a barcode dialog under the tag "DialogoBarcode". The dialog's cancel
 * callback looks the dialog up again by that same tag to dismiss and remove it, and its read and
 * delete callbacks do nothing.
 */
package com.jalvefen.comun.items

import android.view.View
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.jalvefen.caducados.R
import com.jalvefen.comun.dialog.DialogoBarcode
import com.jalvefen.comun.util.extensions.myActivate

class ItemRowHelperBarcode(
    rootView: View,
    barcode: String?,
    fm: FragmentManager?,
) {
    init {
        // A null string and an empty string both hide the whole root, and in that case no click
        // listener is attached.
        if (barcode.isNullOrEmpty()) {
            rootView.visibility = View.GONE
        } else {
            rootView.findViewById<ImageView>(R.id.barcodeIV).apply {
                this.myActivate(rootView.context)
            }
            rootView.visibility = View.VISIBLE

            rootView.setOnClickListener {
                // With a null FragmentManager, a tap does nothing.
                fm?.beginTransaction()?.also { ft ->

                    DialogoBarcode(
                        barcode = barcode,
                        listener = object : DialogoBarcode.OnDialogoBarCodeListener {
                            override fun onCancelClicked() {
                                // This tag must match the one passed to show below, or cancel will
                                // find nothing and leave the dialog open.
                                fm.findFragmentByTag("DialogoBarcode")?.let {
                                    val fragTransaction = fm.beginTransaction()
                                    (it as DialogFragment).dismiss()
                                    fragTransaction.remove(it)
                                    fragTransaction.commit()
                                }
                            }

                            override fun onReadBarcodeClicked() {}

                            override fun onDeleteBarcodeClicked() {}

                        }, hideButton = true )
                        .show(ft, "DialogoBarcode")
                }
            }
        }
    }

}
