/*
 * Shows a message and a Lottie animation chosen by a permission id. onCreateView inflates the
 * layout, sets up a cancellable, untitled dialog with a transparent window and then calls
 * inicioLayout. inicioLayout styles the text and lets backgroundIconMessage pick the text,
 * animation file and repeat count before starting playback. The binding is dropped in
 * onDestroyView.
 */
package com.jalvefen.caducados.modules.friends

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.DialogPermisosPeoplBinding
import com.jalvefen.caducados.modules.friends.model.Amigo
import com.jalvefen.comun.FirebaseAnalyticsMyTrace
import com.jalvefen.comun.util.extensions.personalizarEstiloSecundario

/**
 * Diálogo para mostrar el msg correspondiente según los permisos
 * */
class DialogoPermisosPeople(val permiso: Int) :  DialogFragment() {


    private var _binding: DialogPermisosPeoplBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it elsewhere throws.
     */
    private val binding: DialogPermisosPeoplBinding get() = _binding!!


    /**
     * En función del id del permiso, cambia el msg y la animación
     * */
    private fun backgroundIconMessage() {

        // Compares permiso with the id of PENDING, REJECTED and READ. Any id matching none of them
        // falls to else, which shows the lista_vacia text with frutas_carrusel.json.
        when (permiso) {
            Amigo.Permisos.PENDING.id -> {
                binding.emptyTV.text = getString(R.string.esperandoAprobacion)
                binding.emptyLottie.setAnimation("lock.json")
                // With repeatCount 0 the lock animation plays once, while the branches that set 1
                // play their animation twice.
                binding.emptyLottie.repeatCount=0
            }
            Amigo.Permisos.REJECTED.id -> {
                binding.emptyTV.text = getString(R.string.sin_permiso)
                binding.emptyLottie.setAnimation("denied.json")
                binding.emptyLottie.repeatCount=1
            }
            Amigo.Permisos.READ.id -> {
                binding.emptyTV.text = getString(R.string.soloLecturaLargo)
                binding.emptyLottie.setAnimation("lock.json")
                binding.emptyLottie.repeatCount=1
            }
            else -> {
                binding.emptyTV.text = getString(R.string.lista_vacia)
                binding.emptyLottie.setAnimation("frutas_carrusel.json")
                binding.emptyLottie.repeatCount=1
            }
        }

        // Started only after the file and repeat count are set, so playback uses the chosen
        // values.
        binding.emptyLottie.playAnimation()
    }

    private fun inicioLayout() {
        binding.emptyTV.personalizarEstiloSecundario()

        backgroundIconMessage()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = DataBindingUtil.inflate(inflater,
            R.layout.dialog_permisos_peopl, container, false)
        binding.lifecycleOwner = this

        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)


        inicioLayout()

        FirebaseAnalyticsMyTrace.logDialog(screenName = "DIalogo Permiso denegado")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
