/*
 * Binds one Producto row inside SubProductAdapter through data binding. bind styles the texts,
 * sets the product and listener on the binding, wires the plus and minus buttons and the group
 * strip, and calls prepareDetailsLayout last. That helper builds a KeyValue list from whichever
 * dates, prices and notes the product has. It shows the list in a nested vertical RecyclerView
 * through KeyValueAdapter, and makes a header tap fold the body only when the list has rows.
 */
package com.jalvefen.caducados.model.adapters.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.RowSubproductBinding
import com.jalvefen.caducados.listener.RowProductoListener
import com.jalvefen.caducados.model.adapters.KeyValueAdapter
import com.jalvefen.caducados.model.adapters.SubProductAdapter
import com.jalvefen.caducados.model.entities.KeyValue
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.comun.items.ItemRowHelperLeyenda
import com.jalvefen.comun.util.BarraDeslizable
import com.jalvefen.comun.util.Mensajes
import com.jalvefen.comun.util.extensions.getPrecioMedio
import com.jalvefen.comun.util.extensions.getPrecioPagado
import com.jalvefen.comun.util.extensions.getPrecioPagadoConDescuentoString
import com.jalvefen.comun.util.extensions.toAmigable
import com.jalvefen.comun.util.extensions.personalizarColor
import com.jalvefen.comun.util.extensions.personalizarEstiloTitulo
import com.jalvefen.comun.util.extensions.personalizarPrincipalMini
import com.jalvefen.comun.util.extensions.backgroundWithColor

/**
 * The default binding inflates row_subproduct against parent without attaching it, which leaves
 * adding the root view to the RecyclerView.
 */
