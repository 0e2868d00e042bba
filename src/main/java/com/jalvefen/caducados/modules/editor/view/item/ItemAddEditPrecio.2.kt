/*
 * Builds and drives the price section of a product add/edit form: it inflates a layout, finds its
 * fields and two discount spinners, and keeps a live summary of the amount paid, the average unit
 * price and the savings. The constructor runs in a set order: styles, then the discount-kind
 * spinner, then the text listeners, then the starting values from an optional existing product.
 * Every change to the price or discount text, to either spinner, or to the quantity leads to
 * calculateTotal. That method reads the current widget values through the getters and the shared
 * cantidad field. The second spinner, which picks money or percent, is set up only when a discount
 * kind that needs an amount is chosen.
 */
package com.jalvefen.caducados.modules.editor.view.item

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout
import com.jalvefen.caducados.Constantes
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.utils.spinner.adaptador.ItemSpinnerDescuentoAdaptador
import com.jalvefen.caducados.model.utils.spinner.adaptador.ItemSpinnerDescuentoCurrencyAdaptador
import com.jalvefen.caducados.modules.comparator.model.Descuento
import com.jalvefen.caducados.modules.comparator.model.DescuentoCurrency
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.util.extensions.descuento
import com.jalvefen.comun.util.extensions.getValueAsDouble
import com.jalvefen.comun.util.extensions.toAmigable
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal
import com.jalvefen.comun.util.extensions.personalizarEstiloSecundario
import com.jalvefen.comun.util.extensions.personalizarEstiloTitulo

/**
 * Serves as the TextWatcher for both precioET and descuentoET. parentView supplies the context and
 * strings, and oldProduct is used during construction and is kept by the spinner listeners for
 * later selections.
 */
class ItemAddEditPrecio(val parentView: ViewGroup, oldProduct: Producto?) : TextWatcher {
    private val TAG = "ItemAddEditPrecio"
    /**
     * Inflated with attachToRoot false, so the caller has to add this view to a parent itself.
     */
    var view: View =
        LayoutInflater.from(parentView.context).inflate(
            R.layout.item_add_edit_precio,
            parentView,
            false
        )
    private val tituloSeccionTV: TextView
    private val tituloSeccion2TV: TextView
    private val resumenPrecioFinalTitleTV: TextView
    private val resumenPrecioFinalSubitleTV: TextView
    private val resumenPrecioMedioTtleTV: TextView
    private val resumenPrecioMedioSubitleTV: TextView
    private val resumenAhorradoTitleTV: TextView
    private val resumenAhorradoSubtitleTV: TextView

    private val tieneDescuentoLL: RelativeLayout
    private val descuentoCantidadLL: RelativeLayout
    internal var descuentoTIL: TextInputLayout

    private val spTieneDecuento: Spinner
    private val descuentoElegidoTV: TextView
    internal var spinnerDescuentoTipo: Spinner

    private val precioTIL: TextInputLayout
    private val precioET: AutoCompleteTextView
    private val descuentoET: AutoCompleteTextView

    /**
     * Whole units used for every total. It is set from the product at construction or through
     * updateCantidad, and both paths cut off any fraction.
     */
    var cantidad: Int = 0
        get() = field

    init {
        // All lookups must run before configStyle and the spinner setup, which use these views.
        tituloSeccionTV = view.findViewById(R.id.tituloSeccionTV)
        tituloSeccion2TV = view.findViewById(R.id.tituloSeccion2TV)
        resumenPrecioFinalTitleTV = view.findViewById(R.id.resumenPrecioFinalTitleTV)
        resumenPrecioFinalSubitleTV = view.findViewById(R.id.resumenPrecioFinalSubitleTV)
        resumenPrecioMedioTtleTV = view.findViewById(R.id.resumenPrecioMedioTtleTV)
        resumenPrecioMedioSubitleTV = view.findViewById(R.id.resumenPrecioMedioSubitleTV)
        resumenAhorradoTitleTV = view.findViewById(R.id.resumenAhorradoTitleTV)
        resumenAhorradoSubtitleTV = view.findViewById(R.id.resumenAhorradoSubtitleTV)

        tieneDescuentoLL = view.findViewById(R.id.tieneDescuentoLL)
        descuentoCantidadLL = view.findViewById(R.id.descuentoCantidadLL)
        descuentoTIL = view.findViewById(R.id.descuentoTIL)

        precioTIL = view.findViewById(R.id.precioTIL)
        precioET = view.findViewById(R.id.precioET)
        descuentoET = view.findViewById(R.id.descuentoET)

        spTieneDecuento = view.findViewById(R.id.spinnerTieneDescuento)
        descuentoElegidoTV = view.findViewById(R.id.descuentoElegidoTV)
        spinnerDescuentoTipo = view.findViewById(R.id.spinnerDescuentoTipo)

        configStyle()
        inicioSpinnerDescuento(oldProduct)

        // Listeners are attached before initialValues, so the setText calls there already fire
        // afterTextChanged and fill the summary at construction.
        inicioListeners()
        initialValues(oldProduct)
    }


