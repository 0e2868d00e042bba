/*
 * Shows every barcode product fetched through FirebaseBarCodeDao in a list. onCreateView inflates
 * the shared listing layout with data binding. onActivityCreated then requests all barcodes; the
 * callback attaches an AllBarcodeAdapter, shows the list and turns off the shared progress flag.
 * onDestroyView clears the binding, so the callback checks it first and leaves a destroyed view
 * alone. The sort order lives in Preferencias rather than in the fragment.
 */
package com.jalvefen.caducados.modules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieAnimationView
import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.FragmentListadoBinding
import com.jalvefen.caducados.model.adapters.AllBarcodeAdapter
import com.jalvefen.caducados.model.adapters.RootProductsAdapter
import com.jalvefen.caducados.model.entities.BarcodeProduct
import com.jalvefen.caducados.model.entities.BarcodeProductRoot
import com.jalvefen.caducados.model.repositories.barcode.FirebaseBarCodeDao
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.configurar
import com.jalvefen.comun.dialog.DialogoBarcodeRetrievedListener

class FragmentBarcodes : FragmentBase() {

    /**
     * Non-null only between onCreateView and onDestroyView. Reading it through binding outside
     * that window throws.
     */
    private var _binding: FragmentListadoBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        super.onCreateView(inflater, container, savedInstanceState)

        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_listado,
            container,
            false
        )

        // Lets LiveData bound in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this


        return binding.root
    }



    override val emptyList: LinearLayout get() = binding.emptyList

    override val emptyTV: TextView get() = binding.emptyTV

    override val lastSearch: String? get() = (binding.rvList.adapter as RootProductsAdapter).lastSearch

    override val orderPosition: Int
        get() = Preferencias.defaultOrderForListadoFragment

    override val emptyLottie: LottieAnimationView get() = binding.emptyLottie

    override fun currentListSize(): Int {
        // Only valid once the barcode callback has installed the adapter. Before that, the adapter
        // is null and the non-null cast fails.
        return (binding.rvList.adapter as AllBarcodeAdapter).itemCount
    }

    override val TAG: String get() = "FragmentBarcodes"
    override val screenName: String get() = "Listado barcodes"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val firebase = FirebaseBarCodeDao(null)
        firebase.retrieveAllBarCodes(object : FirebaseBarCodeDao.BarcodeListener {
            override fun onAllBarcodesRetrieved(barcodesListRoot: ArrayList<BarcodeProductRoot>) {

                // The reply can arrive after the view is destroyed. Returning here keeps the
                // binding accessor from throwing.
                if (_binding == null) return

                TrazaMia.d(TAG, barcodesListRoot.size.toString())

                // A new adapter is built on every retrieval. Both vote callbacks are empty, so
                // votes in this list have no effect here.
                binding.rvList.adapter = AllBarcodeAdapter(barcodesListRoot, object :
                    DialogoBarcodeRetrievedListener {
                    override fun onDialogoBarcodeRetrievedVoteGood(barcodeProduct: BarcodeProduct) {

                    }

                    override fun onDialogoBarcodeRetrievedVoteBad(barcodeProduct: BarcodeProduct) {

                    }
                })
                binding.rvList.configurar()
                binding.rvList.visibility = View.VISIBLE
                binding.rvList.adapter?.notifyDataSetChanged()
                // The progress flag is cleared only when data arrives. rootFragmentViewModel is
                // inherited from FragmentBase.
                rootFragmentViewModel.showProgress.value = false
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null

    }

    /**
     * Force-unwraps _binding, so it is valid only while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Stores the order in preferences, the same value that orderPosition reads back.
     */
    fun setOrderPosition(order: Int) {
        Preferencias.defaultOrderForListadoFragment = order
    }
}
