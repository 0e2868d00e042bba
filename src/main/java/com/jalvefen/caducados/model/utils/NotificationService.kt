/*
 * Builds and posts an expiry alert from queued work that carries timestamp, title, message and id
 * extras. onHandleWork rewrites the message and packs the values into an intent that opens
 * MainActivity. On API 26 and later it registers the high-importance channel and then builds a
 * notification bound to that channel. Below API 26 it builds a compat notification instead. Either
 * kind is posted under the given id, and below API 26 onCreate also puts the service in the
 * foreground.
 */
package com.jalvefen.caducados.model.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat
import com.jalvefen.caducados.R
import com.jalvefen.caducados.modules.MainActivity
import com.jalvefen.comun.TrazaMia
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val CHANNEL_NAME = "Alarmas caducidad"
/**
 * The channel is created under this id and every API 26+ notification is built with it, so the two
 * uses must stay identical.
 */
const val CHANNEL_ID = "com.jalvefen.caducados.CHANNEL_ID"

class NotificationService : JobIntentService()  {

    companion object {
        const val TAG = "NotificationService"
    }

    override fun onCreate() {
        super.onCreate()
        TrazaMia.d(TAG,"Nico onCreate")
        // Only below API 26 is the service promoted to the foreground, with a blank Notification
        // under id 1.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startForeground(1, Notification())
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        TrazaMia.d(TAG,"Nico onStartCommand")
        // 1 is Service.START_STICKY, so the system may recreate the service after killing it.
        return 1
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel() {
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()

        val notificationManager = getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        // Create the NotificationChannel
        val mChannel = NotificationChannel(CHANNEL_ID,CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
        mChannel.lightColor = Color.BLUE
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        mChannel.enableVibration(true)
        mChannel.setShowBadge(true)
        mChannel.enableLights(true)
        mChannel.setSound(soundUri,audioAttributes)

        // The channel is registered again before every notification. Re-creating an existing
        // channel id does not reset settings the user has changed.
        notificationManager.createNotificationChannel(mChannel)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotification(context: Context, notifyIntent: Intent, title: String?, messaje: String?):Notification{
        // Each notification id gets its own PendingIntent (request code taken from the "id" extra).
        // FLAG_UPDATE_CURRENT refreshes its extras with the latest title and message.
        return Notification.Builder(context,CHANNEL_ID)
            .setContentIntent(PendingIntent.getActivity(applicationContext, notifyIntent.getIntExtra("id", 0), notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher))
            .setAutoCancel(true)
            .setContentTitle(title)
            .setContentText(messaje)
            .build();

    }

    /**
     * This is the pre-channel path, so priority and sound are set on the notification itself. The
     * PendingIntent uses the same id-based request code and update flag as createNotification.
     */
    private fun createNotificationOld(notifyIntent: Intent, title: String?, messaje: String?):Notification{

        return NotificationCompat.Builder(this,"")
                .setContentIntent(PendingIntent.getActivity(applicationContext, notifyIntent.getIntExtra("id", 0), notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentTitle(title)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentText(messaje)
                .build();

    }

    override fun onHandleWork(intent: Intent) {
        // Missing extras fall back to a timestamp of 0 and empty strings for the title and
        // message.
        val timeStamps = intent.extras?.getLong("timestamp") ?: 0L
        val title = intent.extras?.getString("title") ?: ""
        val originalMessage = intent.extras?.getString("message") ?: ""
        val message = processMessaje(originalMessage)
        // Bundle.getInt returns 0 when the key is absent, so 1000 is used only when the intent has
        // no extras at all.
        val id = intent.extras?.getInt("id") ?: 1000
        TrazaMia.d(TAG,"Nico onHandleIntent \n" +
                "Title: $title\n" +
                "TimeStamps: ${SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale("ES")).format(Date(timeStamps))}\n" +
                "Message: $message\n" +
                "id: $id")

            val notifyIntent = Intent(this, MainActivity::class.java)
            notifyIntent.putExtra("title", title)
            notifyIntent.putExtra("message", message)
            notifyIntent.putExtra("notification", true)
            notifyIntent.putExtra("id", id)
            // Starting an activity from outside an activity context requires
            // FLAG_ACTIVITY_NEW_TASK.
            notifyIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notification: Notification
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel()
                notification = createNotification(this,notifyIntent, title, message)
            } else {
                notification = createNotificationOld(notifyIntent, title, message)
            }
            // Posting with the same id replaces the earlier notification for that alert instead of
            // adding a second one.
            notificationManager.notify(id, notification)

    }

    /**
     * Turns a negative day count into past tense: "Caduca en -3" becomes "Caducado hace 3". Every
     * occurrence is replaced, and any other text, or null, comes back unchanged.
     */
    fun processMessaje(message: String?):String?{
            if (message != null) {
                if (message.contains("Caduca en -") ){
                    return message.replace("Caduca en -", "Caducado hace ")
                }
            }
            return message
        }

}
