/*
 * Groups Producto entries that share name, brand, weight and barcode under one parent RootProduct
 * and derives summary values for each group. productListToRootProductList does the grouping,
 * fillRootProductIfneed merges each child's fields into its parent on a first-value-wins basis,
 * and calculaDatosGenerales sets the earliest expiry date and the quantity sums. The day getters
 * work from nextDateToCaducar, so they are current only after calculaDatosGenerales has run. A
 * child added later leaves the totals stale until that method is called again.
 */
package com.jalvefen.caducados.model.entities

import com.jalvefen.caducados.Constantes
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.util.UtilFechas
import java.io.Serializable
import java.util.Date
import java.util.Locale

open class RootProduct(

    var nombre: String,
    var marca: String?,
    var unidadPorPaquete: Int? = 0,
    var peso: String?,
    var categoria: Int): Serializable {

    /**
     * -1 marks an id that is not yet set; fillRootProductIfneed replaces it with the first merged
     * child's id.
     */
    var id = -1
    var barcode: String? = null
    var image: String? = null
    /**
     * Starts at 1 and becomes 0 as soon as any merged child has isHistoric 0; merging never sets
     * it back to 1.
     */
    private var isHistoric = 1
    var nextDateToCaducar: Date? = null
    var cantidadRestanteSumatorio: Double? = 0.0
    var cantidadTotalSumatorio: Int? = 0
    var hasAlarmValid = false
    var isexpanded = false
    var groupList = ArrayList<KeyValue>()
    var subproductList = ArrayList<Producto>()

    companion object {

        // Copies the fields even when the item's value is null, so a present image can be replaced
        // by null; id, groups, historic flag and alarm are left untouched.
        fun fillRootProductComunForced(rootProduct: RootProduct, item: Producto) : RootProduct {
            rootProduct.image = item.image
            rootProduct.barcode = item.barcode
            rootProduct.marca = item.marca
            rootProduct.peso = item.peso
            rootProduct.unidadPorPaquete = item.unidadPorPaquete
            return rootProduct
        }

        // Each field keeps the first non-null value it gets: with child images null, "a" and "b"
        // in that order, the root ends up with "a".
        fun fillRootProductIfneed(rootProduct: RootProduct, item: Producto) : RootProduct {
            if (rootProduct.id==-1) rootProduct.id = item.id
            if (rootProduct.image==null && item.image!=null) rootProduct.image = item.image
            // Group names are compared ignoring case, so "Frutas" followed by "frutas" adds one
            // entry, which keeps the first child's colour.
            if (item.groupName!=null && item.groupColor!=null){
                var existe = false
                for (group in rootProduct.groupList) {
                    if (group.key.equals(item.groupName, true)) {
                        existe = true;
                        break;
                    }
                }
                if (!existe) rootProduct.groupList.add(KeyValue(item.groupName!!, item.groupColor!!))
            }
            if (rootProduct.barcode == null && item.barcode != null) rootProduct.barcode = item.barcode
            if (rootProduct.isHistoric()==1){
                val historic = item.isHistoric
                // A null or 1 value leaves the root unchanged; only an explicit 0 clears the flag.
                if (historic != null && historic == 0){
                    rootProduct.setHistoric(0)
                }
            }
            // Works as an OR across the children: once one child has a valid alarm the flag stays
            // true.
            if (!rootProduct.hasAlarmValid){
                rootProduct.hasAlarmValid = item.hasAlarmValid()
            }

            return rootProduct
        }

        // Uses a linear search through the parents already built for every child. Parents appear
        // in the order of each group's first child, and children keep their input order.
        fun productListToRootProductList(productList: List<Producto>) :  ArrayList<RootProduct> {

            val rootList = ArrayList<RootProduct>()

            for (child in productList) {

                var hallado = false
                for (newpadre in rootList) {
                    // Kotlin's nullable equals with ignoreCase treats two nulls as equal and null
                    // against text as different, so two children that both have no brand and no
                    // barcode still match.
                    if ( child.nombre.equals (newpadre.nombre, true)
                        && child.marca.equals      (newpadre.marca, true)
                        && child.peso.equals       (newpadre.peso, true)
                        && child.barcode.equals    (newpadre.barcode, true)){//ya he creado este padre. Lo anado como hijo.

                        fillRootProductIfneed(newpadre, child)
                        newpadre.addSubProduct(child)
                        hallado = true
                        break
                    }
                }

                if (!hallado){
                    // es la primera versión de este producto: se crea su padre
                    val newpadre = RootProduct(
                        nombre = child.nombre,
                        marca = child.marca,
                        peso = child.peso,
                        unidadPorPaquete = child.unidadPorPaquete,
                        categoria = child.categoria
                    )
                    fillRootProductIfneed(newpadre, child)
                    newpadre.addSubProduct(child)
                    rootList.add(newpadre)
                }
            }
            // Totals are computed only after every child is attached, so each parent is summed
            // once.
            for (newpadre in rootList) {
                newpadre.calculaDatosGenerales()
            }
            return rootList
        }
    }

    /**
     * Resets all three totals before summing, so repeated calls do not add up. compareTo > 0 means
     * the stored date is later than the candidate, so the earliest date wins. Children with no
     * caduca are skipped, and if every child has none the date stays null.
     */
    fun calculaDatosGenerales(){
        cantidadRestanteSumatorio = 0.0
        cantidadTotalSumatorio = 0
        nextDateToCaducar = null
        for (product in subproductList){
            val caducaLocal = product.caduca
            if (caducaLocal!=null){
                if (nextDateToCaducar==null){
                    nextDateToCaducar = caducaLocal//el primero que caduca
                }else{
                    val isAfter = nextDateToCaducar!!.compareTo(caducaLocal)>0
                    if (isAfter){
                        nextDateToCaducar = caducaLocal
                    }
                }
            }

            // Null and zero quantities are skipped, while any other value, including a negative
            // one, is added.
            if (product.cantidad!=0.0 && product.cantidad!=null){
                cantidadRestanteSumatorio = (cantidadRestanteSumatorio ?: 0.0) + product.cantidad!!
            }

            if (product.cantidadTotalFix!=0){
                cantidadTotalSumatorio = (cantidadTotalSumatorio ?: 0) + product.cantidadTotalFix
            }
        }
    }

    /**
     * Names of one character are returned as they are: "a" stays "a", while "leche" becomes
     * "Leche".
     */
    fun friendlyName() : String{
        var friendlyName = nombre
        if (nombre.length>1){
            friendlyName = nombre.substring(0,1).uppercase(Locale.getDefault()) + nombre.substring(1)
        }
        return friendlyName
    }

    /**
     * Lowercases both sides with a Spanish locale and looks for a substring in the name, brand or
     * barcode; an empty searchText matches every product.
     */
    fun isSearched(searchText: String) : Boolean{
        if (nombre.lowercase(Locale("ES")).contains(searchText.lowercase(Locale("ES")))
            || marca?.lowercase(Locale("ES"))?.contains(searchText.lowercase(Locale("ES"))) == true
            || barcode?.lowercase(Locale("ES"))?.contains(searchText.lowercase(Locale("ES"))) == true ){

            return true
        }
        return false
    }

    fun addSubProduct(producto : Producto){
        subproductList.add(producto)
    }

    fun setHistoric(historic: Int) {
        isHistoric = historic
    }

    fun isHistoric() : Int {
        return isHistoric
    }

    override fun toString(): String {
        return friendlyName()
    }

    /**
     * Caps the day count at Preferencias.maxDaysProgress and uses that cap when no date is set.
     * With a cap of 30, 45 days gives 30 and 10 gives 10; a negative count for an expired date
     * passes through unchanged.
     */
    val diasHastaCaducarProgreso: Int get() {
        //tope saturado a los días máximos de progreso configurados
        val diasSaturacion = Preferencias.maxDaysProgress

        var diasHastaCaducar = Constantes.DIAS_A_CADUCAR_NO_ESTABLECIDO
        val fechaCaducarDate = nextDateToCaducar

        if (fechaCaducarDate != null){
            diasHastaCaducar = UtilFechas.diasEntreFechas(UtilFechas.hoyDate, fechaCaducarDate).toInt()
        }

        var stagedDiasHastaCaducar = diasHastaCaducar
        if (diasHastaCaducar >= diasSaturacion  ||  diasHastaCaducar == Constantes.DIAS_A_CADUCAR_NO_ESTABLECIDO) {
            stagedDiasHastaCaducar = diasSaturacion
        }

        return stagedDiasHastaCaducar
    }

    /**
     * Gives the same day count without the cap, and returns the constant for a missing date
     * instead of the maximum.
     */
    fun getDiasHastaCaducar(): Int {
        val fechaCaducarDate = nextDateToCaducar
        if (fechaCaducarDate != null){
            return UtilFechas.diasEntreFechas(UtilFechas.hoyDate, fechaCaducarDate).toInt()
        }
        return Constantes.DIAS_A_CADUCAR_NO_ESTABLECIDO
    }

    /**
     * Throws IndexOutOfBoundsException when subproductList is empty; parents built by
     * productListToRootProductList always have at least one child.
     */
    val product: Producto get() {
        return subproductList[0]
    }
}
