/*
 * Lists the products found for a barcode in a RecyclerView, under a title with the result count
 * and an animated icon. The dialog serves as the listener handed to the adapter and relays vote
 * callbacks to the outer listener. A bad vote shows an inline "Reportado" notice and keeps the
 * dialog open. A good vote closes the dialog first. Back presses and outside touches do not close
 * it; only the close icon does.
 */
package com.jalvefen.comun.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.adapters.BarcodeAdapter
import com.jalvefen.caducados.model.entities.BarcodeProduct
import com.jalvefen.caducados.model.utils.ordenar.OrdenarBarCodes
import com.jalvefen.comun.FirebaseAnalyticsMyTrace
import com.jalvefen.comun.util.Mensajes
import com.jalvefen.comun.util.extensions.personalizarMiniaturaTitulo

class DialogoBarcodeRetrieved(
        private val barcodeListener: DialogoBarcodeRetrievedListener,
        private var productList: ArrayList<BarcodeProduct>
) : DialogFragment(), DialogoBarcodeRetrievedListener {
    /**
     * This is set in inicioLayout, so it stays null until the view is created. A bad vote before
     * then skips the notice.
     */
    var llNotificacion: LinearLayout? = null

    private fun inicioLayout(view: View, dialogo: Dialog?) {

        val buttonCancel = view.findViewById<ImageView>(R.id.btnCancel)
        buttonCancel.setOnClickListener {
            dismiss()
        }
        llNotificacion = view.findViewById(R.id.llNotificacion)

        val tvTitulo = view.findViewById<TextView>(R.id.tvTitulo)
        tvTitulo.personalizarMiniaturaTitulo()
        // One product gives "1 resultado"; any other count, including 0, gives for example "0
        // resultados".
        tvTitulo.text = if (productList.size == 1) "1 resultado" else "${productList.size} resultados"

        // The animation plays only between 25% and 90% of its length.
        view.findViewById<LottieAnimationView>(R.id.icon)?.let { lottie ->
            lottie.setMinProgress(0.25f)
            lottie.setMaxProgress(0.9F)
        }

        val llmanager = LinearLayoutManager(context)
        llmanager.orientation = LinearLayoutManager.VERTICAL
        llmanager.scrollToPosition(0)

        val rv = view.findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = llmanager
        // The list goes through OrdenarBarCodes.orderno with mode 0 before the adapter receives
        // it, so the rows show that list's order after the call.
        OrdenarBarCodes.orderno(0, productList)
        // This dialog is handed to the adapter, so the overrides below receive the vote callbacks.
        rv.adapter=BarcodeAdapter(productList,this)
        rv.adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialogo_barcode_retrieved, container)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        inicioLayout(view, dialog)
        FirebaseAnalyticsMyTrace.logDialog("Barcode found")
        dialog?.window?.attributes?.windowAnimations = R.style.PauseDialogAnimation
        return view
    }

    override fun onDialogoBarcodeRetrievedVoteBad(barcodeProduct: BarcodeProduct) {
        this.llNotificacion?.let {
            Mensajes(it).informacion("Reportado")
        }
        barcodeListener.onDialogoBarcodeRetrievedVoteBad(barcodeProduct)
    }

    override fun onDialogoBarcodeRetrievedVoteGood(barcodeProduct: BarcodeProduct) {
        // The dialog is dismissed before the outer listener is notified.
        dismiss()
        barcodeListener.onDialogoBarcodeRetrievedVoteGood(barcodeProduct)
    }
}
