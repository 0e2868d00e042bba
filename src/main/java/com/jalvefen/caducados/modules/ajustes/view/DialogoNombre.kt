/*
 * Shows a dialog for editing the user's name. The text field is pre-filled from `Preferencias`,
 * and the button saves the typed name locally, sends it to Firebase through the activity-scoped
 * `UserConfigViewModel`, reports it to the listener and closes the dialog. `onCreateView` inflates
 * and styles the views. `onActivityCreated`, which runs afterwards, gets the view models, fills
 * the field, starts the icon animation and wires the button. Call `showInfo` before
 * `onActivityCreated`, because that is the only place the flag is applied.
 */
package com.jalvefen.caducados.modules.ajustes.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.auth.FirebaseAuth
import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.DialogNombreBinding
import com.jalvefen.caducados.modules.ajustes.viewModels.UserConfigViewModel
import com.jalvefen.caducados.viewmodel.RootFragmentViewModel
import com.jalvefen.comun.FirebaseAnalyticsMyTrace
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal
import com.jalvefen.comun.util.extensions.personalizarEstiloTitulo

class DialogoNombre(val listener: OnNameChanged): DialogFragment() {

    interface OnNameChanged{
        fun onNameChanged(newName: String)
    }

    private lateinit var rootFragmentViewModel: RootFragmentViewModel
    private lateinit var userConfigViewModel: UserConfigViewModel
    private var _binding: DialogNombreBinding? = null
    /**
     * Throws if read before `onCreateView` or after `onDestroyView`, since `_binding` is null
     * outside that span.
     */
    private val binding get() = _binding!!
    /**
     * Starts false, so `tvInfo` is hidden unless `showInfo(true)` is called first.
     */
    private var showInfo: Boolean = false

    /**
     * Called from `onCreateView` right after inflation, because `binding` would throw any earlier.
     */
    private fun inicioLayout(){
        binding.tvTitulo.personalizarEstiloTitulo()
        binding.tvTitulo.text = dialog?.context?.getString(R.string.tunombre)

        binding.tietNombre.personalizarEstiloPrincipal()

        binding.tvInfo.personalizarEstiloPrincipal()

        binding.btn1.personalizarEstiloPrincipal()
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both view models come from the activity's store, so other fragments of the same activity
        // share these instances.
        activity?.run {
            userConfigViewModel = ViewModelProvider(this).get(UserConfigViewModel::class.java)
            rootFragmentViewModel = ViewModelProvider(this).get(RootFragmentViewModel::class.java)
        }

        // Clears the shared title while the dialog is open.
        rootFragmentViewModel.title.value = ""


        val nombre = Preferencias.nombre
        // Both a null and an empty stored name give an empty field.
        if (nombre.isNullOrEmpty()){
            binding.tietNombre.setText("")
        }else{
            binding.tietNombre.setText(nombre)
        }
        // Plays only the part of the icon animation between progress 0.35 and 0.60.
        binding.icon.setMinProgress(.35f)
        binding.icon.setMaxProgress(.60f)
        binding.icon.playAnimation()

        binding.btn1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Saves in a fixed order: preference, Firebase, listener, then dismiss. An empty
                // name is stored as empty locally, but `setUserConfInFirebase` replaces it with
                // the account display name for Firebase.
                Preferencias.nombre = binding.tietNombre.text.toString()

                userConfigViewModel.setUserConfInFirebase(binding.tietNombre.text.toString(), FirebaseAuth.getInstance())
                listener.onNameChanged(binding.tietNombre.text.toString())
                dismiss()
            }
        })
        binding.tvInfo.visibility = if (showInfo) View.VISIBLE else View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Not attached to `container`, because the fragment returns the root view itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.dialog_nombre, container, false)

        // Lets LiveData expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this

        // Back or a tap outside closes the dialog without saving anything.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)

        inicioLayout()

        FirebaseAnalyticsMyTrace.logDialog("Dialogo nombre")

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Done in `onStart` because the dialog window exists by then; the window is sized to its
        // content.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    fun showInfo(showInfo: Boolean) {
        this.showInfo = showInfo
    }

}
