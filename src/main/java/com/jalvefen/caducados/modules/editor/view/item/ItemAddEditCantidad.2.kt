/*
 * Builds and drives the quantity section of the item add/edit form. It inflates a layout and fills
 * a remaining-quantity field from the old product; in NORMAL mode it also fills a total-quantity
 * field and a destino spinner, and the caller reads the edited values through read-only
 * properties. The +/− icons on each field change its integer text. The sync flag links the two
 * fields: while it is true, changes to the remaining amount are copied into the total, and any tap
 * on a total icon turns it off. Text changes go to CantidadListener, from the total field in
 * NORMAL mode and from the remaining field otherwise, and the spinner choice is saved in
 * Preferencias as the default for later forms.
 */
package com.jalvefen.caducados.modules.editor.view.item

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.entities.OpcionesDialogo
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.entities.ProductoCatalogoMovimentosPantalla
import com.jalvefen.caducados.model.utils.spinner.adaptador.ItemSpinnerDestinoAdaptador
import com.jalvefen.caducados.viewmodel.RootFragmentViewModel
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.menu.CatalogNavegacion
import com.jalvefen.comun.util.extensions.getValueAsDouble
import com.jalvefen.comun.util.extensions.mySetInt
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal
import com.jalvefen.comun.util.extensions.personalizarEstiloSecundario
import com.jalvefen.comun.util.extensions.personalizarEstiloTitulo

