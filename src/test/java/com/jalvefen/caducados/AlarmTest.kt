// Alarms: the alarms screen and "Borrar alarma"; the expiry notification fired by the alarm; re-arming after boot.
package com.jalvefen.caducados

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalvefen.caducados.model.adapters.ProductsAdapter
import com.jalvefen.caducados.model.repositories.productos.RepositoryProductos
import com.jalvefen.caducados.model.utils.NotificationService
import com.jalvefen.caducados.modules.MainActivity
import com.jalvefen.caducados.modules.alarmas.view.FragmentAlarmas
import com.jalvefen.comun.menu.CatalogNavegacion.Companion.ItemMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

/**
 * Alarms are read from Robolectric's shadow AlarmManager, which keeps each scheduled
 * PendingIntent, so a test can tell from the title extra which products have an alarm set.
 */
@RunWith(RobolectricTestRunner::class)
class AlarmTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val alarmManager get() = app.getSystemService(AlarmManager::class.java)
    /**
     * One day in milliseconds; every date is built as an offset from now.
     */
    private val day = 86_400_000L
    /**
     * Read once per test instance, so all the dates in a test share one base.
     */
    private val now = System.currentTimeMillis()

    /**
     * The sorted titles of all scheduled alarms, taken from the intent each alarm would send;
     * sorting keeps the check independent of the order they were scheduled in.
     */
    private fun alarmTitles() = shadowOf(alarmManager).scheduledAlarms.map { shadowOf(it.operation).savedIntent.getStringExtra("title") }.sorted()

    @Test
    fun alarmsScreenDeletesAlarm() {
        val activity = AppHost.start().get()
        AppHost.acceptWelcome(activity)
        // Only Yogur gets an alarm date. Queso has an expiry date but no alarm, so it is neither
        // scheduled nor listed.
        val yogur = Shopping.insert(activity, "Yogur", caduca = Date(now + 5 * day), alarm = Date(now + day))
        Shopping.insert(activity, "Queso", caduca = Date(now + 9 * day))
        assertEquals(listOf("Yogur"), alarmTitles())

        AppHost.bottomMenu(activity, "Alarmas")
        val list = AppHost.screen(activity) as FragmentAlarmas
        val adapter = list.requireView().findViewById<RecyclerView>(R.id.rvList).adapter as ProductsAdapter
        assertEquals(listOf("Yogur"), adapter.items.map { it.nombre })
        // Borrar alarma clears the stored date, cancels the scheduled alarm and removes the row
        // from this screen.
        Shopping.row(activity, "Yogur").findViewById<View>(R.id.buttonBorrarAlarma).performClick()
        AppHost.idle(500)
        assertNull(RepositoryProductos.getAProduct(yogur.id.toString())!!.alarmDate)
        assertEquals(emptyList<String>(), alarmTitles())
        assertEquals(0, adapter.itemCount)
    }

    @Test
    fun archivingDropsAlarm() {
        val activity = Products.start()
        Shopping.insert(activity, "Yogur", caduca = Date(now + 5 * day), alarm = Date(now + day))
        assertEquals(listOf("Yogur"), alarmTitles())
        // Refreshes the main list so the new product shows as row 0.
        ProductKit.viewModel(activity).refreshScreenList(ItemMenu.LISTADO)
        AppHost.idle(500)
        Products.expand(activity, 0).findViewById<View>(R.id.moreIB).performClick()
        AppHost.idle(300)
        // Moving the product to history must also cancel its alarm.
        Products.choose(activity, R.string.moveToHistory)
        assertEquals(emptyList<String>(), alarmTitles())
    }

    @Test
    fun alarmNotifiesAndBootRearms() {
        val activity = AppHost.start().get()
        AppHost.acceptWelcome(activity)
        Shopping.insert(activity, "Yogur", caduca = Date(now + 5 * day), alarm = Date(now + day))
        Shopping.insert(activity, "Queso", caduca = Date(now + 9 * day), alarm = Date(now + 2 * day))
        // Picks Yogur's alarm by its title, so the order of the scheduled alarms does not matter.
        val alarm = shadowOf(alarmManager).scheduledAlarms.first { shadowOf(it.operation).savedIntent.getStringExtra("title") == "Yogur" }

        // The alarm goes off: AlarmReceiver enqueues the work for NotificationService
        shadowOf(alarmManager).fireAlarm(alarm)
        AppHost.idle()
        // The job is looked up under the receiver's workID; its service class shows that the work
        // goes to NotificationService.
        val job = shadowOf(app.getSystemService(JobScheduler::class.java)).getPendingJob(AlarmReceiver().workID)
        assertEquals(NotificationService::class.java.name, job!!.service.className)
        // The system runs the enqueued work: the service handles the alarm's intent
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        // onHandleWork is not public, so reflection calls it with the intent the alarm carried,
        // and the work runs without a real job.
        NotificationService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, shadowOf(alarm.operation).savedIntent)

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // Only Yogur's alarm fired, so exactly one notification is posted.
        assertEquals(1, posted.size)
        assertEquals("Yogur", posted[0].extras.getString(Notification.EXTRA_TITLE))
        assertTrue(posted[0].extras.getString(Notification.EXTRA_TEXT)!!.startsWith("Caduca"))
        // Sending the content intent, as a tap would, must open MainActivity.
        posted[0].contentIntent.send()
        AppHost.idle()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // A reboot drops every alarm; BOOT_COMPLETED sets them all again
        alarmManager.cancelAll()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        AppHost.idle()
        // Both alarms come back, so the boot handling re-arms every stored product that has an
        // alarm date, not only the one that fired.
        assertEquals(listOf("Queso", "Yogur"), alarmTitles())
    }
}
