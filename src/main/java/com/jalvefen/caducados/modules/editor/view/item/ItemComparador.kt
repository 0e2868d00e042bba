/*
 * Builds and drives one row of a price comparison, inflated from item_comparar. The constructor
 * binds the widgets, styles the titles, and sets up the discount spinner, the text watchers and
 * the unit spinner. Edits to the three text fields, and the spinner listeners, run recalculo. It
 * hides the result, resets the card colour and calls listener.valuesChanges so the owner can
 * compare again. The owner then reads priceCompare and ready, and sends results back through
 * setMoreCheaper and setResultado; the unit spinner also reports its choice through
 * unidadMedidaChange.
 */
package com.jalvefen.caducados.modules.editor.view.item

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout
import com.jalvefen.caducados.Constantes
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.entities.KeyValue
import com.jalvefen.caducados.model.utils.spinner.adaptador.ItemSpinnerDescuentoAdaptador
import com.jalvefen.caducados.model.utils.spinner.adaptador.ItemSpinnerDescuentoCurrencyAdaptador
import com.jalvefen.caducados.model.utils.spinner.adaptador.ItemSpinnerKeyValueUnidadesAdaptador
import com.jalvefen.caducados.modules.comparator.model.Descuento
import com.jalvefen.caducados.modules.comparator.model.DescuentoCurrency
import com.jalvefen.caducados.modules.comparator.model.PriceCompare
import com.jalvefen.caducados.modules.comparator.model.PriceCompareResult
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.util.extensions.getValueAsDouble
import com.jalvefen.comun.util.extensions.toAmigable
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal
import com.jalvefen.comun.util.extensions.personalizarEstiloTitulo

/**
 * The inflate call below passes attachToRoot false, so the caller must add view to parentView
 * itself. Here id appears only in log lines, and the class is the TextWatcher for its own three
 * input fields.
 */
