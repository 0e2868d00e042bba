package com.jalvefen.comun.util.toolbar

import android.content.Context
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.AdapterView
import com.jalvefen.caducados.Aplicacion
import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.FragmentCategoryPageBinding
import com.jalvefen.caducados.model.entities.OrdenacionPOJO
import com.jalvefen.caducados.model.repositories.CatalogHelps
import com.jalvefen.caducados.model.utils.spinner.adaptador.ItemSpinnerListadosDeAmigosAdaptador
import com.jalvefen.caducados.model.utils.spinner.adaptador.ItemSpinnerOrdenarAdaptador
import com.jalvefen.caducados.modules.ajustes.viewModels.UserConfigViewModel
import com.jalvefen.caducados.modules.friends.model.Amigo
import com.jalvefen.caducados.viewmodel.ProductViewModel
import com.jalvefen.caducados.viewmodel.RootFragmentViewModel
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.menu.CatalogNavegacion
import com.jalvefen.comun.util.UtilSuggestion
import com.jalvefen.comun.util.UtilTeclado

/**
 * Este es el toolbar de comun. Sirve para los listados, editor, historico...
 * Esta comunicado con los viewModels para la parte de datos, pero la lógica la tiene
 * aqui.
 * En la vista la parte principal esta en el xml de 'fragment_category_page'
 * En la logica, la parte de los Lottie tiene su propios objetos almacenados
 */
data class UtilToolbar (private val binding: FragmentCategoryPageBinding, private val rootFragmentViewModel: RootFragmentViewModel, private var productViewModel: ProductViewModel, private var userConfigViewModel: UserConfigViewModel, private val listener: UtilToolbarListener):
    UtilLottieMenu.ToolbarMenuListener,
    UtilLottieSearch.ToolbarSearchListener,
    UtilLottieAdd.ToolbarAddListener,
    UtilLottieSave.ToolbarSaveListener

