/*
 * Fills a BoomMenuButton with one circular button per option, each showing an image and a name.
 * prepareBoom clears old buttons, picks a piece and button layout from the option count through
 * prepareButtonLayout, then adds one preparePiece builder per button. A click on any button sends
 * its option and the shared item to an ItemBoomListener. removeOption deletes the first button
 * whose text matches a string and then re-applies the layout for the smaller count.
 */
package com.jalvefen.comun.util

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat

import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum
import com.nightonke.boommenu.BoomButtons.OnBMClickListener
import com.nightonke.boommenu.BoomButtons.TextInsideCircleButton
import com.nightonke.boommenu.BoomMenuButton
import com.nightonke.boommenu.Piece.PiecePlaceEnum
import com.nightonke.boommenu.Util
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.entities.OpcionesDialogo

/**
 * Holds no state of its own; every call works only on the BoomMenuButton passed in.
 */
object ItemBoom {

    /**
     * Only counts 1 to 7 have a layout. Any other count leaves the previous piece and button
     * layout unchanged.
     */
    private fun prepareButtonLayout(bmb: BoomMenuButton, opciones: Int) {
        when (opciones) {
            1 -> {
                bmb.piecePlaceEnum = PiecePlaceEnum.DOT_1
                bmb.buttonPlaceEnum = ButtonPlaceEnum.SC_1
            }

            2 -> {
                bmb.piecePlaceEnum = PiecePlaceEnum.DOT_2_2
                bmb.buttonPlaceEnum = ButtonPlaceEnum.SC_2_2
            }

            3 -> {
                bmb.piecePlaceEnum = PiecePlaceEnum.DOT_3_4
                bmb.buttonPlaceEnum = ButtonPlaceEnum.SC_3_4
            }

            4 -> {
                bmb.piecePlaceEnum = PiecePlaceEnum.DOT_4_1
                bmb.buttonPlaceEnum = ButtonPlaceEnum.SC_4_1
            }

            5 -> {
                bmb.piecePlaceEnum = PiecePlaceEnum.DOT_5_2
                bmb.buttonPlaceEnum = ButtonPlaceEnum.SC_5_2
            }

            6 -> {
                bmb.piecePlaceEnum = PiecePlaceEnum.DOT_6_2
                bmb.buttonPlaceEnum = ButtonPlaceEnum.SC_6_2
            }

            7 -> {
                bmb.piecePlaceEnum = PiecePlaceEnum.DOT_7_2
                bmb.buttonPlaceEnum = ButtonPlaceEnum.SC_7_2
            }
        }
    }

    private fun preparePiece(
        opcion: OpcionesDialogo,
        context: Context,
        listener: ItemBoomListener,
        product: Any,
    ): TextInsideCircleButton.Builder {
        // resolveAttribute is called with resolveRefs false, so each TypedValue.data holds the
        // attribute's raw value, which is then passed to getColor as a color resource id; the
        // three theme attributes must therefore point to color resources.
        val normalColor = TypedValue()
        context.theme.resolveAttribute(opcion.resourceColor, normalColor, false)

        val highlightedTextColor = TypedValue()
        context.theme.resolveAttribute(R.attr.tertiaryAccent, highlightedTextColor, false)

        val normalTextColor = TypedValue()
        context.theme.resolveAttribute(R.attr.colorOnSecondary, normalTextColor, false)

        // The image box is given in dp and converted to pixels, from 30 to 50 dp across and 20 to
        // 50 dp down, so it is 20 dp wide and 30 dp high inside the button.
        return TextInsideCircleButton.Builder()
            .normalImageRes(opcion.resourceImage)
            .normalText(opcion.name)
            .imageRect(
                Rect(
                    Util.dp2px(30f),
                    Util.dp2px(20f),
                    Util.dp2px(50f),
                    Util.dp2px(50f)
                )
            )
            .normalTextColor(
                ContextCompat.getColor(context, normalTextColor.data)
            )
            .highlightedTextColor(
                ContextCompat.getColor(context, highlightedTextColor.data)
            )
            .normalColor(
                ContextCompat.getColor(context, normalColor.data)
            )
            .listener(object : OnBMClickListener {
                // The index is ignored; opcion and product are captured when the builder is made,
                // so each button reports its own option wherever it sits.
                override fun onBoomButtonClick(index: Int) {
                    listener.onOptionClicked(opcion, product)
                }
            })


    }

    /**
     * Receives the chosen option together with the item given to prepareBoom, passed through
     * unchanged.
     */
    interface ItemBoomListener {
        fun onOptionClicked(opcion: OpcionesDialogo, item: Any)
    }

    fun prepareBoom(
        autoBoom: Boolean = false, item: Any, bmb: BoomMenuButton,
        opciones: ArrayList<OpcionesDialogo>, listener: ItemBoomListener,
    ) {

        val context = bmb.context
        // Clearing first keeps buttons from an earlier call, such as one for another item, from
        // piling up on the same menu.
        bmb.clearBuilders()
        bmb.visibility = View.VISIBLE

        prepareButtonLayout(bmb, opciones.size)


        // The loop runs once per button in the chosen layout. That count equals opciones.size only
        // for 1 to 7 options.
        for (i in 0 until bmb.buttonPlaceEnum.buttonNumber()) {
            // Builders are added in list order, so the i-th button shows opciones[i].
            bmb.addBuilder(preparePiece(opciones[i], context, listener, item))
        }

        // Opens the menu right away instead of waiting for a tap on bmb.
        if (autoBoom) {
            bmb.requestFocus()
            bmb.boom()
        }

    }


    fun removeOption(
        bmb: BoomMenuButton,
        stringBorrar: String,
    ) {
        // Returns after the first match, so only one button is removed per call and the loop stops
        // once the builders list has changed.
        for (builder in bmb.builders) {
            if (builder is TextInsideCircleButton.Builder) {
                val button = builder.button()
                // A builder whose button has not been built yet has no text view and counts as
                // having no text.
                val text = button?.textView?.text ?: ""
                if (text == stringBorrar) {
                    bmb.removeBuilder(builder)
                    // The layout follows the new count; for example, removing one of 4 buttons
                    // leaves 3, which selects DOT_3_4 and SC_3_4.
                    prepareButtonLayout(bmb, bmb.builders.size)
                    return
                }
            }
        }
    }


}
