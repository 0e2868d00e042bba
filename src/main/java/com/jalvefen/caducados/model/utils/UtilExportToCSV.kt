/*
 * Writes a backup of groups, current products and historic products as three CSV files in a
 * Caducados folder under the public Documents location. Each converter returns a list of lines
 * with the header first. Commas inside text fields are turned into semicolons so that every row
 * keeps the header's column count. createCSVBackup writes the files in a fixed order and stops at
 * the first write that fails.
 */
package com.jalvefen.caducados.model.utils

import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.comun.util.Files.UtilFiles
import com.jalvefen.comun.util.UtilFechas

object UtilExportToCSV {

    private const val rootFolder = "Caducados"

    /**
     * Produces one header line plus one line per group, so an empty list yields only the header.
     */
    private fun convertGroupToCSV(allGroup: List<Grupo>):ArrayList<String>{
        val dataFile:ArrayList<String> = arrayListOf()
        dataFile.add("id,name,idString,color,habilitado,numero")
        for (group in allGroup){
            // Only the name has its commas replaced; the other fields are written as their plain
            // string forms.
            dataFile.add(group.id.toString()+","+
                    group.name.replace(",",";")+","+
                    group.idString+","+
                    group.color.toString()+","+
                    group.enabled.toString()+","+
                    group.numero.toString()
            )
        }
        return dataFile
    }

    private fun convertProductToCSV(allProduct: List<Producto>):ArrayList<String>{
        val dataFile:ArrayList<String> = arrayListOf()
        // The header lists 28 columns, and each row below writes exactly 28 values in the same
        // order. Adding or moving a field means changing both places together.
        dataFile.add("id,name,caduca,comprado,precio,precioS,cantidad,peso,categoria,notas,image,alarmId,alarmDate,isHistoric,barcode,fechaAbierto,diasDespuesDeAbierto, needBuy, cantiadAComprar, marca, unidadPorPaquete,cantidadTotal,destinoAlAgotarse,enabled,promo,promoTipo,descuento,establecimiento")

        if(allProduct.isNotEmpty()) {
            for (product in allProduct) {
                // The alarmId column is written empty, while alarmDate carries both the date and
                // the time. Commas are replaced in the dates, the price and the text fields before
                // joining.
                dataFile.add(product.id.toString() + "," +
                        "" +
                        product.nombre.replace(",", ";") + "," +
                        UtilFechas.getStringDiaMesAno(product.caduca).replace(",", ";") + "," +
                        UtilFechas.getStringDiaMesAno(product.comprado).replace(",", ";") + "," +
                        product.precio.toString().replace(",", ";") + "," +
                        product.precioS?.replace(",", ";") + "," +
                        product.cantidad.toString() + "," +
                        product.peso.toString().replace(",", ";") + "," +
                        product.categoria.toString() + "," +
                        product.notas?.replace(",", ";") + "," +
                        product.image.toString() + "," +
                        "" + "," +
                        UtilFechas.getStringDiaMesAnoHoraMin(product.alarmDate) + "," +
                        product.isHistoric.toString() + "," +
                        product.barcode.toString() + "," +
                        UtilFechas.getStringDiaMesAno(product.fechaAbierto).replace(",", ";") + "," +
                        product.diasDespuesDeAbierto.toString() + "," +
                        product.needBuy.toString() + "," +
                        product.needBuyCantidad.toString() + "," +
                        product.marca.toString().replace(",", ";") + "," +
                        product.unidadPorPaquete.toString() + "," +
                        product.cantidadTotalFix.toString() + "," +
                        product.destinoAlAgotarse.toString() + "," +
                        product.enabled.toString() + "," +
                        product.promo.toString() + "," +
                        product.promoTipo.toString() + "," +
                        product.descuento.toString()  + "," +
                        product.establecimiento.toString().replace(",", ";")
                )
            }
        }
        return dataFile
    }

    /**
     * Returns true only when all three writes succeed.
     */
    fun createCSVBackup(allProduct: List<Producto>, allProductHistoico: List<Producto>, allGroup: List<Grupo>):Boolean{

        val grupoFileName = "Grupos_v01.csv"
        val productFileName = "Productos_v01.csv"
        val productFileNameHistorico = "Historico_v01.csv"

        val dataFileGroup = convertGroupToCSV(allGroup)
        val dataFileProduct = convertProductToCSV(allProduct)
        val dataFileProductHistorico = convertProductToCSV(allProductHistoico)

        // Files are written in the order groups, history, then current products. If the history
        // write fails, the products file is never written, yet the groups file already exists.
        var writeResult = UtilFiles.writeOnPublicFolder(UtilFiles.ENVIRONMENT_TYPE.DOCUMENTS, rootFolder, grupoFileName, dataFileGroup)
        if (writeResult) writeResult = UtilFiles.writeOnPublicFolder(UtilFiles.ENVIRONMENT_TYPE.DOCUMENTS, rootFolder, productFileNameHistorico, dataFileProductHistorico)
        if (writeResult) writeResult = UtilFiles.writeOnPublicFolder(UtilFiles.ENVIRONMENT_TYPE.DOCUMENTS, rootFolder, productFileName, dataFileProduct)

        return writeResult
    }


}
