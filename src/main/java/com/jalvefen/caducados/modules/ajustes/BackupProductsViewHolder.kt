/*
 * Fills one row of the backup product list from a Producto. The layout is inflated from the
 * parent's context unless a binding is given. bind sets the included producto and passes name and
 * brand, expiry data and group to the shared row helpers. It then hides the price section, hide
 * button, lower part and menu container.
 */
package com.jalvefen.caducados.modules.ajustes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.RowSelectProductBinding
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.comun.items.ItemRowHelperCaduca
import com.jalvefen.comun.items.ItemRowHelperNombreMarca
import com.jalvefen.comun.items.ItemRowHelperOneGrupo

class BackupProductsViewHolder(
    private val parent: ViewGroup,
    private val binding: RowSelectProductBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_select_product, parent, false)
): BackupAdapter.ViewHolder(binding.root) {

    fun bind(item: Producto, maxDays: Int, naranja: Int, rojo: Int, fm: FragmentManager?) {
        binding.included.producto = item

        // rellenar datos comunes
        ItemRowHelperNombreMarca(
            binding.included.includedname.root,
            item.friendlyName(),
            item.marca)

        // The same maxDays goes both to the helper and to getDiasHastaCaducarProgreso, so both use
        // one limit.
        ItemRowHelperCaduca(
            binding.included.includedcaduca.root,
            maxDays,
            item.getDiasHastaCaducarProgreso(maxDays),
            item.getDiasHastaCaducar(),
            item.image,
            fm,
            naranja,
            rojo,
            false
        )

        ItemRowHelperOneGrupo(
            binding.included.includedgroupandphoto.root,
            item.groupColor,
            item.helperGroupNameRecortado)

        // precios y menú oculto del row
        binding.included.includedPrecio.root.visibility = View.GONE
        // These are set to GONE on every bind, so these parts stay hidden in this list.
        binding.included.btnHideSection.visibility = View.GONE
        binding.included.inferior.visibility = View.GONE
        binding.included.boomMenuContainerLL.visibility = View.GONE
    }
}
