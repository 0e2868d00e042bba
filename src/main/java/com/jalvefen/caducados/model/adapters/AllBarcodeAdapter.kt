/*
 * RecyclerView adapter that shows a list of BarcodeProductRoot entries, inflating row_barcode_root
 * for each row and giving the shared DialogoBarcodeRetrievedListener to every AllBarcodeHolder it
 * creates.
 */
package com.jalvefen.caducados.model.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.adapters.holders.AllBarcodeHolder
import com.jalvefen.caducados.model.entities.BarcodeProductRoot
import com.jalvefen.comun.dialog.DialogoBarcodeRetrievedListener
import java.util.ArrayList

/**
 * datos is a var, but nothing here calls a notify method, so code that replaces or changes it must
 * notify the adapter itself.
 */
class AllBarcodeAdapter(internal var datos: ArrayList<BarcodeProductRoot>, var listener: DialogoBarcodeRetrievedListener) : RecyclerView.Adapter<AllBarcodeHolder>() {

    override fun getItemCount(): Int {
        return datos.size
    }

    override fun onBindViewHolder(holder: AllBarcodeHolder, position: Int) {
        // A position past the end of datos is skipped, and the holder keeps whatever it showed
        // before.
        if (itemCount > position) {
            holder.setData(datos[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllBarcodeHolder {
        return AllBarcodeHolder((LayoutInflater.from(parent.context)
                .inflate(R.layout.row_barcode_root, parent, false))!!, listener)
    }
}
