/*
 * Fills a product row's legend strip with status icons for what happens when the product runs out,
 * its alarm, its barcode and its price. All the work happens in the constructor, which tints the
 * lower layout and then calls one setter per icon in a fixed order. Each setter finds its own view
 * inside rootView, picks an icon and color, and attaches a click listener that explains the icon
 * through Mensajes. The setters only ever make rootView visible and never hide it, so the legend
 * appears as soon as any setter has something to show. No state is kept after construction.
 */
package com.jalvefen.comun.items

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.airbnb.lottie.R.attr.colorPrimary
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.entities.KeyValue
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.entities.ProductoCatalogoMovimentosPantalla
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.dialog.DialogoBarcode
import com.jalvefen.comun.util.Mensajes
import com.jalvefen.comun.util.extensions.backgorundCircle
import com.jalvefen.comun.util.extensions.backgorundColorRef
import com.jalvefen.comun.util.extensions.backgroundWithColor
import com.jalvefen.comun.util.extensions.getPrecioDeLosQueQuedanSINDesgloseString
import com.jalvefen.comun.util.extensions.getPrecioDeLosQueQuedanYDesgloseString
import com.jalvefen.comun.util.extensions.imageAndImageColor
import com.jalvefen.comun.util.extensions.imageAndImageColor2
import com.jalvefen.comun.util.extensions.personalizarEstiloSecundario

import java.util.ArrayList

/**
 * The parameters are plain constructor arguments rather than properties, so only init reads them;
 * a null mensajes makes every tap do nothing, and a null fm hides the barcode icon.
 */
