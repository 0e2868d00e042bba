/*
 * Wraps a Play Billing client for one-time in-app products. Constructing it builds the client with
 * a purchase-update listener and starts the connection. Once setup succeeds, it queries details
 * for skuList and passes them to listener.onSkuListRetrieved. The caller then passes a chosen
 * SkuDetails to onSkuClicked to launch the purchase flow. Completed purchases come back through
 * the update listener, are acknowledged and are reported with onSkuPurchaseResult; needConsume is
 * a separate path that consumes a purchase so it can be bought again.
 */
package com.jalvefen.comun

import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.jalvefen.caducados.modules.Base

class MyPurchases (context: Context, skuList: List<String>, listener: MyPurchasesListener) {

    val TAG = "MyPurchases"
    /**
     * This is read only when setup finishes, so reassigning it before then changes which products
     * are queried.
     */
    var skuList: List<String>
    private var billingClient: BillingClient
    /**
     * Callbacks read this property when they fire, so a replacement listener receives later
     * results.
     */
    var listener: MyPurchasesListener


    init {
        this.skuList = skuList
        this.listener = listener
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases().setListener { billingResult: BillingResult, list: List<Purchase>? ->
                TrazaMia.d(TAG,
                    "onPurchasesUpdated: $billingResult")
                // Response codes other than OK and ITEM_ALREADY_OWNED, such as a cancelled
                // purchase, are only logged and produce no listener call.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                    for (purchase in list) {
                        handlePurchase(purchase)
                    }
                } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    // This reports success with the ITEM_ALREADY_OWNED code and the first purchase
                    // in the list, or null when the list is null.
                    this.listener.onSkuPurchaseResult(true, BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED, list?.get(0))
                }
            }.build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                // Reconnecting reuses this same listener, so a later successful setup repeats the
                // details query and calls onSkuListRetrieved again.
                billingClient.startConnection(this)
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK){
                    TrazaMia.d(TAG, "BILLING | startConnection | RESULT OK")
                    val params = SkuDetailsParams.newBuilder()
                    // Only the INAPP product type is queried.
                    params.setSkusList(this@MyPurchases.skuList).setType(BillingClient.SkuType.INAPP)
                    billingClient.querySkuDetailsAsync(params.build(), object : SkuDetailsResponseListener {
                            override fun onSkuDetailsResponse(billingResult2: BillingResult, list: List<SkuDetails>?) {
                                    TrazaMia.d(TAG,
                                        "querySkuDetailsAsync" + billingResult2 + " " + list)
                                    // A failed query or a null list produces no callback, so the
                                    // listener never receives product details in that case.
                                    if (billingResult2.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                                        this@MyPurchases.listener.onSkuListRetrieved(list)
                                    }
                                }
                            })
                    } else {
                        TrazaMia.d(TAG, "BILLING | startConnection | RESULT: $billingResult")
                    }
                }
            })
        }

    private fun handlePurchase(purchase: Purchase) {
        // Because pending purchases are enabled, a PENDING purchase can arrive here; it is ignored
        // rather than acknowledged or reported.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            compraFinalizada(purchase)
        }
    }

    //No se consume el producto: se usa Acknowledge
    private fun noNeedConsume(purchase: Purchase?) {
        if (purchase != null) {
            // The acknowledgement result is only logged and is not passed to the listener.
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, object : AcknowledgePurchaseResponseListener {
                    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
                        TrazaMia.d(TAG,"onAcknowledgePurchaseResponse: $billingResult")
                    }
                })
        }
    }

    //La compra effectua ha sido finalizada
    fun compraFinalizada(purchase: Purchase) {
        TrazaMia.d(TAG,"compraFinalizada: $purchase")
        noNeedConsume(purchase)
        // The code -1 marks a fresh purchase, apart from ITEM_ALREADY_OWNED. Success is reported
        // before the asynchronous acknowledgement has answered.
        listener.onSkuPurchaseResult(true, -1, purchase)
    }

    //Consume el producto, así se puede volver a comprar
    fun needConsume(purchase: Purchase) {
        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        // The consume result is only logged, and the returned purchaseToken is not used.
        billingClient.consumeAsync(
            consumeParams
        ){ billingResult, purchaseToken ->
            TrazaMia.d(TAG,"onConsumeResponse: $billingResult")
        }
    }

    fun onSkuClicked(skuDetails: SkuDetails, activity: Base) {
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()
        // Only the launch status is returned here; the purchase outcome arrives later through the
        // update listener set up in init.
        val result = billingClient.launchBillingFlow(activity, billingFlowParams)
        TrazaMia.d(TAG,"onClickRow response: " + result.responseCode)
    }

    interface MyPurchasesListener{
        fun onSkuListRetrieved(skuDetailsList: List<SkuDetails>)
        /**
         * code is -1 for a new purchase or BillingResponseCode.ITEM_ALREADY_OWNED for an owned
         * item; both report sucess as true.
         */
        fun onSkuPurchaseResult(sucess: Boolean, code: Int, purchase: Purchase?)
    }
}
