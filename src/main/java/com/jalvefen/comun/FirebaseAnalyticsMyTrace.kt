/*
 * Records screen views, dialog views, plain events and one-shot counter traces through Firebase
 * Analytics and Firebase Performance. Dialog and screen views send the same SCREEN_VIEW event and
 * differ only in the SCREEN_CLASS label.
 */
package com.jalvefen.comun

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import com.jalvefen.caducados.Aplicacion

object FirebaseAnalyticsMyTrace {

    /**
     * A getter with no backing field, so the instance is looked up through the application context
     * on every access.
     */
    private val firebase: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(Aplicacion.applicationContext())

    fun logDialog(screenName: String) {
        firebase.apply {
            val analyticsBundle = Bundle()
            analyticsBundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            analyticsBundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "DIALOGO")
            logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, analyticsBundle)
        }
    }

    fun logEvent(event: String) {
        firebase.logEvent(event, null)
    }

    fun logScreen(screenName: String) {
        firebase.apply {
            val analyticsBundle = Bundle()
            analyticsBundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            analyticsBundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PANTALLA")
            logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, analyticsBundle)
        }
    }

    /**
     * The trace stops right after it starts, so it records a metric of 1 under the event name and
     * carries no meaningful duration.
     */
    fun traceEvent(name: String, event: String) {
        val myTrace = FirebasePerformance.getInstance().newTrace(name)
        myTrace.start()
        myTrace.incrementMetric(event, 1)
        myTrace.stop()
    }
}
