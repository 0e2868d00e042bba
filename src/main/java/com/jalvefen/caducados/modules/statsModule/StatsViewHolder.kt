/*
 * Fills one statistics header row for a group. The binding is inflated once per holder, and bind
 * restyles every label, then writes each category's count, a day-range caption built from the two
 * thresholds and a coloured dot. Categories with a zero count are collapsed, and the row
 * background takes the group's colour.
 */
package com.jalvefen.caducados.modules.statsModule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.RowStatsHeaderBinding
import com.jalvefen.caducados.modules.statsModule.model.Stats
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal
import com.jalvefen.comun.util.extensions.personalizarEstiloTitulo
import com.jalvefen.comun.util.extensions.backgorundCircle
import com.jalvefen.comun.util.extensions.backgroundWithColor

/**
 * The layout is inflated against parent without attaching to it, so the list can attach the row
 * itself.
 */
class StatsViewHolder(
    private val parent: ViewGroup,
    private val binding: RowStatsHeaderBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.row_stats_header,
        parent,
        false
    )
) : StatsAdapter.ViewHolder(binding.root) {

    fun bind(
        item: Stats,
        rojo: Int,
        naranja: Int
    ) {
        binding.run {
            tvTitle.personalizarEstiloTitulo()
            tvTotal.personalizarEstiloTitulo()
            caducadoKey.personalizarEstiloPrincipal()
            rojoKey.personalizarEstiloPrincipal()
            naranjaKey.personalizarEstiloPrincipal()
            verdeKey.personalizarEstiloPrincipal()
            infinitoKey.personalizarEstiloPrincipal()
            caducadoValue.personalizarEstiloPrincipal()
            rojoValue.personalizarEstiloPrincipal()
            naranjaValue.personalizarEstiloPrincipal()
            verdeValue.personalizarEstiloPrincipal()
            infinitoValue.personalizarEstiloPrincipal()
            // Also hands the item to the layout's data-binding variable.
            stats = item
            // GONE rather than INVISIBLE, so a zero-count category takes no space in the row.
            caducadoLL.visibility = if (item.caducados > 0) View.VISIBLE else View.GONE
            caducadoValue.text = item.caducados.toString()
            caducadoKey.text = "(Caducados)"

            rojoLL.visibility = if (item.enRojo > 0) View.VISIBLE else View.GONE
            rojoValue.text = item.enRojo.toString()
            // With rojo 7 and naranja 30, the captions read under 7, 7 to 30 and over 30 days, so
            // the buckets meet at those thresholds.
            rojoKey.text = "(Menos de $rojo días)"
            rojoPuntoLL.backgorundCircle(colorFillInt = R.color.rojo_muy_claro)

            naranjaLL.visibility = if (item.enNaranja > 0) View.VISIBLE else View.GONE
            naranjaValue.text = item.enNaranja.toString()
            naranjaKey.text = "($rojo a $naranja días)"
            naranjaPuntoLL.backgorundCircle(colorFillInt = R.color.color_11)

            verdeLL.visibility = if (item.enVerde > 0) View.VISIBLE else View.GONE
            verdeValue.text = item.enVerde.toString()
            verdeKey.text = "(Más de $naranja días)"
            verdePuntoLL.backgorundCircle(colorFillInt = R.color.verde)

            infinitoLL.visibility = if (item.infinitos > 0) View.VISIBLE else View.GONE
            infinitoValue.text = item.infinitos.toString()
            infinitoKey.text = "(Sin fecha)"
            // Summed from the current counts instead of reading total, which Stats fixes when it
            // is constructed.
            tvTotal.text = (item.caducados + item.enRojo + item.enNaranja + item.enVerde + item.infinitos).toString()
            // The background uses the group's colour at half opacity.
            grupoLL.backgroundWithColor(item.grupo.color, alphaFill = 0.5f)
        }

    }

}