class ItemComparador(
    val parentView: ViewGroup,
    val id: Int,
    val listener: ComparadorListener
) : TextWatcher {

    /**
     * Log tag for the Log.d lines in setResultado.
     */
    private val TAG = "ItemAddEditPrecio"

    /**
     * Set only by updateCantidad as a whole number: null becomes 0 and 2.7 becomes 2.
     */
    var cantidad = 0
    /**
     * Initialised before the init block because it is declared above it, so every findViewById
     * call there has a view to search.
     */
    var view: View = LayoutInflater.from(parentView.context)
        .inflate(R.layout.item_comparar, parentView, false)

    private lateinit var tituloSeccionTV: TextView
    private lateinit var tituloSeccion2TV: TextView
    private lateinit var tituloSeccion3TV: TextView

    private lateinit var cardViewExt: CardView
    private lateinit var resultadoTV: TextView
    private lateinit var resultadoLL: LinearLayout

    private lateinit var tieneDescuentoLL: RelativeLayout
    private lateinit var spTieneDecuento: Spinner
    private lateinit var descuentoElegidoTV: TextView
    
    private lateinit var descuentoCantidadLL: RelativeLayout
    private lateinit var spinnerDescuentoTipo: Spinner
    private lateinit var descuentoTIL: TextInputLayout

    private lateinit var spinnerUnidadesTipo: Spinner
    private lateinit var precioTIL: TextInputLayout
    private lateinit var contenidoET: AutoCompleteTextView
    private lateinit var precioET: AutoCompleteTextView
    private lateinit var descuentoET: AutoCompleteTextView

    /**
     * The widgets must be bound before configStyle and the spinner setup run, since those touch
     * the lateinit fields. Once adapters are set, Android may fire an initial selection, which
     * reaches recalculo and the listener right after construction.
     */
    init {
        tituloSeccionTV = view.findViewById(R.id.tituloSeccionTV)
        tituloSeccion2TV = view.findViewById(R.id.tituloSeccion2TV)
        tituloSeccion3TV = view.findViewById(R.id.tituloSeccion3TV)
        cardViewExt = view.findViewById(R.id.cardViewExt)
        resultadoTV = view.findViewById(R.id.resultadoTV)
        resultadoLL = view.findViewById(R.id.resultadoLL)
        tieneDescuentoLL = view.findViewById(R.id.tieneDescuentoLL)
        descuentoCantidadLL = view.findViewById(R.id.descuentoCantidadLL)
        descuentoTIL = view.findViewById(R.id.descuentoTIL)
        spTieneDecuento = view.findViewById(R.id.spinnerTieneDescuento)
        descuentoElegidoTV = view.findViewById(R.id.descuentoElegidoTV)
        spinnerDescuentoTipo = view.findViewById(R.id.spinnerDescuentoTipo)
        spinnerUnidadesTipo = view.findViewById(R.id.spinnerUnidadesTipo)
        precioTIL = view.findViewById(R.id.precioTIL)
        contenidoET = view.findViewById(R.id.contenidoET)
        precioET = view.findViewById(R.id.precioET)
        descuentoET = view.findViewById(R.id.descuentoET)

        configStyle()

        // OPCIONES DESCUENTOS
        inicioSpinnerDescuento()

        // LISTENERS
        inicioListeners()

        // UNIDADES
        inicioSpinnerUnidadesTipo()

    }

    private fun configStyle() {
        tituloSeccionTV.personalizarEstiloTitulo()
        tituloSeccion2TV.personalizarEstiloTitulo()
        tituloSeccion3TV.personalizarEstiloTitulo()

        resultadoTV.personalizarEstiloPrincipal()
        descuentoElegidoTV.personalizarEstiloPrincipal()
    }

    /**
     * Linear search by key over the adapter items. With the unit list built in this class, key
     * "ml" gives 3, and an unknown key falls back to 0, the first entry.
     */
    private fun getIndexUnidadMedidaTipo(
        spUnidades: Spinner,
        id: String
    ): Int {
        for (i in 0 until spUnidades.count) {
            val item = spUnidades.adapter.getItem(i) as KeyValue

            if (item.key == id)
                return i
        }
        return 0
    }

    /**
     * All three fields share this watcher, so a keystroke in any of them ends in afterTextChanged
     * and one recalculo.
     */
    private fun inicioListeners() {
        precioET.addTextChangedListener(this)
        contenidoET.addTextChangedListener(this)
        descuentoET.addTextChangedListener(this)
    }

    /**
     * Left empty on purpose, like onTextChanged; only afterTextChanged acts.
     */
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

    /**
     * Each edit to price, content or discount hides the result and asks the listener to recompare.
     */
    override fun afterTextChanged(s: Editable?) {
        recalculo()
    }
    ///////////////// GETTERS VIEWS

    val contenido: Double
        get() = contenidoET.text.toString().getValueAsDouble()

    /**
     * Like contenido and precio, this parses the field's current text on every access and caches
     * nothing.
     */
    val descuento: Double
        get() = descuentoET.text.toString().getValueAsDouble()

    val precio: Double
        get() = precioET.text.toString().getValueAsDouble()

    /**
     * A new PriceCompare is built on each read from the live fields and spinners. The minimum unit
     * count comes from Descuento.getUnidadesMinimas for the selected discount type.
     */
    val priceCompare: PriceCompare get()=
         PriceCompare(
            Descuento.getUnidadesMinimas(getTieneDescuento()),
            precio, contenido,
            getTieneDescuento(),
            getTipoDescuentoCurrency(),
            descuento
        )


    ////////////////////////// TIPOS

    fun getTieneDescuento(): Descuento.TIPO {
        // Falls back to NO when the spinner has no adapter yet.
        return if (spTieneDecuento.adapter == null)
            Descuento.TIPO.NO
        else
            (spTieneDecuento.selectedItem as Descuento).id
    }

    fun getTipoDescuentoCurrency(): DescuentoCurrency.TIPO {
        // The currency spinner gets its adapter only after a discount type that needs an amount
        // has been chosen. Until then this returns PORCENTAJE.
        return if (spinnerDescuentoTipo.adapter == null) {
            DescuentoCurrency.TIPO.PORCENTAJE
        } else {
            (spinnerDescuentoTipo.selectedItem as DescuentoCurrency).id
        }
    }

    fun getTipoUnidades(): KeyValue {
        // Without an adapter, the unit defaults to a plain "u" entry.
        return if (spinnerUnidadesTipo.adapter == null) {
            KeyValue("u", "u")
        } else {
            spinnerUnidadesTipo.selectedItem as KeyValue
        }
    }

    /////////////////// TIPOS
    fun inicioSpinnerDescuento() {
        // The listener is cleared while the adapter is set, then installed again. The adapter is
        // created only when missing, so a repeat call keeps the current list and selection.
        // Tapping the whole tieneDescuentoLL row opens the dropdown.
        spTieneDecuento.onItemSelectedListener = null
        tieneDescuentoLL.setOnClickListener {
            spTieneDecuento.performClick()
        }
        if (spTieneDecuento.adapter == null) {
            spTieneDecuento.adapter =
                ItemSpinnerDescuentoAdaptador(
                    view.context,
                    R.layout.spinner_row_selected,
                    Constantes.discountsListType as MutableList<Descuento>
                )
        }
        spTieneDecuento.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                selectedView: View?,
                position: Int,
                rowId: Long
            ) {
                val item = (parent?.getItemAtPosition(position) as Descuento)
                descuentoElegidoTV.text = item.toString()
                // Fixed-rule offers (none, 3x2, 2x1, 4x3) need no amount, so the amount row is
                // hidden but keeps its space. The other types show it and call recalculo here, as
                // the currency spinner may already have its adapter and fire no selection.
                when (item.id) {
                    Descuento.TIPO.NO,
                    Descuento.TIPO.TRES_X_DOS,
                    Descuento.TIPO.DOS_X_UNO, Descuento.TIPO.CUATRO_X_TRES -> {
                        descuentoCantidadLL.visibility = View.INVISIBLE
                        recalculo()
                    }
                    Descuento.TIPO.SEGUNDA_UNIDAD,
                    Descuento.TIPO.DIRECTO_X_UNIDAD,
                    Descuento.TIPO.DIRECTO_SOBRE_EL_TOTAL -> {
                        descuentoCantidadLL.visibility = View.VISIBLE
                        // This runs on every selection of these types. After the first time it
                        // keeps the existing adapter and only replaces the listener.
                        inicioSpinnerDescuentoTipo()
                        recalculo()
                    }
                    else -> {}
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    fun inicioSpinnerDescuentoTipo() {
        // Same clear, set-once, reinstall pattern as inicioSpinnerDescuento.
        spinnerDescuentoTipo.onItemSelectedListener = null
        if (spinnerDescuentoTipo.adapter == null) {
            spinnerDescuentoTipo.adapter =
                ItemSpinnerDescuentoCurrencyAdaptador(
                    view.context,
                    R.layout.spinner_row_selected,
                    Constantes.discountsListCurrencyType as MutableList<DescuentoCurrency>
                )
        }
        spinnerDescuentoTipo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                selectedView: View?,
                position: Int,
                rowId: Long
            ) {
                val item = (parent?.getItemAtPosition(position) as DescuentoCurrency).id
                when (item) {
                    // DINERO shows the currency icon from Preferencias.divisa; PORCENTAJE shows a
                    // percent icon.
                    DescuentoCurrency.TIPO.DINERO ->
                        descuentoTIL.setEndIconDrawable(Preferencias.divisa.drawableInt)
                    DescuentoCurrency.TIPO.PORCENTAJE ->
                        descuentoTIL.setEndIconDrawable(R.drawable.ic_percent)
                    else -> {
                    }
                }
                // Tapping the end icon opens the currency spinner, so the type can be changed from
                // the amount field itself.
                descuentoTIL.setEndIconOnClickListener { spinnerDescuentoTipo.performClick() }
                recalculo()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /////////////////// UNIDAD DE MEDIDA
    fun inicioSpinnerUnidadesTipo(unidadMedida: KeyValue? = null) {
        spinnerUnidadesTipo.onItemSelectedListener = null
        // The list is rebuilt on each call but is used only when the spinner has no adapter yet.
        val unidades = arrayListOf(
            KeyValue("kg", "Kg"),
            KeyValue("gramos", "grámos"),
            KeyValue("l", "litros"),
            KeyValue("ml", "ml"),
            KeyValue("u", "u")
        )
        if (spinnerUnidadesTipo.adapter == null) {
            spinnerUnidadesTipo.adapter = ItemSpinnerKeyValueUnidadesAdaptador(
                view.context,
                R.layout.spinner_row_selected_tertiary_sin_linea,
                unidades
            )
        }
        // The selection is posted so it runs after the spinner is laid out. For example, a
        // KeyValue with key "l" selects index 2.
        if (unidadMedida != null) {
            spinnerUnidadesTipo.post {
                spinnerUnidadesTipo.setSelection(
                    getIndexUnidadMedidaTipo(
                        spinnerUnidadesTipo,
                        unidadMedida.key
                    )
                )
            }
        }
        spinnerUnidadesTipo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                selectedView: View?,
                position: Int,
                rowId: Long
            ) {
                // The owner learns of the new unit before recalculo sends valuesChanges.
                listener.unidadMedidaChange(parent?.getItemAtPosition(position) as KeyValue)
                recalculo()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }


    /**
     * Both price and content must be strictly positive, so price 1.5 with content 0 gives false.
     * The discount amount is not checked.
     */
    fun ready(): Boolean {
        return precio > 0.0 && contenido > 0.0
    }

    /**
     * This is the single entry point for every change: the text watcher, the spinner listeners and
     * updateCantidad all end here.
     */
    fun recalculo() {
        resultadoLL.visibility = View.GONE
        // 99 resets the card colour to white. A later call with -1, 0 or 1 recolours it.
        setMoreCheaper(99)
        listener.valuesChanges()
    }


    fun setMoreCheaper(
        cheapest: Int
    ) {
        // -1 (dearer), 0 (same) and 1 (cheaper) set their colour, and 99 resets it to blanco. Any
        // other value returns without touching the card.
        if (cheapest >= -1 && cheapest <= 1 || cheapest == 99)
            cardViewExt.setCardBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    when (cheapest) {
                        -1 -> {
                            R.color.rojo_claro
                            // mas car
                        }
                        0 -> {
                            R.color.naranja_claro
                            // misma
                        }
                        1 -> {
                            R.color.verde_claro
                            // mas barat
                        }
                        else -> {
                            R.color.blanco
                        }
                    }
                )
            )
    }

    /**
     * The result is shown again after recalculo hid it. The pack count is read from priceCompare
     * at this moment, so it follows the current discount spinner. More than one unit gives
     * "Comprando N packs", otherwise "1 pack". The unit shown is the key, such as "kg" or
     * "gramos", not its label.
     */
    fun setResultado(saleA: PriceCompareResult.PriceCompareResultMuestra) {
        resultadoLL.visibility = View.VISIBLE

        val calculoPrecio = priceCompare.unidadesMinimas
        if (calculoPrecio > 1) {
            Log.d(TAG, " $id Comprando $calculoPrecio unidades: ${saleA.precio} -> ${saleA.gramos}")
            resultadoTV.text =
                "Comprando $calculoPrecio packs. ${saleA.gramos} ${getTipoUnidades().key} = ${
                    saleA.precio.toAmigable(
                        true
                    )
                }"
        } else {
            Log.d(TAG, " $id Comprando 1 unidad:${saleA.precio} -> ${saleA.gramos}")

            resultadoTV.text =
                "Comprando 1 pack. ${saleA.gramos} ${getTipoUnidades().key} = ${
                    saleA.precio.toAmigable(
                        true
                    )
                }"
        }
    }


    /**
     * The unit spinner calls unidadMedidaChange, and every recalculo calls valuesChanges.
     */
    interface ComparadorListener {
        fun unidadMedidaChange(unidadMedida: KeyValue)
        fun valuesChanges()
    }

    /**
     * Converts to a whole number as described for cantidad, then runs the same recalculo path as a
     * field edit.
     */
    fun updateCantidad(cantidad: Double?) {
        this.cantidad = cantidad?.toInt() ?: 0
        recalculo()
    }

}
