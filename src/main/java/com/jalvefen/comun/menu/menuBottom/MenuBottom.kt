/*
 * Drives a bottom bar of five fixed slots, each a container with an icon and a label, from a list
 * of MenuBottomEntity options. Construction finds all fifteen views in rootView and hides every
 * slot. It then runs fillOptions, which shows and fills the slot chosen by each option's order,
 * highlights the one whose item id equals the current screen's, and wires its click to the
 * listener; configStyle styles the labels last. A click on an option with markAsClicked moves the
 * isActivated highlight to the clicked slot through deselectAllOptions.
 */
package com.jalvefen.comun.menu.menuBottom

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jalvefen.caducados.R
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.menu.CatalogNavegacion
import com.jalvefen.comun.menu.MenuListener
import com.jalvefen.comun.util.extensions.personalizarEstiloSecundario

/**
 * rootView must contain views with ids btnBottom1 to btnBottom5, tv1 to tv5 and iv1 to iv5; suffix
 * n is the slot filled by an option whose order is n minus 1.
 */
class MenuBottom(
    private val options: List<MenuBottomEntity>,
    private val currentScreeen: CatalogNavegacion.Companion.ItemMenu,
    rootView: View,
    private val listener: MenuListener
) {
    private val TAG = "ItemBottomMenu"
    private val btnBottom1: LinearLayout
    private val btnBottom2: LinearLayout
    private val btnBottom3: LinearLayout
    private val btnBottom4: LinearLayout
    private val btnBottom5: LinearLayout
    private val tv1: TextView
    private val tv2: TextView
    private val tv3: TextView
    private val tv4: TextView
    private val tv5: TextView
    private val iv1: ImageView
    private val iv2: ImageView
    private val iv3: ImageView
    private val iv4: ImageView
    private val iv5: ImageView

    init {
        btnBottom1 = rootView.findViewById(R.id.btnBottom1)
        btnBottom2 = rootView.findViewById(R.id.btnBottom2)
        btnBottom3 = rootView.findViewById(R.id.btnBottom3)
        btnBottom4 = rootView.findViewById(R.id.btnBottom4)
        btnBottom5 = rootView.findViewById(R.id.btnBottom5)
        tv1 = rootView.findViewById(R.id.tv1)
        tv2 = rootView.findViewById(R.id.tv2)
        tv3 = rootView.findViewById(R.id.tv3)
        tv4 = rootView.findViewById(R.id.tv4)
        tv5 = rootView.findViewById(R.id.tv5)
        iv1 = rootView.findViewById(R.id.iv1)
        iv2 = rootView.findViewById(R.id.iv2)
        iv3 = rootView.findViewById(R.id.iv3)
        iv4 = rootView.findViewById(R.id.iv4)
        iv5 = rootView.findViewById(R.id.iv5)
        // Every slot starts hidden, so only slots that an option fills are shown; options with
        // orders 0, 1 and 2 leave slots 4 and 5 gone.
        btnBottom1.visibility = View.GONE
        btnBottom2.visibility = View.GONE
        btnBottom3.visibility = View.GONE
        btnBottom4.visibility = View.GONE
        btnBottom5.visibility = View.GONE
        fillOptions()
        configStyle()
    }

    private fun configStyle() {
        tv1.personalizarEstiloSecundario()
        tv2.personalizarEstiloSecundario()
        tv3.personalizarEstiloSecundario()
        tv4.personalizarEstiloSecundario()
        tv5.personalizarEstiloSecundario()
    }

    /**
     * Clears the highlight from all five icons and labels, whether or not a slot is visible; only
     * the click handlers call it, right before highlighting the clicked slot.
     */
    private fun deselectAllOptions() {
        TrazaMia.d(TAG, "deselectAllOptions")
        iv1.isActivated = false
        iv2.isActivated = false
        iv3.isActivated = false
        iv4.isActivated = false
        iv5.isActivated = false
        tv1.isActivated = false
        tv2.isActivated = false
        tv3.isActivated = false
        tv4.isActivated = false
        tv5.isActivated = false
    }

    /**
     * Each option lands in the slot for its order, 0 to 4. Two options with the same order write
     * the same slot, and the later one's icon, text and click handler replace the earlier ones,
     * while a highlight set for the earlier one stays.
     */
    private fun fillOptions() {
        for (opcion in options) {
            if (opcion.order == 0) {
                // The initial highlight compares ids rather than constants and ignores
                // markAsClicked: with currentScreeen LISTADO, id 1, the slot whose option item has
                // id 1 starts activated.
                if (currentScreeen.id == opcion.item.id) {
                    iv1.isActivated = true
                    tv1.isActivated = true
                }
                btnBottom1.visibility = View.VISIBLE
                iv1.setBackgroundResource(opcion.imageId)
                tv1.text = opcion.name
                // The lambda captures this opcion, so each slot reports its own item. The listener
                // runs first; without markAsClicked the highlight stays on whichever slot already
                // had it.
                btnBottom1.setOnClickListener {
                    listener.onMenuItemClicked(opcion.item)
                    if (opcion.markAsClicked) {
                        deselectAllOptions()
                        iv1.isActivated = true
                        tv1.isActivated = true
                    }
                }
            }
            // Same steps as the first slot, with order 1 going into the second slot.
            if (opcion.order == 1) {
                if (currentScreeen.id == opcion.item.id) {
                    iv2.isActivated = true
                    tv2.isActivated = true
                }
                btnBottom2.visibility = View.VISIBLE
                iv2.setBackgroundResource(opcion.imageId)
                tv2.text = opcion.name
                btnBottom2.setOnClickListener {
                    listener.onMenuItemClicked(opcion.item)
                    if (opcion.markAsClicked) {
                        deselectAllOptions()
                        iv2.isActivated = true
                        tv2.isActivated = true
                    }
                }
            }
            // Order 2 goes into the third slot.
            if (opcion.order == 2) {
                if (currentScreeen.id == opcion.item.id) {
                    iv3.isActivated = true
                    tv3.isActivated = true
                }
                btnBottom3.visibility = View.VISIBLE
                iv3.setBackgroundResource(opcion.imageId)
                tv3.text = opcion.name
                btnBottom3.setOnClickListener {
                    listener.onMenuItemClicked(opcion.item)
                    if (opcion.markAsClicked) {
                        deselectAllOptions()
                        iv3.isActivated = true
                        tv3.isActivated = true
                    }
                }
            }
            // Order 3 goes into the fourth slot.
            if (opcion.order == 3) {
                if (currentScreeen.id == opcion.item.id) {
                    iv4.isActivated = true
                    tv4.isActivated = true
                }
                btnBottom4.visibility = View.VISIBLE
                iv4.setBackgroundResource(opcion.imageId)
                tv4.text = opcion.name
                btnBottom4.setOnClickListener {
                    listener.onMenuItemClicked(opcion.item)
                    if (opcion.markAsClicked) {
                        deselectAllOptions()
                        iv4.isActivated = true
                        tv4.isActivated = true
                    }
                }
            }
            // Order 4 goes into the fifth and last slot; negative orders and orders above 4 match
            // no branch, so their options are not shown.
            if (opcion.order == 4) {
                if (currentScreeen.id == opcion.item.id) {
                    iv5.isActivated = true
                    tv5.isActivated = true
                }
                btnBottom5.visibility = View.VISIBLE
                iv5.setBackgroundResource(opcion.imageId)
                tv5.text = opcion.name
                btnBottom5.setOnClickListener {
                    listener.onMenuItemClicked(opcion.item)
                    if (opcion.markAsClicked) {
                        deselectAllOptions()
                        iv5.isActivated = true
                        tv5.isActivated = true
                    }
                }
            }
        }
    }
}
