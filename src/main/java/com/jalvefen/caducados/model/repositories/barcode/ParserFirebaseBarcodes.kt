/*
 * Converts raw Realtime Database maps from the /barcodes tree into BarcodeProduct objects.
 * allBarcodes walks the top-level barcode nodes and calls readBarCode on each one. readBarCode
 * turns each contributor child into a product, fills defaults for missing fields and drops
 * products that repeat an earlier one.
 */
package com.jalvefen.caducados.model.repositories.barcode

import com.google.firebase.database.DataSnapshot
import com.jalvefen.caducados.model.entities.BarcodeProduct
import com.jalvefen.caducados.model.entities.BarcodeProductRoot
import com.jalvefen.comun.TrazaMia

const val TAG = "ParserFirebaseBarcodes"

abstract class ParserFirebaseBarcodes {

    companion object {
        /**
         * Expects a map of barcode to contributor map; any other snapshot value gives an empty
         * result. Entries with a null or empty key are skipped.
         */
        fun allBarcodes(dataSnapshot: DataSnapshot) : ArrayList<BarcodeProductRoot> {
            var map: HashMap<String, Any> = hashMapOf()
            if (dataSnapshot.value is HashMap<*, *>)
                map = dataSnapshot.value as HashMap<String, Any>
            val list = ArrayList<BarcodeProductRoot>()
            for (push in map.entries) {
                val innerMap = push.value as HashMap<String, Any>?
                val barcode: String? = push.key
                if(!barcode.isNullOrEmpty()) {
                    val productList = readBarCode(innerMap!!, barcode)
                    list.add(BarcodeProductRoot(barcode, productList))
                }
            }
            TrazaMia.d(TAG, list.size.toString())
            return list
        }
        fun readBarCode(hashMap: HashMap<String, Any>,barCode:String): ArrayList<BarcodeProduct> {
            val productos = ArrayList<BarcodeProduct>()
            // Each outer key is a contributor id and becomes the product's creador; its value is
            // that contributor's field map.
            for (mapInOut in hashMap.entries) {
                val key = mapInOut.key
                val mapIn = mapInOut.value as HashMap<String?, Any?>
                var name: String? = null
                var precio: Double? = null
                var precioS: String? = null
                // Defaults for absent fields: positive starts at 0, negative at 1 and
                // unidadesXPaquete at 0, while the text fields stay null.
                var positive = 0
                var negative = 1
                var marca: String? = null
                var peso: String? = null
                var unidadesXPaquete = 0
                for (parEntry in mapIn.entries) {
                    val key2 = parEntry.key
                    val value2 = parEntry.value
                    when (key2) {
                        "name" -> name = value2 as String
                        "precio" -> {
                            // If precio is present but neither Double nor Long, it becomes 0.0; it
                            // stays null only when the key is missing. For example, a stored 3
                            // arrives as Long 3 and becomes 3.0.
                            var precio2 = 0.0
                            if (value2 is Double) {
                                precio2 = value2
                            } else if (value2 is Long) {
                                try {
                                    precio2 = value2.toDouble()
                                } catch (ignore: Exception) {
                                }
                            }
                            precio = precio2
                        }
                        "precioS" -> precioS = value2 as String
                        "positive" -> positive = (value2 as Long).toInt()
                        "negative" -> negative = (value2 as Long).toInt()
                        "marca" -> marca = value2 as String
                        "peso" -> peso = value2 as String
                        "unidadesXPaquete" -> unidadesXPaquete = (value2 as Long).toInt()
                    }
                }
                // Entries without a name produce no product.
                name?.let {
                    val barcodeProduct = BarcodeProduct(it, barCode)
                    barcodeProduct.precio = precio
                    barcodeProduct.precioS = precioS
                    barcodeProduct.creador = key
                    barcodeProduct.positive = positive
                    barcodeProduct.negative = negative
                    barcodeProduct.marca = marca
                    barcodeProduct.peso = peso
                    barcodeProduct.unidadesXPaquete = unidadesXPaquete
                    productos.add(barcodeProduct)
                }
            }
            // Evitamos repetidos
            val productosFinal = ArrayList<BarcodeProduct>()
            // Keeps the first product, in map iteration order, for each combination of barCode,
            // name, marca, peso and unidadesXPaquete. precio, precioS, creador and the votes are
            // ignored, so two contributors posting the same item at different prices yield a
            // single product.
            for (entry in productos) {
                if (productosFinal.isNotEmpty()) {
                    val isNew = productosFinal.none { barcode ->
                        barcode.barCode == entry.barCode && barcode.name == entry.name &&
                            barcode.marca == entry.marca && barcode.peso == entry.peso &&
                            barcode.unidadesXPaquete == entry.unidadesXPaquete
                    }
                    if (isNew) productosFinal.add(entry)
                } else productosFinal.add(productos[0])
            }
            return productosFinal
        }
    }

}
