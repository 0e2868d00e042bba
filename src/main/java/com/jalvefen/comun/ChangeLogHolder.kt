/*
 * Fills one changelog row. The constructor looks up the row's views and styles the fixed ones
 * once. setData then writes the entry's date, version and code, and rebuilds the list of changes.
 * It shows the pending header and list only when the entry has pending items, and hides them
 * otherwise. setList empties a LinearLayout before adding one inflated, styled line per item, so a
 * reused row never keeps the lines of an earlier entry.
 */
package com.jalvefen.comun

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvefen.caducados.R
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal
import com.jalvefen.comun.util.extensions.personalizarEstiloTitulo

class ChangeLogHolder(v: View) : RecyclerView.ViewHolder(v) {
    private val context = v.context
    private val tvFecha: TextView = v.findViewById(R.id.tvFecha)
    private val tvVersion: TextView = v.findViewById(R.id.tvVersion)
    private val tvVersionCode: TextView = v.findViewById(R.id.tvVersionCode)
    private val tvPendiente: TextView = v.findViewById(R.id.tvPendiente)
    private val linearLayoutCambios: LinearLayout = v.findViewById(R.id.linearLayoutCambios)
    private val linearLayoutPendientes: LinearLayout = v.findViewById(R.id.linearLayoutPendientes)
    private val linearLayoutHeaderPendientes: LinearLayout = v.findViewById(R.id.linearLayoutHeaderPendientes)

    private fun setList(pendientes: List<ChangeLog.DetalleVersion>?, linearLayout: LinearLayout) {
        linearLayout.removeAllViewsInLayout()
        if (pendientes != null) {
            for (i in pendientes.indices) {
                val pendiente = pendientes[i]
                val view = LayoutInflater.from(context).inflate(R.layout.row_change_log_cambio, null)
                val tvCambio = view.findViewById<TextView>(R.id.tvCambio)
                // Each item becomes a bulleted line: a cambio of "Fix" shows as "· Fix".
                tvCambio.text = "· " + pendiente.cambio
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // setMargins takes raw pixels, so this is 5 px on the left and right, not 5 dp.
                params.setMargins(5, 0, 5, 0)
                tvCambio.personalizarEstiloPrincipal()
                view.layoutParams = params
                linearLayout.addView(view)
            }
            // A null list leaves the layout empty with its visibility untouched; any non-null
            // list, even an empty one, makes it visible.
            linearLayout.visibility = View.VISIBLE
        }
    }

    fun setData(changeLog: ChangeLog?) {
        // A null entry returns without touching any view, so the row keeps its previous content.
        if (changeLog != null && context != null) {
            tvFecha.text = changeLog.fecha
            tvVersion.text = changeLog.version
            tvVersionCode.text = "(" + changeLog.codigo + ")"
            setList(changeLog.detalleVersionList, linearLayoutCambios)
            // Both branches set the pending views' visibility, so a reused row never keeps an
            // earlier entry's pending section.
            if (changeLog.pendientesList.isNotEmpty()) {
                linearLayoutHeaderPendientes.visibility = View.VISIBLE
                linearLayoutPendientes.visibility = View.VISIBLE
                setList(changeLog.pendientesList, linearLayoutPendientes)
            } else {
                linearLayoutHeaderPendientes.visibility = View.GONE
                linearLayoutPendientes.visibility = View.GONE
            }
        }
    }

    /**
     * The views above are already found when this runs, because Kotlin runs initializers in
     * declaration order; tvPendiente is styled here but this class never sets its text.
     */
    init {
        tvFecha.personalizarEstiloTitulo()
        tvVersionCode.personalizarEstiloPrincipal()
        tvVersion.personalizarEstiloPrincipal()
        tvPendiente.personalizarEstiloPrincipal()
    }
}
