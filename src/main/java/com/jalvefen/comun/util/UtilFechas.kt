/*
 * Formats dates into short display strings, parses text in fixed patterns into Date values, and
 * tests dates against the device's current day. Many methods share one Calendar,
 * DATE_FORMATTER_CALENDAR. The methods that lock it reset its zone to the default, write the
 * fields they need and copy the result out before releasing the lock, so none of them relies on
 * values left by an earlier call. The day checks isToday, isYesterday and isTomorrow go through
 * isSameDay, getDatePlusDays and the midnight-of-today getter. The friendly formatters use those
 * checks to choose between a time, a localized today or yesterday word, or a day/month pattern.
 * The parsing helpers catch parse failures, log them through TrazaMia and return null instead of
 * throwing.
 */
package com.jalvefen.comun.util

import com.jalvefen.caducados.Aplicacion
import com.jalvefen.caducados.Constantes
import com.jalvefen.caducados.R
import com.jalvefen.comun.TrazaMia
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object UtilFechas {

    private const val TAG = "UtilFechas"
    /**
     * Equals 86,400,000 ms. diasEntreFechas divides by it, so it counts whole 24-hour spans of
     * elapsed time, not calendar days.
     */
    const val A_DAY_IN_MILLISECONDS: Long = 24 * 60 * 60 * 1000
    /**
     * The Z is quoted, so it is matched as a literal character and not read as an offset.
     */
    private const val ISO_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    //region Objetos

    var df: DateFormat = SimpleDateFormat(
        "E dd/MM HH:mm '['Z']'",
        Locale(Constantes.IDIOMAS[0])
    )
    /**
     * Same pattern as df without the bracketed RFC 822 offset, for example a short weekday name
     * followed by 05/03 14:30. df would append something like [+0100]. getFechaFormateada chooses
     * between the two.
     */
    var df2: DateFormat = SimpleDateFormat(
        "E dd/MM HH:mm",
        Locale(Constantes.IDIOMAS[0])
    )
    /**
     * A single d means the day is not zero-padded: the fifth of March formats as 5/03.
     */
    private val df3: DateFormat = SimpleDateFormat(
        "d/MM",
        Locale(Constantes.IDIOMAS[0])
    )
    /**
     * Shared by getFechaAmigable and getFechaAmigableCortaMinutos.
     */
    private val df4: DateFormat = SimpleDateFormat(
        "dd/MM HH:mm",
        Locale(Constantes.IDIOMAS[0])
    )
    /**
     * Used by mismoDia and getStringDiaMesAno. It is one instance shared by every call.
     */
    private val dateFormatddMMyyyy: DateFormat = SimpleDateFormat(
        "dd/MM/yyyy",
        Locale(Constantes.IDIOMAS[0])
    )
    /**
     * Used both to parse, in getString2DateWithHour, and to format, in getStringDiaMesAnoHoraMin.
     */
    private val dateFormatddMMyyyyHHmm: DateFormat = SimpleDateFormat(
        "dd/MM/yyyy HH:mm",
        Locale(Constantes.IDIOMAS[0])
    )
    internal var dateFormatyyyyMMdd: DateFormat = SimpleDateFormat(
        "yyyy/MM/dd",
        Locale(Constantes.IDIOMAS[0])
    )

    /**
     * Scratch calendar reused by most methods here. Its field values belong to whichever call
     * wrote them last. Locked users set its zone to the current default first, so a zone change
     * after start-up is picked up.
     */
    private val DATE_FORMATTER_CALENDAR = Calendar.getInstance().apply {
        timeZone = TimeZone.getDefault()
    }

    /**
     * Because the Z in the pattern is a literal, only this zone, UTC, decides which instant the
     * text denotes.
     */
    private val ISO_DATE_PARSER = SimpleDateFormat(ISO_DATE_FORMAT, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("Zulu")
    }

    //endregion

    //region Metodos

    private val currentDateWithTimeToZero: Date
        get() {
            // c supplies today's date fields in the default zone. Only those fields are copied,
            // not its time of day.
            val c = Calendar.getInstance()
            // The lock keeps another caller from overwriting the shared calendar's fields between
            // these writes and the read at the end.
            synchronized(DATE_FORMATTER_CALENDAR) {
                DATE_FORMATTER_CALENDAR.timeZone = TimeZone.getDefault()
                DATE_FORMATTER_CALENDAR.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH))
                DATE_FORMATTER_CALENDAR.set(Calendar.MONTH, c.get(Calendar.MONTH))
                DATE_FORMATTER_CALENDAR.set(Calendar.YEAR, c.get(Calendar.YEAR))

                // Zeroing hour through millisecond gives local midnight. For example, at
                // 14:37:05.123 the result is 00:00:00.000 of the same day.
                DATE_FORMATTER_CALENDAR.set(Calendar.HOUR_OF_DAY, 0)
                DATE_FORMATTER_CALENDAR.set(Calendar.MINUTE, 0)
                DATE_FORMATTER_CALENDAR.set(Calendar.SECOND, 0)
                DATE_FORMATTER_CALENDAR.set(Calendar.MILLISECOND, 0)

                // Calendar.getTime builds a new Date, so the returned value does not change when
                // the calendar is reused.
                return DATE_FORMATTER_CALENDAR.time
            }
        }

    /**
     * Public name for local midnight of the current day. isYesterday and isTomorrow shift it by
     * one calendar day.
     */
    val hoyDate: Date
        get() = currentDateWithTimeToZero


    /**
     * The text is built from the calendar's hour, minute and second, each padded to two digits:
     * 9:05:07 gives "09:05:07". Exact midnight gives "00:00:00", which getFechaAmigable uses to
     * treat a date as having no time.
     */
    private fun getHoraDe(fechaDia: Date): String {
        DATE_FORMATTER_CALENDAR.time = fechaDia
        val hora = DATE_FORMATTER_CALENDAR.get(Calendar.HOUR_OF_DAY)
        var horaTexto = hora.toString()
        val minuto = DATE_FORMATTER_CALENDAR.get(Calendar.MINUTE)
        var minutoTexto = minuto.toString()
        val segundo = DATE_FORMATTER_CALENDAR.get(Calendar.SECOND)
        var segundoTexto = segundo.toString()

        if (minutoTexto.length == 1)
            minutoTexto = "0$minutoTexto"
        if (horaTexto.length == 1)
            horaTexto = "0$horaTexto"
        if (segundoTexto.length == 1)
            segundoTexto = "0$segundoTexto"

        return "$horaTexto:$minutoTexto:$segundoTexto"
    }


    /**
     * Same padding as getHoraDe without seconds: 7:03 gives "07:03".
     */
    private fun getHoraMinDe(fechaDia: Date): String {
        DATE_FORMATTER_CALENDAR.time = fechaDia
        val horaEntera = DATE_FORMATTER_CALENDAR.get(Calendar.HOUR_OF_DAY)
        var hora = horaEntera.toString()
        val minutoEntero = DATE_FORMATTER_CALENDAR.get(Calendar.MINUTE)
        var minuto = minutoEntero.toString()

        if (minuto.length == 1)
            minuto = "0$minuto"
        if (hora.length == 1)
            hora = "0$hora"

        return "$hora:$minuto"
    }

    /**
     * A null date gives "". For a non-null date, a non-empty friendly text is replaced by df2 or,
     * with showUsoHorario, by df, so getFechaAmigable only decides whether formatting happens.
     */
    fun getFechaFormateada(dia: Date?, showUsoHorario: Boolean): String? {
        var fechaCorregida: String? = ""
        if (dia != null) {
            fechaCorregida = getFechaAmigable(dia)
            if (fechaCorregida != null && fechaCorregida.isNotEmpty()) {
                fechaCorregida = if (!showUsoHorario)
                    df2.format(dia)
                else
                    df.format(dia)
            }
        }
        // Drops a midnight time. "<weekday> 05/03 00:00 [+0100]" becomes "<weekday> 05/03
        // [+0100]", and "<weekday> 05/03 09:00" is kept. On a null value the safe call yields
        // null.
        return fechaCorregida?.replace(" 00:00", "")
    }

    /**
     * The millisecond gap from local midnight today is truncated toward zero. Tomorrow at 18:00 is
     * 42 hours away and gives 1. Yesterday at 18:00 is 6 hours before and gives 0.
     */
    fun getDiasHastaFecha(date: Date): Long {
        return TimeUnit.DAYS.convert(
            date.time - currentDateWithTimeToZero.time,
            TimeUnit.MILLISECONDS
        )
    }

    /**
     * Compares local year, month and day, so 00:10 and 23:50 on the same local day match. If
     * either argument is null, the result is false.
     */
    fun isSameDay(date1: Date?, date2: Date?): Boolean {
        synchronized(DATE_FORMATTER_CALENDAR) {
            var result = false

            if (date1 != null && date2 != null) {

                // Reset here so both dates are read in the current default zone.
                DATE_FORMATTER_CALENDAR.timeZone = TimeZone.getDefault()

                DATE_FORMATTER_CALENDAR.time = date1
                val year1 = DATE_FORMATTER_CALENDAR.get(Calendar.YEAR)
                val month1 = DATE_FORMATTER_CALENDAR.get(Calendar.MONTH)
                val day1 = DATE_FORMATTER_CALENDAR.get(Calendar.DAY_OF_MONTH)

                DATE_FORMATTER_CALENDAR.time = date2
                val year2 = DATE_FORMATTER_CALENDAR.get(Calendar.YEAR)
                val month2 = DATE_FORMATTER_CALENDAR.get(Calendar.MONTH)
                val day2 = DATE_FORMATTER_CALENDAR.get(Calendar.DAY_OF_MONTH)

                result = year1 == year2 && month1 == month2 && day1 == day2

            }

            return result
        }
    }

    /**
     * getDatePlusDays copies its result out of the shared calendar before isSameDay overwrites it.
     * The lock is reentrant, so nested use in one thread does not block.
     */
    fun isYesterday(date: Date): Boolean {
        return isSameDay(date, getDatePlusDays(hoyDate, -1))
    }

    fun isTomorrow(date: Date): Boolean {
        return isSameDay(date, getDatePlusDays(hoyDate, 1))
    }

    /**
     * Today gives HH:mm:ss, or the localized today word at exactly 00:00:00. Yesterday gives the
     * localized yesterday word, plus the time unless it is midnight. Any other day, tomorrow
     * included, gives the df4 text without a midnight time. Null gives null.
     */
    fun getFechaAmigable(date: Date?): String? {
        if (date != null) {
            if (isToday(date)) {
                // Si es hoy

                val hora = getHoraDe(date)
                // Only an exact midnight counts: 00:00:30 is shown as "00:00:30".
                return if (hora == "00:00:00")
                    Aplicacion.applicationContext()
                        .getString(R.string.hoy) // Si es a las 00:00
                else
                    hora
            } else if (isYesterday(date)) {
                // Si fue ayer
                return (Aplicacion.applicationContext().getString(R.string.ayer)
                        + (if (getHoraDe(date) != "00:00:00")
                    " " + getHoraDe(date)
                else
                    ""))
            } else {
                // "05/03 00:00" becomes "05/03", while "05/03 09:00" is returned as it is.
                val fechaTexto = df4.format(date)
                if (fechaTexto.contains(" 00:00")) {

                    var shortDateStrWithoutTime = df4.format(date)
                    shortDateStrWithoutTime = shortDateStrWithoutTime.replace(" 00:00", "")
                    return shortDateStrWithoutTime
                } else
                    return df4.format(date)
            }
        }
        return null
    }

    /**
     * Null gives "". Otherwise the result is dd/MM HH:mm with no today or yesterday handling.
     */
    fun getFechaAmigableCortaMinutos(date: Date?): String {
        return date?.let { df4.format(it) } ?: ""
    }

    /**
     * Unlike getFechaAmigable, today always shows the full HH:mm:ss, even at midnight. Other days
     * use df3, so the fifth of March becomes "5/03". Null gives null.
     */
    fun getFechaAmigableCorta(date: Date?): String? {
        if (date != null) {

            return if (isToday(date)) {
                // Si es hoy
                getHoraDe(date)
            } else if (isYesterday(date)) {
                // Si fue ayer
                Aplicacion.applicationContext().getString(R.string.ayer)
            } else {
                df3.format(date)
            }
        }
        return null
    }

    fun getDateGMT2Local(dateGMT: Date): Date {
        // Instance the local time zone
        val sTimeZone = TimeZone.getDefault()
        // The offset is taken at this moment, so the DST state used is the current one. With the
        // zone at UTC+1 now, 3,600,000 ms are added.
        val todayAsGMT = Date(System.currentTimeMillis())
        val offset: Int
        offset = sTimeZone.getOffset(todayAsGMT.time)
        // Convert the given GMT date to the user's timezone by adding the current offset
        return Date(dateGMT.time + offset)
    }

    /**
     * 7,200,000 ms are subtracted, so a value read as 14:00 becomes 12:00.
     */
    fun getDateCEST2GMT(dateCEST: Date): Date {
        // Resta dos horas fijas, sin aplicar el offset de la zona horaria
        return Date(dateCEST.time - 2 * 60 * 60 * 1000)
    }

    /**
     * Integer division truncates toward zero: 90,500 ms gives 1. The result is negative when nueva
     * precedes vieja.
     */
    fun minEntreFechas(vieja: Date, nueva: Date): Long {
        val duracion = nueva.time - vieja.time
        return duracion / (60 * 1000)
    }

    /**
     * A gap of 47 hours gives 1, even if it spans two calendar midnights.
     */
    fun diasEntreFechas(vieja: Date, nueva: Date): Long {
        val duracion = nueva.time - vieja.time
        return duracion / A_DAY_IN_MILLISECONDS
    }

    /**
     * Strictly earlier: equal instants give false.
     */
    fun antesXDeY(x: Date, y: Date): Boolean {
        return x.before(y)
    }

    /**
     * A new formatter is made on each call, so the shared formatter fields are not touched.
     */
    fun fecha(): String {
        return SimpleDateFormat("yyyy/MM/dd", Locale("ES")).format(Date())

    }

    /**
     * The four-digit year text is converted to an Int.
     */
    fun year(): Int {
        return Integer.parseInt(SimpleDateFormat("yyyy", Locale("ES")).format(Date()))
    }

    /**
     * Always two digits, for example "03".
     */
    fun month(): String {
        return SimpleDateFormat("MM", Locale("ES")).format(Date())
    }

    /**
     * The two-digit month is parsed to 1..12 and mapped to its Spanish name. For any other number
     * month stays null.
     */
    fun monthSpanish(): String? {
        var month: String? = null
        val monthNumber = Integer.parseInt(SimpleDateFormat("MM", Locale("ES")).format(Date()))
        when (monthNumber) {
            1 -> month = "enero"

            2 -> month = "febrero"

            3 -> month = "marzo"

            4 -> month = "abril"

            5 -> month = "mayo"

            6 -> month = "junio"

            7 -> month = "julio"

            8 -> month = "agosto"

            9 -> month = "septiembre"

            10 -> month = "octubre"

            11 -> month = "noviembre"

            12 -> month = "diciembre"
        }
        return month

    }

    fun hora(): String {
        val date = SimpleDateFormat("HH:mm:ss", Locale("ES"))
        return date.format(Date())
    }

    /**
     * The current moment is classified with the same day checks as getFechaAmigable. The last
     * branch formats a fresh Date, not date.
     */
    fun ultimaConsulta(): String {
        var fecha: String
        val date = Date()
        if (isToday(date)) {
            // formateo el final de la cadena fecha
            fecha = SimpleDateFormat("HH:mm:ss", java.util.Locale("ES")).format(date)
        } else if (isYesterday(date)) {
            fecha = Aplicacion.applicationContext().getString(R.string.ayer) + " " + SimpleDateFormat(
                "HH:mm",
                java.util.Locale("ES")
            ).format(date)
        } else
            fecha =
                SimpleDateFormat("dd/MM/yyyy HH:mm", java.util.Locale("ES")).format(Date())
        return fecha

    }

    /**
     * Every occurrence of today's yyyy-MM-dd text is removed, in the default locale. Today's date
     * followed by " 10:15" becomes " 10:15", keeping the leading space.
     */
    fun ultimosMovBonito(fecha: String): String {

        val date = SimpleDateFormat("yyyy-MM-dd").format(Date())
        if (fecha.contains(date))
            return fecha.replace(date, "")
        else
            return fecha

    }

    /**
     * Null input gives null without logging. Text not in yyyy/MM/dd HH:mm form is logged and gives
     * null.
     */
    fun getDateWhenyyyyMMddHHmm(fecha: String?): Date? {
        var result: Date? = null
        if (fecha != null) {
            try {
                result =
                    SimpleDateFormat("yyyy/MM/dd HH:mm", java.util.Locale("ES")).parse(fecha)
            } catch (e: ParseException) {
                TrazaMia.e(
                    TAG,
                    "getFechaDate " + fecha + "ParseException", e, false, Aplicacion.applicationContext()
                )
            } catch (e: RuntimeException) {
                TrazaMia.e(
                    TAG,
                    "getFechaDate " + fecha, e, false, Aplicacion.applicationContext()
                )
            }
        }
        return result
    }

    /**
     * Null gives null. Adding to DAY_OF_MONTH carries into month and year: day 31 plus 1 becomes
     * the 1st of the next month, and negative values move back.
     */
    fun getDatePlusDays(date: Date?, days: Int): Date? {
        var mDateClone: Date?

        synchronized(DATE_FORMATTER_CALENDAR) {

            if (date != null) {
                DATE_FORMATTER_CALENDAR.timeZone = TimeZone.getDefault()
                // Adds calendar days, so across a daylight-saving change the wall-clock time of
                // the result is kept. The
                // fields read back below are written again unchanged.
                DATE_FORMATTER_CALENDAR.time = date
                DATE_FORMATTER_CALENDAR.add(Calendar.DAY_OF_MONTH, days)
                val year = DATE_FORMATTER_CALENDAR.get(Calendar.YEAR)
                val month = DATE_FORMATTER_CALENDAR.get(Calendar.MONTH)
                val dayOfMonth = DATE_FORMATTER_CALENDAR.get(Calendar.DAY_OF_MONTH)
                val hourOfDay = DATE_FORMATTER_CALENDAR.get(Calendar.HOUR_OF_DAY)
                val minute = DATE_FORMATTER_CALENDAR.get(Calendar.MINUTE)
                val second = DATE_FORMATTER_CALENDAR.get(Calendar.SECOND)
                val millisecond = DATE_FORMATTER_CALENDAR.get(Calendar.MILLISECOND)

                DATE_FORMATTER_CALENDAR.set(Calendar.YEAR, year)
                DATE_FORMATTER_CALENDAR.set(Calendar.MONTH, month)
                DATE_FORMATTER_CALENDAR.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                DATE_FORMATTER_CALENDAR.set(Calendar.HOUR_OF_DAY, hourOfDay)
                DATE_FORMATTER_CALENDAR.set(Calendar.MINUTE, minute)
                DATE_FORMATTER_CALENDAR.set(Calendar.SECOND, second)
                DATE_FORMATTER_CALENDAR.set(Calendar.MILLISECOND, millisecond)

                // getTime returns a separate Date, so later writes to the calendar do not alter
                // it.
                mDateClone = DATE_FORMATTER_CALENDAR.time
            } else {
                mDateClone = null
            }
        }

        return mDateClone

    }

    /**
     * The shared calendar is set to the current instant, so the result is the date and time now.
     */
    val currentDateNow: Date
        get() {
            val c = Calendar.getInstance()
            synchronized(DATE_FORMATTER_CALENDAR) {
                DATE_FORMATTER_CALENDAR.timeZone = TimeZone.getDefault()
                DATE_FORMATTER_CALENDAR.timeInMillis = c.timeInMillis
                // The date fields written here are c's own, so they leave the instant set just
                // above unchanged.
                DATE_FORMATTER_CALENDAR.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH))
                DATE_FORMATTER_CALENDAR.set(Calendar.MONTH, c.get(Calendar.MONTH))
                DATE_FORMATTER_CALENDAR.set(Calendar.YEAR, c.get(Calendar.YEAR))

                return DATE_FORMATTER_CALENDAR.time
            }
        }

    fun ahoraMilisegundos(): String {
        return SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale("ES")).format(Date())
    }

    fun ahoraUniqueId(): String {
        return SimpleDateFormat("yyyyMMddHHmmss", Locale("ES")).format(Date())
    }

    fun ahora(): String {
        return SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale("ES")).format(Date())
    }

    /**
     * Compares against currentDateNow, the current date and time.
     */
    fun antesDeAhora(dateCaduca: Date): Boolean {
        // Strictly before: a date equal to this instant gives false.
        return dateCaduca.before(currentDateNow)
    }

    /**
     * True for any moment on an earlier local day. Today at exactly 00:00 gives false.
     */
    fun antesDeHoy(dateCaduca: Date): Boolean {
        return dateCaduca.before(currentDateWithTimeToZero)
    }

    /**
     * Compares the dd/MM/yyyy text of both dates. The day is judged in the shared formatter's
     * zone, not the calendar's.
     */
    fun mismoDia(x: Date, y: Date): Boolean {
        var mismoDia = false

        val fec1 = dateFormatddMMyyyy.format(x)
        val fec2 = dateFormatddMMyyyy.format(y)

        if (fec1 == fec2) mismoDia = true

        return mismoDia
    }

    /**
     * Empty text gives null without parsing or logging. The formatter uses the default locale and
     * is lenient by default, so a month value of 13 rolls into the next year instead of failing.
     */
    fun getStringFechaDate(fecha: String): Date? {
        var fechaDate: Date? = null

        if (fecha.length != 0) {
            val df = SimpleDateFormat("yyyy/MM/dd")
            try {
                fechaDate = df.parse(fecha)
            } catch (e: ParseException) {
                TrazaMia.e(TAG, "ParseException getStringServidor2Date", e)
                fechaDate = null
            } catch (e: Exception) {
                TrazaMia.e(TAG, "getStringServidor2Date", e)
                fechaDate = null
            }

        }
        return fechaDate
    }

    /**
     * Tries the day/month/year pattern first, then the legacy Date(String) parser. Empty text
     * gives null at once.
     */
    fun getString2Date(fecha: String): Date? {
        var fechaDate: Date?
        fechaDate = null

        if (fecha.isEmpty()) {
            return fechaDate
        }

        val df = SimpleDateFormat("dd/MM/yyyyy")
        try {
            fechaDate = df.parse(fecha)
        } catch (e: ParseException) {
            try {
                // Date(String) throws IllegalArgumentException for unreadable text, which the
                // Exception branch logs before returning null.
                @Suppress("DEPRECATION")
                fechaDate = Date(fecha)
            } catch (e1: ParseException) {
                TrazaMia.e(TAG, "getString2Date", e1)
                fechaDate = null
            } catch (e1: Exception) {
                TrazaMia.e(TAG, "getString2Date", e1)
                fechaDate = null
            }

        }

        return fechaDate
    }

    /**
     * Uses the shared dd/MM/yyyy HH:mm formatter. Empty or mismatched text raises ParseException,
     * which is logged, and null is returned.
     */
    fun getString2DateWithHour(fecha: String): Date? {
        try {
            return dateFormatddMMyyyyHHmm.parse(fecha)
        } catch (e: ParseException) {
            TrazaMia.e(TAG, "ParseException getString2DateWithHour", e)
        } catch (e: Exception) {
            TrazaMia.e(TAG, "getString2DateWithHour", e)
        }

            return null
    }

    fun getStringDiaMesAno(date: Date?): String {
        return date?.let { dateFormatddMMyyyy.format(it) } ?: ""
    }

    fun getStringDiaMesAnoHoraMin(date: Date?): String {
        return date?.let { dateFormatddMMyyyyHHmm.format(it) } ?: ""
    }

    /**
     * Four patterns are tried in order and the first that parses wins. Fields a pattern lacks,
     * such as the year in the last two, take SimpleDateFormat's epoch defaults. Only when all four
     * fail is a failure logged, and it is the first exception that gets logged.
     */
    @Deprecated("")
    fun getFechaDate(fecha: String): Date? {
        var result: Date? = null
        try {
            result =
                    SimpleDateFormat("dd/MM/yyyy HH:mm", java.util.Locale("ES")).parse(fecha)
        } catch (e: ParseException) {
            try {
                result =
                        SimpleDateFormat("E dd/MM/yyyy HH:mm", java.util.Locale("ES")).parse(fecha)
            } catch (e1: Exception) {
                try {
                    result =
                            SimpleDateFormat("E dd/MM HH:mm", java.util.Locale("ES"))
                                .parse(fecha)
                } catch (e2: Exception) {
                    try {
                        result =
                                SimpleDateFormat("dd/MM", java.util.Locale("ES")).parse(fecha)
                    } catch (e3: Exception) {
                        TrazaMia.e(
                                TAG,
                                "getFechaDate " + fecha + "ParseException", e, false,
                            Aplicacion.applicationContext()
                        )
                    }

                }

            }

        } catch (e: RuntimeException) {
            TrazaMia.e(TAG, "getFechaDate $fecha", e, false, Aplicacion.applicationContext())
        }

        return result
    }

    /**
     * The caller chooses the pattern. Parse and runtime failures are logged separately and both
     * give null.
     */
    fun getFechaDate(fecha: String, formatoDelTexto: SimpleDateFormat): Date? {
        var result: Date? = null
        try {
            result = formatoDelTexto.parse(fecha)
        } catch (e: ParseException) {
            TrazaMia.e(
                TAG,
                "getFechaDate 2. " + fecha + "ParseException", e, false, Aplicacion.applicationContext()
            )
        } catch (e: RuntimeException) {
            TrazaMia.e(
                TAG,
                "getFechaDate " + fecha + "RuntimeException", e, false, Aplicacion.applicationContext()
            )
        }

        return result
    }

    /**
     * Empty text skips parsing and gives null. Otherwise the caller's format decides.
     */
    fun getStringFechaDate(fecha: String, format: SimpleDateFormat): Date? {
        var fechaDate: Date? = null
        try {
            if (fecha != "") {
                fechaDate = format.parse(fecha)
            }

        } catch (e: ParseException) {
            TrazaMia.e(TAG, "ParseException getStringFechaDate", e)
            fechaDate = null
        } catch (e: Exception) {
            TrazaMia.e(TAG, "getStringFechaDate", e)
            fechaDate = null
        }

        return fechaDate
    }

    /**
     * The date part of the result is the epoch day, since the pattern holds only the time.
     */
    fun getHoraMinSegToDate(horaMinSeg: String): Date? {

        return getFechaDate(horaMinSeg, SimpleDateFormat("HH:mm:ss", Locale.US))
    }

    /**
     * The parsed hour and minute are placed on today's date with seconds and milliseconds set to
     * zero. If the text does not parse, the result is null.
     */
    fun getHoraMinToDate(horaMin: String): Date? {

        // The parsed Date falls on the epoch day. Only its hour and minute are carried over below.
        val d = getFechaDate(horaMin, SimpleDateFormat("HH:mm", Locale.US)) ?: return null

        val now = Calendar.getInstance()
        DATE_FORMATTER_CALENDAR.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH))
        DATE_FORMATTER_CALENDAR.set(Calendar.MONTH, now.get(Calendar.MONTH))
        DATE_FORMATTER_CALENDAR.set(Calendar.YEAR, now.get(Calendar.YEAR))

        DATE_FORMATTER_CALENDAR.set(Calendar.HOUR_OF_DAY, d!!.hours)
        DATE_FORMATTER_CALENDAR.set(Calendar.MINUTE, d.minutes)
        DATE_FORMATTER_CALENDAR.set(Calendar.SECOND, 0)
        DATE_FORMATTER_CALENDAR.set(Calendar.MILLISECOND, 0)

        return DATE_FORMATTER_CALENDAR.time
    }

    /**
     * month2 is zero-based like Calendar.MONTH, so March is passed as 2. A null date1 gives false.
     */
    fun isSameDay(date1: Date?, year2: Int, month2: Int, day2: Int): Boolean {
        synchronized(DATE_FORMATTER_CALENDAR) {
            var result = false

            if (date1 != null) {

                DATE_FORMATTER_CALENDAR.timeZone = TimeZone.getDefault()

                DATE_FORMATTER_CALENDAR.time = date1
                val year1 = DATE_FORMATTER_CALENDAR.get(Calendar.YEAR)
                val month1 = DATE_FORMATTER_CALENDAR.get(Calendar.MONTH)
                val day1 = DATE_FORMATTER_CALENDAR.get(Calendar.DAY_OF_MONTH)
                result = year1 == year2 && month1 == month2 && day1 == day2
            }

            return result
        }
    }

    /**
     * The midnight value lies on today's local date, so any time today matches.
     */
    fun isToday(date: Date): Boolean {
        return isSameDay(date, currentDateWithTimeToZero)
    }

    //endregion
}
