/*
 * Describes a product looked up by barcode, with optional price, brand, weight and pack-size
 * details plus two vote counters, and flattens itself into a string-keyed map.
 */
package com.jalvefen.caducados.model.entities

import com.google.firebase.database.Exclude

data class BarcodeProduct (
    var name: String,
    var barCode : String,
        
){
    var creador: String? = null
    var positive: Int = 0
    var negative: Int = 0

    /**
     * Adds the two counters together, so positive 3 and negative 2 give 5.
     */
    fun reputation(): Int {
        return positive + negative
    }
    
    var precio: Double? = 0.0
    var precioS : String? = null
    var marca : String? = null
    var peso : String? = null
    var unidadesXPaquete : Int? = null
    
    @Exclude
    fun toBarcodeInfoMap(): Map<String, Any>{
        val result: HashMap<String, Any> = HashMap()
        result["name"] = name
        precioS?.let { result["precioS"] = it }
        precio?.let { result["precio"] = it }
        result["positive"] = positive
        result["negative"] = negative
        marca?.let { result["marca"] = it }
        peso?.let { result["peso"] = it }
        unidadesXPaquete?.let { result["unidadesXPaquete"] = it }
        return result
    }
    
}
