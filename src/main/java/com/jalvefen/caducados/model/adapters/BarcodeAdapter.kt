/*
 * RecyclerView adapter that binds each BarcodeProduct in datos to a BarcodeHolder inflated from
 * row_barcode, passing every holder the same DialogoBarcodeRetrievedListener.
 */
package com.jalvefen.caducados.model.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.adapters.holders.BarcodeHolder
import com.jalvefen.caducados.model.entities.BarcodeProduct
import com.jalvefen.comun.dialog.DialogoBarcodeRetrievedListener

/**
 * Replacing datos does not refresh the list; the caller must notify the adapter.
 */
class BarcodeAdapter(internal var datos:List<BarcodeProduct>, var listener: DialogoBarcodeRetrievedListener) : RecyclerView.Adapter<BarcodeHolder>() {


    override fun getItemCount(): Int {
        return datos.size
    }

    override fun onBindViewHolder(holder: BarcodeHolder, position: Int) {
        // Out-of-range positions are ignored, leaving the holder's previous content in place.
        if(itemCount > position){
            holder.setData(datos[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BarcodeHolder {
        return BarcodeHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_barcode,parent,false)!!,this.listener)
    }
}
