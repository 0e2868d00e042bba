/*
 * Shows an image at full size, loaded with Picasso, with optional change and delete actions.
 * Whether those actions appear depends on whether a listener was passed to the constructor. With a
 * listener, the change and delete buttons show and the close button reads as cancel. Without one,
 * only a close button remains. A loading animation covers the view until Picasso reports success
 * or error, and onCreateView logs the dialog to analytics each time its view is created.
 */
package com.jalvefen.comun.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.utils.UtilLoadingIco
import com.jalvefen.comun.FirebaseAnalyticsMyTrace
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class DialogoImage(
    var image: String,
    var listener: OnDialogoImageListener?,
) : DialogFragment() {

    private fun inicioLayout(view: View, dialogo: Dialog?) {

        val btnClose: Button = view.findViewById(R.id.btn1)
        val btnChange: Button = view.findViewById(R.id.btn2)
        val btnDelete: Button = view.findViewById(R.id.btn3)

        val viewPhoto = view.findViewById<ImageView>(R.id.photoBigIV)

        val viewAnimation = view.findViewById<LottieAnimationView>(R.id.rotateloading)
        val viewBackground = view.findViewById<RelativeLayout>(R.id.rotatebackground)

        // Both action buttons call the listener first and then dismiss. The null-safe calls keep
        // them working even if the public listener property is set to null later.
        if (listener != null) {
            btnChange.setText(getString(R.string.change))
            btnDelete.setText(getString(R.string.borrar))
            btnChange.visibility = View.VISIBLE
            btnDelete.visibility = View.VISIBLE
            btnChange.setOnClickListener  {
                listener?.onChangeImagenClicked()
                dismiss()
            }
            btnDelete.setOnClickListener {
                listener?.onDeleteImagenClicked()
                dismiss()
            }
            btnClose.setText(getString(R.string.cancelar))
        }else{
            // NO se puede cambiar ni borrar
            btnChange.visibility = View.GONE
            btnDelete.visibility = View.GONE
            btnClose.setText(getString(R.string.cerrar))
        }
        btnClose.setOnClickListener {
            dismiss()
        }

        // get location
        var loc = image
        // Plain paths get a file scheme so Picasso reads them as local files, e.g. "/data/img.jpg"
        // becomes "file:/data/img.jpg". Values that already start with http (https included) or
        // file are left as they are.
        if (loc.startsWith("http") || loc.startsWith("file")) {
            // ok
        } else {
            loc = "file:$loc"
        }

        // put
        UtilLoadingIco.showProgresoCentral(viewAnimation, viewBackground)
        viewPhoto.visibility = View.VISIBLE
        Picasso.get().load(loc).into(viewPhoto, object : Callback {
            override fun onSuccess() {
                UtilLoadingIco.hideProgresoCentral(viewAnimation, viewBackground, null)
            }

            override fun onError(e: Exception?) {
                UtilLoadingIco.hideProgresoCentral(viewAnimation, viewBackground, null)

            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialogo_image, container)

        // personalizar el dialogo
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Unlike the confirmation dialogs, this one closes on back press or an outside tap, and
        // closing that way makes no listener call.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        inicioLayout(view, dialog)

        FirebaseAnalyticsMyTrace.logDialog("Imagen")

        // add animation
        dialog?.window?.attributes?.windowAnimations = R.style.PauseDialogAnimation
        return view
    }

    interface OnDialogoImageListener  {
        fun onChangeImagenClicked()
        fun onDeleteImagenClicked()
    }
}
