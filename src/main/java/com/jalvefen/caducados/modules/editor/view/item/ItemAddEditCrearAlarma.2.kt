/*
 * Builds and drives the alarm section of the product editor: a two-line alarm date with a reset
 * button, a calendar switch, and a days-before-expiry field with minus and plus icons. The expiry
 * date in caduca anchors both values. Picking a date and time fills the days field with the gap to
 * expiry, and typing or stepping the days field sets the alarm to expiry minus that many days. The
 * noActualizar flag stops each side from re-triggering the other. The owner pushes expiry changes
 * through updateCaducaDate and reads the result back through alarmIfValid, getAlarmaDate and
 * needAddToCalendar.
 */
package com.jalvefen.caducados.modules.editor.view.item

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.viewmodel.RootFragmentViewModel
import com.jalvefen.comun.util.UtilFechas
import com.jalvefen.comun.util.UtilTeclado
import com.jalvefen.comun.util.extensions.mySetInt
import com.jalvefen.comun.util.extensions.myNuevo
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal
import com.jalvefen.comun.util.extensions.personalizarEstiloSecundario
import com.jalvefen.comun.util.extensions.personalizarEstiloTitulo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The section starts hidden and is shown only when an old product has an expiry date and
 * hasAlarmValid() is false, or once updateCaducaDate receives a non-null date.
 */
class ItemAddEditCrearAlarma(parentView: ViewGroup, var rootFragmentViewModel: RootFragmentViewModel, oldProduct: Producto?) {

    var view: View

    /**
     * One-shot flag set just before code writes into avisaET, so the TextWatcher consumes it once
     * and skips recomputing the alarm from the days it was just given.
     */
    private var noActualizar = false

    private lateinit var tituloSeccionTV: TextView
    private lateinit var tvAlarmDate: TextView
    private lateinit var swichCalendar: SwitchCompat
    private lateinit var avisaTIL: TextInputLayout
    private lateinit var avisaET: TextInputEditText

    // BORRADO
    private lateinit var reseteaAlarma: ImageButton

