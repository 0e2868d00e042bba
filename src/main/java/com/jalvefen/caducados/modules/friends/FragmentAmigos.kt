/*
 * Shows the user's friend screen as two lists: incoming access requests, which can be accepted
 * with write access, accepted read-only or rejected, and the people already shared with. Each
 * emission of the friends LiveData from userConfigViewModel goes to prepareData, which splits the
 * list by pidoAcceso and pushes each part into its own AmigosAdapter. The same emission sets
 * showProgress to false, and that observer hides the central loading animation. Requests start
 * from a scanned QR code or a typed code, while another button shows the user's own invitation
 * code. The view binding exists only between onCreateView and onDestroyView.
 */
package com.jalvefen.caducados.modules.friends

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.auth.FirebaseAuth
import com.google.zxing.integration.android.IntentIntegrator
import com.jalvefen.caducados.Constantes
import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.FragmentAmigosBinding
import com.jalvefen.caducados.listener.RowAmigosListener
import com.jalvefen.caducados.model.utils.PermissionsUtil
import com.jalvefen.caducados.model.utils.UtilLoadingIco
import com.jalvefen.caducados.modules.FragmentBase
import com.jalvefen.caducados.modules.MainActivity
import com.jalvefen.caducados.modules.ajustes.view.DialogoNombre
import com.jalvefen.caducados.modules.friends.model.Amigo
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.configurar
import com.jalvefen.comun.util.extensions.lifecycleActivity

/**
 * Friends Fragment
 */
class FragmentAmigos : FragmentBase() {

    /**
     * Logger
     */
    override val TAG = "FragmentAmigos"

    /**
     * Screen name
     */
    override val screenName: String
        get() = "Listado amigos"

    /**
     * Set in onAttach from the host activity and cleared in onDetach; no method of it is called in
     * this class.
     */
    private var mCallback: Callback? = null

    //Para mostrar lottie de loading
    var rotateLoading: LottieAnimationView? = null
    /**
     * Looked up in onCreateView together with rotateLoading; both are handed to UtilLoadingIco to
     * show or hide the central loader.
     */
    var rotateBackground: RelativeLayout? = null
    var rotateText: TextView? = null

    /**
     * Has no methods; onAttach uses it only to require that the host activity implements it.
     */
    interface Callback

    ////////////////////////////////////////////////////////////////////////////////
    /////////////////////// Compartimento de Funciones /////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////

    fun muestraProgresoCentral(texto: String? = null) {
        // Shows the animation and background first, then sets the optional caption; texto is null
        // when no caption is given.
        UtilLoadingIco.showProgresoCentral(rotateLoading, rotateBackground)
        UtilLoadingIco.setTexto(rotateText, texto)

    }

    /**
     * Hides the animation, its background and caption together; the showProgress observer calls
     * this when the value is false.
     */
    fun ocultaProgresoCentral() {
        UtilLoadingIco.hideProgresoCentral(rotateLoading, rotateBackground, rotateText)
    }

    //Distinguir entre listado de acceso y listado amigos
    private fun prepareData(amigos: List<Amigo>){

        // Both lists are rebuilt on each call, so each adapter receives the whole current split.
        // For example, pidoAcceso values 1, 0, 1 give two access requests and one friend.
        val listadoAmigos = ArrayList<Amigo>()
        val listadoQuiereAcceso = ArrayList<Amigo>()

        amigos.forEach {
            // Only the exact value 1 marks a pending request; any other value, including 0, goes
            // to the friends list.
            if(it.pidoAcceso == 1){
                listadoQuiereAcceso.add(it)
            }else{
                listadoAmigos.add(it)
            }
        }
        (binding.rvListMiListado.adapter as AmigosAdapter).update(listadoQuiereAcceso)
        (binding.rvListYoVeo.adapter as AmigosAdapter).update(listadoAmigos)


    }

    /**
     * Saves the permission that the row listener already set on amigo, then rereads the whole list
     * from the database and redraws both adapters at once instead of waiting for the LiveData.
     */
    private fun updatPermisosAmigo(amigo: Amigo) {
        // The loader shown here is hidden on the next amigosList emission, because that observer
        // resets showProgress to false.
        muestraProgresoCentral()
        userConfigViewModel.updatPermisosAmigo(amigo)
        prepareData(userConfigViewModel.readFriendsFromBD())
    }

    ////////////////////////////////////////////////////////////////////////////////
    /////////////////////// Redirecciones de Main //////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////

    fun callBarcodeReaded(barcode: String) {
        // Sends an access request for the given code, passing the context, the shared message
        // LiveData and the FirebaseAuth instance to the view model.
        muestraProgresoCentral()
        userConfigViewModel.solicitoAcceso(
            barcode,
            context,
            rootFragmentViewModel.mensajes,
            FirebaseAuth.getInstance()
        )
    }

