// Backups from Cuenta y configuración: JSON and CSV export to Documents/Caducados, import back (local and cloud), delete all lists.
package com.jalvefen.caducados

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalvefen.caducados.databinding.FragmentAjustesBinding
import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.repositories.productos.RepositoryLocalProductos
import com.jalvefen.caducados.modules.MainActivity
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.menu.CatalogNavegacion.Companion.ItemMenu
import com.jalvefen.comun.util.UtilFechas
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Drives the backup block of the settings screen under Robolectric. Each test calls start(), which
 * resets the databases, adds a group and three products through SettingsKit and grants storage,
 * then clicks the block's buttons. Exports are checked by reading the files in
 * Documents/Caducados. Imports are checked by roundTrip, which snapshots Room and the scheduled
 * alarms, deletes all lists, imports, and compares the result with the snapshot. Each yes/no
 * question is answered through confirm(), and end() leaves cleanup after each test to SettingsKit.
 */
@RunWith(RobolectricTestRunner::class)
class BackupTest {

    /**
     * One Date shared by leche's alarm in start() and the alarm checks in roundTrip, so both
     * compare against the same instant.
     */
    private val alarm = SettingsKit.inDays(3, 9, 45)
    /**
     * A getter rather than a stored value, so the folder is resolved against the external storage
     * of the test that is running.
     */
    private val folder get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Caducados")

    @After
    fun end() = SettingsKit.end()

    /** Started with a group of its own, two products (one with an alarm) and one archived, storage allowed, on the settings screen. */
    private fun start(): Pair<MainActivity, FragmentAjustesBinding> {
        // Reset before anything is inserted, so the data below goes into new databases and not
        // into those an earlier test in this JVM left open.
        AppHost.freshProcess()
        // Waits until the default groups are seeded. Trastero then comes after them, and the
        // five-name group lists asserted later are complete.
        AppHost.seededGroups()
        RepositoryLocalProductos.insertGroup(Grupo(0, "Trastero", "trastero", "#FF0000", 1, 0))
        // The id Room stored is looked up by name, so pilas can be put in Trastero.
        val trastero = RepositoryLocalProductos.getAllGroup().first { it.name == "Trastero" }.id
        // leche is in group 2 and has the alarm, pilas is in Trastero, and pan is archived
        // (historic = 1) in group 4.
        val activity = SettingsKit.start(
            SettingsKit.producto("leche", SettingsKit.inDays(5), 2, alarm = alarm),
            SettingsKit.producto("pilas", SettingsKit.inDays(200), trastero),
            SettingsKit.producto("pan", SettingsKit.inDays(-2), 4, historic = 1)).get()
        // Both storage permissions are granted up front, so imports and exports run without a
        // permission dialog; the export test revokes one to check the request.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return activity to SettingsKit.ajustes(activity)
    }

    /** What a round trip must keep: name, group name, expiry day, alarm time, archived, empty text fields. */
    private fun stored() = RepositoryLocalProductos.getAllProducts().map {
        // Dates are compared as formatted text, so the expiry matters to the day and the alarm to
        // the minute. Price text, notes and image are included so that an empty field that came
        // back filled would fail. Sorting by name makes the order independent of ids.
        listOf(it.nombre, it.groupName, UtilFechas.getStringDiaMesAno(it.caduca), UtilFechas.getStringDiaMesAnoHoraMin(it.alarmDate), it.isHistoric, it.precioS, it.notas, it.image)
    }.sortedBy { it[0] as String }

    /**
     * Names only, sorted, so neither ids nor insertion order affect the comparison.
     */
    private fun groups() = RepositoryLocalProductos.getAllGroup().map { it.name }.sorted()

