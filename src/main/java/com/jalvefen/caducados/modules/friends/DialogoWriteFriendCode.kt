/*
 * Lets the user type a friend's code and hands it to the OnWriteFridnCodeListener given at
 * construction. inicioLayout wires the button: codes longer than six characters go to the
 * listener, and shorter ones show an error in the included notification layout. The dialog is
 * cancellable, untitled and has a transparent window. Its binding lives only between onCreateView
 * and onDestroyView.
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
import com.jalvefen.caducados.databinding.DialogInvitePeopleWritingCodeBinding
import com.jalvefen.comun.FirebaseAnalyticsMyTrace
import com.jalvefen.comun.util.Mensajes
import com.jalvefen.comun.util.extensions.personalizarEstiloSecundario

private const val TAG = "DialogoWriteFriendCode"

/**
 * Diálogo para meter código
 * */
class DialogoWriteFriendCode(val listener: OnWriteFridnCodeListener) :  DialogFragment() {

    private var _binding: DialogInvitePeopleWritingCodeBinding? = null
    private val binding: DialogInvitePeopleWritingCodeBinding get() = _binding!!

//>>Listener para el evento
    interface OnWriteFridnCodeListener{
        fun onFriendCOdeWrited(code: String)
    }

    private fun inicioLayout() {
        binding.tvUno.personalizarEstiloSecundario()

        binding.btn1.setOnClickListener {
            val theTexto = binding.tvId.text.toString()
            // The check is strict: "ABC1234" (7 chars) is passed on, while "ABC123" (6) or an
            // empty field shows codigoErroneo. No trimming is done, so spaces count toward the
            // length.
            if (theTexto.length>6)
                // This branch does not dismiss the dialog.
                listener.onFriendCOdeWrited(theTexto)
            else{
                val llNoti = binding.includedNotificacion.llNotificacion
                Mensajes(llNoti).error(getString(R.string.codigoErroneo))
            }
        }
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = DataBindingUtil.inflate(inflater,
            R.layout.dialog_invite_people_writing_code, container, false)
        binding.lifecycleOwner = this

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        inicioLayout()

        FirebaseAnalyticsMyTrace.logDialog(screenName = "Invite people writing code")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
