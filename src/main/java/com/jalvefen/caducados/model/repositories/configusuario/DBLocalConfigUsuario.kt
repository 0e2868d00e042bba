/*
 * Room database whose only table holds Amigo rows, kept as one shared instance in the companion
 * object. getDatabase(false) closes and drops any cached instance and builds a new one without
 * callbacks. getDatabase(true) returns the cached instance if there is one; otherwise it builds
 * one whose callbacks log on create and on open. Queries are allowed on the main thread, so calls
 * through myDao() need no background thread.
 */
package com.jalvefen.caducados.model.repositories.configusuario

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvefen.caducados.Aplicacion
import com.jalvefen.caducados.modules.friends.model.Amigo
import com.jalvefen.comun.TrazaMia
import java.util.concurrent.Executors

@Database(entities = arrayOf(Amigo::class), version = 1, exportSchema = false)
abstract class DBLocalConfigUsuario : RoomDatabase() {
    companion object {
        var INSTANCE: DBLocalConfigUsuario? = null
        var databaseName = "dbC"
        var TAG = DaoLocalConfigUsuario::class.java.simpleName

        /**
         * Synchronized on the companion, so closing, checking and rebuilding the instance cannot
         * interleave between threads.
         */
        @Synchronized
        fun getDatabase
                (withCallback: Boolean): DBLocalConfigUsuario {
            // Passing false always forces a rebuild. For example, if an instance was built with
            // callbacks, getDatabase(false) closes it and caches one without callbacks. A later
            // getDatabase(true) then returns that callback-less instance, because the cache is no
            // longer null.
            if (!withCallback) {
                INSTANCE?.close()
                INSTANCE = null
            }
            if (INSTANCE == null) {
                INSTANCE = buildDatabase(withCallback)
            }
            return INSTANCE as DBLocalConfigUsuario
        }

        private fun buildDatabase
                (withCallback: Boolean): DBLocalConfigUsuario {
            val builder = Room.databaseBuilder(
                    Aplicacion.applicationContext(),
                    DBLocalConfigUsuario::class.java,
                    databaseName
            ).allowMainThreadQueries()
            if (withCallback) {
                builder.addCallback(object : RoomDatabase.Callback() {
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)
                            TrazaMia.d(TAG, "onCreate")


                            val executor = Executors.newSingleThreadScheduledExecutor()
                            executor.execute {
                            }
                            executor.shutdown()

                        }

                        override fun onOpen(db: SupportSQLiteDatabase) {
                            super.onCreate(db)
                            TrazaMia.d(TAG, "onOpen")

                        }
                    })


            }
            return builder.build()


        }
    }

    abstract fun myDao(): DaoLocalConfigUsuario

}
