/*
 * Renders one Amigo row. The row layout is inflated once per holder, and bind restyles the texts,
 * hands the item to data binding and wires an options menu whose clicks are routed to the row
 * listener.
 */
package com.jalvefen.caducados.modules.friends

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.RowAmigoBinding
import com.jalvefen.caducados.listener.RowAmigosListener
import com.jalvefen.caducados.model.entities.OpcionesDialogo
import com.jalvefen.caducados.modules.friends.model.Amigo
import com.jalvefen.comun.util.ItemBoom
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal
import com.jalvefen.comun.util.extensions.personalizarEstiloSecundario

/**
 * The binding defaults to inflating row_amigo against the parent without attaching it, because the
 * RecyclerView attaches row views itself.
 */
class AmigosViewHolder(private val parent: ViewGroup
                       , private val binding: RowAmigoBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context), R.layout.row_amigo,
        parent, false))  :
    AmigosAdapter.ViewHolder(binding.root){

    fun bind(item: Amigo, amigoListener: RowAmigosListener?) {
        binding.tvNombre.personalizarEstiloPrincipal()
        binding.tvPermisosKey.personalizarEstiloSecundario()
        binding.tvPermisosValue.personalizarEstiloPrincipal()
        // Setting amigo lets the layout's binding expressions read the row's fields.
        binding.amigo=item

        ItemBoom.prepareBoom(false, item, binding.bmb, item.getOpcionesForMenu(), object:
            ItemBoom.ItemBoomListener {
            override fun onOptionClicked(opcion: OpcionesDialogo, item: Any) {
                // Dispatches on the option key and ignores any other key. A null listener makes
                // every option a no-op, and the item is cast back to Amigo.
                when (opcion.key) {
                    "ACEPTAR" ->
                        amigoListener?.aceptar(item = item as Amigo)
                    "RECHAZAR" ->
                        amigoListener?.rechazar(item = item as Amigo)
                    "SOLOLECTURA" ->
                        amigoListener?.soloLectura(item = item as Amigo)
                }

            }

        })

        binding.llPrincipal.background = ContextCompat.getDrawable(binding.root.context,
            R.drawable.background_transparente_con_borde)
    }
}
