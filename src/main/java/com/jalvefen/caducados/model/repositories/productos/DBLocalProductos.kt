/*
 * Declares the app's Room database over products, groups and expiry notifications, held as a
 * process-wide cached instance. getDatabase builds it through buildDatabase, which registers every
 * schema migration from 1 to 7. Only when asked to, it also adds a callback that seeds the group
 * table the first time the file is created. The seed runs on its own thread and reaches the same
 * cached instance through getDatabase(true). Migrations add Producto columns and mostly swallow
 * SQL errors, so an upgrade is not stopped by a column that already exists.
 */
package com.jalvefen.caducados.model.repositories.productos

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvefen.caducados.Aplicacion
import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.entities.NotificacionCaduca
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.repositories.DataEntity
import com.jalvefen.comun.TrazaMia
import java.util.concurrent.Executors

@Database(
    entities = [Producto::class, Grupo::class, NotificacionCaduca::class],
    exportSchema = false, version = 7
)
abstract class DBLocalProductos : RoomDatabase() {

    abstract fun myDao(): DaoLocalProductos

    companion object {

        /**
         * Cached instance shared by every caller of getDatabase; the synchronized getDatabase
         * clears or replaces it.
         */
        var INSTANCE: DBLocalProductos? = null
        var databaseName = "db3"
        var TAG: String = "DBLocalProductos"

        /**
         * Passing false always drops the cached instance and builds a new one without the seeding
         * callback; passing true reuses what is cached. Example: getDatabase(false) then
         * getDatabase(true) returns the unseeded instance from the first call, and two
         * getDatabase(false) calls give two different objects.
         */
        @Synchronized
        fun getDatabase(inicializarDatosIniciales: Boolean): DBLocalProductos {
            if (!inicializarDatosIniciales) {
                INSTANCE = null
            }
            if (INSTANCE == null) {
                INSTANCE = buildDatabase(inicializarDatosIniciales)
            }
            return INSTANCE ?: throw NullPointerException("null cannot be cast to non-null type com.jalvefen.caducados.model.repositories.productos.DBLocalProductos")
        }

        /**
         * Builds the RoomDatabase.
         * @return the built RoomDatabase
         */
        private fun buildDatabase(inicializarDatosIniciales: Boolean): DBLocalProductos {
            // All six migrations are listed so a file at any version from 1 to 6 upgrades in
            // place; allowing main-thread queries keeps DAO calls from throwing when made on the
            // UI thread.
            val builder = Room.databaseBuilder(
                Aplicacion.applicationContext(),
                DBLocalProductos::class.java,
                databaseName
            )
                .allowMainThreadQueries()
                .addMigrations(
                    MIGRATION_1_2, MIGRATION_2_3,
                    MIGRATION_3_4,MIGRATION_4_5,MIGRATION_5_6,
                    MIGRATION_6_7)

            if (inicializarDatosIniciales) {
                builder.addCallback(object : Callback() {
                    // onCreate runs only when the database file is first created. Seeding runs on
                    // a background thread through getDatabase(true), which returns this cached
                    // instance, and onCreate does not run again for it, so the seeding does not
                    // start again.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        TrazaMia.d(TAG, "onCreate")
                        // The insert runs on a separate thread rather than inside the open
                        // callback; that thread's synchronized getDatabase call waits while
                        // another caller holds the lock.
                        val ejecutor = Executors.newSingleThreadScheduledExecutor()
                        ejecutor.execute {
                            val myDb = getDatabase(true)
                            myDb.myDao().insertGroupListInBd(DataEntity().populateData())
                        }
                        // shutdown lets the already submitted seeding task finish and then ends
                        // the thread, so no executor is left running.
                        ejecutor.shutdown()
                    }

                    override fun onOpen(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        TrazaMia.d(TAG, "onOpen")
                    }
                })
            }
            return builder.build()
        }

        /**
         * This step has no try, so a failing ALTER aborts the upgrade from version 1.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Producto ADD COLUMN precioS TEXT")
            }
        }

        /**
         * Runs one statement and discards any exception, such as the error raised when the column
         * already exists, so the calling migration carries on.
         */
        private fun execSQLIgnorandoError(database: SupportSQLiteDatabase, sql: String) {
            try {
                database.execSQL(sql)
            } catch (e: Exception) {
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // A failing statement is ignored on its own, so the ALTERs after it in the
                // same block still run.
                try {
                    execSQLIgnorandoError(database, "ALTER TABLE Producto ADD COLUMN enabled INTEGER")

                    execSQLIgnorandoError(database, "ALTER TABLE Producto ADD COLUMN barcode TEXT")
                    execSQLIgnorandoError(database, "ALTER TABLE Producto ADD COLUMN fechaAbierto INTEGER")

                    execSQLIgnorandoError(database, "ALTER TABLE Producto ADD COLUMN diasDespuesDeAbierto INTEGER")
                    execSQLIgnorandoError(database, "ALTER TABLE Producto ADD COLUMN needBuy INTEGER")

                }catch (e:Exception){
                }

            }
        }

        /**
         * Unlike the other steps this one calls execSQL directly, but its try still discards the
         * error, so the upgrade to 4 continues even if the column is present.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    database.execSQL("ALTER TABLE Producto ADD COLUMN isHistoric INTEGER")
                }catch (e:Exception){
                }
            }
        }

        /**
         * Each column is added independently; if marca already exists, the other three ALTERs
         * still run.
         */
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    execSQLIgnorandoError(database, "ALTER TABLE Producto ADD COLUMN needBuyCantidad INTEGER")
                    execSQLIgnorandoError(database, "ALTER TABLE Producto ADD COLUMN marca TEXT")
                    execSQLIgnorandoError(database, "ALTER TABLE Producto ADD COLUMN unidadPorPaquete INTEGER")
                    execSQLIgnorandoError(database, "ALTER TABLE Producto ADD COLUMN alarmDate TEXT")
                }catch (e:Exception){
                }
            }
        }

        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    execSQLIgnorandoError(database, "ALTER TABLE Producto ADD COLUMN cantidadTotal INTEGER")
                    execSQLIgnorandoError(database, "ALTER TABLE Producto ADD COLUMN destinoAlAgotarse INTEGER")
                }catch (e:Exception){
                }
            }
        }

        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    execSQLIgnorandoError(database, "ALTER TABLE Producto ADD COLUMN promo INTEGER")
                    execSQLIgnorandoError(database, "ALTER TABLE Producto ADD COLUMN promoTipo INTEGER")
                    execSQLIgnorandoError(database, "ALTER TABLE Producto ADD COLUMN descuento REAL")
                    execSQLIgnorandoError(database, "ALTER TABLE Producto ADD COLUMN establecimiento TEXT")
                }catch (e:Exception){
                }
            }
        }
    }
}
