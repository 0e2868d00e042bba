/*
 * Turns a Firebase snapshot's value into a string-keyed map. A list becomes index-keyed entries, a
 * map is returned as the result, a string is keyed by the snapshot key, and any other value yields
 * an empty map.
 */
package com.jalvefen.caducados.model.repositories

import com.google.firebase.database.DataSnapshot

abstract class ParserFirebaseBase {
    companion object {
        fun convertDataSnapshotWithChildToHashMap(dataSnapshot: DataSnapshot): HashMap<String, Any> {
            var childrenMap: HashMap<String, Any> = HashMap()
            val valor = dataSnapshot.value
            if (valor is ArrayList<*>) {
                for (i in valor.indices) {
                    // Null list slots are skipped, so a value of [a, null, b] gives only the keys
                    // "0" and "2".
                    if (valor[i] != null) {
                        childrenMap[i.toString()] = valor[i] as Any
                    }
                }
            } else if (valor is HashMap<*, *>) {
                childrenMap = valor as java.util.HashMap<String, Any>
            } else if(valor is String) {
                childrenMap[dataSnapshot.key!!] = valor
            }
            return childrenMap
        }
    }
}
