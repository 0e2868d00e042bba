/*
 * Shows a dialog with expiry statistics. For each product group it counts the enabled products by
 * how close they are to their expiry date, then lists one row per group under a leading total row.
 * onCreateView inflates the binding and styles the dialog. onActivityCreated then gets the
 * activity-scoped ProductViewModel, classifies each product with getEstadoProducto, sums the
 * counts and hands the list to StatsAdapter. The binding is held only between onCreateView and
 * onDestroyView.
 */
package com.jalvefen.caducados.modules.statsModule

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.jalvefen.caducados.Constantes
import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.DialogStatsBinding
import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.modules.statsModule.model.Stats
import com.jalvefen.caducados.viewmodel.ProductViewModel
import com.jalvefen.comun.FirebaseAnalyticsMyTrace
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.configurar
import com.jalvefen.comun.util.UtilFechas
import com.jalvefen.comun.util.extensions.personalizarMiniaturaTitulo

class DialogoStats : DialogFragment() {

    private var _binding: DialogStatsBinding? = null
    private val binding get() = _binding!!
    private lateinit var productViewModel  : ProductViewModel

    /**
     * Returns the day count from today to caduca as computed by UtilFechas.diasEntreFechas,
     * truncated to Int, or DIAS_A_CADUCAR_NO_ESTABLECIDO when caduca is null.
     */
    private fun getDiasHastaCaducarProgreso(producto: Producto): Int {
        val caduca = producto.caduca
        var diasHastaCaducarProgreso: Int
        if (caduca != null) { // Es una fecha válida
            diasHastaCaducarProgreso = UtilFechas.diasEntreFechas(UtilFechas.hoyDate, caduca).toInt()
        } else {
            diasHastaCaducarProgreso = Constantes.DIAS_A_CADUCAR_NO_ESTABLECIDO
        }

        return diasHastaCaducarProgreso
    }

    /**
     * Maps a product to a state code: 0 for negative days, 4 for no date, 1 up to minDaysProgress,
     * 2 up to middleDaysProgress, and 3 beyond. The checks run in order, so red wins over orange.
     * Example with min 3 and middle 7: −1 gives 0, 2 gives 1, 5 gives 2 and 10 gives 3.
     */
    private fun getEstadoProducto(producto:Producto): Int {
        val diasHastaCaducarProgreso: Int = getDiasHastaCaducarProgreso(producto)

        val naranjaProgress: Int = Preferencias.middleDaysProgress
        val rojoProgress: Int = Preferencias.minDaysProgress

        return when {
            diasHastaCaducarProgreso < 0 -> 0
            diasHastaCaducarProgreso == Constantes.DIAS_A_CADUCAR_NO_ESTABLECIDO -> 4
            diasHastaCaducarProgreso <= rojoProgress -> 1
            diasHastaCaducarProgreso <= naranjaProgress ->2
            else -> {3}
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity, so the dialog gets the same ProductViewModel instance the
        // activity holds.
        activity?.let { productViewModel = ViewModelProvider(it).get(ProductViewModel::class.java) }

        binding.rvList.configurar()

        binding.iconClose.setOnClickListener {
            dismiss()
        }

        binding.tvTitulo.apply {
            personalizarMiniaturaTitulo()
            text = getString(R.string.estadisticas)
        }

        val statsList = ArrayList<Stats>()

        var caducadosTodos = 0
        var rojosTodos = 0
        var naranjasTodos = 0
        var verdesTodos = 0
        var indefinidosTodos = 0
        productViewModel.getAllGroups().forEach { grupo ->
            var caducados = 0
            var rojos = 0
            var naranjas = 0
            var verdes = 0
            var indefinidos = 0

            productViewModel.getAllProductsEnabledInGroup(grupo.name).forEach { producto ->
                when(getEstadoProducto(producto)) {
                    0 -> caducados++
                    1 -> rojos++
                    2 -> naranjas++
                    3 -> verdes++
                    4 -> indefinidos++
                }
            }

            caducadosTodos += caducados
            rojosTodos += rojos
            naranjasTodos += naranjas
            verdesTodos += verdes
            indefinidosTodos += indefinidos

            val statsItem = Stats(grupo, caducados, rojos, naranjas, verdes, indefinidos)

            // Groups with no enabled products are left out of the list, though their zero counts
            // were still added to the totals.
            if(statsItem.total > 0) {
                statsList.add(statsItem)
            }
        }
        // The total row is inserted at index 0 and is always added, even when every group was
        // skipped. The Grupo with id -1 and name TOTAL exists only for this row.
        statsList.add(
            0,
            Stats(
                Grupo(-1, "TOTAL", null, null, 1, 0),
                caducadosTodos,
                rojosTodos,
                naranjasTodos,
                verdesTodos,
                indefinidosTodos
            )
        )

        binding.rvList.apply {
            // The adapter gets the same thresholds that getEstadoProducto used to classify the
            // products.
            adapter = StatsAdapter(Preferencias.minDaysProgress, Preferencias.middleDaysProgress)
        }

        (binding.rvList.adapter as StatsAdapter).update(statsList)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = DataBindingUtil.inflate<DialogStatsBinding>(inflater, R.layout.dialog_stats, container, false)
        binding.lifecycleOwner = this

        // With ?. these calls are skipped when dialog is null. ColorDrawable(0) makes the window
        // background fully transparent.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true);
        dialog?.getWindow()?.setBackgroundDrawable(ColorDrawable(0))

        FirebaseAnalyticsMyTrace.logDialog("Estadisticas")

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view hierarchy is not held once the view is destroyed; binding must not
        // be read after this.
        _binding = null
    }
}
