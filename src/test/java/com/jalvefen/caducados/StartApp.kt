/*
 * Launches the app through AppHost.start without accepting any welcome, and prints the activity
 * class and every visible, non-blank text depth-first. It then draws the window into a bitmap and,
 * if the latest dialog is still showing, draws it centred on top. The result is saved as a PNG.
 * The qualifiers fix the screen at 360x640 dp on xhdpi, and NATIVE graphics mode makes draw()
 * produce real pixels.
 */
package com.jalvefen.caducados

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start command: launches the app from its launcher on a fresh app state, prints the
 * texts on screen (dialog included) and saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val activity = AppHost.start().get()
        val decor = activity.window.decorView
        println("== Screen: ${activity.javaClass.simpleName}")
        texts(decor).forEach { println(it) }
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            println("== Dialog")
            texts(dialog).forEach { println(it) }
            val canvas = Canvas(bitmap)
            // Centring offset: half the difference between the window and dialog sizes on each
            // axis.
            canvas.translate(((decor.width - dialog.width) / 2).toFloat(), ((decor.height - dialog.height) / 2).toFloat())
            dialog.draw(canvas)
        }
        File("target").mkdirs()
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Screenshot: target/start.png")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