    /**
     * Subtotal is quantity times price. The discount extension works out the saved amount from
     * quantity, price, discount value, discount kind and money/percent type, and total is subtotal
     * minus that amount. Example: cantidad 3, precio 2.0 gives subtotal 6.0. If the saved amount
     * comes back as 1.5, total is 4.5, the average row shows 1.5, and the legend reads subtotal -
     * saving = total.
     */
    fun calculateTotal() {
        val precio = precio
        val descuento = descuento
        val subtotal =
            if (cantidad != 0 && precio != 0.0) cantidad * precio
            else 0.0

        //Obtener el descuento para calcularlo
        val cantidadDescontado1 =
            cantidad.descuento(precio, descuento, tieneDescuento, tipoDescuentoCurrency)
        val total = subtotal - cantidadDescontado1

        // The summary shows only for a positive subtotal and a positive quantity. A zero price, a
        // zero quantity or a negative product hides every row.
        if (subtotal > 0 && cantidad > 0) {
            resumenPrecioFinalTitleTV.text =
                "${parentView.context.getString(R.string.pagado)} (${cantidad}u)"
            var leyenda: String = subtotal.toAmigable(true)

            // The savings and average rows appear only when something was actually discounted.
            // Otherwise only the paid row shows.
            if (cantidadDescontado1 > 0) {
                resumenPrecioMedioSubitleTV.visibility = View.VISIBLE
                resumenPrecioMedioTtleTV.visibility = View.VISIBLE
                // Dividing by cantidad is sound here because the outer check ensures it is above
                // zero.
                resumenPrecioMedioSubitleTV.text =
                    (total / cantidad).toAmigable(true)

                resumenAhorradoSubtitleTV.visibility = View.VISIBLE
                resumenAhorradoTitleTV.visibility = View.VISIBLE
                resumenAhorradoSubtitleTV.text = cantidadDescontado1.toAmigable(true)
                leyenda += " - ${cantidadDescontado1.toAmigable(true)} = ${total.toAmigable(true)}"
            } else {
                resumenAhorradoSubtitleTV.visibility = View.GONE
                resumenAhorradoTitleTV.visibility = View.GONE

                resumenPrecioMedioSubitleTV.visibility = View.GONE
                resumenPrecioMedioTtleTV.visibility = View.GONE
            }

            resumenPrecioFinalSubitleTV.visibility = View.VISIBLE
            resumenPrecioFinalTitleTV.visibility = View.VISIBLE
            resumenPrecioFinalSubitleTV.text = leyenda
        } else {
            resumenPrecioFinalSubitleTV.visibility = View.GONE
            resumenPrecioFinalTitleTV.visibility = View.GONE
            resumenPrecioMedioSubitleTV.visibility = View.GONE
            resumenPrecioMedioTtleTV.visibility = View.GONE
            resumenAhorradoSubtitleTV.visibility = View.GONE
            resumenAhorradoTitleTV.visibility = View.GONE
        }
    }

    private fun configStyle() {
        tituloSeccionTV.personalizarEstiloTitulo()
        tituloSeccion2TV.personalizarEstiloTitulo()
        resumenPrecioFinalTitleTV.personalizarEstiloSecundario()
        resumenPrecioMedioTtleTV.personalizarEstiloSecundario()
        resumenAhorradoTitleTV.personalizarEstiloSecundario()
        resumenPrecioFinalSubitleTV.personalizarEstiloTitulo()
        resumenPrecioMedioSubitleTV.personalizarEstiloPrincipal()
        resumenAhorradoSubtitleTV.personalizarEstiloPrincipal()

        descuentoElegidoTV.personalizarEstiloPrincipal()
    }

