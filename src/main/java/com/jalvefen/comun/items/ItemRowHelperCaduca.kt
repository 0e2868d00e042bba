/*
 * Renders the expiry indicator and the product photo of a row. The days-until-expiry value picks
 * one of five looks: an expired look with a red-tinted stamp and a positive day count, a not-set
 * look with an infinity icon, or a circular progress bar coloured red, orange or green by
 * comparing the value with the rojo and naranja thresholds. Separately, the image path is turned
 * into a URI, loaded as a circular thumbnail with Glide and opened in an image dialog on tap. The
 * looked-up views, the raw path and the FragmentManager stay available as public properties.
 */
package com.jalvefen.comun.items

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jalvefen.caducados.Constantes
import com.jalvefen.caducados.R
import com.jalvefen.comun.dialog.DialogoImage
import com.jalvefen.comun.util.extensions.personalizarColor
import com.jalvefen.comun.util.extensions.personalizarEstiloTitulo

class ItemRowHelperCaduca(
    rootView: View,
    maxDays: Int,
    diasHastaCaducarProgreso: Int,
    diasHastaCaducar: Int,
    imageFilePath: String?,
    fm: FragmentManager?,
    naranja: Int,
    rojo: Int,
    onlyPhoto: Boolean = false
) {
    val image = imageFilePath
    val fm = fm
    val tvDias: TextView
    val progressBarDays: ProgressBar
    val iv2: ImageView
    val photoIV: ImageView

    init {

        // Each lookup is made in rootView, so all four ids must exist in the inflated row layout.
        tvDias = rootView.findViewById(R.id.tvDias)
        progressBarDays = rootView.findViewById(R.id.progressBarDays)
        iv2 = rootView.findViewById(R.id.iv2)
        photoIV = rootView.findViewById(R.id.photoIV)

        tvDias.personalizarEstiloTitulo()

        // The bar's scale comes from maxDays, and its fill comes from diasHastaCaducarProgreso
        // rather than diasHastaCaducar. Both are set before any branch, so the bar holds these
        // values even when it is hidden.
        progressBarDays.max = maxDays
        progressBarDays.progress = diasHastaCaducarProgreso

        // This hides the root together with the indicators, but the photo section below sets
        // rootView visible again whenever there is an image.
        if (onlyPhoto) {

            iv2.visibility = View.GONE
            progressBarDays.visibility = View.GONE
            tvDias.visibility = View.GONE
            rootView.visibility = View.GONE

        } else {

            iv2.visibility = View.VISIBLE
            progressBarDays.visibility = View.VISIBLE
            tvDias.visibility = View.VISIBLE
            rootView.visibility = View.VISIBLE

            // Negative means already expired: for example, -3 shows a red-tinted stamp at half
            // opacity and the text "3" in black.
            if (diasHastaCaducar < 0) {
                iv2.visibility = View.VISIBLE
                iv2.scaleType = ImageView.ScaleType.CENTER_INSIDE
                iv2.setImageResource(R.drawable.caducado_trans)
                iv2.alpha = 0.5f
                iv2.setColorFilter(
                    ContextCompat.getColor(rootView.context, R.color.rojo),
                    PorterDuff.Mode.MULTIPLY
                )
                progressBarDays.visibility = View.GONE
                tvDias.text = (diasHastaCaducar * -1).toString()
                tvDias.personalizarEstiloTitulo()
                tvDias.personalizarColor(R.color.negro)

            } else {

                // This is tested only after the negative check, so this branch can match only when
                // the constant is zero or more.
                if (diasHastaCaducar == Constantes.DIAS_A_CADUCAR_NO_ESTABLECIDO) {

                    iv2.visibility = View.VISIBLE
                    iv2.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    iv2.setImageResource(R.drawable.ic_infinity_symbol_terciary)
                    progressBarDays.visibility = View.GONE
                    tvDias.visibility = View.GONE

                } else {

                    // Red is checked before orange, so orange appears only when rojo is below
                    // naranja. For example, with rojo=3 and naranja=7, the value 2 is red, 5 is
                    // orange and 10 is green.
                    if (diasHastaCaducar <= rojo) {

                        iv2.visibility = View.GONE
                        progressBarDays.apply {
                            progressDrawable = ContextCompat.getDrawable(
                                rootView.context,
                                R.drawable.circle_progressbar_rojo
                            )
                            visibility = View.VISIBLE
                        }
                        tvDias.apply {
                            text = diasHastaCaducar.toString()
                            visibility = View.VISIBLE
                            personalizarEstiloTitulo()
                            personalizarColor(R.attr.colorOnSecondary)
                        }
                    } else if (diasHastaCaducar <= naranja) {

                        iv2.visibility = View.GONE
                        progressBarDays.apply {
                            progressDrawable = ContextCompat.getDrawable(
                                rootView.context,
                                R.drawable.circle_progressbar_naranja
                            )
                            visibility = View.VISIBLE
                        }
                        tvDias.apply {
                            text = diasHastaCaducar.toString()
                            personalizarEstiloTitulo()
                            personalizarColor(R.attr.colorOnSecondary)
                            visibility = View.VISIBLE
                        }

                    } else {

                        iv2.visibility = View.GONE
                        progressBarDays.apply {
                            progressDrawable = ContextCompat.getDrawable(
                                rootView.context,
                                R.drawable.circle_progressbar_verde
                            )
                            visibility = View.VISIBLE
                        }
                        tvDias.apply {
                            text = diasHastaCaducar.toString()
                            personalizarEstiloTitulo()
                            personalizarColor(R.attr.colorOnSecondary)
                            visibility = View.VISIBLE
                        }
                    }
                }

            }

        }

        // This local shadows the constructor parameter. An empty or null path, or the literal text
        // "null", becomes null. A path starting with "http" (which also covers "https") or "file"
        // is kept, and any other path gets a "file:" prefix, so "/data/x.jpg" becomes
        // "file:/data/x.jpg".
        val imageFilePath: String? =
            if (imageFilePath.isNullOrEmpty().not() && imageFilePath != "null") {
                if (imageFilePath?.startsWith("http")!! || imageFilePath?.startsWith("file")!!)
                    imageFilePath
                else {
                    "file:${imageFilePath}"
                }
            } else {
                null
            }

        // Tests the normalised value. Because rootView is made visible here, an onlyPhoto row with
        // an image still shows.
        if (!imageFilePath.isNullOrEmpty() && imageFilePath != "null") {

            photoIV.visibility = View.GONE
            photoIV.visibility = View.VISIBLE
            rootView.visibility = View.VISIBLE

            // Requests a 200×200 image, fits it to the centre, crops it to a circle and shows the
            // placeholder icon until loading finishes.
            Glide
                .with(rootView.context)
                .load(imageFilePath)
                .override(200, 200)
                .fitCenter()
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.ic_baseline_image_24_tertiary)
                .into(photoIV)

            photoIV.setOnClickListener {
                // Without a FragmentManager the tap does nothing, and the dialog receives the
                // normalised URI, not the raw path.
                fm?.beginTransaction()?.also { ft ->
                    DialogoImage(
                        image = imageFilePath,
                        listener = null,
                    )
                        .show(ft, "DialogoImage")
                }
            }
        } else {
            // Without an image only the photo is hidden, and the root keeps the visibility set
            // earlier.
            photoIV.visibility = View.GONE

        }

    }
}
