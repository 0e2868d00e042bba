/*
 * Shows the user's own code both as text and as a QR image. onCreateView inflates the layout,
 * makes the dialog cancellable with a transparent window and no title, fills the views through
 * inicioLayout and logs the dialog to analytics. onDestroyView then drops the binding.
 */
package com.jalvefen.caducados.modules.friends

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidmads.library.qrgenearator.QRGContents
import androidmads.library.qrgenearator.QRGEncoder
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.google.zxing.WriterException
import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.DialogInvitePeoplBinding
import com.jalvefen.comun.FirebaseAnalyticsMyTrace
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.util.extensions.personalizarEstiloSecundario

private const val TAG = "DialogoInviteFriend"

/**
 * Diálogo para mostrar el código propio y su QR
 * */
class DialogoInviteFriend(val uid: String?) :  DialogFragment() {


    private var _binding: DialogInvitePeoplBinding? = null
    /**
     * Non-null view of _binding. It is only valid between onCreateView and onDestroyView and
     * throws if read outside that span.
     */
    private val binding: DialogInvitePeoplBinding get() = _binding!!



    private fun inicioLayout() {
        binding.tvUno.personalizarEstiloSecundario()
        binding.tvId.text = uid
        // Encodes uid as plain text, with 400 as the encoder's size argument.
        val qrgEncoder = QRGEncoder(uid, null,
            QRGContents.Type.TEXT, 400)
        try {
            val bitmap = qrgEncoder.encodeAsBitmap()
            binding.qrcodeIV.setImageBitmap(bitmap)
        } catch (e: WriterException) {
            TrazaMia.e(TAG, "encodeAsBitmap", e)
        }
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = DataBindingUtil.inflate(inflater,
            R.layout.dialog_invite_peopl, container, false)
        binding.lifecycleOwner = this

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        inicioLayout()

        FirebaseAnalyticsMyTrace.logDialog(screenName = "Invite people")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

}
