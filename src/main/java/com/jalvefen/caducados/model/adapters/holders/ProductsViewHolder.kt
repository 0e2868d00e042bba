/*
 * Fills one product row from a Producto, showing or hiding each section by the screen that is
 * passed in. bind creates one helper object per section, which fills that section's view. A null
 * currentScreen matches none of the screen checks, so the quantity, expiry and single-group
 * sections are filled, and the price, check and alarm sections are hidden. The to-buy check is a
 * Lottie animation held between two progress values: a bind jumps straight to the stored state,
 * and a click animates toward the other state. Clicks are passed to the RowProductoListener.
 */
package com.jalvefen.caducados.model.adapters.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieAnimationView
import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.RowProductBinding
import com.jalvefen.caducados.listener.RowProductoListener
import com.jalvefen.caducados.model.adapters.ProductsAdapter
import com.jalvefen.caducados.model.entities.KeyValue
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.items.ItemRowHelperAlarma
import com.jalvefen.comun.items.ItemRowHelperBarcode
import com.jalvefen.comun.items.ItemRowHelperCaduca
import com.jalvefen.comun.items.ItemRowHelperCantidad
import com.jalvefen.comun.items.ItemRowHelperDetailsColapsible
import com.jalvefen.comun.items.ItemRowHelperGrupos
import com.jalvefen.comun.items.ItemRowHelperLeyenda
import com.jalvefen.comun.items.ItemRowHelperNombreMarca
import com.jalvefen.comun.items.ItemRowHelperOneGrupo
import com.jalvefen.comun.items.ItemRowHelperPrecio
import com.jalvefen.comun.menu.CatalogNavegacion.Companion.ItemMenu
import com.jalvefen.comun.util.Mensajes
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal

/**
 * The default binding inflates row_product with attachToParent false, because the RecyclerView
 * adds the row view to the list itself.
 */