    /**
     * Linear scan for the row whose type id matches the stored id. It returns 0, the first row,
     * when nothing matches or the spinner is empty. The cast assumes the adapter holds
     * DescuentoCurrency items.
     */
    private fun getIndexDescuentoCurrencyTipo(spinner: Spinner, id: Int): Int {
        val count = spinner.count
        for (i in 0 until count) {
            val item = spinner.adapter.getItem(i) as DescuentoCurrency
            if (item.id.id == id) {
                return i
            }
        }
        return 0
    }


    /**
     * Same scan over Descuento items, with the same fallback to the first row.
     */
    private fun getIndexDescuentoTipo(spinner: Spinner, id: Int): Int {
        for (i in 0 until spinner.count) {
            val item = spinner.adapter.getItem(i) as Descuento
            if (item.id.id == id) {
                return i
            }
        }
        return 0
    }

    ///LISTENERS
    private fun inicioListeners() {
        // Precio Listener
        precioET.addTextChangedListener(this)

        //Descuento Listener
        descuentoET.addTextChangedListener(this)

    }

    /**
     * The quantity is truncated to whole units, and a missing product or quantity gives 0. A
     * missing product or price leaves the price text null.
     */
    private fun initialValues(oldProduct: Producto?) {

        cantidad = oldProduct?.cantidadTotal?.toInt() ?: 0
        val price =
            if (oldProduct == null || oldProduct.precio == null) null
            else oldProduct.precio!!.toAmigable(false)


        precioET.setText(price)
        // The discount text goes through toAmigable even when the product or its discount is null,
        // so that extension decides what an absent value shows.
        descuentoET.setText(oldProduct?.descuento.toAmigable(false))

    }