    /**
     * Formats only the date half of the label; the time half is appended with "%02d:%02d", and the
     * two halves together must match simpleDateFormatHours so the label parses back.
     */
    private val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
    private val simpleDateFormatHours = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale("es", "ES"))

    /**
     * Expiry date the alarm is measured against; without it the days field has nothing to subtract
     * from.
     */
    private var caduca: Date? = null

    companion object {
        /**
         * Newline separating date and time in the label; it is swapped for a space before parsing
         * with simpleDateFormatHours.
         */
        private const val PREFIJO_HORAS = "\n"
    }

    init {

        view = LayoutInflater.from(parentView.context).inflate(R.layout.item_add_edit_avisos, parentView, false)

        tituloSeccionTV = view.findViewById(R.id.tituloSeccionTV)
        tvAlarmDate = view.findViewById(R.id.tvAlarmDate)
        swichCalendar = view.findViewById(R.id.swichCalendar)
        avisaTIL = view.findViewById(R.id.avisaTIL)
        avisaET = view.findViewById(R.id.avisaET)

        reseteaAlarma = view.findViewById(R.id.reseteaAlarma)

        configStyle()

        // Hidden first, then the branch below decides the final visibility.
        view.visibility = View.GONE

        // entro con caducidad.
        if (oldProduct?.caduca != null && !oldProduct.hasAlarmValid()) {
            show(View.VISIBLE)
            // The alarm starts at the expiry date itself, and this call also attaches the
            // date-picker click listener.
            updateCaducaDate(oldProduct.caduca)
        } else {
            show(View.GONE)
        }
        setListener()
    }

    private fun configStyle() {

        tituloSeccionTV.personalizarEstiloTitulo()
        view.findViewById<TextView>(R.id.tvAddToCalendar).personalizarEstiloSecundario()

        avisaET.personalizarEstiloPrincipal()
        tvAlarmDate.personalizarEstiloPrincipal()

        avisaTIL.setStartIconDrawable(R.drawable.ic_baseline_remove_24_tertiary)
        avisaTIL.setEndIconDrawable(R.drawable.ic_baseline_add_24_tertiary)
    }

    /**
     * The date picker opens on the given calendar's day, and the picked day is passed to
     * dialogoHora, so no alarm changes until a time is also chosen.
     */
    private fun dialogoFecha(calendar: Calendar) {
        DatePickerDialog(view.context, { _, year, monthOfYear, dayOfMonth ->
            val cal = Calendar.getInstance()
            dialogoHora(cal.myNuevo(year, monthOfYear, dayOfMonth))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar[Calendar.DAY_OF_MONTH]).show()
    }

    private fun dialogoHora(cal: Calendar) {

        UtilTeclado.cierraTeclado(view)

        val c = Calendar.getInstance()

        val listener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            cal[Calendar.HOUR_OF_DAY] = hourOfDay
            cal[Calendar.MINUTE] = minute
            onAlarmDateUpdated(cal.time, true)
        }
        // The time picker opens on the current time in 24-hour mode, whatever day was picked.
        TimePickerDialog(view.context, listener, c[Calendar.HOUR_OF_DAY], c[Calendar.MINUTE], true).show()
    }

    /**
     * Same parse as getAlarmaDate, but without its empty-text check.
     */
    private fun getAlarmDateString() = UtilFechas.getStringFechaDate(tvAlarmDate.text.toString().replace(PREFIJO_HORAS, " "), simpleDateFormatHours)

    /**
     * With updateDiasET false, as the TextWatcher passes it, the days field is left alone so
     * editing it cannot loop back into itself.
     */
    private fun onAlarmDateUpdated(fecha: Date?, updateDiasET: Boolean = true) {
        if (fecha == null) {
            tvAlarmDate.text = ""
            tvAlarmDate.hint = view.context.getString(R.string.empty_date_complete)
            if (updateDiasET) {
                noActualizar = true
                setDiasEt(0)
            }
            reseteaAlarma.visibility = View.INVISIBLE
            // Clearing the alarm also unchecks the calendar switch.
            swichCalendar.isChecked = false
        } else {
            val calen = Calendar.getInstance()
            calen.time = fecha
            val date = sdf.format(fecha)
            // HORA:
            val sHora = String.format("%02d:%02d", calen[Calendar.HOUR_OF_DAY], calen[Calendar.MINUTE])
            val texto = date + PREFIJO_HORAS + sHora
            tvAlarmDate.text = texto
            reseteaAlarma.visibility = View.VISIBLE

            caduca?.let {
                if (updateDiasET) {
                    noActualizar = true
                    // The days field becomes the whole-day gap from the new alarm to expiry, as
                    // computed by diasEntreFechas.
                    setDiasEt(UtilFechas.diasEntreFechas(fecha, it).toInt())
                }
            }

        }
    }

    private fun setDiasEt(dias: Int?) {
        // Null or negative day counts are written as 0; that branch sets noActualizar itself, so
        // the watcher also skips the text it writes.
        if (dias != null && dias >= 0) {
            avisaET.setText(dias.toString())
        } else {
            noActualizar = true
            avisaET.setText(0.toString())
        }
    }

    private fun setETAlarmaListener(product: Producto?) {
        tvAlarmDate.setOnClickListener { _ ->
            tvAlarmDate.error = null // Por si acaso venia de un error casual.
            UtilTeclado.cierraTeclado(view)
            val calendar = Calendar.getInstance()
            val alarmaDate = getAlarmaDate()
            if (alarmaDate == null && product?.alarmDate == null && product?.caduca == null) {
                dialogoFecha(calendar)
                return@setOnClickListener
            }
            // The picker opens on the shown alarm, else the product's alarm date, else its expiry,
            // else today.
            calendar.time = alarmaDate ?: product?.alarmDate ?: product?.caduca
            dialogoFecha(calendar)
        }
    }

    private fun setListener() {

        reseteaAlarma.setOnClickListener {
            onAlarmDateUpdated(null)
        }

        avisaTIL.setStartIconOnClickListener {
            // Clearing the flag lets the watcher turn the new count into an alarm date; the count
            // never drops below 0, and an empty field becomes 0.
            noActualizar = false
            avisaET.mySetInt(if (avisaET.text.isNullOrEmpty()) 0 else (avisaET.text.toString().toInt() - 1).coerceAtLeast(0))
        }

        avisaTIL.setEndIconOnClickListener {
            noActualizar = false
            // An empty field becomes 1, otherwise the count goes up by one.
            avisaET.mySetInt(if (avisaET.text.isNullOrEmpty()) 1 else avisaET.text.toString().toInt() + 1)
        }

        avisaET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(e: Editable?) {
                if (noActualizar) {
                    noActualizar = false
                } else {
                    // An empty field or a missing expiry counts as 0 days; for example, 3 puts the
                    // alarm three days before caduca.
                    val dias = if (e.isNullOrEmpty() || caduca == null) 0 else e.toString().toInt()
                    onAlarmDateUpdated(UtilFechas.getDatePlusDays(caduca, -dias), false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Only a null check is made on caducaDate; the gap to expiry uses the caduca field.
     */
    fun alarmIfValid(caducaDate: Date?): Date? {
        tvAlarmDate.error = null
        if (caducaDate != null) {
            // diasEntreFechas from the alarm to now, where a positive value is read as an alarm
            // before today.
            val diasAntesDeHoy = getAlarmDateString()?.let { UtilFechas.diasEntreFechas(it, Date()).toInt() }
            // diasEntreFechas from the alarm to caduca, where a negative value is read as an alarm
            // after expiry.
            val diasDespuesDeCaducar = if (getAlarmDateString() != null && caduca != null) UtilFechas.diasEntreFechas(getAlarmDateString()!!, caduca!!).toInt() else null

            diasAntesDeHoy?.let {
                diasDespuesDeCaducar?.let {
                    // Each failure marks the label and sends the same message through mensajes,
                    // when it is set, and then returns null.
                    if (diasAntesDeHoy > 0) {
                        tvAlarmDate.error = view.context.getString(R.string.date_error_antes_de_hoy)

                        rootFragmentViewModel.mensajes?.error(info = view.context.getText(R.string.date_error_antes_de_hoy).toString(), false)
                        return null
                    }

                    if (diasDespuesDeCaducar < 0) {
                        tvAlarmDate.error = view.context.getString(R.string.date_error_muy_tarde)

                        rootFragmentViewModel.mensajes?.error(info = view.context.getText(R.string.date_error_muy_tarde).toString(), false)
                        return null
                    }
                    return getAlarmDateString()
                }
            }
            // Reached when there is no parsable alarm or no expiry to compare it with.
            return null
        }
        return null
    }

    /**
     * Null when the label is null or empty; otherwise the label is joined back onto one line and
     * parsed.
     */
    fun getAlarmaDate() = if (tvAlarmDate.text?.isEmpty() != false) null else UtilFechas.getStringFechaDate(tvAlarmDate.text.toString().replace(PREFIJO_HORAS, " "), simpleDateFormatHours)
    val needAddToCalendar get() = swichCalendar.isChecked

    fun show(visible: Int) {
        view.visibility = visible
    }

    /**
     * Setting a new expiry moves the alarm onto that date and clears the listener's product
     * fallback, so the picker falls back to the shown alarm or today.
     */
    fun updateCaducaDate(fecha: Date?) {
        show(if (fecha == null) View.GONE else View.VISIBLE)
        caduca = fecha
        onAlarmDateUpdated(fecha)
        setETAlarmaListener(null)
    }
}