class ProductsViewHolder(
    private val parent: ViewGroup,
    private val binding: RowProductBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.row_product,
        parent,
        false
    )
) : ProductsAdapter.ViewHolder(binding.root) {
    val tag = "ProductsViewHolder"
    /**
     * Unchecked and checked progress points of the check animation (0.33 and 0.6). They are also
     * set as the playback bounds, so playAnimation always stays between them.
     */
    val minLottie = 0.33f
    val maxLottie = 0.6f
    /**
     * Playback speed, negated to run the animation backwards from checked to unchecked.
     */
    val velLottie = 1.5f

    // Animations
    private fun animateCheckLottieState(check: LottieAnimationView, enable: Boolean) {
        // The strike-through over the name changes at once, before the animation finishes.
        val tvItem = binding.includedname.tacharTvNombre
        tvItem.isVisible = enable
        if (enable) {
            // Plays forward only if not already at the checked point. For example, from 0.33 it
            // runs at speed 1.5 and stops at the 0.6 bound.
            if (check.progress < maxLottie) {
                check.speed = velLottie
                check.playAnimation()
            }
        } else {
            // The negative speed plays backwards until the 0.33 bound is reached.
            if (check.progress > minLottie) {
                check.speed = -velLottie
                check.playAnimation()
            }
        }
    }

    /**
     * Sets the progress with no animation, so a reused row shows the right state as soon as it is
     * bound. An animation already running from a click is left alone, so a rebind does not cut it
     * off.
     */
    private fun setState(check: LottieAnimationView, enable: Boolean) {
        val tvItem = binding.includedname.tacharTvNombre
        tvItem.isVisible = enable
        if (enable) {
            if (!check.isAnimating) {
                check.progress = maxLottie
                TrazaMia.d(tag, "STATE SHOW setState")
            }
        } else {
            if (!check.isAnimating) {
                check.progress = minLottie
                TrazaMia.d(tag, "STATE HIDE setState")
            }
        }
    }

    // Bind
    fun bind(
        item: Producto,
        productoListener: RowProductoListener,
        showExpand: Boolean,
        maxDays: Int,
        naranja: Int,
        rojo: Int,
        fm: FragmentManager,
        mensajes: Mensajes?,
        needPlusMinus: Boolean = true,
        onlyAlarms: Boolean,
        currentScreen: ItemMenu? = null
    ) {
        binding.producto = item
        binding.productoListener = productoListener

        // Init helpers
        // Name
        ItemRowHelperNombreMarca(
            binding.includedname.root,
            item.friendlyName(),
            item.marca
        )

        // Barcode
        ItemRowHelperBarcode(
            binding.includedbarcode.root,
            item.barcode,
            fm
        )

        // History and alarm lists hide the quantity. Elsewhere a null cantidad is shown as "0",
        // and the same flag turns on both the plus and minus controls.
        if (currentScreen == ItemMenu.HISTORICO || currentScreen == ItemMenu.LISTADO_ALARMAS) {
            // - Hide let's not even calculate or init anything on Cantidad
            binding.includedcantidad.root.visibility = View.GONE
        } else {
            // Cantidad
            ItemRowHelperCantidad(
                binding.includedcantidad.root,
                (item.cantidad ?: 0).toInt().toString(),
                item,
                productoListener,
                needPlusMinus, needPlusMinus
            )

            // Show moreIb (Options)
            binding.moreIB.visibility = View.VISIBLE
        }

        // Only the cart screen shows a price.
        if (currentScreen == ItemMenu.LISTADO_CARRITO) {
            // Precio
            ItemRowHelperPrecio(
                binding.includedPrecio.root,
                item
            )
        } else {
            binding.includedPrecio.root.visibility = View.GONE
        }

        // Every screen except the alarm list shows the options button.
        if (currentScreen != ItemMenu.LISTADO_ALARMAS) {
            // Show moreIb (Options)
            binding.moreIB.visibility = View.VISIBLE
        }

        // The last argument is true when the product is marked to buy or is historic.
        if (currentScreen == ItemMenu.LISTADO_ALARMAS) {
            // - Hide let's not even calculate or init anything on Caduca
            binding.includedcaduca.root.visibility = View.GONE
        } else {
            // Caduca
            ItemRowHelperCaduca(
                binding.includedcaduca.root,
                maxDays,
                item.getDiasHastaCaducarProgreso(maxDays),
                item.getDiasHastaCaducar(),
                item.image,
                fm,
                naranja,
                rojo,
                item.needBuy == 1 || item.isHistoric == 1
            )


        }

        // Detalles colapsibles
        ItemRowHelperDetailsColapsible(
            binding.llBodySection,
            binding.rv,
            binding.btnHideSection,
            binding.llHeaderSection,
            item
        )

        // Only the to-buy list shows the enable check.
        if (currentScreen == ItemMenu.LISTADO_TO_BUY) {
            // Enable / Disable
            binding.check.visibility = View.VISIBLE

            // These bounds keep playAnimation inside the 0.33 to 0.6 range used above.
            binding.check.setMaxProgress(maxLottie);
            binding.check.setMinProgress(minLottie);

            // -- Set inicial value
            setState(binding.check, item.enabled == 1);
            // item.enabled is read when the click happens, not at bind time. The row never writes
            // enabled itself, so each click toggles whatever value the item holds at that moment.
            binding.check.setOnClickListener {
                val check: Boolean = item.enabled == 1;
                animateCheckLottieState(binding.check, !check);
                productoListener.onProductEnable(!check, item);
            }
        } else {
            binding.check.visibility = View.GONE
        }

        if (currentScreen == ItemMenu.LISTADO_ALARMAS) {
            // Date & time
            ItemRowHelperAlarma(binding.includedAlarma.root, binding.inferior, item)

            // Delete alarm
            binding.buttonBorrarAlarma.personalizarEstiloPrincipal()
            binding.buttonBorrarAlarma.visibility = View.VISIBLE
            // Deleting the alarm is left entirely to the listener; this row changes no views after
            // the click.
            binding.buttonBorrarAlarma.setOnClickListener {
                productoListener.onDeleteAlarmClicked(item);
            }
        } else {
            // The lower section is hidden here. On the cart screen the block that runs later shows
            // it again, so the order of these two blocks matters.
            binding.inferior.visibility = View.GONE
            binding.includedAlarma.root.visibility = View.GONE
        }

        // The single group chip is hidden on the to-buy, cart and alarm screens.
        if (currentScreen == ItemMenu.LISTADO_TO_BUY || currentScreen == ItemMenu.LISTADO_CARRITO || currentScreen == ItemMenu.LISTADO_ALARMAS) {
            binding.includedgroupandphoto.root.visibility = View.GONE
        } else {
            ItemRowHelperOneGrupo(
                binding.includedgroupandphoto.root,
                item.groupColor,
                item.helperGroupNameRecortado
            )
        }

        // On the cart screen the group helpers get a list with one name/color pair, but only when
        // both the name and the color are non-null; otherwise they get an empty list. The same
        // list is built separately for each of the two helpers.
        if (currentScreen == ItemMenu.LISTADO_CARRITO) {
            // Render inferior
            binding.inferior.visibility = View.VISIBLE

            // Alert grupo
            ItemRowHelperGrupos(
                binding.includedalertgroup.root,
                if (item.groupColor != null && item.groupName != null) arrayListOf(
                    KeyValue(
                        item.groupName!!, item.groupColor!!
                    )
                ) else arrayListOf(),
                mensajes
            )

            // Leer detalles
            ItemRowHelperLeyenda(
                binding.includedleyenda.root,
                binding.inferior,
                true,
                true,
                item,
                mensajes,
                item.hasAlarmValid(),
                item.barcode,
                if (item.groupColor != null && item.groupName != null) arrayListOf(
                    KeyValue(
                        item.groupName!!, item.groupColor!!
                    )
                ) else arrayListOf(),
                fm
            )
        }
    }
}
