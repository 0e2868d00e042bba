package com.jalvefen.comun.util

import android.app.Activity
import android.content.Intent
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import java.util.Date

object UtilCalendar {

    /**
     * A null date opens nothing. Begin, end and reminder all use the same instant, so the event
     * has zero length. A null location becomes an empty string.
     */
    fun addToCalendar(activity: Activity, alarmDate: Date?, title: String, description: String, location:String?) {
        if (alarmDate != null) {
            val calIntent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, alarmDate.time)
                .putExtra(CalendarContract.ACTION_EVENT_REMINDER, alarmDate.time)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, alarmDate.time)
                .putExtra(Events.TITLE, title)
                .putExtra(Events.DESCRIPTION, description)
                .putExtra(Events.EVENT_LOCATION, location ?: "")
                .putExtra(Events.AVAILABILITY, Events.AVAILABILITY_BUSY)
            activity.startActivity(calIntent)
        }
    }
}