    /**
     * Runs after every edit of either text field. The other two watcher callbacks are left empty.
     */
    override fun afterTextChanged(s: Editable?) {
        calculateTotal()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    ///Getters
    val descuento: Double
        get() = descuentoET.text.toString().getValueAsDouble()


    /**
     * Read again from the text on each access with no caching, so totals always reflect what is
     * currently typed.
     */
    val precio: Double
        get() = precioET.text.toString().getValueAsDouble()


    /**
     * Falls back to NO before the adapter is set. Otherwise it casts the selected row to
     * Descuento.
     */
    val tieneDescuento: Descuento.TIPO
        get() = if (spTieneDecuento.adapter == null) Descuento.TIPO.NO
        else (spTieneDecuento.selectedItem as Descuento).id


    /**
     * Falls back to PORCENTAJE while this spinner has no adapter, which holds until a discount
     * kind that needs an amount is picked.
     */
    val tipoDescuentoCurrency: DescuentoCurrency.TIPO
        get() = if (spinnerDescuentoTipo.adapter == null) DescuentoCurrency.TIPO.PORCENTAJE
        else (spinnerDescuentoTipo.selectedItem as DescuentoCurrency).id


    //Spinner
    fun inicioSpinnerDescuento(oldProduct: Producto?) {
        // The listener is cleared while the adapter and the selection are set, then attached again
        // at the end of this method.
        spTieneDecuento.onItemSelectedListener = null

        //Para permitir ver el Dropdown en el spinner decorado.
        tieneDescuentoLL.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                spTieneDecuento.performClick()
            }
        })
        //Spinner Items
        if (spTieneDecuento.adapter == null) {
            // The adapter is created only once. A later call keeps the existing adapter and its
            // rows.
            spTieneDecuento.adapter = ItemSpinnerDescuentoAdaptador(
                view.context,
                R.layout.spinner_row_selected,
                Constantes.discountsListType as MutableList<Descuento>
            )
        }


        // The selection is posted, so it runs after this method has attached the listener below
        // and that listener reacts to it. A missing promo looks up id 0, and an unmatched id falls
        // back to the first row.
        oldProduct?.let { oldProduct ->
            spTieneDecuento.post(Runnable {
                spTieneDecuento.setSelection(
                    getIndexDescuentoTipo(
                        spTieneDecuento,
                        oldProduct.promo ?: 0
                    )
                )
            })
        }


        // Kinds without an amount hide the amount row and recalculate. INVISIBLE keeps its space
        // in the layout. Kinds that need an amount show the row and set up the money/percent
        // spinner.
        spTieneDecuento.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view_: View?,
                position: Int,
                id: Long
            ) {
                val item = parent?.getItemAtPosition(position) as Descuento
                descuentoElegidoTV.text = item.toString()
                when (item.id) {
                    Descuento.TIPO.NO -> {
                        descuentoCantidadLL.visibility = View.INVISIBLE
                        calculateTotal()
                    }
                    Descuento.TIPO.TRES_X_DOS -> {
                        descuentoCantidadLL.visibility = View.INVISIBLE
                        calculateTotal()
                    }
                    Descuento.TIPO.DOS_X_UNO -> {
                        descuentoCantidadLL.visibility = View.INVISIBLE
                        calculateTotal()
                    }
                    Descuento.TIPO.SEGUNDA_UNIDAD -> {
                        descuentoCantidadLL.visibility = View.VISIBLE
                        // There is no direct recalculation in this branch. The total updates when
                        // the type spinner reports a selection through its own listener.
                        inicioSpinnerDescuentoTipo(oldProduct)
                    }
                    Descuento.TIPO.CUATRO_X_TRES -> {
                        descuentoCantidadLL.visibility = View.INVISIBLE
                        calculateTotal()
                    }
                    Descuento.TIPO.DIRECTO_X_UNIDAD -> {
                        descuentoCantidadLL.visibility = View.VISIBLE
                        inicioSpinnerDescuentoTipo(oldProduct)
                    }
                    Descuento.TIPO.DIRECTO_SOBRE_EL_TOTAL -> {
                        descuentoCantidadLL.visibility = View.VISIBLE
                        inicioSpinnerDescuentoTipo(oldProduct)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

    }


    //Spinner
    fun inicioSpinnerDescuentoTipo(oldProduct: Producto?) {
        // Runs again each time a qualifying discount kind is chosen. The listener is replaced each
        // time, but the adapter is kept after the first call.
        spinnerDescuentoTipo.onItemSelectedListener = null

        //Spinner Items
        if (spinnerDescuentoTipo.adapter == null)
            spinnerDescuentoTipo.adapter = ItemSpinnerDescuentoCurrencyAdaptador(
                view.context,
                R.layout.spinner_row_selected,
                Constantes.discountsListCurrencyType as MutableList<DescuentoCurrency>
            )

        // oldProduct comes from the constructor, so every rerun posts the product's stored
        // promoTipo again and resets this spinner to it.
        oldProduct?.let { oldProduct ->
            spinnerDescuentoTipo.post(Runnable {
                spinnerDescuentoTipo.setSelection(
                    getIndexDescuentoCurrencyTipo(
                        spinnerDescuentoTipo,
                        oldProduct.promoTipo ?: 0
                    )
                )
            })
        }

        spinnerDescuentoTipo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view_: View?,
                position: Int,
                id: Long
            ) {
                val id = (parent?.getItemAtPosition(position) as DescuentoCurrency).id
                when (id) {
                    DescuentoCurrency.TIPO.DINERO -> {
                        // The end icon of the discount field shows either the currency icon from
                        // preferences or a percent icon, matching how the discount value is read.
                        descuentoTIL.setEndIconDrawable(Preferencias.divisa.drawableInt)
                    }
                    DescuentoCurrency.TIPO.PORCENTAJE -> {
                        descuentoTIL.setEndIconDrawable(R.drawable.ic_percent)
                    }
                }
                // Attached again on every selection, so tapping the end icon always opens the type
                // dropdown.
                descuentoTIL.setEndIconOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        spinnerDescuentoTipo.performClick()
                    }
                } )

                // Changing money/percent changes the saved amount, so the summary is rebuilt.
                calculateTotal()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    //Actualiza la cantidad para dar el precio final acorde a la nueva.
    fun updateCantidad(cantidadEntero: Double?) {
        // A null quantity becomes 0, and the fraction is cut off: 2.7 becomes 2 units.
        this.cantidad = (cantidadEntero ?: 0.0).toInt()
        calculateTotal()
    }
}
