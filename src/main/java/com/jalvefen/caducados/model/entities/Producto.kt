/*
 * Producto is a Room entity row for a stored product, using DateConverter for its Date columns,
 * and it can be flattened into a map through toMap. It holds expiry, purchase and opening dates,
 * price, quantity, list state (needBuy, isHistoric), promotion data and alarm data. The copy
 * methods build fresh rows for the cart, the main list and the shopping list by resetting selected
 * fields. The day-count helpers return DIAS_A_CADUCAR_NO_ESTABLECIDO when their date is null, and
 * every text helper tests for that value before its other branches. The alarm has to be removed
 * before caduca is cleared, because alerta needs both dates to find the notification.
 */
package com.jalvefen.caducados.model.entities

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.firebase.database.Exclude
import com.jalvefen.caducados.Constantes
import com.jalvefen.caducados.Constantes.Companion.DIAS_A_CADUCAR_NO_ESTABLECIDO
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.repositories.DateConverter
import com.jalvefen.caducados.model.utils.NotificationUtils
import com.jalvefen.caducados.modules.comparator.model.Descuento
import com.jalvefen.caducados.modules.comparator.model.DescuentoCurrency
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.util.UtilFechas
import java.io.Serializable
import java.util.Date
import java.util.Locale

/**
 * Constructor parameters only seed the properties below; after that the init block reconciles
 * precio with the text price in precioS.
 */
