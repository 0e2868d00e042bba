/*
 * Turns Firebase Realtime Database snapshots into Producto and Grupo entities. Each read function
 * first converts the snapshot to a map with the inherited convertDataSnapshotWithChildToHashMap.
 * It then passes each record map to the private producto or group builder. The builder scans the
 * record's keys, casts each value to the expected type, and appends an entity to a list the caller
 * supplies, but only if a name was found. List readers expect a snapshot whose children are
 * records, while the Child readers expect one record's snapshot and return the first entity built;
 * nothing is kept between calls.
 */
package com.jalvefen.caducados.model.repositories.productos

import com.google.firebase.database.DataSnapshot
import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.repositories.ParserFirebaseBase
import java.util.Date

/**
 * Only companion members are declared here, so the readers are called through the class name and
 * no instance is needed.
 */
abstract class ParserFirebaseProducts : ParserFirebaseBase() {


    companion object {
        val TAG = ParserFirebaseProducts::class.java.simpleName


        /**
         * Each value in the converted map must itself be a HashMap record, or the cast below
         * throws ClassCastException. Records without a name are dropped, so the result can be
         * shorter than the number of children, and an empty snapshot gives an empty list.
         */
        fun readProduct(dataSnapshot: DataSnapshot): ArrayList<Producto> {
            val productoListRetrieved = ArrayList<Producto>()
            val productList = convertDataSnapshotWithChildToHashMap(dataSnapshot)
            for (key in productList.keys) {
                val productoListRecorte = productList[key] as HashMap<String, Any>

                producto(productoListRetrieved, productoListRecorte, key)

            }
            return productoListRetrieved
        }


        /**
         * The snapshot must be a single record that has a name, so the builder adds exactly one
         * Producto for index 0 to return. Without a name the list stays empty and the index access
         * throws IndexOutOfBoundsException.
         */
        fun readProductChild(dataSnapshot: DataSnapshot): Producto {
            val productoListRetrieved = ArrayList<Producto>()
            val productChildList = convertDataSnapshotWithChildToHashMap(dataSnapshot)
            producto(productoListRetrieved, productChildList, dataSnapshot.key)
            return productoListRetrieved[0]
        }


        /**
         * Every field starts at a default and is overwritten only when its key is present. A
         * missing key leaves -1 for id, 0 for the Int flags and counters, and null for the rest,
         * and keys not matched below are ignored. A present key whose value has another type makes
         * its cast throw, which ends the whole read; only precio and descuento absorb such
         * mismatches.
         */
        private fun producto(productoListRetrieved: ArrayList<Producto>, productChildList: HashMap<String, Any>, key: String?) {
            var id = -1
            var name: String? = null
            var image: String? = null
            var caduca: Date? = null
            var comprado: Date? = null
            var fechaAbierto: Date? = null
            var diasDespuesDeAbierto = 0
            var peso: String? = null
            var notas: String? = null
            var categoria = 0
            var enabled = 0
            var isHistoric = 0 // no se almacena como historico
            var marca: String? = null
            var precio: Double? = null
            var precioS: String? = null
            var barcode: String? = null
            var alarmId: Long? = null
            var alarmDate: Date? = null
            var cantidad: Double? = null
            var needBuy = 0
            var needBuyAmount = 0
            var groupName: String? = null
            var groupColor: String? = null
            var unidadPorPaquete = 0
            var cantidadTotal = 0
            var destinoAlAgotarse = 0
            var promo: Int? = null
            var promoTipo: Int? = null
            var descuento: Double? = null
            var establecimiento: String? = null


            for (keyP in productChildList.keys) {
                val value = productChildList[keyP]

                // The database client returns whole numbers as Long, so Int fields are cast to
                // Long and narrowed with toInt, which keeps only the low 32 bits of a larger
                // value.
                when (keyP) {
                    "id" -> id = (value as Long).toInt()
                    "name" -> name = value as String
                    "caduca" -> {
                        // Dates are stored as nested maps, and only the time entry is read, as
                        // epoch milliseconds; for example, a time of 1500 becomes a Date 1.5
                        // seconds after the epoch. A map without a time entry leaves the date
                        // null, and a null map throws at the !! below.
                        val caducaRecorte = value as HashMap<String, Any>?
                        for (innerKey in caducaRecorte!!.keys) {
                            val valueChild = caducaRecorte[innerKey]

                            when (innerKey) {
                                "time" -> caduca = Date(valueChild as Long)
                            }
                        }
                    }
                    "comprado" -> {
                        val compradoRecorte = value as HashMap<String, Any>?
                        for (innerKey in compradoRecorte!!.keys) {
                            val valueChild = compradoRecorte[innerKey]

                            when (innerKey) {
                                "time" -> comprado = Date(valueChild as Long)
                            }
                        }
                    }
                    "image" -> image = value as String
                    "fechaAbierto" -> {
                        val fechaAbiertoReclorte = value as HashMap<String, Any>?
                        for (fechaAbiertoKey in fechaAbiertoReclorte!!.keys) {
                            val valueChild = fechaAbiertoReclorte[fechaAbiertoKey]

                            when (fechaAbiertoKey) {
                                "time" -> fechaAbierto = Date(valueChild as Long)
                            }

                        }
                    }
                    "diasDespuesDeAbiero" -> diasDespuesDeAbierto = (value as Long).toInt()
                    "peso" -> peso = value as String
                    "notas" -> notas = value as String
                    "categoria" -> categoria = (value as Long).toInt()
                    "enabled" -> enabled = (value as Long).toInt()
                    "isHistoric" -> isHistoric = (value as Long).toInt()
                    "marca" -> marca = value as String
                    "precio" -> {
                        // A fractional price arrives as Double and is kept as is. A whole one such
                        // as 3 arrives as Long and becomes 3.0. Once the key is present, the
                        // swallowed exception means precio ends as 0.0 rather than staying null,
                        // even for a null value.
                        if (value is Double) {
                            precio = value
                        } else {
                            // anything that is not a Long falls back to 0.0
                            var precioLong = 0.0
                            try {
                                precioLong = (value as Long).toDouble()
                            } catch (e: Exception) {
                            }
                            precio = precioLong
                        }

                    }
                    "precioS" -> precioS = value as String
                    "barcode" -> barcode = value as String
                    "alarmId" -> alarmId = value as Long
                    "alarmDate" -> {
                        val alarmDateRecorte = value as HashMap<String, Any>?
                        for (alarmDateKey in alarmDateRecorte!!.keys) {
                            when (alarmDateKey) {
                                "time" -> {
                                    val valueChild = alarmDateRecorte[alarmDateKey]
                                    alarmDate = Date(valueChild as Long)
                                }
                            }
                        }
                    }
                    "cantidad" -> cantidad = (value as Number).toDouble()
                    "needBuy" -> needBuy = (value as Long).toInt()
                    "cantiadAComprar" -> needBuyAmount = (value as Long).toInt()
                    "groupName" -> groupName = value as String
                    "groupColor" -> groupColor = value as String
                    "unidadPorPaquete" -> unidadPorPaquete = (value as Long).toInt()
                    "cantidadTotal" -> cantidadTotal = (value as Long).toInt()
                    "destinoAlAgotarse" -> destinoAlAgotarse = (value as Long).toInt()
                    "promo" -> promo = (value as Long).toInt()
                    "promoTipo" -> promoTipo = (value as Long).toInt()
                    "descuento" -> {
                        // This is the same conversion as precio: a Double is kept, a Long is
                        // widened (10 becomes 10.0), and any other value, null included, ends as
                        // 0.0.
                        if (value is Double) {
                            descuento = value
                        } else {
                            // anything that is not a Long falls back to 0.0
                            var descuentoLong = 0.0
                            try {
                                descuentoLong = (value as Long).toDouble()
                            } catch (e: Exception) {
                            }
                            descuento = descuentoLong
                        }
                    }

                    "establecimiento" -> establecimiento = value as String
                }
            }
            // A record is accepted only when name was read. id, groupName and groupColor are
            // assigned after construction because the constructor call here does not take them.
            if (name != null) {
                val pr = Producto(name, caduca, comprado, precio, precioS, cantidad, peso, notas, categoria, image, enabled, isHistoric,
                        barcode, fechaAbierto, diasDespuesDeAbierto, needBuy, needBuyAmount, marca,
                        unidadPorPaquete, alarmDate, cantidadTotal, destinoAlAgotarse, promo, promoTipo, descuento, establecimiento)
                pr.id = id
                pr.groupName = groupName
                pr.groupColor = groupColor

                productoListRetrieved.add(pr)
            }
        }


        /**
         * This works like readProduct but for groups: every child must be a HashMap record, and
         * nameless ones are skipped. Inside the loop, the inner productList shadows the outer map,
         * so only the current record is visible there.
         */
        fun readGroups(dataSnapshot: DataSnapshot): ArrayList<Grupo> {
            val productoListRetrieved = ArrayList<Grupo>()

            val productList = convertDataSnapshotWithChildToHashMap(dataSnapshot)
            for (key in productList.keys) {
                val productList = productList[key] as HashMap<String, Any>

                group(productoListRetrieved, productList)
            }
            return productoListRetrieved
        }


        /**
         * The same precondition as readProductChild applies: the record must have a name, or
         * indexing the empty list throws IndexOutOfBoundsException.
         */
        fun readGroupChild(dataSnapshot: DataSnapshot): Grupo {

            val groupListRetrieved = ArrayList<Grupo>()
            val productList = convertDataSnapshotWithChildToHashMap(dataSnapshot)
            group(groupListRetrieved, productList)
            return groupListRetrieved[0]
        }


        /**
         * Defaults differ from producto: enabled starts at 1, so a group without an enabled key
         * gets enabled = 1, while id and numero start at -1. Integer fields are narrowed from Long
         * as in producto, and unknown keys are ignored.
         */
        private fun group(groupListRetrieved: ArrayList<Grupo>, productChildList: HashMap<String, Any>) {
            var id = -1
            var color: String? = null
            var idString: String? = null
            var name: String? = null
            var numero = -1
            var enabled = 1

            for (keyP in productChildList.keys) {
                val value = productChildList[keyP]

                when (keyP) {
                    "id" -> id = (value as Long).toInt()

                    "numero" -> numero = (value as Long).toInt()

                    "name" -> name = value as String

                    "idString" -> idString = value as String

                    "color" -> color = value as String

                    "enabled" -> enabled = (value as Long).toInt()

                }
            }

            if (name != null) {
                // Arguments go in the order id, name, idString, color, enabled, numero, and
                // idString and color may still be null here.
                val pr = Grupo(id, name, idString, color, enabled, numero)


                groupListRetrieved.add(pr)
            }
        }


    }
}