    /**
     * Counts only the pending-request list, not the list of people already shared with.
     */
    override fun currentListSize(): Int {
        return (binding.rvListMiListado.adapter as AmigosAdapter).itemCount
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        /**
         * Observe the friends list and split it between the two lists.
         */
        userConfigViewModel.amigosList.observe(viewLifecycleOwner, Observer { amigos ->
            TrazaMia.d(TAG, "LiveData -> amigosList" + amigos?.size)

            TrazaMia.d(TAG, "REFACTOR -> amigosList" + amigos?.size)
            // LiveData delivers only once the view lifecycle is at least started, so the adapters
            // assigned further down in this method already exist when prepareData casts them.
            prepareData(amigos)
            // Setting false here hides the loader, whichever call showed it.
            rootFragmentViewModel.showProgress.value = false
        }
        )

        /**
         * Embed MutableLiveData to an Observer.
         * Show and hide progress bar.
         */
        rootFragmentViewModel.showProgress.observe(viewLifecycleOwner, Observer { value ->
            TrazaMia.d(TAG, "LiveData ->  showProgress $value")
            // A null value is ignored, leaving the loader as it is.
            value?.let {
                if (it) muestraProgresoCentral() else ocultaProgresoCentral()
            }
        })


        binding.rvListMiListado.apply {
            configurar()
            // Only the requests list gets a row listener; each action writes a permission id onto
            // the row's Amigo and saves it through updatPermisosAmigo.
            adapter = AmigosAdapter(object :
                RowAmigosListener {
                override fun aceptar(amigo: Amigo) {
                    amigo.permisos = Amigo.Permisos.WRITE.id
                    updatPermisosAmigo(amigo)
                }

                override fun rechazar(amigo: Amigo) {
                    amigo.permisos = Amigo.Permisos.REJECTED.id
                    updatPermisosAmigo(amigo)

                }
                override fun soloLectura(amigo: Amigo) {
                    amigo.permisos = Amigo.Permisos.READ.id
                    updatPermisosAmigo(amigo)
                }
            }
            )
        }
        binding.rvListYoVeo.apply {
            configurar()
            // No listener is passed for the list of people already shared with.
            adapter = AmigosAdapter(null)
        }


        binding.btnMostrarQR.setOnClickListener {
            // The dialog is built from the current Firebase user id, which is null when nobody is
            // signed in.
            val x = DialogoInviteFriend(FirebaseAuth.getInstance().uid)

            x.show(
                parentFragmentManager,
                "fragment_invite_people"
            )
        }

        binding.btnLeerQR.setOnClickListener {
            // The pending action is recorded before the permission check so it can be resumed
            // later under PermissionsUtil.CAMERA (the code for the camera alone missing) if
            // permission has to be asked first.
            rootFragmentViewModel.pendingAction(Constantes.Companion.PENDINGACTION.BARCODEFRIEND)
            val permissions: Array<String> = arrayOf(
                Manifest.permission.CAMERA
            )
            // When the camera permission is already granted, the recorded pending action is
            // cleared and the scan starts at once; otherwise the pending action stays recorded.
            if (PermissionsUtil.checkPermission(
                    lifecycleActivity as Activity,
                    permissions,
                    parentFragmentManager,
                    MainActivity.PERMISIONS_FOR_QR_FRIENDS
                )
            ) {
                rootFragmentViewModel.pendingAction(null)
                IntentIntegrator(lifecycleActivity).initiateScan()
            }
        }

        binding.btnEscribirQR.setOnClickListener {
            // The typed code is handed to MainActivity.callBarcodeReaded, so this cast requires
            // the host to be MainActivity.
            val d: DialogoWriteFriendCode = DialogoWriteFriendCode(object:
                DialogoWriteFriendCode.OnWriteFridnCodeListener {
                override fun onFriendCOdeWrited(code: String) {
                    (lifecycleActivity as MainActivity).callBarcodeReaded(code)
                }
            })
            d.show(
                parentFragmentManager,
                "fragment_invite_people_by_code"
            )
        }

        val loged = Preferencias.nombre
        // Asks a signed-in user with no saved name to pick one; the dialog's callback does nothing
        // here.
        if ((loged.isNullOrEmpty()) && Preferencias.logged) {
            val d = DialogoNombre(object :
                DialogoNombre.OnNameChanged {
                override fun onNameChanged(newName: String) {
                }
            })
            d.showInfo(false)
            d.show(
                lifecycleActivity!!.supportFragmentManager.beginTransaction(),
                "DialogoNombre"
            )
        }
        /**
         * Show progress and request an update of the friends list
         */
        muestraProgresoCentral()
        userConfigViewModel.updateFriendList()
    }

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        // A host activity that does not implement Callback fails at attach time with a message
        // naming the activity.
        try {
            mCallback = activity as Callback
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement ListadoCallback")
        }
    }

    private var _binding: FragmentAmigosBinding? = null
    /**
     * Throws once _binding is null, so binding may only be read between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_amigos, container, false
        )
        // The loader views are found inside the inflated layout and cast as nullable, so a missing
        // id leaves them null.
        rotateLoading = binding.root.findViewById(R.id.rotateloading) as LottieAnimationView?
        rotateBackground = binding.root.findViewById(R.id.rotatebackground) as RelativeLayout?
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding on to the destroyed view
        // hierarchy.
        _binding = null
    }

    override fun onDetach() {
        mCallback = null
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()

        // Rechecked on every start, so signing in or out elsewhere switches the visible layout
        // when the user returns.
        if (!Preferencias.logged) {
            binding.loggedView.visibility = View.GONE
            binding.notLoggedView.visibility = View.VISIBLE
        } else {
            binding.loggedView.visibility = View.VISIBLE
            binding.notLoggedView.visibility = View.GONE
        }
    }


}