    /**
     * Trigger times of every alarm in Robolectric's alarm manager. Delete must leave this empty,
     * and import must put leche's alarm back.
     */
    private fun alarms() = shadowOf(Aplicacion.applicationContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        .scheduledAlarms.map { it.triggerAtMs }

    /**
     * Idles first so the dialog opened by the click is shown, fails if no DialogoSiNo dialog is
     * found, then presses btn2 and idles 500 ms for the action to run.
     */
    private fun confirm(activity: MainActivity) {
        AppHost.idle()
        val dialog = AppHost.dialog(activity, "DialogoSiNo") ?: error("no confirmation asked")
        dialog.requireView().findViewById<View>(R.id.btn2).performClick()
        AppHost.idle(500)
    }

    /** Delete all lists, then import with the given button: Room and the alarms hold again what was exported. */
    private fun roundTrip(activity: MainActivity, ajustes: FragmentAjustesBinding, importar: View) {
        val before = stored()
        val groupsBefore = groups()
        // Exactly one alarm, leche's, must exist before deleting. The final equality then shows
        // that the import scheduled it again.
        assertEquals(listOf(alarm.time), alarms())
        ajustes.bloqueBackup.btnBorrarListados.performClick()
        confirm(activity)
        // Delete must empty the products and cancel the alarm; otherwise the later comparisons
        // would pass even if the import did nothing.
        assertEquals(emptyList<Any>(), stored())
        assertEquals(emptyList<Long>(), alarms())
        importar.performClick()
        confirm(activity)
        assertEquals(before, stored())
        assertEquals(groupsBefore, groups())
        assertEquals(listOf(alarm.time), alarms())
    }

    @Test
    fun exportWritesJsonAndCsvToDocuments() {
        val (activity, ajustes) = start()
        // Storage not allowed yet: the JSON export asks for it and goes on after Allow
        shadowOf(activity.application).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The click requests the denied permission. AppHost.allow grants it and sends back the
        // result, after which the export writes Nevera.json.
        ajustes.bloqueBackup.btnExportar.performClick()
        AppHost.allow(activity)
        // The row checks below would see leche and pilas twice if the second CSV export appended
        // rather than replaced.
        repeat(2) { ajustes.bloqueBackup.btnExportarCSV.performClick() } // the second export replaces the first
        val json = JSONObject(File(folder, "Nevera.json").readText())
        fun names(key: String, field: String) = json.getJSONArray(key).let { a -> (0 until a.length()).map { a.getJSONObject(it).getString(field) }.sorted() }
        assertEquals(listOf("leche", "pilas"), names("productos", "nombre"))
        assertEquals(listOf("pan"), names("historico", "nombre"))
        // Every group is exported: the four seeded ones plus Trastero.
        assertEquals(listOf("Congelador", "Despensa", "Nevera", "Sin grupo", "Trastero"), names("grupos", "nombre"))
        // Drops the header line and blank lines, then takes field i of each comma-split row;
        // column 1 holds the name in all three files.
        fun column(file: String, i: Int) = File(folder, file).readLines().drop(1).filter { it.isNotEmpty() }.map { it.split(",")[i] }.sorted()
        assertEquals(listOf("leche", "pilas"), column("Productos_v01.csv", 1))
        assertEquals(listOf("pan"), column("Historico_v01.csv", 1))
        // The header and the first data row must split into the same number of fields.
        File(folder, "Productos_v01.csv").readLines().let { assertEquals(it[0].split(",").size, it[1].split(",").size) }
        assertEquals(listOf("Congelador", "Despensa", "Nevera", "Sin grupo", "Trastero"), column("Grupos_v01.csv", 1))
        // The alarm is written in the CSV in the getStringDiaMesAnoHoraMin format.
        assertTrue(UtilFechas.getStringDiaMesAnoHoraMin(alarm) in File(folder, "Productos_v01.csv").readText())
    }

    @Test
    fun jsonRoundTripGivesBackProductsGroupsDatesAndAlarms() {
        val (activity, ajustes) = start()
        ajustes.bloqueBackup.btnExportar.performClick()
        roundTrip(activity, ajustes, ajustes.bloqueBackup.btnImportar)
    }

    @Test
    fun csvRoundTripGivesBackProductsGroupsDatesAndAlarms() {
        val (activity, ajustes) = start()
        ajustes.bloqueBackup.btnExportarCSV.performClick()
        roundTrip(activity, ajustes, ajustes.bloqueBackup.btnImportarCSV)
    }

    @Test
    fun importWhenSignedInAlsoFillsTheCloudCopy() {
        // Registers a new account from the logged-out block; the waitFor below covers the
        // asynchronous completion, until Preferencias reports a login and a uid.
        val (activity, ajustes) = start()
        ajustes.bloqueBackup.btnExportar.performClick()
        val login = ajustes.bloqueNotLogged
        login.btnRegistrarse.performClick()
        login.etMail.setText("ana@mail.example")
        login.etPassword.setText("secreto1")
        login.etPassword2.setText("secreto1")
        login.btnRegistrarse2.performClick()
        SettingsKit.waitFor("signed in") { Preferencias.logged && !Preferencias.uid.isNullOrEmpty() }
        ajustes.bloqueBackup.btnImportar.performClick()
        confirm(activity)
        // The cloud copy is written after the import, so the test waits for the groups node before
        // reading the node values.
        SettingsKit.waitFor("cloud copy") { AppHost.read("/users/${Preferencias.uid}/${Constantes.grupossKey}") != null }
        // A node can read back as a map keyed by id or as a list. Both are reduced to their map
        // entries, and filterIsInstance drops the null holes.
        fun names(key: String, field: String) = AppHost.read("/users/${Preferencias.uid}/$key").let { if (it is Map<*, *>) it.values else it as List<*> }
            .filterIsInstance<Map<*, *>>().map { it[field].toString() }.sorted()
        // Archived pan is uploaded as well as the active products, each with its name under the
        // field "name".
        assertEquals(listOf("leche", "pan", "pilas"), names(Constantes.productosKey, "name"))
        assertTrue("Trastero" in names(Constantes.grupossKey, "name"))
    }

    @Test
    fun deleteAllListsEmptiesTheLists() {
        val (activity, ajustes) = start()
        ajustes.bloqueBackup.btnBorrarListados.performClick()
        confirm(activity)
        assertEquals(emptyList<Any>(), RepositoryLocalProductos.getAllProducts())
        // Deleting all lists removes Trastero but keeps the four default groups.
        assertEquals(listOf("Congelador", "Despensa", "Nevera", "Sin grupo"), groups())
        AppHost.sideMenu(activity, ItemMenu.LISTADO)
        // The list screen must show no rows too, not only Room.
        val rv = AppHost.screen(activity)!!.requireView().findViewById<RecyclerView>(R.id.rvList)
        assertEquals(0, rv.adapter!!.itemCount)
    }
}
