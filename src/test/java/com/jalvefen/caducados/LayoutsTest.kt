// Every app layout inflates in the app's theme through its binding class (data binding through DataBindingUtil and the mapper).
package com.jalvefen.caducados

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Every layout is inflated under R.style.Original, and all failures are gathered into a single
 * assertion.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Original)
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)
        val failures = ArrayList<String>()
        // Only R.layout fields with a file in src/main/res/layout are kept, so layouts merged from
        // libraries are left out. The path is relative to the working directory, and the count of
        // 102 is fixed, so adding or removing a layout fails until the count is updated.
        val layouts = R.layout::class.java.fields.filter { File("src/main/res/layout/${it.name}.xml").exists() }
        assertEquals(102, layouts.size)
        for (field in layouts) {
            val name = field.name
            val id = field.getInt(null)
            // The binding name comes from the file name, for example dialog_nombre gives
            // com.jalvefen.caducados.databinding.DialogNombreBinding.
            val bindingName = "com.jalvefen.caducados.databinding." +
                name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            val binding = try { Class.forName(bindingName) } catch (e: ClassNotFoundException) { null }
            try {
                // There are three cases. With no binding class, the layout is inflated plainly. A
                // ViewDataBinding class must match what DataBindingUtil.inflate returns. Any other
                // binding is made through its static inflate(LayoutInflater, ViewGroup, Boolean),
                // called by reflection.
                when {
                    binding == null -> inflater.inflate(id, parent, false)
                    ViewDataBinding::class.java.isAssignableFrom(binding) ->
                        assertTrue(name, binding.isInstance(DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent, false)))
                    else -> binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                        .invoke(null, inflater, parent, false)
                }
            } catch (e: Throwable) {
                // Failures are collected instead of thrown, so one run lists every broken layout.
                // e.cause unwraps the reflection wrapper, and each message is cut to 300
                // characters.
                failures += "$name (${binding?.simpleName}): ${(e.cause ?: e).toString().take(300)}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
