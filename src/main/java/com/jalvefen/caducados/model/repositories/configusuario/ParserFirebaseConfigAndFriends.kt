/*
 * Turns Firebase DataSnapshot contents into Amigo and UserConfig values. Each snapshot is first
 * flattened with convertDataSnapshotWithChildToHashMap from the base class, then known keys are
 * matched and any other key is ignored. readAmigos treats every child as one friend's map, and
 * readAmigosChild parses a single friend. readConfig builds a UserConfig, while readConfigChild
 * only writes the name into Preferencias and returns nothing.
 */
package com.jalvefen.caducados.model.repositories.configusuario

import com.google.firebase.database.DataSnapshot
import com.jalvefen.caducados.model.repositories.ParserFirebaseBase
import com.jalvefen.caducados.modules.friends.model.Amigo
import com.jalvefen.caducados.modules.splash.model.UserConfig
import com.jalvefen.comun.Preferencias

abstract class ParserFirebaseConfigAndFriends : ParserFirebaseBase() {


    companion object {
        val TAG = ParserFirebaseConfigAndFriends::class.java.simpleName

        fun readAmigos(dataSnapshot: DataSnapshot): java.util.ArrayList<Amigo> {
            var itemRetrieved = java.util.ArrayList<Amigo>()

            val res: HashMap<String, Any> = convertDataSnapshotWithChildToHashMap(dataSnapshot)
            res.entries.forEach {
                // Every child value must be a map; any other value makes this cast throw.
                amigo(itemRetrieved, it.value as HashMap<String, Any>)
            }
            return itemRetrieved
        }

        /**
         * Missing permisos or pidoAcceso stay 0, and nombre may stay null. Entries without both id
         * and uid are skipped without error. For example, {"id":"a","uid":"u","permisos":3} yields
         * Amigo("a","u",null,3,0).
         */
        private fun amigo(itemRetrieved: java.util.ArrayList<Amigo>, res: HashMap<String, Any>) {
            var id: String? = null
            var uid: String? = null
            var nombre: String? = null
            var permisos: Int = 0
            var pidoAcceso: Int = 0
            res.entries.forEach {
                val key = it.key
                val value = it.value
                when (key) {
                    "id" -> {
                        id = value as String
                    }
                    "uid" -> {
                        uid = value as String
                    }
                    "name" -> {
                        nombre = value as String
                    }
                    "permisos" -> {
                        // Firebase returns whole numbers as Long. A value that is not a Long makes
                        // the cast throw, and toInt keeps only the low 32 bits.
                        permisos = (value as Long).toInt()
                    }

                    "pidoAcceso" -> {
                        pidoAcceso = (value as Long).toInt()
                    }
                }
            }
            if (id != null && uid != null) {
                itemRetrieved.add(Amigo(id!!, uid!!, nombre, permisos,pidoAcceso))
            }
        }

        /**
         * The user id is read from "uid", where UserConfig and UpdateUserIdUseCase write it. id
         * defaults to 0.
         */
        fun readConfig(dataSnapshot: DataSnapshot): UserConfig? {
            var id: Int = 0
            var token: String? = null
            var uid: String? = null
            var nombre: String? = null

            val res = convertDataSnapshotWithChildToHashMap(dataSnapshot)
            res.entries.forEach {
                val key = it.key
                val value = it.value
                when (key) {
                    "name" -> {
                        nombre = value as String
                    }
                    "id" -> {
                        id = (value as Long).toInt()
                    }
                    "token" -> {
                        token = value as String
                    }
                    "uid" -> {
                        uid = value as String
                    }
                }
            }
                // A config needs both nombre and uid, while token may stay null. If either is
                // missing, the caller gets null instead of a partial config.
                if (nombre != null && uid != null) {
                    return (UserConfig(id, nombre!!, token, uid!!))
            }
            return null
        }


        /**
         * Only "name" is read. It is stored in Preferencias.nombre as a side effect, and nothing
         * is returned to the caller.
         */
        fun readConfigChild(dataSnapshot: DataSnapshot) {
            var nombre: String? = null
            val res = convertDataSnapshotWithChildToHashMap(dataSnapshot)
            res.entries.forEach {
                val key = it.key
                val value = it.value
                when (key) {
                    "name" -> {
                        nombre = value as String
                        Preferencias.nombre = nombre!!
                    }
                    else -> {
                    }
                }
            }
        }

        fun readAmigosChild(dataSnapshot: DataSnapshot): Amigo {
            var itemRetrieved = java.util.ArrayList<Amigo>()
            val res: HashMap<String, Any> = convertDataSnapshotWithChildToHashMap(dataSnapshot)
            amigo(itemRetrieved, res)
            // amigo adds nothing when id or uid is missing, so this index then throws
            // IndexOutOfBoundsException.
            return itemRetrieved[0]
        }

    }
}
