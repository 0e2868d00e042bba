/*
 * Rebuilds groups and products from comma-separated text files kept under Documents/Caducados.
 * Each public loader reads one fixed file name through UtilFiles and passes the text to a parser,
 * and Productos_v01.csv and Historico_v01.csv share the product parser. Both parsers split the
 * text on newlines, drop the first and last entries, and read each remaining line by field
 * position after splitting on commas. A null read produces an empty list.
 */
package com.jalvefen.caducados.model.utils

import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.util.Files.UtilFiles
import com.jalvefen.comun.util.UtilFechas

object UtilImportFromCSV{
    val TAG = "UtilImportFromCSV"
    private const val rootFolder = "Caducados"


    /**
     * Example: "h\n3,g1,Casa,c,1,0\n" splits into four entries, and only the middle two rows are
     * in range, of which "3,g1,Casa,c,1,0" is parsed. A row is kept only when it has exactly six
     * fields and a non-empty second field. The last two fields are not read, and enabled is fixed
     * to 1 and numero to 0. The id conversion is not caught here, so a non-numeric first field
     * throws out to the caller.
     */
    private fun loadGroupsCSV(jsonString: String?):ArrayList<Grupo>{
        val groupList = ArrayList<Grupo>()
        val lines = jsonString?.split("\n")
        if (lines!=null && lines.size > 1) {
            // skips the header line and the last line
            for (i in 1 until lines.size-1) {
                val line = lines[i]
                val values = line.split(",")
                if (values.size==6) {
                    val id = values[0].toInt()
                    val idString = values[1]
                    val name = values[2]
                    val color = values[3]
                    if (idString.length > 0) {
                        val grupo = Grupo(id, idString, name, color, 1, 0)
                        groupList.add(grupo)
                    }
                }
            }
        }
        return  groupList
    }

    /**
     * Each row is parsed inside its own try, so any failure, such as a bad number or too few
     * fields, is logged and skips only that row. Fields 0 to 10 and field 12 are read without a
     * length check, so a row needs at least 13 fields. Fields 13 to 27 are checked against the
     * size and fall back to 0, 0.0 or null when they are absent. The literal text "null" also
     * counts as absent.
     */
    private fun loadProductsCSV(jsonString: String?):ArrayList<Producto>{
        val productoList = ArrayList<Producto>()
        val lines = jsonString?.split("\n")
        if (lines!=null && lines.size > 1) {
            // skips the header line and the last line
            for (i in 1 until lines.size-1) {
                val line = lines[i]
                val values = line.split(",")
                try {
                    val id = values[0].toInt()
                    val name = values[1]
                    var categoriaId: Int = 0
                    try {
                        categoriaId = values[8].toInt()
                    }catch (numberFormatException: NumberFormatException){
                        //la categoria no es un numero, seguira teniendo 0
                    }
                    if (name != null) {
                        val caduca = UtilFechas.getString2Date(values[2])
                        val comprado = UtilFechas.getString2Date(values[3])
                        val precio = values[4].toDouble()
                        val precioS = if (values[5]!="null") values[5] else null
                        val cantidad = values[6].toDouble()
                        val peso = values[7]
                        val category = categoriaId
                        val notas = if (values[9]!="null") values[9] else null
                        val image = if (values[10]!="null") values[10] else null
                        // Example: a 20-field row takes marca from index 19 and gets defaults for
                        // indices 20 to 27, including enabled, which is read from index 23.
                        val enabled = if (values.size > 23 && values[23]!="null") values[23].toInt() else 0
                        val isHistoric = if (values.size > 13 && values[13]!="null") values[13].toInt() else 0
                        val barCode = if (values.size > 14 && values[14]!="null") values[14] else null
                        val fechaAbierto = if (values.size > 15) UtilFechas.getString2Date(values[15]) else null
                        val diasDespues = if (values.size > 16 && values[16]!="null") values[16].toInt() else 0
                        val needToBuy = if (values.size > 17 && values[17]!="null") values[17].toInt() else 0
                        val needToBuyCantidad = if (values.size > 18 && values[18]!="null") values[18].toInt() else 0
                        val marca = if (values.size > 19 && values[19]!="null") values[19] else null
                        val unidadPorPaquete = if (values.size > 20 && values[20]!="null") values[20].toInt() else 0
                        // Index 12 is parsed with hours and minutes and is passed in the
                        // constructor position where UtilImportFromJson passes the alarm date.
                        val perdidaDeCantidad = UtilFechas.getString2DateWithHour(values[12])
                        val destinoAgotado =  if (values.size > 21 && values[21]!="null") values[21].toInt() else 0
                        val cantidadTotalFix =  if (values.size > 22 && values[22]!="null") values[22].toInt() else 0
                        val promo = if (values.size > 24 && values[24]!="null") values[24].toInt() else 0
                        val promoTipo = if (values.size > 25 && values[25]!="null") values[25].toInt() else 0
                        val descuento = if (values.size > 26 && values[26]!="null") values[26].toDouble() else 0.0
                        val tienda = if (values.size > 27 && values[27]!="null") values[27] else null

                        val producto = Producto(name,caduca,comprado,precio, precioS,cantidad, peso,notas,category,
                            image,enabled,isHistoric,barCode, fechaAbierto,diasDespues,needToBuy,needToBuyCantidad,marca,unidadPorPaquete,
                            perdidaDeCantidad,destinoAgotado,cantidadTotalFix, promo,promoTipo,descuento,tienda)
                        // The id from field 0 is set after construction and overrides whatever the
                        // constructor assigned.
                        producto.id = id
                        productoList.add(producto)
                    }

                }catch (jException: Exception){
                    TrazaMia.e(TAG, "Error loadProductsCSV", jException)
                }

            }
        }
        return  productoList
    }

    /**
     * Reads Grupos_v01.csv. A malformed id in that file propagates from loadGroupsCSV instead of
     * yielding a partial list.
     */
    fun loadGroupFromJsonLocal():ArrayList<Grupo>{
        val jsonString = UtilFiles.readFromPublicFolder(UtilFiles.ENVIRONMENT_TYPE.DOCUMENTS,rootFolder, "Grupos_v01.csv")
        return loadGroupsCSV(jsonString)
    }

    /**
     * Active products come from Productos_v01.csv. A bad row is skipped, and the rest of the file
     * still loads.
     */
    fun loadProductoFromCSVLocal(): ArrayList<Producto> {
        val jsonString = UtilFiles.readFromPublicFolder(UtilFiles.ENVIRONMENT_TYPE.DOCUMENTS,rootFolder, "Productos_v01.csv")
        return loadProductsCSV(jsonString)
    }

    /**
     * Uses the same parser as the active list. Only the file name differs.
     */
    fun loadProductoHistoricoFromCSVLocal(): ArrayList<Producto> {
        val jsonString = UtilFiles.readFromPublicFolder(UtilFiles.ENVIRONMENT_TYPE.DOCUMENTS,rootFolder, "Historico_v01.csv")
        return loadProductsCSV(jsonString)
    }
}
