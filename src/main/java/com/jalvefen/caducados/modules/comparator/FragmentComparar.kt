/*
 * Lets the user compare two products by price per unit of content. Two ItemComparador rows are
 * built into one container and share a listener that copies a unit choice to both rows and clears
 * the cheaper marks whenever a value changes. The compare button closes the keyboard. If both rows
 * are ready, Descuento.compareDOsPriceCompare picks the cheaper one, and each row is marked and
 * shown a scaled sample price. Otherwise an error goes through the activity-scoped
 * RootFragmentViewModel. The binding exists only from onCreateView to onDestroyView, and
 * onActivityCreated relies on it.
 */
package com.jalvefen.caducados.modules.comparator

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.auth.FirebaseAuth
import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.FragmentCompararBinding
import com.jalvefen.caducados.model.entities.KeyValue
import com.jalvefen.caducados.modules.comparator.model.Descuento
import com.jalvefen.caducados.modules.editor.view.item.ItemComparador
import com.jalvefen.caducados.modules.friends.DialogoInviteFriend
import com.jalvefen.caducados.viewmodel.RootFragmentViewModel
import com.jalvefen.comun.FirebaseAnalyticsMyTrace
import com.jalvefen.comun.util.UtilTeclado

class FragmentComparar : Fragment() {
    interface Callback {
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentCompararBinding?= null
    private val binding get() = _binding!!

    /**
     * Activity-scoped instance, assigned in onActivityCreated; touching it earlier throws.
     */
    private lateinit var rootFragmentViewModel : RootFragmentViewModel
    private var mCallback: Callback? = null;
    val screenName = TAG

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.let{
            rootFragmentViewModel = ViewModelProvider(it).get(RootFragmentViewModel::class.java)
        }

        rootFragmentViewModel.title.value = ""
        binding.btnComparar?.setOnClickListener{
            val uid = FirebaseAuth.getInstance().uid
            val dialogo = DialogoInviteFriend(uid)
            dialogo.show(this.getParentFragmentManager(), "fragment_invite_people")
        }

        prepareData()
    }

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        try {
            // A host that does not implement Callback makes attach fail with a ClassCastException.
            mCallback = activity as Callback?
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement ListadoCallback")
        }
    }

    private fun prepareData(){
        // Declared before the listener so its callbacks can reach the rows, which are created
        // afterwards because they take that listener.
        var prod1: ItemComparador? = null
        var prod2: ItemComparador? = null

        val listener = object: ItemComparador.ComparadorListener{
            override fun unidadMedidaChange(keyValue: KeyValue) {
                prod1?.inicioSpinnerUnidadesTipo(keyValue)
                prod2?.inicioSpinnerUnidadesTipo(keyValue)
            }

            /**
             * Quitamos los checks de mas barato por cambios en los datos.
             */
            override fun valuesChanges() {
                prod1?.setMoreCheaper(99)
                prod2?.setMoreCheaper(99)
            }
        }

        //configura vistas
        prod1 = ItemComparador(binding.viewARellenar, 0, listener)
        prod2 = ItemComparador(binding.viewARellenar, 1, listener)

        binding.viewARellenar.addView(prod1.view)
        binding.viewARellenar.addView(prod2.view)

        binding.btnComparar.setOnClickListener(object: View.OnClickListener{

            override fun onClick(v:View) {
                //cierra el teclado
                UtilTeclado.cierraTeclado(v)

                // Both rows must report ready; otherwise nothing is compared and an error message
                // is posted.
                if(prod1.ready() && prod2.ready()){
                    prod1.priceCompare
                    prod2.priceCompare
                    // Example: contents costing 0.012 and 0.015 are both scaled twice to 1.2 and
                    // 1.5, giving elMasBarato 1 and multiplicarPor 2.
                    val resultado = Descuento.compareDOsPriceCompare(prod1.priceCompare, prod2.priceCompare)
                    Log.d("FragmentComparar", "El mas barato " +  resultado.elMasBarato.toString())

                    // The cheaper row gets 1 and the other -1; a tie marks both 0.
                    when (resultado.elMasBarato) {
                        0 -> {
                            prod1.setMoreCheaper(0)
                            prod2.setMoreCheaper(0)
                        }
                        1 -> {
                            prod1.setMoreCheaper(1)
                            prod2.setMoreCheaper(-1)
                        }
                        2 -> {
                            prod1.setMoreCheaper(-1)
                            prod2.setMoreCheaper(1)
                        }
                    }
                    // Each sample is the price per content unit times 10^multiplicarPor; in the
                    // example above row one shows 1.2 for 100 units.
                    prod1.setResultado(resultado.elASaleA())
                    prod2.setResultado(resultado.elBSaleA())
                }else{
                    rootFragmentViewModel.mensajes?.error(getString(R.string.faltanDatos))
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalyticsMyTrace.logScreen(screenName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comparar, container, false)
        binding.lifecycleOwner = this
        val root: View = binding.getRoot()

        return root;
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view tree from being held by the fragment.
        _binding = null
    }

    override fun onDetach() {
        mCallback = null
        super.onDetach()
    }

    companion object {
        const val TAG = "FragmentComparar"
    }
}
