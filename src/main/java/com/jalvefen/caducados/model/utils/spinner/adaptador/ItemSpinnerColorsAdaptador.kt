/*
 * Supplies dropdown rows for a spinner of ItemSpinnerColours, drawing each entry as a round swatch
 * with a white outline in the row's image view. Each bind builds a fresh GradientDrawable, so
 * recycled rows never share a drawable.
 */
package com.jalvefen.caducados.model.utils.spinner.adaptador

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.jalvefen.caducados.R
import com.jalvefen.caducados.modules.ajustes.model.ItemSpinnerColours

class ItemSpinnerColorsAdaptador(context: Context, resource: Int, items: List<ItemSpinnerColours>) :
    ArrayAdapter<ItemSpinnerColours>(context, resource, items) {

    private val items: List<ItemSpinnerColours> = items

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View? {
        var vi: View? = convertView

        if (vi == null) {
            val inflater =
                context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            vi = inflater.inflate(R.layout.spinner_row_to_select_color, parent, false)
        }

        val si: ItemSpinnerColours = items[position]
        // name holds the colour value; 0 means no colour to show
        if (si.name != 0) {
            // A new oval is built every time rather than shared, so changing one row's colour
            // cannot repaint another.
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.OVAL
            shape.setColor(si.name)
            // The stroke width of 3 is in pixels.
            shape.setStroke(3, Color.WHITE)
            vi?.findViewById<View>(R.id.imgBandera)?.background = shape
        } else {
            // Clearing the background matters on recycled rows, which may still carry the previous
            // entry's swatch.
            vi?.findViewById<View>(R.id.imgBandera)?.background = null
        }


        return vi
    }

}
