/*
 * Binds one BarcodeProductRoot: its name goes into tvCodigo and its barcodes into a nested
 * RecyclerView. The holder keeps the listener it is given, but the nested rows report votes to a
 * listener that ignores them, so votes made inside this list go nowhere.
 */
package com.jalvefen.caducados.model.adapters.holders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.adapters.BarcodeAdapter
import com.jalvefen.caducados.model.entities.BarcodeProduct
import com.jalvefen.caducados.model.entities.BarcodeProductRoot
import com.jalvefen.comun.configurar
import com.jalvefen.comun.dialog.DialogoBarcodeRetrievedListener

class AllBarcodeHolder(
        var v: View,
        var listener: DialogoBarcodeRetrievedListener) : RecyclerView.ViewHolder(v) {

    private var rvList: RecyclerView = v.findViewById(R.id.rvSubproducList)
    private var tvCodigo: TextView = v.findViewById(R.id.tvCodigo)

    fun setData(item: BarcodeProductRoot) {
        tvCodigo.text = item.name
        rvList.configurar()
        // A new BarcodeAdapter is built on every bind, so a recycled holder replaces the previous
        // root's barcodes instead of reusing them.
        rvList.adapter = BarcodeAdapter(item.barcodes, object :DialogoBarcodeRetrievedListener{
            override fun onDialogoBarcodeRetrievedVoteBad(barcodeProduct: BarcodeProduct) {
                //ignore
            }
            override fun onDialogoBarcodeRetrievedVoteGood(barcodeProduct: BarcodeProduct) {
                //ignore
            }
        })
        rvList.visibility = View.VISIBLE
        rvList.adapter?.notifyDataSetChanged()
    }

}
