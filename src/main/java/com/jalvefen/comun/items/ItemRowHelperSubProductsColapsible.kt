/*
 * Drives the collapsible sub-product section of a root product row. When showExpand is false, the
 * section and its toggle button are hidden and no click handling is attached. Otherwise the
 * starting state comes from item.isexpanded and is applied without animation. Taps on the outer
 * card then toggle the section through BarraDeslizable.expandir and write the result back to the
 * item. The sub-product list and the edit/new buttons are built lazily by prepareView, which is
 * guarded by alreadyPrepared so they are built once per helper.
 */
package com.jalvefen.comun.items

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.jalvefen.caducados.R
import com.jalvefen.caducados.listener.RowProductoListener
import com.jalvefen.caducados.model.adapters.SubProductAdapter
import com.jalvefen.caducados.model.entities.RootProduct
import com.jalvefen.comun.configurar
import com.jalvefen.comun.util.BarraDeslizable
import com.jalvefen.comun.util.Mensajes
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal

import unnamed.DividerItemDecorator

class ItemRowHelperSubProductsColapsible(
  val superRoot: LinearLayout,
  val rootView: ConstraintLayout,
  val btnHideSection: LottieAnimationView,
  val productoListener: RowProductoListener?,
  val item: RootProduct,
  showExpand: Boolean,
  val mensajes: Mensajes?,
  val viewEditNuevo: RelativeLayout,
  cardViewExt: ViewGroup
) {

  // Declared before init so the flag set by prepareView() is not reset afterwards
  var alreadyPrepared = false

  init {
    if (showExpand) {
      // An already expanded item has its content built before it is shown, so the list is
      // populated when it appears.
      if (item.isexpanded) {
        prepareView()
        // The boolean sets whether the section starts open or closed, applied without animation,
        // so the row shows its stored state at once.
        BarraDeslizable.ocultaVistaSinAnimar(
          true,
          btnHideSection,
          arrayListOf(rootView, viewEditNuevo)
        )
      } else {
        BarraDeslizable.ocultaVistaSinAnimar(
          false,
          btnHideSection,
          arrayListOf(rootView, viewEditNuevo)
        )
      }

      // prepareView runs on every tap, including collapse taps, but does real work only on the
      // first one.
      cardViewExt.setOnClickListener {
        prepareView()
        // The state returned by expandir is stored on the item, so the next helper built for the
        // same item starts in that state.
        item.isexpanded = BarraDeslizable.expandir(
          btnHideSection, arrayListOf(rootView, viewEditNuevo), cardViewExt
        )
      }
      btnHideSection.visibility = View.VISIBLE
    } else {
      // With no expand option, the content and button are hidden and the card gets no click
      // listener.
      rootView.visibility = View.GONE
      btnHideSection.visibility = View.GONE
    }
  }

  private fun prepareView() {
    // Without this guard, repeated calls would stack another divider decoration and replace the
    // adapter each time.
    if (!alreadyPrepared) {
      alreadyPrepared = true
      val rvSubproductList = rootView.findViewById<RecyclerView>(R.id.rvSubproducList)
      rvSubproductList.configurar()
      val decoration =
        DividerItemDecorator(ContextCompat.getDrawable(rootView.context, R.drawable.divider)!!)
      rvSubproductList.addItemDecoration(decoration)
      rvSubproductList.adapter =
        SubProductAdapter(productoListener, mensajes, item.groupList.size)
      (rvSubproductList.adapter as SubProductAdapter).update(
        item.subproductList, 2
      )

      // Both buttons call the listener only if it is non-null; with a null listener, taps do
      // nothing.
      viewEditNuevo.findViewById<Button>(R.id.llEditar).setOnClickListener {
        productoListener?.onRootProductEditClicked(item)
      }
      viewEditNuevo.findViewById<Button>(R.id.llNuevo).setOnClickListener {
        productoListener?.onSubProductNewClicked(item, superRoot)
      }

      // The same ids are looked up again as TextView, which Button extends, so the style applies
      // to the buttons wired above.
      val btEditar = viewEditNuevo.findViewById<TextView>(R.id.llEditar)
      btEditar.personalizarEstiloPrincipal()
      val btNuevo = viewEditNuevo.findViewById<TextView>(R.id.llNuevo)
      btNuevo.personalizarEstiloPrincipal()
    }
  }
}
