/*
 * Receives a broadcast that carries a ready-built Notification and an int id as extras, and posts
 * it through the system NotificationManager. The two companion keys name those extras, so any
 * sender must use the same strings.
 */
package com.jalvefen.caducados.model.utils

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationPublisher : BroadcastReceiver() {
    companion object {
        var NOTIFICATION_ID = "notification-id"
        var NOTIFICATION = "notification"
    }

    override fun onReceive(context: Context, intent: Intent) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = intent.getParcelableExtra<Notification>(NOTIFICATION)
        // A missing id extra falls back to 0, so all such notifications share one slot and replace
        // each other.
        val id = intent.getIntExtra(NOTIFICATION_ID, 0)
        notificationManager.notify(id, notification)
    }
}
