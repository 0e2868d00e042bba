/*
 * Edits a product's expiry date through a section view whose text field is the only store of the
 * chosen date. The date can be set from a date picker or from quick buttons that add 7, 14, 21 or
 * 28 days to the current time. It can also be cleared with a reset button. Every change goes
 * through `updateDateInViewCaduca` or `reseteaCaduca`, which notify the listener and keep the
 * reset button's visibility in step with the text. `caducaDate` parses that text back with the
 * same formatter, so formatting and parsing must keep the same pattern.
 */
package com.jalvefen.caducados.modules.editor.view.item

import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.comun.util.UtilFechas
import com.jalvefen.comun.util.UtilTeclado
import com.jalvefen.comun.util.extensions.myNuevo
import com.jalvefen.comun.util.extensions.myToCalendar
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal
import com.jalvefen.comun.util.extensions.personalizarEstiloTitulo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ItemAddEditCaduca(parentView: ViewGroup,
                        oldProducto: Producto?,
                        val listener: ItemAddEditCaducaListener) {

    private val tituloSeccionTV: TextView
    internal var caducaSetET: TextView
    /**
     * The same pattern formats what is shown and parses it back in `caducaDate` and in the picker,
     * so the text always round-trips through this one formatter.
     */
    internal val sdf = SimpleDateFormat("dd/MM/yyyy", Locale("es", "ES"))
    private val reseteaCaduca: ImageButton
    var view: View

    interface ItemAddEditCaducaListener{

        fun onCaducaDateChanged(newDate: Date?)
    }

    init {

        val layoutInflater = LayoutInflater.from(parentView.context)
        view = layoutInflater.inflate(R.layout.item_add_edit_canduca, parentView, false)

        tituloSeccionTV = view.findViewById(R.id.tituloSeccionTV)
        caducaSetET = view.findViewById<View>(R.id.caducaSetET) as TextView
        reseteaCaduca = view.findViewById(R.id.reseteaCaduca)

        configStyle()

        // The reset button is hidden first and shown again only when there is an existing date to
        // clear.
        reseteaCaduca.visibility = View.GONE

        // With no existing date this calls the listener with null during construction, so the
        // listener must already be usable when the section is created.
        if (oldProducto?.caduca == null)
            reseteaCaduca()
        else
            reseteaCaduca.visibility = View.VISIBLE

        // A missing date leaves an empty string, so the hint set by `reseteaCaduca` is what the
        // user sees.
        caducaSetET.text = (oldProducto?.caduca)?.let { sdf.format(it) }?:""

        setListener()
    }

    private fun configStyle() {

        tituloSeccionTV.personalizarEstiloTitulo()

        caducaSetET.personalizarEstiloPrincipal()

        view.findViewById<Button>(R.id.btn7dias).personalizarEstiloPrincipal()
        view.findViewById<Button>(R.id.btn14dias).personalizarEstiloPrincipal()
        view.findViewById<Button>(R.id.btn21dias).personalizarEstiloPrincipal()
        view.findViewById<Button>(R.id.btn28dias).personalizarEstiloPrincipal()
    }

    private fun reseteaCaduca() {

        reseteaCaduca.visibility = View.GONE
        caducaSetET.text = null
        // The hint appears only while the text is empty, which is exactly when `caducaDate`
        // returns null.
        caducaSetET.hint = view.context.getString(R.string.empty_date)

        listener.onCaducaDateChanged(null)
    }

    private fun setListener() {

        val caducaLL = view.findViewById<LinearLayout>(R.id.caducaLL)
        caducaLL.setOnClickListener {

            UtilTeclado.cierraTeclado(it)

            // The picker opens on the date currently shown. When the text is empty or parsing
            // gives null, `let` is skipped and it opens on today.
            val myCalendar = Calendar.getInstance()

            UtilFechas.getStringFechaDate(caducaSetET.text.toString(), sdf)?.let {

                myCalendar.time = it
            }

            // The picked date is applied to a fresh calendar, not to the one used to preselect the picker
            val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->

                updateDateInViewCaduca(Calendar.getInstance().myNuevo(year, monthOfYear, dayOfMonth))
            }

            // `Calendar.MONTH` is zero-based, as is the picker's month argument, so the value is
            // passed through unchanged.
            DatePickerDialog(view.context,
                dateSetListener,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        reseteaCaduca.setOnClickListener { reseteaCaduca() }

        // Each quick button counts from the moment it is tapped. For example, 14 gives the current
        // time plus 14 days. The `!!` requires `getDatePlusDays` to return a date.
        view.findViewById<Button>(R.id.btn7dias).setOnClickListener { updateDateInViewCaduca(UtilFechas.getDatePlusDays(Calendar.getInstance().time, 7)!!.myToCalendar()) }

        view.findViewById<Button>(R.id.btn14dias).setOnClickListener { updateDateInViewCaduca(UtilFechas.getDatePlusDays(Calendar.getInstance().time, 14)!!.myToCalendar()) }

        view.findViewById<Button>(R.id.btn21dias).setOnClickListener { updateDateInViewCaduca(UtilFechas.getDatePlusDays(Calendar.getInstance().time, 21)!!.myToCalendar()) }

        view.findViewById<Button>(R.id.btn28dias).setOnClickListener { updateDateInViewCaduca(UtilFechas.getDatePlusDays(Calendar.getInstance().time, 28)!!.myToCalendar()) }
    }

    /**
     * The listener is called before the text is updated, so a listener that reads `caducaDate`
     * inside the callback still gets the previous date.
     */
    internal fun updateDateInViewCaduca(cal: Calendar) {

        listener.onCaducaDateChanged(cal.time)

        caducaSetET.text = sdf.format(cal.time)
        reseteaCaduca.visibility = View.VISIBLE
    }

    /**
     * Computed on each read from the displayed text rather than stored. Empty text yields null,
     * and otherwise the result is whatever the parse of that text returns.
     */
    val caducaDate: Date? get() {

        return if(caducaSetET.text.isNullOrEmpty())
            null
        else
            UtilFechas.getStringFechaDate(caducaSetET.text.toString(), sdf)
    }
}
