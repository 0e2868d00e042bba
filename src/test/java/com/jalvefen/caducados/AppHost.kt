package com.jalvefen.caducados

import android.content.Intent
import android.os.Looper
import com.jalvefen.caducados.modules.MainActivity
import com.jalvefen.caducados.modules.splash.SplashActivity
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The part of Android's work that Robolectric leaves to the caller: start the manifest's content
 * providers, launch the launcher activity and follow the activities it starts.
 */
object AppHost {

    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** SplashActivity as the launcher starts it, then the activity it opens, both set up. */
    fun start(): ActivityController<MainActivity> {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle()
        val next: Intent = shadowOf(splash.get()).nextStartedActivity
            ?: error("SplashActivity opened no activity")
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        idle(500)
        return main
    }
}
