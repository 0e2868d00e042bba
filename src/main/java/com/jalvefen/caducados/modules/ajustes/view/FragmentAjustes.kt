/*
 * Builds the settings screen: account state, font size, theme, currency, the green/orange/red day
 * ranges for expiry colours, and backup actions. onCreateView inflates the binding,
 * onActivityCreated takes the activity-scoped view models, and onResume restyles the texts, wires
 * the backup buttons and calls paintScreen, which fills every block from Preferencias. Spinner and
 * text listeners write changes straight back to Preferencias or Aplicacion. Account and backup
 * actions are forwarded to the host activity cast to MainActivity. loginComplete repaints the
 * screen after a login or logout.
 */
package com.jalvefen.caducados.modules.ajustes.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.jalvefen.caducados.Aplicacion
import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.FragmentAjustesBinding
import com.jalvefen.caducados.model.entities.KeyValue
import com.jalvefen.caducados.model.utils.spinner.adaptador.ItemSpinnerDivisasAdaptador
import com.jalvefen.caducados.model.utils.spinner.adaptador.ItemSpinnerKeyValueAdaptador
import com.jalvefen.caducados.model.utils.spinner.adaptador.ItemSpinnerThemesAdaptador
import com.jalvefen.caducados.modules.Base
import com.jalvefen.caducados.modules.MainActivity
import com.jalvefen.caducados.modules.ajustes.model.Themes
import com.jalvefen.caducados.modules.ajustes.viewModels.UserConfigViewModel
import com.jalvefen.caducados.viewmodel.ProductViewModel
import com.jalvefen.caducados.viewmodel.RootFragmentViewModel
import com.jalvefen.comun.FirebaseAnalyticsMyTrace
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.dialog.DialogoSiNo
import com.jalvefen.comun.items.ItemLoginNotLogged
import com.jalvefen.comun.util.Divisa
import com.jalvefen.comun.util.extensions.lifecycleActivity
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal
import com.jalvefen.comun.util.extensions.personalizarEstiloTitulo
import com.jalvefen.comun.util.extensions.backgorundCircle

class FragmentAjustes : Fragment(), View.OnClickListener, ItemLoginNotLogged.OnClickNotLoggedItem {

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentAjustesBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so view code
     * may only run while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * The three view models are assigned in onActivityCreated only when lifecycleActivity is
     * non-null. Reading one before that throws UninitializedPropertyAccessException.
     */
    private lateinit var rootFragmentViewModel: RootFragmentViewModel
    private lateinit var productViewModel: ProductViewModel
    private lateinit var userConfigViewModel: UserConfigViewModel

    private val TAG = "FragmentAjustes"