@Entity
@TypeConverters(DateConverter::class)
class Producto(nombre : String,

               caduca: Date?,
               comprado: Date?,
               precio: Double?,
               precioS: String?,
               cantidad: Double?,
               peso: String?,
               notas: String?,
               categoria: Int,
               image: String?,
               enabled: Int?,
               isHistoric: Int?,
               barcode: String?,
               fechaAbierto: Date?,
               diasDespuesDeAbierto: Int?,
               needBuy: Int?,
               needBuyCantidad: Int?,
               marca: String?,
               unidadPorPaquete: Int?,
               alarmDate: Date?,
               cantidadTotal: Int?,
               destinoAlAgotarse: Int?,
               promo: Int?,
               promoTipo: Int?,
               descuento: Double?,
               establecimiento: String?) : Serializable {

    /**
     * With autoGenerate, an id of 0 marks an unsaved row, so Room assigns the id on insert; every
     * copy method therefore produces a new row.
     */
    @PrimaryKey(autoGenerate = true)
    var id : Int = 0
    /**
     * The column is stored as "name" rather than "nombre", and toMap uses the same key.
     */
    @ColumnInfo(name = "name")
    var nombre : String = nombre

    var caduca: Date? = caduca
    var comprado: Date? = comprado

    /**
     * The accessors pass the value through unchanged; after init, precioS is null whenever the
     * price was taken from it.
     */
    var precioS: String? = precioS
        get() {
            return field
        }
        set(value) {
            field = value
        }

    var precio: Double? = precio

    var cantidad: Double? = cantidad
    var peso: String? = peso
    var notas: String? = notas

    var categoria : Int = categoria
    var image: String? = image
    var enabled: Int? = enabled

    var isHistoric: Int? = isHistoric

    var barcode: String? = barcode
    var fechaAbierto: Date? = fechaAbierto
    var diasDespuesDeAbierto: Int? = diasDespuesDeAbierto

    var needBuy: Int? = needBuy
    var needBuyCantidad: Int? = needBuyCantidad

    var marca: String? = marca

    var unidadPorPaquete: Int? = unidadPorPaquete

    var alarmDate: Date? = alarmDate

    /**
     * The group fields are not constructor parameters, so the copies start with them null;
     * fillGroupIfNeeded fills them from the group list.
     */
    var groupName: String? = null
    var groupColor: String? = null

    var cantidadTotal: Int? = cantidadTotal

    var destinoAlAgotarse: Int? = destinoAlAgotarse

    var fechaInsertado: Date? = null

    var promo: Int? = promo
    var promoTipo: Int? = promoTipo
    /**
     * The REAL affinity makes Room store the discount as a floating-point column.
     */
    @ColumnInfo(name = "descuento", typeAffinity = ColumnInfo.REAL)
    var descuento: Double? = descuento

    var establecimiento: String? = establecimiento

    //region -------- FLAGS --------

    var alarmId: Int? = -1

    //endregion

    init {
        // Sin precio numérico: se toma del texto de precio, si lo hay
        if((precio ?: 0.0) <= 0.00 ) {
            this.precio = if(!precioS.isNullOrEmpty() && precioS != "null") precioS?.toDouble() else 0.0
            this.precioS = null
        }
    }

    //region----- COPIAS -----

    fun copyForCarrito() : Producto {
        // This creates a cart row: needBuy 2 and needBuyCantidad 1. Dates, quantities and the
        // alarm are cleared, and enabled, isHistoric and cantidadTotal are set to 0.
        return Producto(nombre, null, null, precio, precioS, 0.00,
                peso, notas, categoria, image,0, 0, barcode, null, diasDespuesDeAbierto,
                2, 1, marca, unidadPorPaquete, null,0, destinoAlAgotarse,
                promo, promoTipo, descuento, establecimiento)
    }

    /**
     * This keeps dates, quantity, total and alarm date, but sets needBuy and needBuyCantidad to 0
     * and enabled and isHistoric to 0.
     */
    fun copyForList() : Producto {
        return Producto(nombre, caduca, comprado, precio, precioS, cantidad,
                peso, notas, categoria, image,0, 0, barcode, fechaAbierto, diasDespuesDeAbierto,
                0,0, marca, unidadPorPaquete,alarmDate,cantidadTotal, destinoAlAgotarse,
                promo, promoTipo, descuento, establecimiento)
    }

    /**
     * This matches copyForCarrito except that needBuy is 1, which getOpcionesForMenu treats as the
     * shopping-list state.
     */
    fun copyForListaCompra(): Producto {
        return Producto(nombre, null, null, precio, precioS, 0.00,
                peso, notas, categoria, image,0, 0, barcode, null, diasDespuesDeAbierto,
                1, 1, marca, unidadPorPaquete,null,0, destinoAlAgotarse,
                promo, promoTipo, descuento, establecimiento)
    }

    //endregion

    fun moveToHistorico(isHistoric : Int) {
        // Apart from the alarm, this clears expiry, purchase date, needBuy and quantity, so the
        // show-helper checks, which need needBuy 0, still hold for the item.
        this.isHistoric = isHistoric
        // The alarm goes first: its alert is found through caduca, cleared below.
        removeAlarm()
        caduca = null
        needBuy = 0
        comprado = null
        cantidad = 0.00
    }


    /**
     * The result is capped at maxProgreso. Example with maxProgreso 30: 12 days gives 12, 45 gives
     * 30, no expiry date gives 30, and a past date such as -3 is returned as -3.
     */
    fun getDiasHastaCaducarProgreso(maxProgreso: Int): Int {
        val diasHastaCaducar = getDiasHastaCaducar()

        if(diasHastaCaducar < maxProgreso && diasHastaCaducar != DIAS_A_CADUCAR_NO_ESTABLECIDO)
            return diasHastaCaducar

        return maxProgreso
    }

    //region ----- UTILIDADADES DE SUBPRODUCTOS-----

    fun prepareToCreateNewSubproduct() {

        // This clears the data of one unit, such as quantity, dates, price and notes. Name, image,
        // barcode, category, brand and weight are kept so the new subproduct inherits them.
        cantidad = 0.0
        cantidadTotal = 0

        caduca = null
        alarmId = 0
        alarmDate = null
        precio = 0.00
        precioS = null
        notas = null
        comprado = null
        fechaAbierto = null
    }

    /**
     * A null precio or cantidad also counts as set, because null != 0.0. The check includes marca,
     * peso and unidadPorPaquete, which prepareToCreateNewSubproduct keeps, so a product prepared
     * from a root with a brand already passes.
     */
    fun isSubProductValid() : Boolean {
        return caduca != null || comprado != null || cantidad != 0.0 || precio != 0.0 || precioS != null ||
                peso != null || notas != null || needBuyCantidad != null ||
                marca != null || unidadPorPaquete != null
    }

    /**
     * Only identity fields are copied from the root; price, quantity, dates and notes stay those
     * of this subproduct.
     */
    fun updateProductWithRoot(rootProduct : Producto) {
        nombre = rootProduct.nombre
        image = rootProduct.image
        barcode = rootProduct.barcode
        peso = rootProduct.peso
        unidadPorPaquete = rootProduct.unidadPorPaquete
        marca = rootProduct.marca
    }

    //endregion

    //region ----- ALARMAS -----

    fun updateAlarmDate(alarmDate: Date?) {
        // Only the null case is handled. The notification is deleted through alerta before
        // alarmDate is cleared, because alerta returns null once alarmDate is null.
        if(alarmDate == null) {
            TrazaMia.d("Producto", "$nombre - Alarma eliminada")
            alerta?.let { NotificationUtils.deleteNotification(it) }
            this.alarmDate = null
            alarmId = -1
        }
    }

    fun removeAlarm() {
        updateAlarmDate(null)
    }

    fun hasAlarmValid() : Boolean {
        // This is false when there is no alarm date, and also when the alarm date lies before the
        // current moment.
        val alarm = alarmDate?:return false
        return !UtilFechas.antesDeAhora(alarm)
    }

    //endregion

    //region----- UTILIDADES SOBRE EL PRODUCTO -----

    fun isValidName(): Boolean {
        return nombre.isNotEmpty()
    }

    fun isValidGroup(): Boolean {
        return categoria > 0
    }

    fun getMessage(context: Context): String {
        val dias = getDiasHastaCaducar()
        // Here 0 maps to "caduca hoy" and 1 to "caduca mañana". Every other count, including
        // negatives, uses the "en x días" text.
        when (dias) {
            0 -> {
                return context.getString(R.string.caduca_hoy)
            }
            1 -> {
                return context.getString(R.string.caduca_mañana)
            }
            // With no expiry date the message is empty, so nothing is shown.
            DIAS_A_CADUCAR_NO_ESTABLECIDO -> {
                return ""
            }
            else -> {
                return context.getString(R.string.caduca_en_x_dias, dias.toString())
            }
        }
    }

    @Exclude
    fun toMap() : Map<String, Any> {
        val result = HashMap<String, Any>()

        result["id"] = id
        result["name"] = nombre
        caduca?.let { result["caduca"] = it }
        comprado?.let { result["comprado"] = it }

        precioS?.let { result["precioS"] = it }
        cantidad?.let { result["cantidad"] = it }
        result["precio"] = precio?:0.0
        peso?.let { result["peso"] = it }
        notas?.let { result["notas"] = it }
        result["categoria"] = categoria

        result["isHistoric"] = isHistoric?:0
        image?.let {result["image"] = it }
        barcode?.let {result["barcode"] = it }
        fechaAbierto?.let {result["fechaAbierto"] = it }
        diasDespuesDeAbierto?.let {result["diasDespuesDeAbiero"] = it }

        result["needBuy"] = needBuy?:0
        result["cantiadAComprar"] = needBuyCantidad?:0
        marca?.let {result["marca"] = it }
        result["unidadPorPaquete"] = unidadPorPaquete?:0

        // The explicit null check inside let behaves like alarmDate?.let.
        alarmDate.let { if(it != null) result["alarmDate"] = it }
        groupName?.let { result["groupName"] = it }
        groupColor?.let { result["groupColor"] = it }
        result["cantidadTotal"] = cantidadTotal?:0
        result["enabled"] = enabled?:0
        result["destinoAlAgotarse"] = destinoAlAgotarse ?: 0
        result["promo"] = promo ?: 0
        result["promoTipo"] = promoTipo ?: 0
        result["descuento"] = descuento ?: 0.0
        establecimiento?.let {result["establecimiento"] = it }

        return result
    }

    override fun toString(): String {
        return friendlyName()
    }

    /**
     * Only the first character is uppercased, in the default locale. For example, "leche" becomes
     * "Leche", while a name of 0 or 1 characters is returned unchanged.
     */
    fun friendlyName() : String {
        if(nombre.length > 1) {
            return nombre.substring(0, 1).uppercase(Locale.getDefault()) + nombre.substring(1)
        }

        return nombre
    }

    /**
     * Gives the day part of a label whose verb comes from getHelperCaducaOCaducado. For 7 days
     * that is "7"; for -5 the sign is dropped and it returns "5"; 0, 1 and -1 return words.
     */
    fun getHelperTextDiasCaduca(context: Context): String {
        val dias = getDiasHastaCaducar()

        return if(dias != DIAS_A_CADUCAR_NO_ESTABLECIDO) {
            when {
                dias == 0 -> {
                    context.getString(R.string.hoy)
                }
                dias == 1 -> {
                    context.getString(R.string.mañana)
                }
                dias == -1 -> {
                    context.getString(R.string.ayer)
                }
                dias < -1 -> {
                    "${dias*-1}"
                }
                else -> {
                    "$dias"
                }
            }
        } else {
            ""
        }
    }

    /**
     * For counts above 1 it appends " en", so with the 7 from getHelperTextDiasCaduca the label
     * reads as caduca en 7.
     */
    fun getHelperCaducaOCaducado(context: Context) : String {
        val dias = getDiasHastaCaducar()

        return if(dias != DIAS_A_CADUCAR_NO_ESTABLECIDO) {
            if (dias == 0) {
                context.getString(R.string.caduca)
            } else if (dias == 1) {
                context.getString(R.string.caduca)
            } else if (dias == -1) {
                context.getString(R.string.caducado)
            } else if (dias < -1) {
                context.getString(R.string.caducado)
            } else {
                context.getString(R.string.caduca) + " en"
            }
        } else {
            ""
        }
    }

    /**
     * This is true only when the count is a number of days above 1, the case where the other two
     * helpers give a plain number.
     */
    fun getHelperTextDiasCaducaHelper() : Boolean  {
        val dias = getDiasHastaCaducar()

        return dias != DIAS_A_CADUCAR_NO_ESTABLECIDO && dias > 1
    }
    //endregion

    //region -------- CONTROL DE PROMOS --------

    fun seQueHacerAlAgotarse(): Boolean {
        // A null destinoAlAgotarse also returns true, because null differs from both 0 and 5.
        return destinoAlAgotarse != 0 && destinoAlAgotarse != 5
    }

    //endregion

    //region -------- CONTROLADORES DE CAMBIOS --------

    public fun someChange(newItem: Producto): Boolean {
        // Not compared: id, enabled, marca, alarmDate, cantidadTotal, destinoAlAgotarse and the
        // group fields. A change only in those fields returns false.
        return (
            nombre != newItem.nombre || caduca != newItem.caduca || comprado != newItem.comprado ||
            precioS != newItem.precioS || cantidad != newItem.cantidad || precio != newItem.precio ||
            peso != newItem.peso || notas != newItem.notas || categoria != newItem.categoria ||
            isHistoric != newItem.isHistoric || image != newItem.image ||
            barcode != newItem.barcode || fechaAbierto != newItem .fechaAbierto ||
            diasDespuesDeAbierto != newItem.diasDespuesDeAbierto || needBuy != newItem.needBuy ||
            needBuyCantidad != newItem.needBuyCantidad || unidadPorPaquete != newItem.unidadPorPaquete ||
            promo != newItem.promo || promoTipo != newItem.promoTipo ||
            descuento != newItem.descuento || establecimiento != newItem.establecimiento)
    }

    /**
     * needBuy is checked before isHistoric, so a historic row with needBuy 1 or 2 still gets the
     * buy or cart options.
     */
    fun getOpcionesForMenu(deleteOldList: Boolean = false) : ArrayList<OpcionesDialogo> {

        return if(needBuy == 1) {
            ProductoCatalogoMovimentosPantalla().movimientosDesdeBuy
        } else if(needBuy == 2) {
            ProductoCatalogoMovimentosPantalla().movimientosDesdeCarrito
        } else if(isHistoric == 1) {
            ProductoCatalogoMovimentosPantalla().movimientosDesdeHistorico
        } else {
            ProductoCatalogoMovimentosPantalla().movimientosPorDefecto
        }
    }

    /**
     * A linear search over the enum by id returns null when promo is null or matches no entry.
     */
    val promoObject: Descuento.TIPO? get() {
        for (tipoT in Descuento.TIPO.values()) {
            if(tipoT.id == promo) {
                return tipoT
            }
        }

        return null
    }

    val promoTipoObject: DescuentoCurrency.TIPO? get() {
        for (tipoT in DescuentoCurrency.TIPO.values()) {
            if(tipoT.id == promoTipo) {
                return tipoT
            }
        }

        return null
    }

    //endregion

    //region -------- GET HELPERS --------

    val helperFechaAlarmaAmigable: String get() {
        // The date is lowercased in the Spanish locale, and "--/--/----" is shown when the
        // formatter returns null.
        return UtilFechas.getFechaAmigable(alarmDate)?.lowercase(Locale("ES"))?:"--/--/----"
    }

    val helperFechaCaducaAmigable: String get() {
        return UtilFechas.getFechaAmigableCorta(caduca)?.lowercase(Locale("ES"))?:"--/--/----"
    }

    val helperCompradoAmigable: String get() {
        return UtilFechas.getFechaAmigable(comprado)?.lowercase(Locale("ES"))?:"--/--/----"
    }

    /**
     * Names longer than MAX_CATEGORI_STRING_LENGHT are cut and end with "."; a null groupName
     * gives an empty string.
     */
    val helperGroupNameRecortado: String get() {
        groupName?.let {
            return if(it.length > Constantes.MAX_CATEGORI_STRING_LENGHT) { it.substring(0, Constantes.MAX_CATEGORI_STRING_LENGHT) + "." } else { it }
        }

        return ""
    }

    /**
     * This follows the same branch order as the expiry helpers, but counts days to alarmDate and
     * shows "--/--/----" when there is no alarm.
     */
    fun getHelperAlarmaAmigable(context : Context): String {
        val dias = getDiasHastaAlarma()

        return if(dias != DIAS_A_CADUCAR_NO_ESTABLECIDO) {
            if (dias == 0) {
                "Alarma ${context.getString(R.string.hoy)}"
            } else if (dias == 1) {
                "Alarma ${context.getString(R.string.mañana)}"
            } else if (dias == -1) {
                "Alarma ${context.getString(R.string.ayer)}"
            } else if (dias < -1) {
                "Alarma  pasada hace ${dias*-1} ${context.getString(R.string.dias)}"
            } else {
                "Alarma en $dias ${context.getString(R.string.dias)}"
            }
        } else {
            "--/--/----"
        }
    }

    /**
     * The quantity is truncated with toInt. Examples: 2.0 with total 6 gives "2/6"; null with
     * total 5 gives "0/5"; 3.7 with no total gives "3/3".
     */
    fun getCantidadAndTotal() : String {
        var text = ""

        val cantidadActual = cantidad
        val total = cantidadTotal

        if(cantidadActual == null || cantidadActual == 0.0) {
            if(total != null && total != 0) {
                text = "0/$total"
            } else {
                text = "0/0"
            }
        } else { // Cantidad distinta de 0
            if(total != null && total != 0) {
                text = "${cantidadActual.toInt()}/$total"
            } else {
                text = "${cantidadActual.toInt()}/${cantidadActual.toInt()}"
            }
        }

        return text
    }

    /**
     * This returns the larger of the truncated quantity and cantidadTotal, with null counting as
     * 0. For example, 8.0 against 5 gives 8.
     */
    val cantidadTotalFix: Int get() {
        val diff = cantidad
        val cantidadActual = diff?.toInt()?:0

        return if(cantidadActual > (cantidadTotal?:0)) {
            cantidad?.toInt()?:0
        } else {
            cantidadTotal?:0
        }
    }

    /**
     * An expired date gives the expired drawable, no date gives the infinity symbol, and any other
     * count gives null.
     */
    fun progressImagenDrawable(context: Context): Drawable? {
        val dias = getDiasHastaCaducar()

        if(dias < 0) {
            return ContextCompat.getDrawable(context, R.drawable.caducado_trans)
        } else if(dias == Constantes.DIAS_A_CADUCAR_NO_ESTABLECIDO) { // Si no hay establecco fecha se mostrata un simbolo infinito
            return ContextCompat.getDrawable(context, R.drawable.ic_infinity_symbol_terciary)
        }

        return null
    }

    /**
     * The days run from today to caduca; getMessage reads 1 as tomorrow, so a future date gives a
     * positive count.
     */
    fun getDiasHastaCaducar(): Int {
        return caduca?.let {
            UtilFechas.diasEntreFechas(UtilFechas.hoyDate, it).toInt()
        }?:DIAS_A_CADUCAR_NO_ESTABLECIDO
    }

    /**
     * The argument order is the same as in getDiasHastaCaducar, so a purchase date in the past
     * follows the same sign rule, giving a negative count.
     */
    fun getDiasDesdeCompra(): Int {
        return comprado?.let {
            UtilFechas.diasEntreFechas(UtilFechas.hoyDate, it).toInt()
        }?:DIAS_A_CADUCAR_NO_ESTABLECIDO
    }

    fun getDiasHastaAlarma(): Int {
        return alarmDate?.let {
            UtilFechas.diasEntreFechas(UtilFechas.hoyDate, it).toInt()
        }?:DIAS_A_CADUCAR_NO_ESTABLECIDO
    }

    /**
     * For example, a count of 3 gives "(3 días)"; with no date the result is empty.
     */
    val diasHastaCaducarFrienldy: String get() {
        val dia = getDiasHastaCaducar()

        return if(dia != DIAS_A_CADUCAR_NO_ESTABLECIDO) {
            "($dia días)"
        } else {
            ""
        }
    }

    val diasDesdeCompraFrienldy: String get() {
        val dia = getDiasDesdeCompra()

        return if(dia != DIAS_A_CADUCAR_NO_ESTABLECIDO) {
            "($dia días)"
        }  else {
            ""
        }
    }

    val diasHastaAlarmaFrienldy: String get() {
        val dia = getDiasHastaAlarma()

        return if(dia != DIAS_A_CADUCAR_NO_ESTABLECIDO) {
            "($dia días)"
        }  else {
            ""
        }
    }

    //endregion

    //region -------- HELPERS SHOW/NO SHOW --------

    fun showHelperDiasQuedan() : Boolean {
        // These show helpers apply only to active items: a null isHistoric or needBuy also returns
        // false, because null is not 0.
        return isHistoric == 0 && needBuy == 0 && getDiasHastaCaducar() != DIAS_A_CADUCAR_NO_ESTABLECIDO
    }

    fun showHelperDiasDesdeComprado() : Boolean {
        return isHistoric == 0 && needBuy == 0 && getDiasDesdeCompra() != DIAS_A_CADUCAR_NO_ESTABLECIDO
    }

    fun showHelperDiasQuedanParaAlarma() : Boolean {
        return isHistoric == 0 && needBuy == 0 && getDiasHastaAlarma() != DIAS_A_CADUCAR_NO_ESTABLECIDO
    }

    //endregion

    fun isSearched(searchText : String): Boolean {
        // The match is a case-insensitive substring search, in the Spanish locale, on name or
        // barcode. An empty search text matches every product, since contains("") is true.
        return this.nombre.lowercase(Locale("ES")).contains(searchText.lowercase(Locale("ES"))) || barcode?.lowercase(Locale("ES"))?.contains(searchText.lowercase(Locale("ES"))) == true
    }

    fun isSearchedDate(searchText: String): Boolean {
        // This is an exact comparison with caduca formatted as day, month and year, so the search
        // text must use the same format.
        return UtilFechas.getStringDiaMesAno(caduca) == searchText
    }

    /**
     * This snapshot of alarm data uses the product id as alarmId. Its message uses calendar checks
     * for today and tomorrow rather than getDiasHastaCaducar.
     */
    data class Alerta(val nombre : String, val alarmDate: Date, val alarmId : Int, val caduca: Date) {

        fun getMessage(context: Context): String {
            return if(UtilFechas.isToday(caduca)) {
                context.getString(R.string.caduca_hoy)
            } else if(UtilFechas.isTomorrow(caduca)) {
                context.getString(R.string.caduca_mañana)
            } else {
                context.getString(R.string.caduca_en_x_dias,
                        UtilFechas.getDiasHastaFecha(caduca).toInt().toString())
            }
        }
    }

    val alerta: Producto.Alerta? get() {
        val fechaAlarma = alarmDate
        val fechaCaduca = caduca
        // Both dates are required. An id of 0, meaning an unsaved row, still passes the id > -1
        // test.
        return if(fechaAlarma!= null && fechaCaduca != null && id > -1) {
            Alerta(nombre, fechaAlarma, id, fechaCaduca)
        } else {
            null
        }
    }

    /**
     * This runs only when either group field is empty. It takes the first group whose id equals
     * categoria; with no match, both fields stay as they were.
     */
    fun fillGroupIfNeeded(groupList: List<Grupo>) {
        if(groupName.isNullOrEmpty() || groupColor.isNullOrEmpty()) {
            for(grupo in groupList) {
                if(categoria == grupo.id) {
                    groupColor = grupo.color
                    groupName = grupo.name
                    break
                }
            }
        }
    }
}
