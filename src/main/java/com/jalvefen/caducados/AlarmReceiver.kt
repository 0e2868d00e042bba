/*
 * Handles broadcasts. A boot-completed intent makes it call NotificationUtils.setAll with the
 * context. Any other intent goes unchanged to NotificationService through JobIntentService.
 */
package com.jalvefen.caducados

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.jalvefen.caducados.model.utils.NotificationService
import com.jalvefen.caducados.model.utils.NotificationUtils
import com.jalvefen.comun.TrazaMia

class AlarmReceiver : BroadcastReceiver() {
    /**
     * The job ID given to enqueueWork. JobIntentService expects the same ID for all work sent to
     * one service class.
     */
    val workID = 94395435

    companion object {
        const val TAG: String = "AlarmReceiver"
         }

    override fun onReceive(context: Context, intent: Intent ) {
        TrazaMia.d(TAG, "Alex onReceive: " + intent.action)

        if(intent.action == "android.intent.action.BOOT_COMPLETED"){
            NotificationUtils.setAll(context)
        }
         else {
            JobIntentService.enqueueWork(context, NotificationService::class.java, this.workID, intent )
        }
    }
}
