package com.jalvefen.comun.util

import android.app.Activity
import android.content.Intent
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import java.util.Date

object UtilCalendar {

    /**
     * A null date opens nothing. Begin and end use the same instant, so the event has zero
     * length, and the event is flagged to have a reminder. A null location becomes an empty string.
     */
    fun addToCalendar(activity: Activity, alarmDate: Date?, title: String, description: String, location:String?) {
        if (alarmDate != null) {
            val calIntent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, alarmDate.time)
                .putExtra(Events.HAS_ALARM, 1)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, alarmDate.time)
                .putExtra(Events.TITLE, title)
                .putExtra(Events.DESCRIPTION, description)
                .putExtra(Events.EVENT_LOCATION, location ?: "")
                .putExtra(Events.AVAILABILITY, Events.AVAILABILITY_BUSY)
            activity.startActivity(calIntent)
        }
    }
}