class ItemRowHelperLeyenda(
    rootView: View,
    layoutInferior: LinearLayout?,
    showActionWhenZero: Boolean,
    showBarcode: Boolean,
    childProduct: Producto?,
    mensajes: Mensajes?,
    hasValidAlarm: Boolean,
    barcode: String?,
    groupList: ArrayList<KeyValue>?,
    fm: FragmentManager?
) {
    init {
        // With exactly one group the strip takes that group's color at 0.1f; an empty, null or
        // multi-entry list uses the theme's colorSecondary instead, so a list with two KeyValue
        // entries gets colorSecondary.
        if (groupList != null && groupList.size == 1)
            layoutInferior?.backgroundWithColor(groupList[0].value, 0, 0.1f)
        else
            layoutInferior?.backgorundColorRef(rootView.context, R.attr.colorSecondary)

        // The setters work on separate views; the alarm variant is chosen only when a product
        // exists, which is what keeps the !! in setLeyendaConAlarma from throwing.
        setDestinoAlAgotarse(rootView, showActionWhenZero, childProduct, mensajes)

        //alarma
        if (hasValidAlarm && childProduct != null) setLeyendaConAlarma(rootView, mensajes, childProduct) else setLeyendaSinAlarma(rootView, mensajes)
        // After the barcode, the price is drawn as a currency icon only when needBuy equals 2; a
        // null product counts as 0 and takes the text path.
        setBarcode(rootView,barcode,fm,showBarcode,childProduct,mensajes)
        //precio
        if ((childProduct?.needBuy ?: 0) == 2) setPrecioEnDivisa(rootView, childProduct, mensajes)
        else setPrecioComoTexto(rootView, childProduct, mensajes)

    }

    /**
     * Draws the active-alarm bell on a circle in the product's group color, tinted with the
     * colorPrimary attribute; a tap shows the friendly alarm date and the days until the alarm,
     * joined by one space.
     */
    private fun setLeyendaConAlarma(
        rootView: View,
        mensajes: Mensajes?,
        childProduct: Producto?,
    ) {
        val alarma = rootView.findViewById<ImageView>(R.id.notificacionIV)
        //mostrar toda la leyenda
        rootView.setVisibility(View.VISIBLE)
        //mostrar el icono
        alarma.setVisibility(View.VISIBLE)
        //dibujarlo
        alarma.backgorundCircle(
            childProduct!!.groupColor, 0, 0,
            childProduct.groupColor, 0, 0.1f
        )
        alarma.imageAndImageColor(colorPrimary, R.drawable.ic_baseline_notifications_24_terciary)
        //darle eventos
        alarma.setOnClickListener {
            mensajes?.informacion(childProduct.helperFechaAlarmaAmigable + " " + childProduct.diasHastaAlarmaFrienldy)
        }
    }

    /**
     * Used when there is no valid alarm or no product: the bell-off icon is drawn in light gray,
     * and a tap shows the notificacion_nio_activa string.
     */
    private fun setLeyendaSinAlarma(
        rootView: View,
        mensajes: Mensajes?
    ) {
        val alarma = rootView.findViewById<ImageView>(R.id.notificacionIV)
        //mostrar toda la leyenda
        rootView.setVisibility(View.VISIBLE)
        //mostrar el icono
        alarma.setVisibility(View.VISIBLE)
        //dibujarlo
        alarma.imageAndImageColor2(
            Color.LTGRAY,
            R.drawable.ic_baseline_notifications_off_24_terciary
        )
        //darle eventos
        alarma.setOnClickListener {
            mensajes?.informacion(rootView.context.getString(R.string.notificacion_nio_activa))
        }
    }

    /**
     * Shows what happens to the product when it runs out, or hides the icon when there is no
     * product or the caller asked not to show it.
     */
    private fun setDestinoAlAgotarse(
        rootView: View,
        showActionWhenZero: Boolean,
        childProduct: Producto?,
        mensajes: Mensajes?
    ) {
        val destino = rootView.findViewById<ImageView>(R.id.destinoIV)

        if (childProduct == null || showActionWhenZero==false)
            destino.setVisibility(View.GONE)
        else {
            // In this branch showActionWhenZero is already true, so destinoint is the product's
            // destinoAlAgotarse; a null value becomes 0 and is then compared with the
            // DestinoProducto keys like any other value.
            val destinoint = if (showActionWhenZero) childProduct.destinoAlAgotarse else null
            val destinoAlAgotarse = destinoint?:0
            // mostrar toda la leyenda
            rootView.setVisibility(View.VISIBLE)
            //dibujarlo
            destino.backgorundCircle(
                childProduct.groupColor, 0, 0,
                childProduct.groupColor, 0, 0.1f
            )
            //Todo estandarizar y separar en una funcion
            destino.imageAndImageColor(
                colorPrimary,
                when {
                    // The icon here and the message below run the same four key comparisons in the
                    // same order, and a value matching none of them gets the help icon and the
                    // cuandoSeGastePreguntar message, so a new destination has to be added to both
                    // when blocks.
                    destinoAlAgotarse == ProductoCatalogoMovimentosPantalla.DestinoProducto.TO_HISTORY.key -> R.drawable.ic_baseline_archive_24_terciary
                    destinoAlAgotarse == ProductoCatalogoMovimentosPantalla.DestinoProducto.TO_BUY_AND_DELETE.key -> R.drawable.ic_reminder_tertiary
                    destinoAlAgotarse == ProductoCatalogoMovimentosPantalla.DestinoProducto.DELETE.key -> R.drawable.ic_baseline_delete_forever_24_terciary
                    destinoAlAgotarse == ProductoCatalogoMovimentosPantalla.DestinoProducto.EDITAR_SUBPRODUCT.key -> R.drawable.ic_baseline_edit_24_terciary
                    else -> R.drawable.ic_help_tertiary
                }
            )

            //darle eventos
            destino.setOnClickListener {
                mensajes?.informacion(
                    when {
                        destinoAlAgotarse == ProductoCatalogoMovimentosPantalla.DestinoProducto.TO_HISTORY.key -> rootView.context.getString(R.string.cuandoSeGasteAHistorico)
                        destinoAlAgotarse == ProductoCatalogoMovimentosPantalla.DestinoProducto.TO_BUY_AND_DELETE.key -> rootView.context.getString(R.string.cuandoSeGasteAToBuy)
                        destinoAlAgotarse == ProductoCatalogoMovimentosPantalla.DestinoProducto.DELETE.key -> rootView.context.getString(R.string.cuandoSeGasteDelete)
                        destinoAlAgotarse == ProductoCatalogoMovimentosPantalla.DestinoProducto.EDITAR_SUBPRODUCT.key -> rootView.context.getString(R.string.cuandoSeGasteAEditor)
                        else -> rootView.context.getString(R.string.cuandoSeGastePreguntar)
                    }
                )
            }
        }
    }

    /**
     * Shows a barcode icon only when a FragmentManager is available and showBarcode is true;
     * otherwise the icon is removed from the layout with GONE.
     */
    private fun setBarcode(
        rootView: View,
        barcode: String?,
        fm: FragmentManager?,
        showBarcode: Boolean,
        childProduct: Producto?,
        mensajes: Mensajes?
    ) {
        val barcodeIV = rootView.findViewById<ImageView>(R.id.barcodeIV)
        if(fm==null || showBarcode==false)
            barcodeIV.visibility=View.GONE
        else
        {
            rootView.visibility=View.VISIBLE
            // A missing or empty barcode still shows the icon, in light gray without the group
            // circle, and a tap only shows the barcode_no_seteado message instead of opening the
            // dialog.
            if(barcode.isNullOrEmpty())
            {
                barcodeIV.imageAndImageColor2(
                    Color.LTGRAY,
                    R.drawable.barcode_24
                )
                barcodeIV.visibility=View.VISIBLE
                //darle eventos
                barcodeIV.setOnClickListener {
                    mensajes?.informacion(
                            rootView.context.getString(R.string.barcode_no_seteado)
                    )
                }
            }
            else
            {
                //dibujarlo
                barcodeIV.backgorundCircle(
                    childProduct?.groupColor, 0, 0,
                    childProduct?.groupColor, 0, 0.1f
                )
                //Todo estandarizar y separar en una funcion
                barcodeIV.imageAndImageColor(
                    colorPrimary,
                    R.drawable.barcode_24
                )
                barcodeIV.visibility=View.VISIBLE
                //darle eventos
                barcodeIV.setOnClickListener {
                    // show() commits this transaction, so the cancel handler below starts a new
                    // one to remove the dialog.
                    val ft = fm.beginTransaction()
                    DialogoBarcode(barcode!!,object: DialogoBarcode.OnDialogoBarCodeListener{
                        override fun onDeleteBarcodeClicked() {

                        }
                        override fun onReadBarcodeClicked() {

                        }
                        override fun onCancelClicked() {
                            // Looks the dialog up by the same tag that show() received; if no
                            // fragment has that tag, nothing is done.
                            val dialog = fm.findFragmentByTag("DialogoBarcode")
                            dialog?.let {
                                val ft = fm.beginTransaction()
                                (dialog as DialogFragment).dismiss()
                                ft.remove(dialog)
                                ft.commit()
                            }
                        }
                    },true).show(ft, "DialogoBarcode")
                }
            }
        }
    }

    /**
     * Shows the price as styled text without its breakdown and hides the currency icon that
     * setPrecioEnDivisa would use, since both views share the strip.
     */
    private fun setPrecioComoTexto(
        rootView: View,
        childProduct: Producto?,
        mensajes: Mensajes?
    ) {
        val precioIv = rootView.findViewById<ImageView>(R.id.precioIV)
        precioIv.setVisibility(View.GONE)
        val precioTV = rootView.findViewById<TextView>(R.id.precioTV)
        val precioString = childProduct?.getPrecioDeLosQueQuedanSINDesgloseString()
        // A null product or an empty price string hides the text, and in that case this method
        // does not make rootView visible.
        if (precioString.isNullOrEmpty()) {
            precioTV.setVisibility(View.GONE)
        } else {
            precioTV.setVisibility(View.VISIBLE)
            rootView.setVisibility(View.VISIBLE)
            precioTV.setText(precioString)
            precioTV.personalizarEstiloSecundario()
            //darle eventos
            precioTV.setOnClickListener {
                // A tap shows the longer string with the breakdown, or an empty message when the
                // product is null.
                mensajes?.informacion(
                    childProduct?.getPrecioDeLosQueQuedanYDesgloseString()?:""
                )
            }
        }
    }


    /**
     * Shows the price as a currency icon taken from Preferencias.divisa and hides the text view.
     */
    private fun setPrecioEnDivisa(rootView: View, childProduct: Producto?, mensajes: Mensajes?) {
        val precioTV = rootView.findViewById<TextView>(R.id.precioTV)
        precioTV.visibility = View.GONE
        val precioIV = rootView.findViewById<ImageView>(R.id.precioIV)
        //mostrar toda la leyenda
        rootView.setVisibility(View.VISIBLE)
        //mostrar el icono
        precioIV.setVisibility(View.VISIBLE)
        //dibujarlo
        if ((childProduct?.precio ?: 0.0) > 0.0 && (childProduct?.cantidad ?: 0.0) > 0.0) {
            precioIV.backgorundCircle(childProduct?.groupColor, 0, 0, childProduct?.groupColor, 0, 0.1f)
            //Todo estandarizar y separar en una funcion
            precioIV.imageAndImageColor(colorPrimary, Preferencias.divisa.drawableInt)
            //darle eventos
            precioIV.setOnClickListener { mensajes?.informacion( childProduct?.getPrecioDeLosQueQuedanYDesgloseString()?:"") }
        } else {
            // The icon is colored only when both precio and cantidad are above zero. For example,
            // precio 2.5 with cantidad 0 gives a gray icon whose tap shows precio_no_seteado,
            // while precio 0 with cantidad 0 gives a gray icon and leaves the view's existing
            // click listener as it is.
            if ((childProduct?.precio ?: 0.0) > 0.0 || (childProduct?.cantidad ?: 0.0) > 0.0) {
                precioIV.setOnClickListener { mensajes?.informacion( rootView.context.getString(R.string.precio_no_seteado)) }
            }
            // Missing values count as 0.0, so a null product also ends up here with the gray
            // currency icon.
            precioIV.imageAndImageColor2(Color.LTGRAY, Preferencias.divisa.drawableInt)
        }

    }



}
