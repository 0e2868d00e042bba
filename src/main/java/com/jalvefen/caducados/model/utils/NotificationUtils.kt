/*
 * Schedules and cancels wake-up alarms that broadcast to AlarmReceiver, one per product alert.
 * Setting and deleting build the same intent and use the alert's alarmId as the request code, so a
 * cancel matches the PendingIntent an earlier set registered. setAll reads every product with an
 * alarm from the local database and schedules each non-null alert again.
 */
package com.jalvefen.caducados.model.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.jalvefen.caducados.AlarmReceiver
import com.jalvefen.caducados.Aplicacion
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.repositories.productos.DBLocalProductos
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.util.UtilFechas

object NotificationUtils {
        val TAG = "NotificationUtils"

        fun deleteNotification(notification: Producto.Alerta) {
            val companion = Aplicacion.Companion
            val alarmManager = companion.applicationContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val notificationIntent = Intent(companion.applicationContext(), AlarmReceiver::class.java)
            notificationIntent.putExtra("reason", "notification")
            notificationIntent.putExtra("timestamp", notification.alarmDate.time)
            notificationIntent.putExtra("title", notification.nombre)
            notificationIntent.putExtra("message", notification.getMessage(companion.applicationContext()))
            notificationIntent.putExtra("id", notification.alarmId)
            // PendingIntent matching uses the request code plus the intent's action, data,
            // component and categories, not its extras. FLAG_CANCEL_CURRENT cancels the existing
            // PendingIntent and creates a fresh one, which AlarmManager.cancel still matches to
            // the scheduled alarm.
            val pendingIntent = PendingIntent.getBroadcast(companion.applicationContext(), notification.alarmId, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT)
            alarmManager.cancel(pendingIntent)
            TrazaMia.w(TAG,"Nico REMOVE ALERT - ${notification.nombre}",false, companion.applicationContext())
        }

        fun setAll(context: Context?) {
            TrazaMia.d(TAG,"setAll - INIT")
            val listAllProduct = DBLocalProductos.getDatabase(true).myDao().bdReadAllProductWithAlarm()
            TrazaMia.w(TAG,"setAll - " + listAllProduct.size,false, Aplicacion.applicationContext())
                for (product in listAllProduct) {
                    // Products whose alerta is null are skipped.
                    if (product.alerta != null) {
                        setNotification(product.alerta!!)
                    }
                }
        }


        fun setNotification(notification: Producto.Alerta) {
            val companion = Aplicacion.Companion
            val alarmManager = companion.applicationContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val notificationIntent = Intent(companion.applicationContext(), AlarmReceiver::class.java)
            notificationIntent.putExtra("reason", "notification")
            notificationIntent.putExtra("timestamp", notification.alarmDate.time)
            notificationIntent.putExtra("title", notification.nombre)
            notificationIntent.putExtra("message", notification.getMessage(companion.applicationContext()))
            notificationIntent.putExtra("id", notification.alarmId)

            try {
                // FLAG_UPDATE_CURRENT keeps one PendingIntent per alarmId and overwrites its
                // extras. Because of that, set replaces an earlier alarm for the same alert rather
                // than adding another one.
                val pendingIntent = PendingIntent.getBroadcast(companion.applicationContext(), notification.alarmId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                // RTC_WAKEUP takes wall-clock milliseconds and wakes the device. A time already in
                // the past fires right away.
                alarmManager.set(AlarmManager.RTC_WAKEUP, notification.alarmDate.time, pendingIntent)
                TrazaMia.w(TAG," SET ALERT - " + UtilFechas.getFechaAmigable(notification.alarmDate) + " "
                        + notification.nombre + " " + notification.alarmId,false, companion.applicationContext())
            }catch (e:RuntimeException){
                TrazaMia.e(TAG,"error al setear alarma", e)
            }
        }
    }
