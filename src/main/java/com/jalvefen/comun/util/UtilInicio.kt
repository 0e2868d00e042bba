/*
 * Shows the app's startup and prompt dialogs from any caller. Each function launches a coroutine
 * on a new MainScope, switches to the main dispatcher and shows one DialogFragment under a fixed
 * tag. Most functions take a nullable FragmentManager and do nothing when it, or the AssetManager,
 * is null. openChangeLog reads and writes the changeLog value in Preferencias, which decides
 * whether its dialog appears.
 */
package com.jalvefen.comun.util

import android.content.res.AssetManager
import androidx.fragment.app.FragmentManager
import com.jalvefen.caducados.model.adapters.holders.OpcionesDialogoViewHolder
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.modules.friends.DialogoPermisosPeople
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.dialog.DialogoBienvenido
import com.jalvefen.comun.dialog.DialogoChangeLog
import com.jalvefen.comun.dialog.DialogoEula
import com.jalvefen.comun.dialog.DialogoQueHacerConProductoDinamico
import com.jalvefen.comun.dialog.DialogoSalir
import com.jalvefen.comun.dialog.DialogoSiNo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object UtilInicio {
    /**
     * When force is true the dialog shows even if changeLog is already 99. Example: stored 98
     * gives 99 > 98, so the dialog is shown. Stored 99 with force false shows nothing.
     */
    fun openChangeLog(fm: FragmentManager, force: Boolean) {
        MainScope().launch {
            withContext(Dispatchers.Main) {
                with(Preferencias) {
                    // 99 is the current changelog version; show it once per new version
                    if (99 > changeLog || (force)){
                        // The stored value is set before the dialog is shown, so later unforced
                        // calls skip it.
                        changeLog = 99
                        DialogoChangeLog.display(fm)
                    }
                }
            }
        }
    }

    /**
     * permiso is passed unchanged to the DialogPermisosPeople constructor.
     */
    fun openDialogoAmigoPermisos(fm: FragmentManager?, permiso: Int) {
        MainScope().launch {
            withContext(Dispatchers.Main) {
                fm?.let {
                    with(
                            DialogoPermisosPeople(permiso)
                    ) { show(it, "dialog_permisos_people") }
                }
            }
        }
    }

    fun openDialogoQueHacerConProductoDinamico(fm: FragmentManager?, producto: Producto, listener: OpcionesDialogoViewHolder.OpcionDialogoListener) {
        MainScope().launch {
            withContext(Dispatchers.Main) {
                fm?.let {
                    with(
                            DialogoQueHacerConProductoDinamico(producto, listener)
                    )
                    { show(it.beginTransaction(), "DialogoQueHacerConProductoDinamico") }
                }
            }
        }
    }

    fun openDialogoSiNo(fm: FragmentManager?, name: String, listener: DialogoSiNo.OnDialogoSiNoListener) {
        MainScope().launch {
            withContext(Dispatchers.Main) {
                fm?.let {
                    // The question text includes name as given, so an empty name still shows the
                    // dialog.
                    with(DialogoSiNo("Dialogo_delete", "Quieres borrar $name ?", listener))
                    { show(it.beginTransaction(), "DialogoSiNo") }
                }
            }
        }
    }

    fun openEULADialog(fm: FragmentManager?, assets: AssetManager?, listener: DialogoEula.DialogoEulaListener) {
        MainScope().launch {
            withContext(Dispatchers.Main) {
                fm?.let { manager ->
                    assets?.let {
                        val eula = DialogoEula()
                        // AssetManager.open throws IOException if no asset named EULA exists. The
                        // open stream is handed to the dialog through config before it is shown.
                        eula.config(listener, it.open("EULA"))
                        eula.show(manager, "dialog_eula")
                    }
                }
            }
        }
    }

    fun openExitDialog(fm: FragmentManager) {
        MainScope().launch {
            withContext(Dispatchers.Main) {
                // Unlike the others, this takes a non-null FragmentManager and has no guard.
                DialogoSalir().show(fm, "dialog_exit")
            }
        }
    }

    fun openWelcomeDialog(fm: FragmentManager?, assets: AssetManager?, listener: DialogoEula.DialogoEulaListener) {
        MainScope().launch {
            withContext(Dispatchers.Main) {
                fm?.let { manager ->
                    assets?.let {
                        val welcome = DialogoBienvenido(manager, it, listener)
                        // With isCancelable set to false, back presses and outside taps do not
                        // dismiss the dialog.
                        welcome.isCancelable = false
                        welcome.show(manager, "dialog_welcome")
                    }
                }
            }
        }
    }
}
