package com.jalvefen.comun.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.util.extensions.backgorundCircle
import com.jalvefen.comun.util.extensions.personalizarEstiloSecundario

import java.util.Locale

class ItemGroup(
    private val viewGroup: ViewGroup,
    var options: List<Grupo>,
    val listener: GroupListener
){
    private var allEnabled = false
    /**
     * Progress segment of the check animation: 0.33 is the unchecked pose and 0.6 the checked
     * pose, and every animation is clamped to this range.
     */
    private val minLottie = 0.33f
    private val maxLottie = 0.6f
    /**
     * Playback speed magnitude; the sign given to it chooses the direction.
     */
    private val velLottie = 1.5f
    private val TAG = "ItemGroup"

    interface GroupListener {
        /**
         * refresh is true for a single group click and false during bulk changes, where one
         * onGroupForceRefresh follows after all groups are reported.
         */
        fun onGroupClicked(grupo: Grupo, refresh: Boolean)
        fun onGroupForceRefresh()
    }

    init {
        // Limpiamos el contenedor
        viewGroup.removeAllViewsInLayout()

        if (options.isNotEmpty()) {
            viewGroup.visibility = View.VISIBLE
            // Pintar el botón "TODOS" si aplica
            if (needShowButtonAll()) {
                viewGroup.addView(createGroupTODOSView(viewGroup, needEnableOrDisableButtonAll()))
            }
            // Pintar el resto de grupos
            for (grupo in options) {
                viewGroup.addView(createOneGroupView(grupo, viewGroup))
            }
        } else {
            // With no groups the container is hidden, but the listener is still told to refresh.
            listener.onGroupForceRefresh()
            viewGroup.visibility = View.GONE
        }
    }

    private fun createGroupTODOSView(infoViewGroup: ViewGroup, allEnabledInicial: Boolean): View {

        val ctx = infoViewGroup.context
        // Inflated without a parent, so the LinearLayout params set at the end are the ones the
        // container uses.
        val view = LayoutInflater.from(ctx).inflate(R.layout.row_item_group, null)

        view.tag = "TODOS" // Identificador para syncButtonAll

        view.findViewById<TextView>(R.id.groupTV).apply {
            personalizarEstiloSecundario()
            text = ctx.getString(R.string.todos)
        }

        view.findViewById<RelativeLayout>(R.id.relativeMini).visibility = View.GONE

        val ivCheck = view.findViewById<LottieAnimationView>(R.id.check)
        allEnabled = allEnabledInicial

        TrazaMia.d(TAG,"Allgroup are enable inicial" + allEnabled)

        ivCheck.progress = if (allEnabled) maxLottie else minLottie

        // The animation starts from the old state before allEnabled is flipped; the bulk method
        // then writes every group and resyncs all checks.
        view.setOnClickListener {
            TrazaMia.d(TAG,"Allgroup are enable onclick " + allEnabled)
            val oldState = if(allEnabled) 1 else 0
            animateCheckLottieWithOldState(ivCheck, oldState)
            allEnabled = if (allEnabled) {
                disableAllInBBDD()
                false
            } else {
                enableAllInBBDD()
                true
            }
        }
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        return view // Devolvemos la vista para que el init la añada
    }

    private fun createOneGroupView(grupo: Grupo, infoViewGroup: ViewGroup): View {

        val view = LayoutInflater.from(infoViewGroup.context).inflate(R.layout.row_item_group, null)

        view.findViewById<TextView>(R.id.groupTV)?.apply {
            personalizarEstiloSecundario()
            // The name's first character goes into the colored circle and the rest into the label:
            // "Frutas" shows "F" in the circle and "rutas" as text.
            text = grupo.name.drop(1)
        }

        // Lógica de la Inicial (Círculo de color)
        val primeraLetra = grupo.name.take(1).uppercase(Locale("ES"))
        // An empty name gives an empty initial, so the circle is hidden.
        if (primeraLetra.isNotEmpty()) {
            view.findViewById<TextView>(R.id.groupMiniTV)?.apply {
                personalizarEstiloSecundario()
                text = primeraLetra
                view.findViewById<View>(R.id.llColor).backgorundCircle(grupo.color)
            }
            view.findViewById<RelativeLayout>(R.id.relativeMini).visibility = View.VISIBLE
        } else {
            view.findViewById<RelativeLayout>(R.id.relativeMini).visibility = View.GONE
        }

        // Lógica del Check (Lottie)
        val ivCheck = view.findViewById<LottieAnimationView>(R.id.check)
        ivCheck?.apply {
            progress = if (grupo.enabled == 1) maxLottie else minLottie
            tag = grupo // Vital: guardamos el objeto aquí

            view.setOnClickListener {
                grupo.enabled  = animateCheckLottieWithOldState(ivCheck, grupo.enabled)
                listener.onGroupClicked(ivCheck.tag as Grupo, true)
                syncButtonAll()
            }
        }
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    /**
     * Returns the state after the toggle instead of reading the view, so callers store it as their
     * model value. Example: oldState 1 sets speed -1.5, plays from 0.6 down to 0.33 and returns 0.
     */
    fun animateCheckLottieWithOldState(check: LottieAnimationView, oldState: Int): Int{
        var newState = 0
        // Clamping before playing keeps the animation between the unchecked and checked poses.
        check.setMinProgress(minLottie)
        check.setMaxProgress(maxLottie)
        if(oldState == 1) {
            check.speed = -velLottie // Esto lo pone en negativo
            check.playAnimation()
            TrazaMia.d(TAG,"STATE HIDE")
            newState = 0
        }else{
            check.speed = velLottie   // Esto lo pone en positivo
            check.playAnimation()
            TrazaMia.d(TAG,"STATE SHOW")
            newState = 1
        }
        return newState   // Devolvemos el nuevo estado del grupo
    }

    private fun disableAllInBBDD() {
        // Each group is written and reported with refresh false; the single onGroupForceRefresh at
        // the end does the refresh.
        options.forEach { grupo ->
            // Notificar y actualizar objeto en memoria para que refresh lo capte
            grupo.enabled = 0
            listener.onGroupClicked(grupo, false)
        }
        // Actualizar visualmente todos los checks hijos
        updateAllCheckVisual(false)
        listener.onGroupForceRefresh()
    }

    private fun enableAllInBBDD() {
        options.forEach { grupo ->
            // Notificar y actualizar objeto en memoria para que refresh lo capte
            grupo.enabled = 1
            listener.onGroupClicked(grupo, false)
        }
        // Actualizar visualmente todos los checks hijos
        updateAllCheckVisual(true)
        listener.onGroupForceRefresh()
    }

    /**
     * True only when no group is disabled, including for an empty list; with groups enabled 1, 1,
     * 0 it returns false.
     */
    private fun needEnableOrDisableButtonAll(): Boolean {
        // Si alguno está desactivado, el botón debe decir "activar todos"
        return options.none { it.enabled == 0 }
    }

    private fun needShowButtonAll(): Boolean {
        return options.size >= MIN_GROUP_NUM
    }

    fun syncButtonAll() {
        if (!needShowButtonAll()) return
        // Buscamos el botón "TODOS" por su tag
        for (i in 0 until viewGroup.childCount) {
            val childView = viewGroup.getChildAt(i)
            if (childView.tag == "TODOS") {
                // El Lottie es el hijo directo del LinearLayout "TODOS"
                val view = (childView as LinearLayout).getChildAt(0)
                if (view is LottieAnimationView) {
                    // allEnabled takes the state computed from the groups, not the one the view
                    // was showing.
                    allEnabled = syncCheckLottie(view, needEnableOrDisableButtonAll())
                    TrazaMia.d(TAG,"Allgroup are enable syncButtonAll " + allEnabled)
                }
                break
            }
        }
    }

    private fun syncCheckLottie(check: LottieAnimationView, show: Boolean): Boolean {
        // A check counts as shown when progress is at least 0.5 (0.6 minus 0.1). For example, 0.33
        // reads as hidden, so show = true plays it forward, while a matching state plays nothing.
        val isVisible = check.progress >= maxLottie-0.1
        if (show != isVisible) {
            check.setMinProgress(minLottie)
            check.setMaxProgress(maxLottie)
            if (!show) {
                check.speed = -velLottie // Esto lo pone en negativo
                check.playAnimation()
                TrazaMia.d(TAG,"STATE HIDE")
            } else {
                check.speed = velLottie   // Esto lo pone en positivo
                check.playAnimation()
                TrazaMia.d(TAG,"STATE SHOW")
            }
        }
        // Returns the requested state even when no animation was needed.
        return show
    }

    // Función auxiliar para forzar que todos los checks se pongan marcados (o vacíos)
    private fun updateAllCheckVisual(enable: Boolean) {
        for (i in 0 until viewGroup.childCount) {
            val view = viewGroup.getChildAt(i)

            // Each child is cast to LinearLayout and its check looked up by id.
            val viewHija = (view as LinearLayout).findViewById<LottieAnimationView>(R.id.check)

            if (viewHija is LottieAnimationView) {
                syncCheckLottie(viewHija, enable)
            }
        }
    }

    companion object {
        private const val MIN_GROUP_NUM = 3
    }
}
