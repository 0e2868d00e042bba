/*
 * Builds a collapsible details section for a product. A vertical list of label/value rows is
 * assembled from whichever fields are present and handed to a KeyValueAdapter. Products whose
 * needBuy is 0 get bought, expiry and alarm dates with a friendly day count; any other needBuy
 * value gets weight and pack quantity instead, and price and notes are added in both cases. The
 * content is first passed to BarraDeslizable without animation, and the header runs the animated
 * routine only when the list has rows.
 */
package com.jalvefen.comun.items

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.adapters.KeyValueAdapter
import com.jalvefen.caducados.model.entities.KeyValue
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.comun.util.BarraDeslizable

class ItemRowHelperDetailsColapsible(
    rootView: View,
    rv: RecyclerView,
    btnHideSection: LottieAnimationView,
    llHeaderSection: LinearLayout,
    item: Producto
) {

    /**
     * Kept as properties because prepareDetailsLayout and the header click listener use them after
     * construction.
     */
    val rootView = rootView
    val rv = rv
    val btnHideSection = btnHideSection
    val llHeaderSection = llHeaderSection

    init {
        val context = rootView.context
        prepareDetailsLayout(item, context)
    }

    private fun prepareDetailsLayout(
        item: Producto,
        context: Context,
    ) {
        // Uses a vertical linear layout and starts scrolled to the first row.
        rv.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
            scrollToPosition(0)
        }

        val listKeyValue = mutableListOf<KeyValue>()

        // The value 0 selects the dated fields, and every other value, including null, falls to
        // the weight and pack branch.
        if (item?.needBuy == 0) {

            if (item?.comprado != null) {
                // Each date row takes three values: a label, the friendly date and a friendly day
                // count. When the context gives no string, the label falls back to "" followed by
                // the colon.
                listKeyValue.add(
                    KeyValue(
                        "${context?.getString(R.string.comprado)?:""}:",
                        item.helperCompradoAmigable,
                        item.diasDesdeCompraFrienldy,
                    )
                )
            }

            if (item?.caduca != null) {
                listKeyValue.add(
                    KeyValue(
                        "${context?.getString(R.string.caduca)?:""}:",
                        item.helperFechaCaducaAmigable,
                        item.diasHastaCaducarFrienldy
                    )
                )
            }

            if (item?.alarmDate != null) {
                listKeyValue.add(
                    KeyValue(
                        context?.getString(R.string.alarma)?:"",
                        item.helperFechaAlarmaAmigable,
                        item.diasHastaAlarmaFrienldy
                    )
                )
            }

        } else {
            // Weight is added only when it is non-null and non-empty.
            if (item?.peso.isNullOrEmpty().not()) {
                listKeyValue.add(
                    KeyValue(
                        "${context?.getString(R.string.peso)}:",
                        "${item?.peso}"
                    )
                )
            }

            // A null pack count is treated as 0, so only positive counts appear: 6 shows "6",
            // while 0 or null adds no row.
            if ((item?.unidadPorPaquete ?: 0) > 0) {
                listKeyValue.add(
                    KeyValue(
                        "${context?.getString(R.string.cantidadPorPaquete)}:",
                        "${item?.unidadPorPaquete}"
                    )
                )
            }
        }

        // Price and notes sit outside the needBuy branch, so they are appended after whichever
        // group was built.
        if (item?.precioS.isNullOrEmpty().not()) {
            listKeyValue.add(
                KeyValue(
                    "${context?.getString(R.string.precio)}:",
                    "${item?.precioS}"
                )
            )
        }

        if (item?.notas.isNullOrEmpty().not()) {
            listKeyValue.add(
                KeyValue(
                    "${context?.getString(R.string.notas)}:",
                    "${item?.notas}"
                )
            )
        }

        // The rows appear in insertion order: dates or weight/pack first, then price, then notes.
        rv.adapter = KeyValueAdapter(
            list = listKeyValue,
        )

        // This runs before the emptiness check, so the content goes through the non-animated
        // routine even when there are no rows.
        BarraDeslizable.ocultaVistaSinAnimar(
            isVisible = false,
            btnOcultar = btnHideSection,
            vistaAOcultar = arrayListOf(rootView)
        )

        // With rows, the button is shown and each header tap calls the animated routine on the
        // content.
        if (listKeyValue.isEmpty().not()) {

            btnHideSection.visibility = View.VISIBLE
            llHeaderSection.setOnClickListener {
                BarraDeslizable.ocultaVistaAnimando(
                    btnOcultar = btnHideSection,
                    vistasAOcultar = arrayListOf(rootView)
                )
            }

        } else {
            // INVISIBLE keeps the button's space in the header, unlike GONE, and with no rows the
            // header gets no click listener.
            btnHideSection.visibility = View.INVISIBLE
        }

    }
}
