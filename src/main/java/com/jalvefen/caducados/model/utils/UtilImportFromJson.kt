/*
 * Restores groups and products from the JSON backup that UtilExportToJson writes to
 * Documents/Caducados/Nevera.json. getJson reads and parses the file once. Callers then pass the
 * same JSONObject to the group loader and to the two product loaders, which differ only in the
 * array key they read. Product fields missing from a row fall back to 0, 0.0 or null, so a
 * document without some keys still loads.
 */
package com.jalvefen.caducados.model.utils

import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.comun.util.Files.UtilFiles
import com.jalvefen.comun.util.UtilFechas
import com.jalvefen.comun.util.UtilJsonParser
import org.json.JSONObject
import java.util.Date

object UtilImportFromJson{

    private const val rootFolder = "Caducados"

    /**
     * Unlike loadProducts, this reads "grupos" without a has() check, so a document without that
     * key throws JSONException from getJSONArray, as does a row without "nombre". Only id, name,
     * idString and color are taken from the row. The exported "habilitado" and "numero" are not
     * read, and every group is loaded with enabled 1 and numero 0.
     */
    private fun loadGroups(jsonObject: JSONObject):ArrayList<Grupo>{
        val groupList = ArrayList<Grupo>()
        val jsonArray = jsonObject.getJSONArray("grupos")
        val rows = jsonArray.length()
        for (i in 0 until rows) {
            val row = jsonArray.get(i) as JSONObject?
            if(row!=null){
                val name = row.getString("nombre")
                if (name != null) {
                    val id = UtilJsonParser.getInt(row, "id")
                    val idString = UtilJsonParser.getString(row, "idString")
                    val color = UtilJsonParser.getString(row, "color")
                    val enabled = 1
                    val numero = 0
                    val grupo = Grupo(id, name, idString, color, enabled,numero)
                    groupList.add(grupo)
                }
            }
        }
        return  groupList
    }

