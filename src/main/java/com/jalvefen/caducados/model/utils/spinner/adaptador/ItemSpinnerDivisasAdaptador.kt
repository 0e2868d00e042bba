/*
 * Supplies dropdown rows for a spinner of Divisa values, each with its drawable in the image slot
 * and its toString text beside it. The list is stored once in init and read by position on every
 * bind.
 */
package com.jalvefen.caducados.model.utils.spinner.adaptador

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalvefen.caducados.R
import com.jalvefen.comun.util.Divisa

class ItemSpinnerDivisasAdaptador(context: Context, resource: Int, items: List<Divisa?>) :
    ArrayAdapter<Divisa?>(context, resource, items) {
    private val items: List<Divisa?>

    init {
        this.items = items
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View? {
        var vi: View? = convertView

        if (vi == null) {
            val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            vi = inflater.inflate(R.layout.spinner_row_to_select_sin_linea, parent, false)
        }

        // The element type allows null, but the next call dereferences it with !!, so every
        // position must hold a non-null Divisa or the bind throws.
        val si: Divisa? = items[position]
        vi?.findViewById<ImageView>(R.id.imgBandera)?.visibility = View.VISIBLE
        vi?.findViewById<ImageView>(R.id.imgBandera)?.setImageDrawable(
            ContextCompat.getDrawable(context,si!!.drawableInt))
        // The row text comes from Divisa's toString, so changing that changes what every row
        // shows.
        vi?.findViewById<TextView>(R.id.spinnerText)?.text = si.toString()

        return vi
    }
}
