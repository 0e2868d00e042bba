/*
 * Shows a dialog that compares backup data held online, passed in through the constructor, with
 * the data stored on the device, read from the activity's ProductViewModel. The user then picks
 * which of the two sources to keep. onCreateView inflates the binding, makes the dialog
 * non-cancelable and sets up its title and window. onActivityCreated then fills four collapsible
 * sections (online products, local products, online groups, local groups) with their counts. If
 * all four lists are empty it dismisses itself; otherwise the OK button reports the spinner choice
 * to the listener and closes the dialog.
 */
package com.jalvefen.caducados.modules.ajustes.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.DialogRestoreBackupBinding
import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.utils.spinner.adaptador.ItemSpinnerBackupAdaptador
import com.jalvefen.caducados.model.utils.spinner.datos.OpcionesBackup
import com.jalvefen.caducados.modules.ajustes.BackupAdapter
import com.jalvefen.caducados.modules.ajustes.BackupGrupoAdapter
import com.jalvefen.caducados.modules.ajustes.model.ItemSpinnerBackup
import com.jalvefen.caducados.viewmodel.ProductViewModel
import com.jalvefen.comun.FirebaseAnalyticsMyTrace
import com.jalvefen.comun.configurar
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.util.BarraDeslizable
import com.jalvefen.comun.util.extensions.personalizarEstiloSecundario
import com.jalvefen.comun.util.extensions.personalizarEstiloTitulo