    /**
     * A missing array key returns an empty list instead of throwing. Every field except "nombre"
     * and "id" is guarded by has(), so rows missing keys still produce products.
     */
    private fun loadProducts(jsonObject: JSONObject, name: String):ArrayList<Producto>{
        val productoList = ArrayList<Producto>()
        if (jsonObject.has(name)) {
            val jsonArray = jsonObject.getJSONArray(name)
            if(jsonArray!=null){
                val rows = jsonArray.length()
                for (i in 0 until rows) {
                    val row = jsonArray.get(i) as JSONObject?
                    if(row!=null){
                        // This local name shadows the parameter name, so below this line name
                        // means the product name, not the array key.
                        val name = UtilJsonParser.getString(row,"nombre")
                        if (name != null) {
                            var notificationDate: Date? = null
                            // Any failure, whether a missing key or unparsable text, leaves the
                            // alarm date null instead of dropping the product. The exporter writes
                            // this field with hours and minutes, and it is read back with them.
                            try {
                                notificationDate = UtilFechas.getString2DateWithHour(row.getString("alarmDate"))
                            }catch (jException: Exception){
                                //no tiene alarma
                            }
                            // Example: a row holding only "nombre" and "id" yields a product with
                            // null dates, precio 0.0, cantidad 0.0, enabled 0 and every other
                            // number 0.
                            val caduca = if(row.has("caduca")) UtilFechas.getString2Date(row.getString("caduca")) else null
                            val comprado = if(row.has("comprado")) UtilFechas.getString2Date(row.getString("comprado")) else null
                            val precio = if(row.has("precio")) UtilJsonParser.getDouble(row, "precio") else 0.0
                            val precioS = if(row.has("precioS")) UtilJsonParser.getString(row, "precioS") else null
                            val cantidad = if(row.has("cantidad")) UtilJsonParser.getDouble(row, "cantidad") else 0.0
                            val peso = if(row.has("peso")) UtilJsonParser.getString(row, "peso") else null
                            val notas = if(row.has("notas")) UtilJsonParser.getString(row, "notas") else null
                            val category = if(row.has("categoria")) UtilJsonParser.getInt(row, "categoria") else 0
                            val image = if(row.has("image")) UtilJsonParser.getString(row, "image") else null
                            val enabled = if(row.has("enabled")) UtilJsonParser.getInt(row, "enabled") else 0
                            val isHistoric = if(row.has("isHistoric")) UtilJsonParser.getInt(row, "isHistoric") else 0
                            val barCode = if(row.has("barcode")) UtilJsonParser.getString(row, "barcode") else null
                            val fechaAbierto = if(row.has("fechaAbierto")) UtilFechas.getString2Date(row.getString("fechaAbierto")) else null
                            val diasDespuesDeAbierto = if(row.has("diasDespuesDeAbiero")) UtilJsonParser.getInt(row, "diasDespuesDeAbiero") else  0
                            val needBuy = if(row.has("needBuy")) UtilJsonParser.getInt(row, "needBuy") else  0
                            val cantotAComprar = if(row.has("cantiadAComprar")) UtilJsonParser.getInt(row, "cantiadAComprar") else  0
                            val marca = if(row.has("marca")) UtilJsonParser.getString(row, "marca") else null
                            val unidadPorPaquete = if(row.has("unidadPorPaquete")) UtilJsonParser.getInt(row, "unidadPorPaquete") else  0
                            val cantidadTotalFix = if(row.has("cantidadTotal")) UtilJsonParser.getInt(row, "cantidadTotal") else  0
                            val destinoAlAgotarse = if(row.has("destinoAlAgotarse")) UtilJsonParser.getInt(row, "destinoAlAgotarse") else  0
                            val promo = if(row.has("promo")) UtilJsonParser.getInt(row, "promo") else  0
                            val promoTipo = if(row.has("promoTipo")) UtilJsonParser.getInt(row, "promoTipo") else  0
                            val descuento = if(row.has("descuento")) UtilJsonParser.getDouble(row, "descuento") else  0.0
                            val establecimiento = if(row.has("establecimiento")) UtilJsonParser.getString(row,"establecimiento") else null

                            val producto = Producto(name,caduca,comprado,precio, precioS,cantidad, peso,notas,category,
                                image,enabled,isHistoric,barCode, fechaAbierto,diasDespuesDeAbierto,needBuy,cantotAComprar,marca,unidadPorPaquete,
                                notificationDate,cantidadTotalFix,destinoAlAgotarse, promo,promoTipo,descuento,establecimiento)
                            // The id is set after construction from the row's "id" key, so each
                            // product carries the id it was exported with.
                            producto.id = UtilJsonParser.getInt(row, "id")
                            productoList.add(producto)
                        }
                    }
                }
            }
        }

        return  productoList
    }

    /**
     * Returns null when the read gives null or text of five characters or fewer. Longer text goes
     * straight to the JSONObject constructor, which throws JSONException on malformed text, and
     * that exception is not caught here.
     */
    fun getJson():JSONObject?{
        val jsonString = UtilFiles.readFromPublicFolder(UtilFiles.ENVIRONMENT_TYPE.DOCUMENTS,rootFolder, "Nevera.json")
        if(jsonString != null && jsonString.length > 5){
            return JSONObject(jsonString)
        }
        return  null
    }

    fun loadGroupFromJsonLocal(jsonObject: JSONObject):ArrayList<Grupo>{
        return loadGroups(jsonObject)
    }

    /**
     * "historico" holds the products that createJsonBackup wrote from allDisabledProduct.
     */
    fun loadProductDisabledFromJsonLocal(jsonObject: JSONObject): ArrayList<Producto> {
        return loadProducts(jsonObject, "historico")
    }

    fun loadProductoFromJsonLocal(jsonObject: JSONObject): ArrayList<Producto> {
        return loadProducts(jsonObject, "productos")
    }
}