class SubProductViewHolder(
    private val parent: ViewGroup,
    private val binding: RowSubproductBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.row_subproduct,
        parent,
        false
    )
) : SubProductAdapter.ViewHolder(binding.root) {

    /**
     * The list is rebuilt on every call, and the order of the adds fixes the display order:
     * bought, expires, alarm, total price, unit price, notes.
     */
    private fun prepareDetailsLayout(item: Producto, context: Context) {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        layoutManager.scrollToPosition(0)
        binding.rv.layoutManager = layoutManager

        val keyValue = ArrayList<KeyValue>()

        // Each date row is added only when its field is non-null, and the three-argument KeyValue
        // gives it a companion text.
        if (item.comprado != null) {
            keyValue.add(
                KeyValue(
                    context.getString(R.string.comprado) + ":",
                    item.helperCompradoAmigable,
                    item.diasDesdeCompraFrienldy
                )
            )
        }

        if (item.caduca != null) {
            keyValue.add(
                KeyValue(
                    context.getString(R.string.caduca) + ":",
                    item.helperFechaCaducaAmigable,
                    item.diasHastaCaducarFrienldy
                )
            )
        }

        // Unlike the two rows above, the alarm label gets no appended colon.
        if (item.alarmDate != null) {
            keyValue.add(
                KeyValue(
                    context.getString(R.string.alarma),
                    item.helperFechaAlarmaAmigable,
                    item.diasHastaAlarmaFrienldy
                )
            )
        }

        val pT = item.getPrecioPagado()
        // A zero or negative total adds no row. A null or empty discount string is passed through
        // unchanged, while a non-empty one such as s is shown as (s).
        if (pT > 0) {
            val descuento = item.getPrecioPagadoConDescuentoString()
            keyValue.add(
                KeyValue(
                    context.getString(R.string.precioTotal) + ":",
                    pT.toAmigable(true),
                    if (descuento.isNullOrEmpty()) descuento else "($descuento)"
                )
            )
        }

        val pU = item.getPrecioMedio()
        // This row uses the two-argument KeyValue, so it has no companion text, and it is skipped
        // when the average is not positive.
        if (pU > 0) keyValue.add(
            KeyValue(
                context.getString(R.string.precioUnidad) + ":",
                pU.toAmigable(true)
            )
        )
        // The !! below relies on this null-or-empty check.
        if (!item.notas.isNullOrEmpty()) {
            keyValue.add(
                KeyValue(
                    context.getString(R.string.notas) + ":",
                    item.notas!!
                )
            )
        }

        binding.rv.adapter = (KeyValueAdapter(keyValue))

        // This runs on every bind, before the empty check, so the button and body get the same
        // starting state whether or not a tap listener follows.
        BarraDeslizable.ocultaVistaSinAnimar(false, binding.btnHideSection, arrayListOf<View>(binding.llBodySection))

        // With rows, a header tap folds or unfolds the body with animation. With none, the button
        // is INVISIBLE, so it still keeps its space, and the header background is cleared.
        if (keyValue.isNotEmpty()) {

            binding.btnHideSection.visibility = View.VISIBLE
            binding.llHeaderSection.setOnClickListener {
                BarraDeslizable.ocultaVistaAnimando(
                    binding.btnHideSection,
                    arrayListOf<View>(binding.llBodySection)
                )
            }

        } else {
            binding.btnHideSection.visibility = View.INVISIBLE
            binding.llHeaderSection.background = null
        }
    }

    /**
     * The listener may be null, in which case the plus and minus taps do nothing. groupsNumber
     * decides whether the group strip may show.
     */
    fun bind(
        item: Producto,
        productoListener: RowProductoListener?,
        mensajes: Mensajes?,
        groupsNumber: Int
    ) {

        binding.caducaKey.personalizarPrincipalMini()
        binding.tvDiasH.personalizarPrincipalMini()
        binding.tvGrupo.personalizarPrincipalMini()

        // When zero or fewer days remain, for example on the expiry day or after it, tvDias gets
        // R.color.rojo; otherwise it gets R.attr.colorOnSecondary.
        if (item.getDiasHastaCaducar() > 0) {
            binding.tvDias.personalizarEstiloTitulo()
            binding.tvDias.personalizarColor(R.attr.colorOnSecondary)
        } else {
            binding.tvDias.personalizarEstiloTitulo()
            binding.tvDias.personalizarColor(R.color.rojo)
        }

        binding.cantidadValue.personalizarEstiloTitulo()

        val context = binding.root.context

        // Setting the product lets the layout's binding expressions read its fields.
        binding.producto = item

        // Both sections are made visible here, and prepareDetailsLayout then applies the folded
        // starting state.
        binding.llBodySection.visibility = View.VISIBLE
        binding.llHeaderSection.visibility = View.VISIBLE

        // The helper receives the included legend view and the product, and the returned object is
        // not stored.
        val helperLeyenda = ItemRowHelperLeyenda(
            rootView = binding.includedleyenda.root,
            layoutInferior = null,
            showActionWhenZero = true,
            showBarcode = true,
            childProduct = item,
            mensajes = mensajes,
            hasValidAlarm = item.hasAlarmValid(),
            barcode = null,
            groupList = null,
            fm = null
        )


        // A null quantity counts as 0, so the minus button is hidden and its listener removed.
        // With quantity 1 the button shows, and a tap takes the branch below.
        if (item.cantidad?.toInt() ?: 0 < 1) {
            binding.llMenos.visibility = View.INVISIBLE
            binding.llMenos.setOnClickListener(null)
        } else {
            binding.llMenos.visibility = View.VISIBLE
            binding.llMenos.setOnClickListener {
                // Quantity is re-read at tap time. At 1 or less, the tap decrements only if
                // seQueHacerAlAgotarse() is true; otherwise it calls
                // onSubProductMoreOptionClicked. At 3, it decrements directly.
                if (item.cantidad?.toInt() ?: 0 <= 1) {
                    if (item.seQueHacerAlAgotarse()) {
                        productoListener?.onProductMinusOneClicked(item)
                    } else productoListener?.onSubProductMoreOptionClicked(item)
                } else productoListener?.onProductMinusOneClicked(item)
            }
        }

        binding.llMas.setOnClickListener { productoListener?.onProductPlusOneClicked(item) }

        // Only a non-null listener is assigned, so a null one leaves whatever value the binding
        // already had.
        productoListener?.let { binding.productoListener = it }

        // The strip shows only with more than one group and a groupColor longer than 3 characters,
        // filled at alpha 0.10. With groupsNumber 1 it is hidden whatever the color.
        if (groupsNumber > 1) {
            if ((item.groupColor?.length ?: 0) > 3) {
                binding.grupoLL.backgroundWithColor(item.groupColor, alphaFill = .10f)
                binding.llRootGroup.visibility = View.VISIBLE
            } else binding.llRootGroup.visibility = View.GONE
        } else binding.llRootGroup.visibility = View.GONE

        prepareDetailsLayout(item, context)
    }

}