class DialogoBackupList(
    var firebaseGrupoList: ArrayList<Grupo>,
    var firebaseProductList: ArrayList<Producto>,
    var listener: OnBackupDialogListener
) :
    DialogFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView, so the view is not kept alive
     * after it is torn down.
     */
    private var _binding: DialogRestoreBackupBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView, so every
     * binding access has to fall inside that window.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the dialog reads the same repository state the activity
     * sees; it stays uninitialised if activity is null when onActivityCreated runs.
     */
    private lateinit var productViewModel: ProductViewModel


    /**
     * Looks up the title view by id in the freshly inflated root and styles it; if the dialog or
     * its context is null, the text is set to null and the title shows empty.
     */
    private fun inicioLayout(view: View) {
        view.findViewById<TextView>(R.id.tvTitulo).apply {
            personalizarEstiloTitulo()
            text = dialog?.context?.getString(R.string.backup_online)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        TrazaMia.d("FIREBASEBK", "dialogoBackup - onActivityCreated")

        activity?.also {
            productViewModel = ViewModelProvider(it).get(ProductViewModel::class.java)
        }

        //La referencia es el propio layout
        binding.apply {
            // The adapter types set here must match the casts used later when each list is filled:
            // BackupAdapter for both product lists, BackupGrupoAdapter for both group lists.
            rvList.configurar()
            rvList.adapter = BackupAdapter(parentFragmentManager)
            rvList1b.configurar()
            rvList1b.adapter = BackupAdapter(parentFragmentManager)
            rvList2.configurar()
            rvList2.adapter = BackupGrupoAdapter()
            rvList2b.configurar()
            rvList2b.adapter = BackupGrupoAdapter()

            // Each section gets its starting state without animation; tapping its header then runs
            // the animated version on the same button and body.
            BarraDeslizable.ocultaVistaSinAnimar(
                false, btnHideSection1, arrayListOf(
                    llBodySection1
                )
            )
            llHeaderSection1.setOnClickListener { view: View? ->
                BarraDeslizable.ocultaVistaAnimando(
                    btnHideSection1, arrayListOf(
                        llBodySection1
                    )
                )
            }

            BarraDeslizable.ocultaVistaSinAnimar(
                false, btnHideSection1b, arrayListOf(
                    llBodySection1b
                )
            )
            llHeaderSection1b.setOnClickListener { view: View? ->
                BarraDeslizable.ocultaVistaAnimando(
                    btnHideSection1b, arrayListOf(
                        llBodySection1b
                    )
                )
            }

            BarraDeslizable.ocultaVistaSinAnimar(
                false, btnHideSection2, arrayListOf(
                    llBodySection2
                )
            )
            llHeaderSection2.setOnClickListener { view: View? ->
                BarraDeslizable.ocultaVistaAnimando(
                    btnHideSection2, arrayListOf(
                        llBodySection2
                    )
                )
            }

            BarraDeslizable.ocultaVistaSinAnimar(
                false, btnHideSection2b, arrayListOf(
                    llBodySection2b
                )
            )
            llHeaderSection2b.setOnClickListener { view: View? ->
                BarraDeslizable.ocultaVistaAnimando(
                    btnHideSection2b, arrayListOf(
                        llBodySection2b
                    )
                )
            }

            tvSection1.personalizarEstiloSecundario()
            tvSection1b.personalizarEstiloSecundario()
            tvSection2.personalizarEstiloSecundario()
            tvSection2b.personalizarEstiloSecundario()

            // Limits the Lottie icon's playback to progress 0.35 through 1.
            icon.setMinProgress(0.35f)
            icon.setMaxProgress(1f)
        }

        //Pintar grupos en productos
        if (firebaseGrupoList.isNotEmpty()) {
            for (producto in firebaseProductList) {
                val idGroup = producto.categoria
                for (grupo in firebaseGrupoList) {
                    if (grupo.id == idGroup) {
                        producto.groupColor = grupo.color
                        producto.groupName = grupo.name
                        break
                    }
                }
            }
        }

        // Each count stays 0 when its list is empty. The four counts together decide, further
        // down, whether the dialog closes on its own.
        var arraySize = 0
        //Lista de productos de productos onLine
        if (firebaseProductList.isNotEmpty()) {
            binding.apply {
                arraySize = firebaseProductList.size
                tvSection1.text = "Productos online: " + firebaseProductList.size
                (rvList.adapter as BackupAdapter).update(firebaseProductList)
                l1.visibility = View.VISIBLE
            }
        } else {
            binding.l1.visibility = View.GONE
        }
        //Lista de productos del terminal
        var arraySize1b = 0
        // The local lists are read synchronously, and the result is used at once to fill the
        // section.
        productViewModel.getAllProductos().also { productos ->
            if (productos.isNotEmpty()) {
                binding.apply {
                    arraySize1b = productos.size
                    tvSection1b.text = "Productos locales: " + productos.size
                    (rvList1b.adapter as BackupAdapter).update(productos)
                    l1b.visibility = View.VISIBLE
                }
            } else {
                binding.l1b.visibility = View.GONE
            }
        }
        //Lista de grupos onLione
        var arraySize2 = 0
        if (firebaseGrupoList.isNotEmpty()) {
            binding.apply {
                arraySize2 = firebaseGrupoList.size
                tvSection2.text = "Grupos online: " + firebaseGrupoList.size
                (rvList2.adapter as BackupGrupoAdapter).update(firebaseGrupoList)
                l2.visibility = View.VISIBLE
            }
        } else {
            binding.l2.visibility = View.GONE
        }
        //Lista de grupos del terminal
        var arraySize2b = 0
        productViewModel.getAllGroups().also { grupos ->
            if (grupos.isNotEmpty()) {
                binding.apply {
                    arraySize2b = grupos.size
                    tvSection2b.text = "Grupos locales: " + grupos.size
                    (rvList2b.adapter as BackupGrupoAdapter).update(grupos)
                    l2b.visibility = View.VISIBLE
                }
            } else {
                binding.l2b.visibility = View.GONE
            }
        }

        //Layout tipus de restauracio
        binding.apply {
            // Once every section is filled, the OK button replaces the loading skeleton.
            btn2.text = context?.getString(R.string.ok)
            btn2.visibility = View.VISIBLE
            skeletonLottie.visibility = View.GONE
        }

        //Si no hi ha cap llista amb dades, es tanca el diàleg
        if (arraySize1b <= 0 && arraySize <= 0 && arraySize2b <= 0 && arraySize2 <= 0) {
            TrazaMia.d("FIREBASEBK", "paintParteInferior - dismiss")
            dismiss()
        } else {

            binding.apply {
                llInferior.visibility = View.VISIBLE

                // The !! operators assume the fragment still has a view and a context here. This
                // holds while onActivityCreated runs after onCreateView.
                spinner.adapter =
                    ItemSpinnerBackupAdaptador(
                        view!!.context,
                        R.layout.spinner_row_selected,
                        OpcionesBackup.opciones(context!!.resources)
                    )

                btn2.setOnClickListener {
                    // id 0 passes the online lists to the listener, and id 1 asks to keep the
                    // local data. Any other id calls neither callback, but the dialog is still
                    // dismissed.
                    val itemSpinnerBackup = spinner.getItemAtPosition(spinner.selectedItemPosition) as ItemSpinnerBackup
                    // 0 online ; 1 local
                    if (itemSpinnerBackup.id == 0) {
                        listener.onPreferFirebase(firebaseGrupoList, firebaseProductList)
                    }
                    if (itemSpinnerBackup.id == 1) {
                        listener.onPreferLocale()
                    }

                    dismiss()
                }
            }

        }

    }

    /**
     * Inflates through DataBindingUtil so the layout's binding expressions follow this fragment's
     * lifecycle.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_restore_backup, container, false)
        binding.lifecycleOwner = this //importindissim per que aixi el lifecycleowner sera el fragment

        dialog?.apply {
            // Blocking back-press and outside-touch cancellation means the dialog closes only
            // through dismiss(): either the OK button or the empty-data check.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // requestWindowFeature has to run before the dialog's content is set, which
            // DialogFragment does after this method returns.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        FirebaseAnalyticsMyTrace.logDialog("Backup list")

        inicioLayout(binding.root)

        // A transparent window background lets only the inflated layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return binding.root
    }

    //region LIFECYCLE

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so later access fails fast instead of touching a destroyed view.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Run in onStart because the dialog's window is in place by then; it spans the full
            // width and wraps its content in height.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
    //endregion ======================================================================================

    //region LISTENERS INTERFACE
    interface OnBackupDialogListener {
        /**
         * Receives the same list instances given to the constructor, with products already
         * carrying group colour and name where a match was found.
         */
        fun onPreferFirebase(goupList: ArrayList<Grupo>, productList: ArrayList<Producto>)
        /**
         * Called without data, since keeping the local copy needs nothing from the online lists.
         */
        fun onPreferLocale()
    }
}
