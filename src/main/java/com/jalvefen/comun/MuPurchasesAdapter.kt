/*
 * RecyclerView adapter that lists billing product details. Every row gets a PurchasesViewHolder,
 * whatever the view type, and is bound with its SkuDetails and the optional click callback.
 */
package com.jalvefen.comun

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.SkuDetails

class MuPurchasesAdapter (
    private val items: List<SkuDetails>,
    private val onPurchaseClicked: OnClickRow?) : RecyclerView.Adapter<MuPurchasesAdapter.ViewHolder> (){

    override fun getItemCount(): Int = items.size

    /**
     * An abstract base type, so onCreateViewHolder can return any row subclass.
     */
    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Binding is skipped for holders of any other type and for positions past the end of the
         * list.
         */
        if (holder is PurchasesViewHolder){
            if (itemCount > position){
                val purchase: SkuDetails = items[position]
                holder.bind(purchase, onPurchaseClicked)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return PurchasesViewHolder(parent)
    }

    interface OnClickRow{
        fun onClickRow(skuDetails: SkuDetails)
    }
}