class ItemAddEditCantidad(
    parentView: ViewGroup,
    val rootFragmentViewModel: RootFragmentViewModel,
    oldProduct: Producto?,
    val context: Context,
    modo: ItemAddEdit.Modo,
    val cantidadListener: CantidadListener
) {
    companion object {
        const val TAG = "ItemAddEditCantidad"
    }

    /**
     * Inflated with attachToRoot false, so the caller must add this view to parentView itself.
     */
    var view: View =
        LayoutInflater.from(parentView.context)
            .inflate(R.layout.item_add_edit_cantidad, parentView, false)

    /**
     * Receives the watched field's text, parsed with getValueAsDouble, after every change to that
     * text.
     */
    interface CantidadListener {
        fun cantidadNewValue(cantidadNewValue: Double)
    }

    private var sp: Spinner

    private var tituloSeccionTV: TextView

    private val imageLL: ImageView

    private var cantidadRestanteTIL: TextInputLayout
    private var cantidadRestanteET: TextInputEditText

    private var cantidadTotalTIL: TextInputLayout
    private var cantidadTotalET: TextInputEditText

    private var destinoLL: LinearLayout
    private var destinoElegidoTV: TextView

    /**
     * While true, remaining-quantity changes are mirrored into the total field. It starts true
     * only when the old product has no cantidadTotalFix or it is zero, and the total-field icons
     * set it to false for good.
     */
    var sync: Boolean

    init {
        sp = view.findViewById(R.id.sp)
        tituloSeccionTV = view.findViewById(R.id.tituloSeccionTV)
        imageLL = view.findViewById(R.id.imageLL)

        cantidadRestanteTIL = view.findViewById(R.id.cantidadRestanteTIL)
        cantidadRestanteET = view.findViewById(R.id.cantidadRestanteET)
        cantidadTotalTIL = view.findViewById(R.id.cantidadTotalTIL)
        cantidadTotalET = view.findViewById(R.id.cantidadTotalET)

        destinoLL = view.findViewById(R.id.destinoLL)
        destinoElegidoTV = view.findViewById(R.id.destinoElegido)

        sync = ((oldProduct?.cantidadTotalFix ?: 0) == 0)
        // Must run after the lookups above, because it styles the fields they assign.
        configStyle()

        // Titulo.
        tituloSeccionTV.text =
            if (rootFragmentViewModel.currentScreen
                    .value == CatalogNavegacion.Companion.ItemMenu.LISTADO_CARRITO ||
                rootFragmentViewModel.currentScreen
                    .value == CatalogNavegacion.Companion.ItemMenu.LISTADO_TO_BUY
            ) {
                context.getString(R.string.cuantosNecesitas)
            } else {
                context.getString(R.string.seccion_cantidad)
            }

        // Uses the same screen test as the title, so on the cart and to-buy lists the field is
        // hinted as an amount to buy.
        cantidadRestanteTIL.hint =
            if (rootFragmentViewModel.currentScreen
                    .value == CatalogNavegacion.Companion.ItemMenu.LISTADO_CARRITO ||
                rootFragmentViewModel.currentScreen
                    .value == CatalogNavegacion.Companion.ItemMenu.LISTADO_TO_BUY
            ) {
                view.context.getString(R.string.comprar)
            } else {
                view.context.getString(R.string.cantidadRestante)
            }

        // Runs in both modes and before any watcher is attached, so setting the initial text here
        // does not reach the listener.
        prepareRestanteET(oldProduct)

        // Siendo NORMAL, permitiré el cambio de cantidad total, de lo contrario la mantendré constante.
        if (modo == ItemAddEdit.Modo.NORMAL) {

            prepareTOtalET(oldProduct)

            cantidadTotalTIL.visibility = View.VISIBLE

            // In NORMAL mode only the total field reports to the listener; remaining-field edits
            // reach it only when sync or the + icon copies them into the total.
            cantidadTotalET.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    cantidadListener.cantidadNewValue(s.toString().getValueAsDouble())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        } else {
            cantidadTotalTIL.visibility = View.GONE

            // The hidden total is still kept in step while sync holds, so cantidadTotal follows
            // the remaining amount in this mode.
            cantidadRestanteET.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (sync) cantidadTotalET.setText(s.toString())
                    cantidadListener.cantidadNewValue(s.toString().getValueAsDouble())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }

        // In other modes muestroSelectorDestino is not called, so the spinner is left without the
        // destino adapter.
        if (modo == ItemAddEdit.Modo.NORMAL) {
            muestroSelectorDestino(oldProduct)
            destinoLL.visibility = View.VISIBLE
        } else {
            destinoLL.visibility = View.GONE
        }
    }

    private fun configStyle() {
        tituloSeccionTV.personalizarEstiloTitulo()

        cantidadRestanteET.personalizarEstiloPrincipal()
        cantidadTotalET.personalizarEstiloPrincipal()
        view.findViewById<TextView>(R.id.cuandoSeGasteTV).personalizarEstiloSecundario()
        destinoElegidoTV.personalizarEstiloPrincipal()

        cantidadRestanteTIL.setStartIconDrawable(R.drawable.ic_baseline_remove_24_tertiary)
        cantidadRestanteTIL.setEndIconDrawable(R.drawable.ic_baseline_add_24_tertiary)
        cantidadTotalTIL.setStartIconDrawable(R.drawable.ic_baseline_remove_24_tertiary)
        cantidadTotalTIL.setEndIconDrawable(R.drawable.ic_baseline_add_24_tertiary)
    }

    /**
     * Maps a destino key, not a position, to its spinner row by scanning every row, casting its
     * item to OpcionesDialogo and that item's key to DestinoProducto. For example, if no row has
     * key 7 and the last selected destino sits at row 1, the fallback returns 1.
     */
    private fun getIndex(myString: Int): Int {
        try {
            for (i in 0 until (sp.adapter?.count ?: 0)) {
                if (((sp.adapter?.getItem(i) as OpcionesDialogo).key as ProductoCatalogoMovimentosPantalla.DestinoProducto).key == myString) {
                    return i
                }
            }
        } catch (e: Exception) {
            TrazaMia.e(TAG, "getIndex", e)
        }
        // Used when no option has the given key, or when the adapter or a cast fails: the row of
        // the last selected destino, else the first row.
        return if (myString != Preferencias.lastDestinoSelected) getIndex(Preferencias.lastDestinoSelected) else 0
    }

    private fun prepareRestanteET(oldProduct: Producto?) {
        // The quantity is truncated with toInt, so 2.7 shows as 2; a null product or quantity
        // shows 0.
        cantidadRestanteET.setText(oldProduct?.cantidad?.toInt()?.toString() ?: "0")

        // Lister a los botones del TIL restante.
        cantidadRestanteTIL.setStartIconOnClickListener {
            // Decrementing stops at 0, and the text is read again inside, so the new value is
            // always the current text minus one.
            if (!cantidadRestanteET.text.isNullOrEmpty() && readRestanteET() > 0) {
                readRestanteET().dec().run {
                    cantidadRestanteET.mySetInt(this)
                    if (sync) {
                        cantidadTotalET.mySetInt(this)
                    }
                }
            }
        }

        cantidadRestanteTIL.setEndIconOnClickListener {
            // An empty field counts as 0, so + gives 1.
            val result = if (cantidadRestanteET.text.isNullOrEmpty()) {
                1
            } else {
                readRestanteET().inc()
            }

            cantidadRestanteET.mySetInt(result)

            if (sync) {
                cantidadTotalET.mySetInt(result)
            }

            // Keeps the total at least the remaining amount: with total 3 and remaining 3, + makes
            // remaining 4 and raises the total to 4 even when sync is off.
            if (result > readTotalET()) {
                cantidadTotalET.mySetInt(result)
            }
        }
    }

    private fun prepareTOtalET(oldProduct: Producto?) {
        // Total ...
        cantidadTotalET.setText(oldProduct?.cantidadTotalFix?.toString() ?: "0")

        // Lister a los botones del TIL cantidad total.
        cantidadTotalTIL.setStartIconOnClickListener {
            // Any touch on the total's icons detaches it from the remaining field for the rest of
            // this view's life.
            sync = false
            if (!cantidadTotalET.text.isNullOrEmpty() && readTotalET() > 0) {
                readTotalET().dec().run {
                    cantidadTotalET.mySetInt(this)
                    // Lowering the total below the remaining amount pulls the remaining down too:
                    // total 5 and remaining 5 become 4 and 4.
                    if (this < readRestanteET()) {
                        cantidadRestanteET.mySetInt(this)
                    }
                }
            }
        }

        // + on the total only raises it; the remaining amount is left as it is.
        cantidadTotalTIL.setEndIconOnClickListener {
            sync = false
            cantidadTotalET.mySetInt(
                if (cantidadTotalET.text.isNullOrEmpty()) {
                    1
                } else {
                    readTotalET().inc()
                }
            )
        }
    }

    /**
     * Empty text reads as 0; non-empty text must be an integer string, since toInt throws on
     * anything else. Both readers feed only the icon handlers.
     */
    private fun readRestanteET() =
        if (cantidadRestanteET.text.toString().isNotEmpty()) {
            cantidadRestanteET.text.toString().toInt()
        } else {
            0
        }

    private fun readTotalET() =
        if (cantidadTotalET.text.toString().isNotEmpty()) {
            cantidadTotalET.text.toString().toInt()
        } else {
            0
        }

    /**
     * Unlike the readers, an empty field gives 1.0 here, and the text is parsed as a double.
     */
    val cantidad: Double get() =
        if (cantidadRestanteET.text.isNullOrEmpty()) {
            1.0
        } else {
            cantidadRestanteET.text.toString().toDouble()
        }

    /**
     * An empty total gives 1; otherwise the text must be an integer string.
     */
    val cantidadTotal: Int get() =
        if (cantidadTotalET.text.isNullOrEmpty()) {
            1
        } else {
            cantidadTotalET.text.toString().toInt()
        }

    /**
     * Gives 0 when the spinner has no adapter; otherwise the destino key of the selected row, not
     * its position.
     */
    val destinoAlAgotarse: Int get() {
        return if (sp.adapter == null) {
            0
        } else {
            ((sp.selectedItem as OpcionesDialogo).key as ProductoCatalogoMovimentosPantalla.DestinoProducto).key
        }
    }

    fun muestroSelectorDestino(oldProduct: Producto?) {
        // Cleared first, so the adapter and selection setup below does not run a listener left by
        // an earlier call.
        sp.onItemSelectedListener = null

        destinoLL.setOnClickListener {
            sp.performClick()
        }

        imageLL.setOnClickListener {
            sp.performClick()
        }

        // The adapter is built once; later calls reuse it and only redo the selection.
        if (sp.adapter == null) {
            sp.adapter = ItemSpinnerDestinoAdaptador(
                view.context,
                R.layout.spinner_row_selected,
                ProductoCatalogoMovimentosPantalla().movimientosAlAgotarse as MutableList<OpcionesDialogo>
            )
        }

        if (oldProduct != null) {
            // Posted, so the selection is applied after the current pass; the new listener is
            // attached by then, so this selection can also store the product's destino in
            // Preferencias.lastDestinoSelected.
            sp.post {
                sp.setSelection(getIndex(oldProduct.destinoAlAgotarse ?: 0))
            }
        } else {
            // The stored value is a destino key; getIndex turns it into a position, which is
            // applied only if the adapter has that many rows.
            val i = getIndex(Preferencias.lastDestinoSelected)
            if (sp.adapter.count > i) {
                sp.setSelection(i)
            }
        }

        sp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Each selection persists the destino key as the new default, shows the option's
                // text and sets the image background from its resourceImage.
                val destinoProducto = parent?.getItemAtPosition(position) as OpcionesDialogo

                Preferencias.lastDestinoSelected = (destinoProducto.key as ProductoCatalogoMovimentosPantalla.DestinoProducto).key

                destinoElegidoTV.text = destinoProducto.toString()

                imageLL.background = ContextCompat.getDrawable(
                    context,
                    destinoProducto.resourceImage
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }
}
