/*
 * Serializes the in-memory products, disabled products and groups into one JSON document and
 * writes it as a backup file. createJsonBackup calls createJson. createJson passes a single root
 * JSONObject through headerToJson, two calls to convertProductToJson and convertGroupToJson, and
 * each of these adds keys to that same object and returns it. The result holds header keys at the
 * top level beside the arrays "productos", "historico" and "grupos". It is written to
 * Documents/Caducados/Nevera.json, the path that UtilImportFromJson.getJson reads.
 */
package com.jalvefen.caducados.model.utils

import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.util.Files.UtilFiles
import com.jalvefen.comun.util.UtilFechas
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object UtilExportToJson {
    const val TAG = "UtilExportToJson"
    private const val rootFolder = "Caducados"

    /**
     * The "grupos" array is attached to the root before it is filled. If a put throws partway
     * through, the groups already added stay in the output and the failure is only logged.
     */
    private fun convertGroupToJson(rootObject: JSONObject, allGroup: List<Grupo>): JSONObject {
        try {
            val groupArray = JSONArray()
            rootObject.put("grupos",groupArray)
            for (grupo in allGroup){
                val item = JSONObject()
                item.put("id", grupo.id)
                item.put("nombre", grupo.name)
                item.put("idString", grupo.idString)
                item.put("color", grupo.color)
                item.put("habilitado", grupo.enabled)
                item.put("numero", grupo.numero)
                groupArray.put(item)
            }
        }catch (jException: JSONException){
            TrazaMia.e(TAG, "convertGroupToJson", jException)
        }
        return rootObject
    }

    /**
     * Builds one object per product under the key given by name, so the same code produces both
     * "productos" and "historico". Key spellings such as "diasDespuesDeAbiero" and
     * "cantiadAComprar" must match exactly what UtilImportFromJson reads, or those fields come
     * back as its defaults.
     */
    private fun convertProductToJson(rootObject: JSONObject, allProduct: List<Producto>, name: String): JSONObject {
        try {
            val productoArray = JSONArray()
            rootObject.put(name,productoArray)
            for (producto in allProduct){
                val item = JSONObject()
                item.put("id", producto.id)
                item.put("nombre", producto.nombre)
                item.put("caduca", UtilFechas.getStringDiaMesAno(producto.caduca))
                item.put("comprado", UtilFechas.getStringDiaMesAno(producto.comprado))
                item.put("precio", producto.precio)
                item.put("precioS", producto.precioS)
                item.put("cantidad", producto.cantidad)
                item.put("peso", producto.peso)
                item.put("categoria", producto.categoria)
                item.put("notas", producto.notas)
                item.put("image", producto.image)
                item.put("idAlarma", "")
                item.put("alarmDate", UtilFechas.getStringDiaMesAnoHoraMin(producto.alarmDate))
                item.put("isHistoric", producto.isHistoric)
                item.put("barcode", producto.barcode)
                item.put("fechaAbierto", UtilFechas.getStringDiaMesAno(producto.fechaAbierto))
                item.put("diasDespuesDeAbiero", producto.diasDespuesDeAbierto)
                item.put("needBuy", producto.needBuy)
                item.put("cantiadAComprar", producto.needBuyCantidad)
                item.put("marca", producto.marca)
                item.put("unidadPorPaquete", producto.unidadPorPaquete)
                item.put("cantidadTotal", producto.cantidadTotalFix)
                item.put("destinoAlAgotarse", producto.destinoAlAgotarse)
                item.put("enabled", producto.enabled)
                item.put("promo", producto.promo)
                item.put("promoTipo", producto.promoTipo)
                item.put("descuento", producto.descuento)
                item.put("establecimiento",producto.establecimiento)

                productoArray.put(item)
            }
        }catch (jException: JSONException){
            TrazaMia.e(TAG, "convertProductToJson", jException)
        }
        return rootObject
    }

    /**
     * Example: with two active products, no disabled ones and one group, the result has the three
     * header keys, "productos" with two items, an empty "historico" array and "grupos" with one
     * item.
     */
    private fun createJson(allProduct: List<Producto>, allDisabledProduct: List<Producto>, allGroup: List<Grupo>): JSONObject {
        var rootObject = JSONObject()
        rootObject = headerToJson(rootObject)
        rootObject = convertProductToJson(rootObject,allProduct, "productos")
        rootObject = convertProductToJson(rootObject, allDisabledProduct, "historico")
        rootObject = convertGroupToJson(rootObject,allGroup)

        return rootObject
    }

    /**
     * headerObject is the root itself, not a nested object, so "versionName", "versionCode" and
     * "parserV" sit beside the arrays at the top level.
     */
    private fun headerToJson( rootObject: JSONObject): JSONObject {
        try {
            val headerObject = rootObject
            headerObject.put("versionName", "1.67")
            headerObject.put("versionCode", 99)
            headerObject.put("parserV","2")
        }catch (jException: JSONException){
            TrazaMia.e(TAG, "headerToJson", jException)
        }
        return rootObject
    }



    /**
     * The whole document goes to UtilFiles as a one-element list, and the Boolean returned is
     * whatever writeOnPublicFolder reports. The helpers log JSON errors instead of throwing them,
     * so a partially built document can still be written.
     */
    fun createJsonBackup(allProduct: List<Producto>, allDisabledProduct: List<Producto>, allGroup: List<Grupo>):Boolean{
        val jsonString = createJson(allProduct, allDisabledProduct, allGroup).toString()
        return UtilFiles.writeOnPublicFolder(UtilFiles.ENVIRONMENT_TYPE.DOCUMENTS,rootFolder, "Nevera.json",arrayListOf(jsonString),"application/json")
    }
}
