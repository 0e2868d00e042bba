/*
 * Supplies the dropdown rows for a spinner of ItemSpinnerBackup entries, showing each entry's name
 * as plain text. The closed spinner view is left to ArrayAdapter's own getView with the given
 * resource.
 */
package com.jalvefen.caducados.model.utils.spinner.adaptador

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.jalvefen.caducados.R
import com.jalvefen.caducados.modules.ajustes.model.ItemSpinnerBackup

class ItemSpinnerBackupAdaptador(context: Context, resource: Int, items: List<ItemSpinnerBackup>) :
    ArrayAdapter<ItemSpinnerBackup>(context, resource, items) {
    private val items: List<ItemSpinnerBackup> = items

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View? {
        var vi = convertView

        if (vi == null) {
            val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            vi = inflater.inflate(R.layout.spinner_row_to_select, parent, false)
        }

        val si: ItemSpinnerBackup = items[position]
        // This adapter never sets an image, so the row's image slot is hidden on every call, which
        // also resets recycled rows.
        vi?.findViewById<View>(R.id.imgBandera)?.visibility = View.GONE
        vi?.findViewById<TextView>(R.id.spinnerText)?.text = si.name

        return vi
    }

}
