/*
 * Fills the group area of a list row from a list of key/value groups, all inside the constructor,
 * so the helper holds no state. With two or more groups it hides the single-group block and shows
 * a horizontal RecyclerView whose GroupIconAdapter gets the full list. With one group it does the
 * reverse, styling the single block from that entry.
 */
package com.jalvefen.comun.items

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.adapters.GroupIconAdapter
import com.jalvefen.caducados.model.entities.KeyValue
import com.jalvefen.comun.util.Mensajes
import com.jalvefen.comun.util.extensions.backgroundCorners
import com.jalvefen.comun.util.extensions.personalizarPrincipalMini

class ItemRowHelperGrupos(rootView: View, groupList: ArrayList<KeyValue>, mensajes: Mensajes?) {

  init {
    val llOfuscado = rootView.findViewById<LinearLayout>(R.id.onlyOne)
    val rvLeyenda = rootView.findViewById<RecyclerView>(R.id.rvLeyenda)
    val groupTv = rootView.findViewById<TextView>(R.id.groupTV)
    // The else branch reads groupList[0], so the list must hold at least one entry; a size of
    // exactly 1 lands there.
    if (groupList.size > 1) {
      val groupIconAdapter = GroupIconAdapter()
      groupIconAdapter.update(groupList, mensajes)


      llOfuscado.visibility = View.GONE
      rvLeyenda.visibility = View.VISIBLE
      val layoutManager = LinearLayoutManager(rootView.context)
      layoutManager.orientation = RecyclerView.HORIZONTAL
      // The layout manager is set to horizontal and starts at the first icon before it is attached
      // to the list.
      layoutManager.scrollToPosition(0)

      rvLeyenda.layoutManager = layoutManager

      rvLeyenda.adapter = groupIconAdapter
    } else {

      val group = groupList[0]
      llOfuscado.visibility = View.VISIBLE
      rvLeyenda.visibility = View.GONE
      // The entry's value drives the block's background corners, while its key becomes the label
      // text below.
      llOfuscado.backgroundCorners(
        group.value, 0, 0, group.value, 0, 0.1f
      )
      groupTv.personalizarPrincipalMini()
      groupTv.text = group.key
    }

  }
}
