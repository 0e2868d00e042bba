/*
 * Holds one TiempoCongelador row whose views are found by id and styled once in init, because the
 * same views are reused across rebinds. setData writes the name, the unit and a range text. It
 * shows the fold button only when a description exists.
 */
package com.jalvefen.caducados.model.adapters.holders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.entities.TiempoCongelador
import com.jalvefen.comun.util.BarraDeslizable
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal
import com.jalvefen.comun.util.extensions.personalizarPrincipalMini

const val TAG = "TiempoCongeladorHolder"
class TiempoCongeladorHolder(v: View) : RecyclerView.ViewHolder(v) {

    private var tvNombre: TextView = v.findViewById(R.id.tvNombre)
    private var descTV: TextView = v.findViewById(R.id.descTV)
    private var tvDias: TextView = v.findViewById(R.id.tvDias)
    private var caducaLL: LinearLayout = v.findViewById(R.id.caducaLL)
    private var caducaKey: TextView = v.findViewById(R.id.caducaKey)
    private val btnHideSection = v.findViewById<LottieAnimationView>(R.id.btnHideSection)

    init {
        caducaKey.personalizarPrincipalMini()
        tvDias.personalizarEstiloPrincipal()
        tvNombre.personalizarEstiloPrincipal()
        descTV.personalizarEstiloPrincipal()

    }

    fun setData(item:TiempoCongelador) {

        tvNombre.text = item.name
        val mDia = item.de
        val mAmount = item.a

        caducaKey.text = item.unidad


        // de and a form a range: de 2 and a 5 give "2 a 5". Equal values such as 3 and 3, or only
        // one present, give a single number, and both null give the text "null".
        tvDias.text = if (mDia != null && mAmount != null && mAmount != mDia) mDia.toString() + " a " + mAmount.toString()
        else (mDia ?: mAmount).toString()

        // These resets run on each call, so a reused holder shows the block and hides the
        // description before desc is checked.
        caducaLL.visibility = View.VISIBLE
        descTV.isVisible = false

        val desc = item.desc
        if (!desc.isNullOrEmpty()) {
            descTV.text = desc
            btnHideSection.isVisible = true
            // The description gets its starting state without animation, with false as first
            // argument, alongside the now-visible button.
            BarraDeslizable.ocultaVistaSinAnimar(false, btnHideSection, arrayListOf<View>(descTV))

        } else btnHideSection.isVisible = false

    }
}
