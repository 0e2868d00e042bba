/*
 * Builds the "other data" part of the product add/edit form, covering store, notes and purchase
 * date. The constructor inflates the layout, styles the views, shows or hides the purchase-date
 * row by mode, fills the fields from the old product and then wires the listeners. The date picker
 * and the reset button both write into compradoSetET. The read-only properties compradoDate,
 * establecimiento and notas read the fields back when the caller collects the form.
 */
package com.jalvefen.caducados.modules.editor.view.item

import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.comun.util.UtilFechas
import com.jalvefen.comun.util.UtilTeclado
import com.jalvefen.comun.util.extensions.myNuevo
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal
import com.jalvefen.comun.util.extensions.personalizarEstiloSecundario
import com.jalvefen.comun.util.extensions.personalizarEstiloTitulo

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A null oldProduct leaves store and notes empty and shows today's date as the purchase date.
 */
class ItemAddEditOtros(parentView: ViewGroup, oldProduct: Producto?, modo: ItemAddEdit.Modo) {
    var view: View = LayoutInflater.from(parentView.context)
        .inflate(R.layout.item_add_edit_otros_datos, parentView, false)

    private val tituloSeccionTV: TextView = view.findViewById(R.id.tituloSeccionTV)
    private val establecimientoET: EditText = view.findViewById(R.id.establecimientoET)
    private val compradoLL: LinearLayout = view.findViewById(R.id.compradoLL)
    private val compradoTV: TextView = view.findViewById(R.id.compradoTV)
    internal var compradoSetET: TextView = view.findViewById(R.id.compradoSetET)
    internal var reseteaComprado: ImageButton = view.findViewById(R.id.reseteaComprado)
    private val notasET: EditText = view.findViewById(R.id.notasET)

    internal val sdf = SimpleDateFormat(myFormat, Locale.US)
    private val simpleDateFormat = SimpleDateFormat(myFormat, Locale("es", "ES"))

    init {
        configStyle()

        // Only the row is hidden here; compradoSetET is still filled below, so compradoDate still
        // returns a date in these modes.
        if (modo == ItemAddEdit.Modo.TO_BUY || modo == ItemAddEdit.Modo.HISTORY) {
            compradoLL.visibility = View.GONE
        } else {
            compradoLL.visibility = View.VISIBLE
        }
        reseteaComprado.visibility = View.GONE
        // isNullOrEmpty covers both a null product and a null or empty field, so toString never
        // runs on null here.
        val establecimientoTxt = if (!oldProduct?.establecimiento.isNullOrEmpty()) {
            oldProduct?.establecimiento.toString()
        } else {
            ""
        }
        establecimientoET.setText(establecimientoTxt)
        val notasTxt = if (!oldProduct?.notas.isNullOrEmpty()) {
            oldProduct?.notas.toString()
        } else {
            ""
        }
        notasET.setText(notasTxt)
        val comprado = oldProduct?.comprado
        // The reset button ends up visible in both branches, so a prefilled date can always be
        // cleared.
        if (comprado != null) {
            compradoSetET.text = simpleDateFormat.format(comprado)
            reseteaComprado.visibility = View.VISIBLE
        } else {
            // Without a stored purchase date, today's date is shown by default
            val cal = Calendar.getInstance()
            compradoSetET.text = simpleDateFormat.format(cal.time)
            reseteaComprado.visibility = View.VISIBLE
        }

        setListener()
    }


    private fun configStyle() {
        tituloSeccionTV.personalizarEstiloTitulo()
        compradoTV.personalizarEstiloSecundario()
        notasET.personalizarEstiloPrincipal()
        establecimientoET.personalizarEstiloPrincipal()
        compradoSetET.personalizarEstiloPrincipal()
    }

    /**
     * Clearing the text makes compradoDate return null, and the hint shows the empty-date text in
     * its place.
     */
    private fun reseteaComprado() {
        reseteaComprado.visibility = View.GONE
        compradoSetET.text = null
        compradoSetET.hint = view.context.getString(R.string.empty_date)
    }

    private fun setListener() {

        compradoLL.setOnClickListener {
            val view = view
            // Hides the soft keyboard before the dialog is opened.
            UtilTeclado.cierraTeclado(view)
            // The picker always opens on today's date, not on the date currently shown.
            val cal = Calendar.getInstance()
            val datePickerDialog = DatePickerDialog(
                view.context,
                DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    compradoSetET.text = sdf.format(Calendar.getInstance().myNuevo(year, monthOfYear, dayOfMonth).time)
                    // A picked date makes the reset button visible again after an earlier reset.
                    reseteaComprado.visibility = View.VISIBLE
                },
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.show()
        }

        reseteaComprado.setOnClickListener {
            reseteaComprado()
        }
    }

    /**
     * Empty text, as after a reset, gives null; otherwise text such as "05/03/2024" is parsed with
     * the dd/MM/yyyy pattern.
     */
    val compradoDate: Date? get() {
        var comprado: Date? = null
        val fecComprado = compradoSetET.text
        if (!fecComprado.isNullOrEmpty()) {
            comprado = UtilFechas.getStringFechaDate(fecComprado.toString(), simpleDateFormat)
        }
        return comprado
    }

    /**
     * Returns the raw field text, which may be empty and is not trimmed.
     */
    val establecimiento: String get() {
        return establecimientoET.text.toString()
    }

    val notas: String get() {
        return notasET.text.toString()
    }

    companion object {
        /**
         * Shared by both formatters, so the displayed, picked and parsed dates all use
         * day/month/four-digit year.
         */
        private const val myFormat = "dd/MM/yyyy"
    }
}