{
    interface UtilToolbarListener {
        fun onIconAddClicked(editorOpened: Boolean)
        fun onIconSaveClicked()
        fun onSearchOpen(isOpen: Boolean)
        fun onSearchByBarCodeClicked()
        fun onTextChanged(textInLowerCase : String?)
        fun onRemovePublicClicked()
        fun onHelpClicked(currentScreen: CatalogNavegacion.Companion.ItemMenu)
        fun onFilterClicked(show : Boolean)
    }

    private val tag ="UtilToolbar"

    /**
     * Establecemos con que listado estamos
     */
    var currentScreen : CatalogNavegacion.Companion.ItemMenu?

    /**
     * Con esto controlamos si el buscador esta abierto o no.
     */
    var searchOpen = false

    /**
     * Controla si estamos en el editor o no
     */
    var editorOpen = false

    private var view = binding.root

    val utilLottieMenu : UtilLottieMenu
    private val utilLottieSearch : UtilLottieSearch
    private val utilLottieAdd: UtilLottieAdd
    private val utilLottieFilter : UtilLottieFilter
    private val utilLottieSave: UtilLottieSave

    private fun hasFriends (): Int {
        TrazaMia.d(tag, "hasFriends")
        val records = userConfigViewModel.readFriendsFromBD()
        if (records.isEmpty()){
            return  0
        } else {
            val pendientes : ArrayList<Amigo> = arrayListOf()
            records.forEach {
                // Counts friends whose pidoAcceso is 0. With no stored friends the result is 0,
                // and the list is never null-checked.
                if (it.pidoAcceso == 0) {
                    pendientes.add(it)
                }
            }
            return  pendientes.size
        }
    }

    private fun hasGroups (): Int {
    // Only LISTADO and HISTORICO keep group selections, each in its own list. A null list counts
    // as 0.
    when (rootFragmentViewModel.currentScreen.value) {
        CatalogNavegacion.Companion.ItemMenu.LISTADO ->
            return productViewModel.groupSelectedList.value?.size ?: 0
        CatalogNavegacion.Companion.ItemMenu.HISTORICO ->
            return productViewModel.groupSelectedListHistory.value?.size ?: 0
        else -> return 0
    }
    }

    private fun hasProducts (): Int {
        when (rootFragmentViewModel.currentScreen.value) {
            // Only listing screens have products. Every other screen, including a null screen,
            // reports 0.
            CatalogNavegacion.Companion.ItemMenu.LISTADO,
            CatalogNavegacion.Companion.ItemMenu.HISTORICO,
            CatalogNavegacion.Companion.ItemMenu.LISTADO_ALARMAS,
            CatalogNavegacion.Companion.ItemMenu.LISTADO_TO_BUY,
            CatalogNavegacion.Companion.ItemMenu.LISTADO_CARRITO -> return productViewModel.readNameOfProductoFromBD(rootFragmentViewModel.currentScreen.value as CatalogNavegacion.Companion.ItemMenu).size
            else -> return 0
        }
    }

    private fun optionsToAutocomplete() : MutableList<String>{
        TrazaMia.d(tag, "optionsToAutocomplete")
        val oldData: MutableList<String> = ArrayList()
        when (rootFragmentViewModel.currentScreen.value) {
            CatalogNavegacion.Companion.ItemMenu.LISTADO,
            CatalogNavegacion.Companion.ItemMenu.HISTORICO,
            CatalogNavegacion.Companion.ItemMenu.LISTADO_ALARMAS,
            CatalogNavegacion.Companion.ItemMenu.LISTADO_TO_BUY,
            CatalogNavegacion.Companion.ItemMenu.LISTADO_CARRITO -> {
                val list = productViewModel.readNameOfProductoFromBD(rootFragmentViewModel.currentScreen.value as CatalogNavegacion.Companion.ItemMenu)
                oldData.addAll(list)
            }
            else -> {}
        }
        // Suggestions are built from the product names, or from an empty list when the screen is
        // not a listing.
        return UtilSuggestion.prepareSuggestion(oldData)
    }

    /**
     * Pinta el punta negro en las paginas que hay algun tipo de ayuda
     */
    private fun paintHelpIfNeed(){
        val currentScreen = rootFragmentViewModel.currentScreen.value
        // The help icon is shown only when the screen has help text. The click listener captures
        // the screen in effect when the icon was painted.
        if (currentScreen == null ||  CatalogHelps.getHelp(currentScreen, view.context).isEmpty()){
            binding.helpIV.visibility = View.GONE
        } else {
            binding.helpIV.visibility = View.VISIBLE
            binding.helpIV.setOnClickListener {
                listener.onHelpClicked(currentScreen)
            }
        }

    }

    /**
     * Muestra el icono para quitar la publicidad en las pantallas que lo permiten
     */
    private fun paintRemovePubli(){
        // Shown only while Preferencias.limpia is 0 and the current screen is one of those listed.
        // A null screen is never in the array.
        if (Preferencias.limpia == 0 &&
            rootFragmentViewModel.currentScreen.value  in  arrayOf(CatalogNavegacion.Companion.ItemMenu.LISTADO,CatalogNavegacion.Companion.ItemMenu.CALENDARIO,CatalogNavegacion.Companion.ItemMenu.HISTORICO,
                    CatalogNavegacion.Companion.ItemMenu.PANTALLA_AMIGOS, CatalogNavegacion.Companion.ItemMenu.LISTADO_TO_BUY, CatalogNavegacion.Companion.ItemMenu.LISTADO_ALARMAS,
                    CatalogNavegacion.Companion.ItemMenu.LISTADO_CARRITO, CatalogNavegacion.Companion.ItemMenu.EDITOR, CatalogNavegacion.Companion.ItemMenu.PANTALLA_COMPARAR)) {
            binding.quitarPubliIV.visibility = View.VISIBLE
            binding.quitarPubliIV.setOnClickListener {
                listener.onRemovePublicClicked()
            }
        } else {
            binding.quitarPubliIV.visibility = View.GONE
        }
    }


    init {
        // currentScreen has no initializer, so it must be assigned here. The helpers must be built
        // before resetToolbar, which uses them.
        currentScreen = rootFragmentViewModel.currentScreen.value
        utilLottieMenu = UtilLottieMenu(binding.menuLottie, binding.llMenu)
        utilLottieSearch = UtilLottieSearch(binding.searchLottie, binding.etBuscar, binding.searchByBarcode)
        utilLottieAdd = UtilLottieAdd(binding.addLottie)
        utilLottieFilter = UtilLottieFilter(binding.filterLottie, binding.filterBodyLL.root, listener)
        utilLottieSave = UtilLottieSave(binding.guardarBTN)

        TrazaMia.d(tag, "init")

        utilLottieMenu.listener = this
        utilLottieSearch.listener = this
        utilLottieAdd.listener = this

        resetToolbar(currentScreen)
        binding.filterBodyLL.compartidoAlertaLV.setOnClickListener {
            // Safe call: if mensajes is null, tapping the alert shows nothing.
            rootFragmentViewModel.mensajes?.informacion(Aplicacion.applicationContext().getString(R.string.sinListadosExplicacion))
        }
    }

    //=========================================
    //
    //    T  O  O  L  B  A  R
    //
    //=========================================

    /**
     * Esto se lanza cuando aun reseteamos la lista en la pagina.
     * Ojo, al llegar no esta el currentScreen correcto del listado, por lo que debemos
     * de poner manualmente
     */
    fun resetToolbar(currentScreen: CatalogNavegacion.Companion.ItemMenu?) {
        TrazaMia.d(tag, " ---- resetToolbar ---- " + currentScreen)

        // Uses the parameter instead of the view model value, because the view model may not yet
        // hold the right screen at this point.
        this.currentScreen = currentScreen

        // Both flags are cleared so that later refresh calls show the icons for a closed editor
        // and a closed search.
        searchOpen = false
        editorOpen = false

        // Hides every icon. Only refreshToolbar and refreshToolbarIconDependOfList bring them
        // back, based on the screen and data.
        utilLottieSave.saveLottieHide(false)
        utilLottieAdd.showIconHide()
        utilLottieFilter.hide()
        utilLottieSearch.buscarLottieToGone()


        paintHelpIfNeed()
        paintRemovePubli()
    }

    /**
     * Se ejecuta cuando cambiamos el cologNavegacion del fragment. Es decir, cuando pasamos a otro
     * listado distinto.
     * Se supone que ya se encuentra bien el currentScreen
     */
    fun refreshToolbar () {
        TrazaMia.d(tag, "refreshToolbar")

        // Assumes the view model already holds the new screen; a null value throws here.
        currentScreen = rootFragmentViewModel.currentScreen.value!!

        utilLottieMenu.listener = this
        utilLottieSearch.listener = this
        utilLottieAdd.listener = this
        // The save helper's listener is assigned here, not in init.
        utilLottieSave.listener = this

        refresAdd()

        // With no products, the database is not read for suggestions and an empty list is passed.
        if (hasProducts() > 0){
            refreshBuscar( hasProducts(), optionsToAutocomplete())
        } else {
            refreshBuscar( hasProducts(), arrayListOf())
        }

        // false means visibility is worked out again, not forced hidden.
        refreshFilter(false)
    }

    /**
     * Se ejecuta cuando deseamos cambiar los iconos del toolbar. puede darse que este oculto
     * uno o que se muestre.
     */
    fun refreshToolbarIconDependOfList () {
        TrazaMia.d(tag, "refreshToolbarIconDependOfList")

        refresAdd()
        // Counted once and reused, because each call reads the product names from the database.
        val hasProducts = hasProducts()
        if (hasProducts > 0){
            refreshBuscar( hasProducts, optionsToAutocomplete())
        } else {
            refreshBuscar( hasProducts, arrayListOf())
        }
        refreshFilter(false)
    }

    fun refreshSuggestionList (){
        TrazaMia.d(tag, "refreshSuggestionList")
        val options = optionsToAutocomplete()
        utilLottieSearch.refreshSuggestionList( options)
    }

    //========================================
    //
    //  Control de los  LOTTIE IMGS
    //
    //========================================

    /**
     * El + lo podemos ver cuando la pantalla actual lo tiene (hasAdd == TIENE).
     * Si el editor esta abierto se muestra el cerrar y el guardar.
     * En otro caso se ocultan el + y el guardar.
     */
    private fun refresAdd () {
        TrazaMia.d(tag, "refresAdd")
        // The add icon depends on TIENE, while search, filter, friends and sort check QUIZAS.
        if (currentScreen?.hasAdd == CatalogNavegacion.Companion.ESTADOS.TIENE) {
            if (!editorOpen) {
                //Si no muestro el editor, muestro el add
                utilLottieAdd.showIconAdd()
                utilLottieSave.saveLottieHide(false)
            } else {
                // Si estamos en el editor, muestro el cerrar.
                utilLottieAdd.showIconClose()
                utilLottieSave.saveLottieHide(true)
            }
        } else {
            utilLottieSave.saveLottieHide(false)
            utilLottieAdd.showIconHide()
        }
    }

    private fun refreshBuscar( hasProduct: Int, optionsToAutocomplete: MutableList<String>){
        // Solo se puede buscar si la pantalla lo permite, el editor no esta abierto
        // y hay mas de un producto
        if (currentScreen?.hasSearch == CatalogNavegacion.Companion.ESTADOS.QUIZAS && !editorOpen && hasProduct > 1) {
            TrazaMia.d(tag, "refreshBuscar -> To search " +hasProduct + " " + optionsToAutocomplete.size)
            utilLottieSearch.buscarLottieToSearch(optionsToAutocomplete)
        } else {
            TrazaMia.d(tag, "refreshBuscar -> To Gone " +hasProduct + " " + optionsToAutocomplete.size +  " - hasProduct: " + hasProduct + " currentScreen " + currentScreen)
            utilLottieSearch.buscarLottieToGone()
        }
    }

    private fun refreshFilter(resetFilter : Boolean = false){
        TrazaMia.d(tag, "refreshFilter " + resetFilter)
        // true always hides the filter, whatever the screen allows.
        if (resetFilter) {
            utilLottieFilter.hide()
        } else {
            //Cat para saber que aparezca el ordenar
            if ( currentScreen?.hasFilter == CatalogNavegacion.Companion.ESTADOS.QUIZAS
                ||
                currentScreen?.hasAmigos == CatalogNavegacion.Companion.ESTADOS.QUIZAS
                ||
                currentScreen?.hasOrdearnar == CatalogNavegacion.Companion.ESTADOS.QUIZAS)
            {
                // Shown only with the editor closed and something to filter. For example, 2 groups
                // or 2 products, or 1 pending friend, is enough; 1 product with no groups or
                // friends is not.
                if (!editorOpen && (hasGroups() > 1 || hasProducts() > 1 || hasFriends() > 0)) {
                    utilLottieFilter.showIconFilter()
                } else {
                    utilLottieFilter.hide()
                }
            } else {
                // Si no hay cat, lo oculto
                utilLottieFilter.hide()
            }
        }
    }

    //========================================
    //
    //  Control de los FILTROS e iconos
    //
    //========================================

    /**
     * Agrega los ordenes disponibles al spinner del filtro.
     */
    fun calculateSortOptions (listSize: Int, orderPosition: Int, sortOptions: ArrayList<OrdenacionPOJO>, context: Context, listener: AdapterView.OnItemSelectedListener) {
        TrazaMia.d(tag, "calculateSortOptions")
        when {
            // INVISIBLE keeps the spinner's space in the layout, unlike the GONE used for the
            // friends spinner.
            currentScreen?.hasOrdearnar != CatalogNavegacion.Companion.ESTADOS.QUIZAS
                    || editorOpen
                    || listSize <= 0 -> {
                binding.filterBodyLL.ordenarSP.visibility = INVISIBLE
            }
            else -> {
                binding.filterBodyLL.ordenarSP.visibility = VISIBLE
                binding.filterBodyLL.ordenarSP.adapter =
                    ItemSpinnerOrdenarAdaptador(context, R.layout.spinner_row_selected, sortOptions)
                // orderPosition must be a valid index into sortOptions.
                binding.filterBodyLL.ordenarSP.setSelection(orderPosition, false)
                binding.filterBodyLL.ordenarSP.onItemSelectedListener = listener
                binding.filterBodyLL.llOrdenarYListado.visibility = VISIBLE
            }
        }
    }

    /**
     * Agrega los listados de amigos disponibles. Salen vacios si no hay
     * Este metodo prepara la lista
     */
    fun prepareFriendListSpinner(amigos_: List<Amigo>, logged: Boolean, listene : UtilToolbarFriendListListener, context : Context ){
        TrazaMia.d(tag, "prepareFriendListSpinner")
        if (!logged || amigos_.isEmpty()){
            // Se pone a vacio cuando deja de estar en compartidos o esLogueado; y hay listados amigos
            listene.onChangeListCLicked(null)
            TrazaMia.d(tag, "prepareFriendList oculto spinner")
            binding.filterBodyLL.compartidoSP.visibility = GONE
            binding.filterBodyLL.compartidoAlertaLV.visibility = VISIBLE
        } else {
            //Agregamos 'tu':
            val list2 = arrayListOf<Amigo>()
            list2.addAll(amigos_)
            // The "you" entry is inserted at index 0 of a copy, so amigos_ is left unchanged and
            // each friend's spinner position is its index in amigos_ plus one.
            list2.add(0, productViewModel.getAmigoYo())
            TrazaMia.d(tag, "prepareFriendList muestr spinner")
            binding.filterBodyLL.compartidoSP.visibility = VISIBLE
            binding.filterBodyLL.compartidoAlertaLV.visibility = GONE
            binding.filterBodyLL.compartidoSP.adapter =
                ItemSpinnerListadosDeAmigosAdaptador(context, R.layout.spinner_row_selected, list2)
            binding.filterBodyLL.compartidoSP.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Reads the spinner's own selected item instead of the callback's position;
                    // the adapter only holds Amigo objects, so the cast holds.
                    val itemSelected0 = binding.filterBodyLL.compartidoSP.selectedItem
                    val itemSelected = itemSelected0 as Amigo
                    if (itemSelected.uid != Preferencias.lastListSelected) {
                        TrazaMia.d("AMIGOS", "Listado cambiado")
                        // The uid of the chosen entry is stored, and the loop below matches
                        // against this value when the spinner is rebuilt.
                        Preferencias.lastListSelected = itemSelected.uid
                        listene.onChangeListCLicked(itemSelected)
                    } else {
                        TrazaMia.d("AMIGOS", "Era el mismo listado")
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {/*Nothing to do*/
                }
            }
            // Runs after the adapter and listener are set. With no stored list, position 0 ("you")
            // is selected on every pass; otherwise the last entry whose uid matches is selected.
            // If nothing matches, the spinner keeps its default selection.
            for (i in 0 until list2.size) {
                if (Preferencias.lastListSelected.isNullOrEmpty()) {
                    //Por defecto selecionamos a nosotros.
                    binding.filterBodyLL.compartidoSP.setSelection(0, true)
                } else if (list2[i].uid == Preferencias.lastListSelected) {
                    TrazaMia.d("AMIGOS", "encontrado")
                    //cambiamos lo que esta seleccionado
                    binding.filterBodyLL.compartidoSP.setSelection(i, true)
                }
            }
        }
    }

    interface UtilToolbarFriendListListener {
        fun onChangeListCLicked (amigo : Amigo?)
    }

    fun showChoiceUser(){
        // The friends spinner is shown only when the screen allows it, the editor is closed and at
        // least one friend has pidoAcceso 0. Otherwise the alert text takes its place.
        if (currentScreen?.hasAmigos == CatalogNavegacion.Companion.ESTADOS.QUIZAS && !editorOpen && hasFriends() > 0){
            // Se pone a vacio cuando deja de estar en compartidos o esLogueado; y hay listados amigos
            binding.filterBodyLL.compartidoSP.visibility = VISIBLE
            binding.filterBodyLL.llOrdenarYListado.visibility = VISIBLE
            binding.filterBodyLL.compartidoAlertaLV.visibility = GONE
            TrazaMia.d(tag, "showChoiceUser muestr spinner")
        } else {
            binding.filterBodyLL.compartidoSP.visibility = GONE
            binding.filterBodyLL.compartidoAlertaLV.visibility = VISIBLE
            TrazaMia.d(tag, "showChoiceUser oculto spinner")
        }
    }

    //========================================
    //
    // L  I  S  T  E  N  E  R  S
    //
    //========================================

    override fun onMenuCliced(open: Boolean) {
        // Menu state is published through the view model instead of being kept here.
        rootFragmentViewModel.menuOpen.value = open
    }

    override fun onSearchByBarcodeClicked() {
        // The keyboard is closed before the barcode search starts.
        UtilTeclado.cierraTeclado(view)
        listener.onSearchByBarCodeClicked()
    }

    override fun onTextChanged(textInLowerCase: String?) {
        listener.onTextChanged(textInLowerCase)
    }

    override fun onSearchOpen(isOpen: Boolean) {
        // Stored before forwarding, so the listener already sees the new searchOpen value.
        searchOpen = isOpen
        listener.onSearchOpen(isOpen)
    }

    override fun onIconAddClicked(editorOpened: Boolean) {
        //si era el +, hemos clickado para añadir. si ponia x es porque se cerraba.
        editorOpen = editorOpened
        UtilTeclado.cierraTeclado(view)
        listener.onIconAddClicked(editorOpen)
    }

    override fun onIconSaveClicked() {
        listener.onIconSaveClicked()

    }

    /**
     * Movidas para que se abra el buscado si estamos en el toolbar y nos llega un barcode
     */
    fun setTextToSearch(barcode: String) {
        // Hands a scanned barcode to the search helper to use as the search text.
        utilLottieSearch.setTextToSearch(barcode)
    }

}