    /**
     * Keeps the green range label in step with the orange field: the green band ends where orange
     * starts, so typing 12 in etNaranja shows "a 12 días" under green.
     */
    private val naranjaWatcher = object : TextWatcher{
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
            binding.bloquePersonalizacion.includedRangoColores.tvVerde.text = "a ${p0} días"
        }
    }

    /**
     * Same pairing one band lower: the value typed in etRojo becomes the end label of the orange
     * band.
     */
    private val rojoWatcher = object : TextWatcher{
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
            binding.bloquePersonalizacion.includedRangoColores.tvNaranja.text = "a ${p0} días"
        }
    }

    /**
     * Keys 0..4 map to Aplicacion.fontSize 1..5 by adding one. The spinner position equals the
     * key, so position = fontSize - 1.
     */
    private val fontSizeOptions = arrayListOf(
        KeyValue("0", "Muy pequeña"),
        KeyValue("1", "Pequeña"),
        KeyValue("2", "Normal"),
        KeyValue("3", "Grande"),
        KeyValue("4", "Muy grande")
    )

    /**
     * Keys are parsed to Int and compared with Preferencias.theme, both to preselect the spinner
     * and to detect a change.
     */
    private val themeOptions : ArrayList<Themes>  = arrayListOf(
        Themes("0","Azul", R.color.primary, R.color.colorOnPrimary),
        Themes("1","Verde", R.color.bPrimary, R.color.bcolorOnPrimary),
        Themes("2","Morado", R.color.aPrimary, R.color.acolorOnPrimary)
    )


    /**
     * The host activity must implement this, or onAttach throws.
     */
    interface Callback{
        fun onClickNotLoggedBtnContiue(registro: Boolean, email : String, password : String)
        fun onRememberPassClicked(email : String)
        fun loginUserWithGoogle()
        fun loginComplete()
        fun setTitle(title:String)
        fun borrarTablas(deleteFriends:Boolean)
        fun exportarJSON()
        fun importarJSON()
        fun exportarCSV()
        fun importarCSV()
    }

    companion object {
        /**
         * Held in the companion object, so every instance of this fragment shares one reference.
         * onAttach sets it and onDetach clears it.
         */
        private var mCallback: FragmentAjustes.Callback? = null
    }



    /**
     * Runs on every onResume and after loginComplete, so each section is rebuilt from the stored
     * preferences every time.
     */
    private fun paintScreen(){


        // The not-logged block is shown only while neither login flag is set.
        if (Preferencias.loginInEmail || Preferencias.loginInGmail) {
            binding.bloqueNotLogged.root.visibility = View.GONE
            binding.bloqueLogged.root.visibility = View.VISIBLE
            binding.bloqueLogged.btnLogout.setOnClickListener(this)
            // Rebuilds the list of linked addresses only for the logged-in state.
            setCorreos()
        }else{
            binding.bloqueNotLogged.root.visibility = View.VISIBLE
            binding.bloqueLogged.root.visibility = View.GONE
            // The fragment is passed as the OnClickNotLoggedItem listener, so the login buttons of
            // this block reach the overrides below.
            ItemLoginNotLogged(this,binding.bloqueNotLogged.root,true, false,false)
        }
        setAjustes()

        setThemes()

        setCurrencies()

        binding.bloquePersonalizacion.includedRangoColores.llVerde.backgorundCircle(colorFillInt = R.color.verde)
        binding.bloquePersonalizacion.includedRangoColores.llNaranja.backgorundCircle(colorFillInt = R.color.color_11)
        binding.bloquePersonalizacion.includedRangoColores.llRojo.backgorundCircle(colorFillInt = R.color.rojo)

        // Field-to-preference mapping: etVerde holds maxDaysProgress, etNaranja middleDaysProgress
        // and etRojo minDaysProgress. setPorcentajes writes them back with the same mapping.
        binding.bloquePersonalizacion.includedRangoColores.etVerde.setText(Preferencias.maxDaysProgress.toString())
        binding.bloquePersonalizacion.includedRangoColores.etNaranja.setText(Preferencias.middleDaysProgress.toString())
        binding.bloquePersonalizacion.includedRangoColores.etRojo.setText(Preferencias.minDaysProgress.toString())

        binding.bloquePersonalizacion.includedRangoColores.tvVerde.text = "a ${Preferencias.middleDaysProgress} días"
        binding.bloquePersonalizacion.includedRangoColores.tvNaranja.text = "a ${Preferencias.minDaysProgress} días"

        // Saving reruns the same normalisation and persistence that paintScreen ends with.
        binding.bloquePersonalizacion.includedRangoColores.btnGuardarColores.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                setPorcentajes()
            }
        })


        binding.bloquePersonalizacion.includedRangoColores.etNaranja.removeTextChangedListener(naranjaWatcher)
        binding.bloquePersonalizacion.includedRangoColores.etNaranja.addTextChangedListener(naranjaWatcher)

        binding.bloquePersonalizacion.includedRangoColores.etRojo.removeTextChangedListener(rojoWatcher)
        binding.bloquePersonalizacion.includedRangoColores.etRojo.addTextChangedListener(rojoWatcher)

        // Normalises the loaded values, redraws the bars and writes them back to Preferencias.
        setPorcentajes()
    }

    /**
     * Fills the font size spinner and applies a new size as soon as an item is picked.
     */
    private fun setAjustes() {


        binding.bloquePersonalizacion.fontSizeSP.adapter =
            ItemSpinnerKeyValueAdaptador(
                context!!,
                R.layout.spinner_row_selected_tertiary,
                fontSizeOptions
            )

        // animate=false. This expects Aplicacion.fontSize to be in 1..5 so that the position falls
        // in 0..4.
        binding.bloquePersonalizacion.fontSizeSP.setSelection(Aplicacion.fontSize - 1, false)

        binding.bloquePersonalizacion.fontSizeSP.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    p2: Int,
                    p3: Long
                ) {
                    // Example: choosing "Normal" (key "2", position 2) stores fontSize 3, and
                    // setFonts then restyles this screen right away. If the listener fires for the
                    // preselected item, it writes back the same value.
                    Aplicacion.fontSize = fontSizeOptions[p2].key.toInt()+1
                    setFonts()
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }
    }

    /**
     * Clears the group and hides it, adds one row for each non-empty address (Firebase first, then
     * Google), and shows the group only if at least one row was added.
     */
    private fun setCorreos(){
        binding.bloqueLogged.viewGroupCorreos.visibility = View.GONE
        binding.bloqueLogged.viewGroupCorreos.removeAllViewsInLayout()

        val inflater = LayoutInflater.from(context)
        var mostrar = false
        if (!Preferencias.emailFirebase.isNullOrEmpty()) {
            // Inflated with a null parent, so the row's root layout params from XML are not
            // applied; addView gives it default ones.
            val vista = inflater.inflate(R.layout.row_correos, null)
            vista.findViewById<TextView>(R.id.tvCorreo)
                .apply {
                    this.text = Preferencias.emailFirebase
                }.personalizarEstiloPrincipal()
            vista.findViewById<ImageView>(R.id.ivCorreo).apply {
                this.setImageResource(R.drawable.ic_baseline_mail_24_tertiary)
            }
            binding.bloqueLogged.viewGroupCorreos.addView(vista)
            mostrar = true
        }
        if (!Preferencias.emailGoogle.isNullOrEmpty()){
            val vista = inflater.inflate(R.layout.row_correos, null)
            vista.findViewById<TextView>(R.id.tvCorreo)
                .apply {
                    this.text = Preferencias.emailGoogle
                }.personalizarEstiloPrincipal()
            // The Google icon is looked up by resource name at runtime. If the context is already
            // gone, the row is still added, just without the icon being set.
            context?.let { ctx ->
                vista.findViewById<ImageView>(R.id.ivCorreo).apply {
                    this.setImageResource(ctx.resources.getIdentifier("google", "drawable", ctx.packageName))
                }
            }
            binding.bloqueLogged.viewGroupCorreos.addView(vista)
            mostrar = true
        }
        if (mostrar){
            binding.bloqueLogged.viewGroupCorreos.visibility = View.VISIBLE
        }
    }

    //Para el spinner de la moneda
    private fun setCurrencies(){
        // The adapter lists every Divisa value. The stored divisa picks the initial position.
        binding.bloquePersonalizacion.currencySP.adapter = ItemSpinnerDivisasAdaptador(context!!,R.layout.spinner_row_selected_tertiary, Divisa.values().toList())
        val position = (binding.bloquePersonalizacion.currencySP.adapter as ItemSpinnerDivisasAdaptador).getPosition(Preferencias.divisa)
        binding.bloquePersonalizacion.currencySP.setSelection(position)
        binding.bloquePersonalizacion.currencySP.onItemSelectedListener = object :  AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // Reads the spinner's selected item rather than the position, cast to Divisa.
                Preferencias.divisa = binding.bloquePersonalizacion.currencySP.selectedItem as Divisa
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }
    }

    //Setea todas las fuentes con el tamaño que indique la variable Aplicacion.fontSize (1 a 5)
    private fun setFonts(){

        binding.bloqueLogged.tvSesionIniciada.personalizarEstiloTitulo()
        binding.bloquePersonalizacion.tvPersonalizacion.personalizarEstiloTitulo()
        binding.bloqueBackup.tvBackupTitle.personalizarEstiloTitulo()
        binding.bloquePersonalizacion.includedRangoColores.tvRangoTitle.personalizarEstiloPrincipal()

        binding.bloqueLogged.nameTV.personalizarEstiloPrincipal()
        binding.bloquePersonalizacion.fontSizeTV.personalizarEstiloPrincipal()
        binding.bloquePersonalizacion.themeTV.personalizarEstiloPrincipal()
        binding.bloquePersonalizacion.currencyTV.personalizarEstiloPrincipal()
        binding.bloqueBackup.tvBackupInfo.personalizarEstiloPrincipal()
        binding.bloqueLogged.tietNombre.personalizarEstiloPrincipal()
        binding.bloqueNotLogged.etPassword2.personalizarEstiloPrincipal()
        binding.bloqueNotLogged.etPassword.personalizarEstiloPrincipal()
        binding.bloqueNotLogged.etMail.personalizarEstiloPrincipal()
        binding.bloquePersonalizacion.includedRangoColores.etRojo.personalizarEstiloPrincipal()
        binding.bloquePersonalizacion.includedRangoColores.etNaranja.personalizarEstiloPrincipal()
        binding.bloquePersonalizacion.includedRangoColores.etVerde.personalizarEstiloPrincipal()

        binding.bloquePersonalizacion.includedRangoColores.tvRojo.personalizarEstiloPrincipal()
        binding.bloquePersonalizacion.includedRangoColores.tvNaranja.personalizarEstiloPrincipal()
        binding.bloquePersonalizacion.includedRangoColores.tvVerde.personalizarEstiloPrincipal()

        binding.bloquePersonalizacion.includedRangoColores.tvPreRojo.personalizarEstiloPrincipal()
        binding.bloquePersonalizacion.includedRangoColores.tvPreNaranja.personalizarEstiloPrincipal()
        binding.bloquePersonalizacion.includedRangoColores.tvPreVerde.personalizarEstiloPrincipal()

        binding.bloqueNotLogged.btnRegistrarse.personalizarEstiloPrincipal()
        binding.bloqueNotLogged.btnRegistrarse2.personalizarEstiloPrincipal()
        binding.bloqueNotLogged.btnIniciarSesion.personalizarEstiloPrincipal()
        binding.bloqueNotLogged.btnRecordarPass.personalizarEstiloPrincipal()
        binding.bloqueLogged.btnChangeName.personalizarEstiloPrincipal()
        binding.bloqueLogged.btnLogout.personalizarEstiloPrincipal()
        binding.bloquePersonalizacion.includedRangoColores.btnGuardarColores.personalizarEstiloPrincipal()
        binding.bloqueBackup.btnBorrarListados.personalizarEstiloPrincipal()
        binding.bloqueBackup.btnImportarCSV.personalizarEstiloPrincipal()
        binding.bloqueBackup.btnImportar.personalizarEstiloPrincipal()
        binding.bloqueBackup.btnExportar.personalizarEstiloPrincipal()
        binding.bloqueBackup.btnExportarCSV.personalizarEstiloPrincipal()
    }


    /**
     * Reads the three day fields, clamps them to minimums and orders them strictly green > orange
     * > red. It then writes the fixed values back to the fields and labels, redraws the bars and
     * saves them. The local names run opposite to the preference names: maxDays holds the red
     * field and minDays holds the green one.
     */
    private fun setPorcentajes(){
        var maxDays : Int = 5
        // An empty field falls back to its default (red 5, orange 15, green 30). A non-empty field
        // must hold an integer that fits in Int, since toInt() throws otherwise.
        if (!binding.bloquePersonalizacion.includedRangoColores.etRojo.text.isNullOrEmpty()){
            maxDays = binding.bloquePersonalizacion.includedRangoColores.etRojo.text.toString().toInt()
        }

        var middleDays = 15
        if (!binding.bloquePersonalizacion.includedRangoColores.etNaranja.text.isNullOrEmpty()){
            middleDays = binding.bloquePersonalizacion.includedRangoColores.etNaranja.text.toString().toInt()
        }

        var minDays = 30
        if (!binding.bloquePersonalizacion.includedRangoColores.etVerde.text.isNullOrEmpty()){
            minDays = binding.bloquePersonalizacion.includedRangoColores.etVerde.text.toString().toInt()
        }

        // The floors of 3, 2 and 1 leave room for three distinct positive values, so the loop
        // below can always finish.
        if (minDays<3){
            minDays=3
        }

        if (middleDays<2){
            middleDays=2
        }

        if (maxDays<1){
            maxDays=1
        }

        //Lo ajustamos para que verde > naranja > rojo
        do {

            // Red is pushed to orange-1 whenever it reaches orange or green. Orange is then pushed
            // to green-1. Example: green 10, orange 12, red 20 gives red 11 and orange 9 on the
            // first pass, then red 8 on the second pass, ending at 10/9/8.
            if (maxDays < minDays) {
                if (maxDays >= middleDays) {
                    maxDays = middleDays - 1
                }
            } else {
                maxDays = middleDays - 1
            }

            if (middleDays >= minDays) {
                middleDays = minDays - 1
            }

        }while (maxDays >= middleDays || maxDays >= minDays || middleDays >= minDays)


        // Each setText on etNaranja and etRojo also fires the watchers, which set the same labels
        // that the next two lines assign.
        binding.bloquePersonalizacion.includedRangoColores.etVerde.setText(minDays.toString())
        binding.bloquePersonalizacion.includedRangoColores.etNaranja.setText(middleDays.toString())
        binding.bloquePersonalizacion.includedRangoColores.etRojo.setText(maxDays.toString())

        binding.bloquePersonalizacion.includedRangoColores.tvVerde.text = "a ${middleDays} días"
        binding.bloquePersonalizacion.includedRangoColores.tvNaranja.text = "a ${maxDays} días"

        // All three bars share green as their maximum, so green is always full and the others show
        // their share. With 30/15/5, orange shows half and red one sixth.
        binding.bloquePersonalizacion.includedRangoColores.progressBarDaysNaranja.max = minDays
        binding.bloquePersonalizacion.includedRangoColores.progressBarDaysRojo.max = minDays
        binding.bloquePersonalizacion.includedRangoColores.progressBarDaysVerde.max = minDays

        binding.bloquePersonalizacion.includedRangoColores.progressBarDaysVerde.progress = minDays
        binding.bloquePersonalizacion.includedRangoColores.progressBarDaysNaranja.progress = if (minDays>=middleDays){middleDays}else{minDays}
        binding.bloquePersonalizacion.includedRangoColores.progressBarDaysRojo.progress = if (minDays>=maxDays){maxDays}else{minDays}

        // Green is stored as maxDaysProgress and red as minDaysProgress, which matches how
        // paintScreen reads them back.
        Preferencias.maxDaysProgress = minDays
        Preferencias.middleDaysProgress = middleDays
        Preferencias.minDaysProgress = maxDays



    }


    /**
     * Preselects the stored theme. When a different theme is picked, it is saved and the activity
     * is recreated. If no key matches Preferencias.theme, no selection is set here.
     */
    private fun setThemes(){
        
        binding.bloquePersonalizacion.themeSP.adapter = ItemSpinnerThemesAdaptador(context!!,R.layout.spinner_row_selected_tertiary, themeOptions)

        for (i in 0 until themeOptions.size){
            if (themeOptions[i].key.toInt() == Preferencias.theme){
                binding.bloquePersonalizacion.themeSP.setSelection(i, false)
                break
            }
        }

        binding.bloquePersonalizacion.themeSP.onItemSelectedListener = object :  AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {

                // Compares the saved theme with the picked one, so reselecting the current theme
                // does nothing. Recreating on every selection event would rebuild this fragment
                // and fire the listener again.
                val oldTheme = Preferencias.theme
                for (i in themeOptions){
                    if (i.key == (binding.bloquePersonalizacion.themeSP.selectedItem as Themes).key){
                        TrazaMia.d(TAG, "tema cambiado" + p3.toString()+": old:${oldTheme}nuevo: ${i.key.toInt()}")

                        if (oldTheme != i.key.toInt()){
                            Preferencias.theme = i.key.toInt()
                            (lifecycleActivity as Base).recreate()
                        }
                        break
                    }
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
    }


    /**
     * Hides the shared progress indicator, then repaints so the logged and not-logged blocks match
     * the current login flags.
     */
    fun loginComplete() {
        rootFragmentViewModel.showProgress.value = false
        paintScreen()
    }

    /**
     * ViewModelProvider is keyed on the activity, so these instances are shared with other
     * fragments of the same activity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycleActivity?.let {
            rootFragmentViewModel = ViewModelProvider(it).get(RootFragmentViewModel::class.java)
            productViewModel = ViewModelProvider(it).get(ProductViewModel::class.java)
            userConfigViewModel = ViewModelProvider(it).get(UserConfigViewModel::class.java)
        }
        (lifecycleActivity as MainActivity).setTitle(getString(R.string.Cuenta_y_configuracion))
    }

    /**
     * Fails fast with a ClassCastException naming the activity if it does not implement Callback.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        try {
            mCallback = activity as FragmentAjustes.Callback
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement ListadoCallback")
        }
    }

    /**
     * Login actions from the not-logged block are forwarded to MainActivity directly, not through
     * mCallback.
     */
    override fun onBtnGoogleClicked() {
        (lifecycleActivity as MainActivity).loginUserWithGoogle()
    }

    override fun onClick(v: View) {

        when (v.id) {
            // Both login flags are cleared before loginComplete. Otherwise paintScreen would still
            // choose the logged-in block.
            R.id.btnLogout -> {
                Preferencias.loginInEmail = false
                Preferencias.loginInGmail = false
                rootFragmentViewModel.logout()
                userConfigViewModel.logout2()
                productViewModel.logout2()
                loginComplete()
            }
            R.id.btnExportar -> {
                (lifecycleActivity as MainActivity).exportarJSON()
            }
            R.id.btnExportarCSV -> {
                (lifecycleActivity as MainActivity).exportarCSV()
            }
            R.id.btnImportar -> {
                (lifecycleActivity as MainActivity).importarJSON()
            }
            R.id.btnImportarCSV -> {
                (lifecycleActivity as MainActivity).importarCSV()
            }
            // The tables are deleted only when the user confirms. Declining does nothing. false is
            // passed for the deleteFriends parameter.
            R.id.btnBorrarListados -> {
                lifecycleActivity?.apply {
                    val answer = this@FragmentAjustes.getString(R.string.borrar_todos_los_datos)
                    DialogoSiNo("Dialogo_borrar_todo", answer, object :
                        DialogoSiNo.OnDialogoSiNoListener {
                        override fun onYesClicked(id: String?) {

                            (lifecycleActivity as MainActivity).borrarTablas(false)

                        }
                    }, "alert.json", 2)
                        .show(this.supportFragmentManager.beginTransaction(), "DialogoSiNo")
                }
            }
        }
    }

    /**
     * Forwards the email form data (register or sign in) to the activity unchanged.
     */
    override fun onClickNotLoggedBtnContiue(registro : Boolean, email: String, password: String) {
        (lifecycleActivity as MainActivity).onClickNotLoggedBtnContiue(registro, email, password)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalyticsMyTrace.logScreen("Ajustes")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false; the fragment manager attaches the returned root itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ajustes, container, false)

        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Dropping the binding lets the view hierarchy be collected while the fragment instance lives
     * on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        mCallback = null
        super.onDetach()
    }

    override fun onRememberPassClicked(email: String) {
        (lifecycleActivity as MainActivity).onRememberPassClicked(email)
    }

    /**
     * Restyling runs before paintScreen, and the button listeners are reattached on every resume.
     * Preference changes made elsewhere therefore show up when the screen returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        setFonts()

        //Ponemos el nombre y sus listener.
        binding.bloqueBackup.tvBackupInfo.text = getString(R.string.backup_info)
        binding.bloqueLogged.tietNombre.text = Preferencias.nombre
        binding.bloqueLogged.btnChangeName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val dialogoNombre =
                    DialogoNombre(object : DialogoNombre.OnNameChanged {
                        // Only the field on this screen is updated here. Storing the new name is
                        // left to DialogoNombre.
                        override fun onNameChanged(newName: String) {
                            binding.bloqueLogged.tietNombre.text = newName
                        }
                    })
                dialogoNombre.showInfo(false)
                dialogoNombre.show(
                    lifecycleActivity!!.supportFragmentManager.beginTransaction(),
                    "DialogoNombre"
                )
            }
        })


        binding.bloqueBackup.btnExportar.setOnClickListener(this)
        binding.bloqueBackup.btnImportar.setOnClickListener(this)
        binding.bloqueBackup.btnExportarCSV.setOnClickListener(this)
        binding.bloqueBackup.btnImportarCSV.setOnClickListener(this)
        binding.bloqueBackup.btnBorrarListados.setOnClickListener(this)

        paintScreen()

    }

    /**
     * Anonymous sign-in clicks are ignored on this screen.
     */
    override fun onBtnAnonimousClicked() {
    }

}
