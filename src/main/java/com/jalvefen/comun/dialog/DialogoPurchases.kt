/*
 * Shows a purchase dialog that the user cannot cancel. It listens both for row clicks from
 * MuPurchasesAdapter and for purchase results from MyPurchases. A row click stores the chosen
 * SkuDetails in currentSku and passes it to myPurchases along with the host activity cast to Base.
 * When the result arrives, currentSku decides how it is handled, so a click has to come first. For
 * the "noadds" product, a code of -1 or ITEM_ALREADY_OWNED stores 3 in Preferencias.limpia; other
 * products and codes leave it untouched.
 */
package com.jalvefen.comun.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.jalvefen.caducados.R
import com.jalvefen.caducados.modules.Base
import com.jalvefen.comun.MuPurchasesAdapter
import com.jalvefen.comun.MyPurchases
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.util.extensions.lifecycleActivity

class DialogoPurchases : DialogFragment(),
    MuPurchasesAdapter.OnClickRow, MyPurchases.MyPurchasesListener {
    private val TAG = "DialogoPurchases"
    private val skuList: MutableList<String> = ArrayList()
    private var myPurchases: MyPurchases? = null
    private var currentSku: SkuDetails? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.dialogo_purchases, container)

        with(dialog) {
            // A transparent window background leaves only the layout's own drawing visible.
            this?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        with(dialog) {
            this?.setCancelable(false)
        }
        with(dialog) {
            // Window features must be requested before content is set, and the fragment's view is
            // not yet attached to the dialog here.
            this?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        with(dialog?.window) {
            this?.attributes?.windowAnimations = R.style.PauseDialogAnimation
        }
        return v
    }

    override fun onClickRow(skuDetails: SkuDetails) {
        currentSku = skuDetails
        // When myPurchases is null, the call is skipped but currentSku has already been updated.
        if (myPurchases != null) {
            myPurchases!!.onSkuClicked(skuDetails, lifecycleActivity as Base)
        }
    }

    override fun onSkuListRetrieved(skuDetailsList: List<SkuDetails>) {

    }

    override fun onSkuPurchaseResult(sucess: Boolean, code: Int, purchase: Purchase?) {
        // currentSku is null until a row is clicked, so no branch matches and the result is
        // ignored; the sucess flag and purchase are never read.
        when (currentSku?.sku) {
            NO_ADDS -> {
                when (code) {
                    -1,
                    BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                        Preferencias.limpia = 3
                    }
                }
            }
        }
    }

    companion object {
        private const val NO_ADDS = "noadds"

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

}
