/*
 * Builds the row where a product's group is chosen, using a spinner of groups plus buttons to add,
 * edit and delete groups. The init block inflates and binds the views, styles them, fills the
 * spinner and wires the add button. configSelectorGrupo is the central step: it reloads the
 * groups, picks the selection and installs the listener. That listener updates the label and color
 * circle, saves the position in Preferencias and switches the edit and delete buttons on or off.
 * Each dialog confirmation changes groups through productViewModel and then calls
 * configSelectorGrupo again, so the spinner is rebuilt after every change.
 */
package com.jalvefen.caducados.modules.editor.view.item

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.utils.spinner.adaptador.ItemSpinnerGroupAdaptador
import com.jalvefen.caducados.viewmodel.ProductViewModel
import com.jalvefen.caducados.viewmodel.RootFragmentViewModel
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.dialog.DialogoCreateEditGroup
import com.jalvefen.comun.dialog.DialogoSiNo
import com.jalvefen.comun.menu.CatalogNavegacion
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal
import com.jalvefen.comun.util.extensions.personalizarEstiloTitulo
import com.jalvefen.comun.util.extensions.backgorundCircle

class ItemAddEditUbicacion(
    parentView: ViewGroup,
    private val rootFragmentViewModel: RootFragmentViewModel,
    private val productViewModel: ProductViewModel,
    private val fm:FragmentManager,
    private val oldProduct: Producto?
) {

    lateinit var view: View

    private lateinit var tituloSeccionTV: TextView
    private lateinit var colorLL: LinearLayout
    private lateinit var ubicacionElegida: TextView
    private lateinit var spUbicacion: Spinner
    private lateinit var llNewSitio: ImageButton
    private lateinit var llEditSitio: ImageButton
    private lateinit var llDeleteSitio: ImageButton

    /**
     * Last group confirmed in the create or edit dialog; when no product is given,
     * configSelectorGrupo selects it instead of the saved preference position.
     */
    private var selectedGroup: Grupo? = null


    init {
        val layoutInflater = LayoutInflater.from(parentView.context)
        // attachToRoot is false, so the caller must add view to parentView itself.
        view = layoutInflater.inflate(R.layout.item_add_edit_grupos, parentView, false)
        tituloSeccionTV = view.findViewById(R.id.tituloSeccionTV)
        colorLL = view.findViewById(R.id.colorLL)
        ubicacionElegida = view.findViewById(R.id.ubicacionElegida)
        spUbicacion = view.findViewById(R.id.spUbicacion)
        llNewSitio = view.findViewById(R.id.llNewSitio)
        llEditSitio = view.findViewById(R.id.llEditSitio)
        llDeleteSitio = view.findViewById(R.id.llDeleteSitio)

        configStyle()
        // Must run after every findViewById above, because it uses spUbicacion, colorLL and view.
        configSelectorGrupo(oldProduct, true)
        configListener()
    }

    /**
     * A null grupo opens the dialog empty for a new group, and a Grupo opens it for editing; an id
     * above -1 in the confirmed group is treated as existing and updated, otherwise it is
     * inserted.
     */
    private fun addEditGroup(grupo: Grupo?){
        val group = DialogoCreateEditGroup()
        group.listener = object : DialogoCreateEditGroup.OnCreateGroupListener{
            override fun onCreateGroupYesClicked(grupo: Grupo) {
                if (grupo.id > -1){
                    productViewModel.updateGroup(grupo, rootFragmentViewModel.currentScreen.value as CatalogNavegacion.Companion.ItemMenu, true, false)
                }else{
                    productViewModel.insertGroup(grupo, rootFragmentViewModel.currentScreen.value as CatalogNavegacion.Companion.ItemMenu, false)
                }
                selectedGroup = grupo
                configSelectorGrupo(oldProduct, true)
                // Posted so the selection runs after the spinner handles the reloaded adapter, and
                // looked up by id because the group's position is only known after reloading.
                spUbicacion.post {
                    spUbicacion.setSelection(getIndex(grupo.id))
                }
            }
            override fun onCreateGroupCancelClicked() {}
        }
        group.setGroup(grupo)
        group.show(fm.beginTransaction(), "DialogoEditText")
    }

    private fun configListener(){
        //ANADIR SITIO
        llNewSitio.setOnClickListener {
            addEditGroup(null)
        }
    }

    private fun configStyle(){
        tituloSeccionTV.personalizarEstiloTitulo()
        ubicacionElegida.personalizarEstiloPrincipal()
    }

    /**
     * The buttons are only disabled on API 21 and up, but their click listeners are replaced on
     * every version, so a tap shows an error message instead of opening a dialog.
     */
    private fun disableEditAndDeleteGroup(){
        //Disable editar

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            llEditSitio.isEnabled = false
            llDeleteSitio.isEnabled = false
        }
        llEditSitio.setOnClickListener { rootFragmentViewModel.mensajes?.error(view.context.getText(R.string.group_no_editable).toString(), false)}
        llDeleteSitio.setOnClickListener { rootFragmentViewModel.mensajes?.error(view.context.getText(R.string.group_no_borrable).toString(), false)}
    }

    /**
     * Linear scan of the adapter for a matching id. For ids [1, 5, 7], id 7 gives 2, and id 9
     * gives 0. Any exception, such as a missing adapter or a non-Grupo item, is swallowed and also
     * yields 0.
     */
    fun getIndex(id: Int): Int {
        try {
            for (i in 0 until spUbicacion.adapter.count){
                if ((spUbicacion.adapter.getItem(i) as Grupo).id == id){
                    return i
                }
            }
        }catch (ignored: Exception){ }
        return 0
    }

    fun configSelectorGrupo(producto: Producto?, updateGroups: Boolean) {
        // Cleared while the adapter and selection are reset; a fresh listener is attached at the
        // end so it captures the current producto.
        spUbicacion.onItemSelectedListener = null

        //Desplegar dropdown al clicar linear layout
        colorLL.setOnClickListener {
            spUbicacion.performClick()
        }
        view.findViewById<LinearLayout>(R.id.pulsableLL).setOnClickListener {
            spUbicacion.performClick()
        }

        // Aplicamos grupos
        val data = productViewModel.getAllGroups()
        // Reuses the existing adapter through update when there is one, otherwise creates it. With
        // updateGroups false, the fetched data is not used.
        if (updateGroups) {
            var adaptador: ItemSpinnerGroupAdaptador? = spUbicacion.adapter as ItemSpinnerGroupAdaptador?
            if (adaptador != null) {
                adaptador.update(data)
            } else {
                adaptador = ItemSpinnerGroupAdaptador(view.context, R.layout.spinner_row_selected_tertiary_sin_linea, data as MutableList<Grupo>)
            }
            spUbicacion.adapter = adaptador
        }
        // An existing product selects its own categoria. Otherwise the saved position is used only
        // if it is in range (with 3 groups, a saved position of 3 is skipped), unless a group was
        // just created or edited.
        if (producto != null) {
            //Si el producto ya tiene asignado un grupo lo seleccionamos
            spUbicacion.post {
                spUbicacion.setSelection(
                    getIndex(
                        producto.categoria
                    )
                )
            }
        } else {
            if (selectedGroup == null) {
                // Recuperamos el último grupo seleccionado en el fragmento de añadir
                val seleccionado = Preferencias.lastGroupInAddFragment
                if (spUbicacion.adapter.count > seleccionado) spUbicacion.setSelection(seleccionado)
            } else if (selectedGroup != null) {
                spUbicacion.setSelection(getIndex(selectedGroup!!.id))
            }
        }
        spUbicacion.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val grupo = parent?.getItemAtPosition(position) as Grupo
                Preferencias.lastGroupInAddFragment = position


                this@ItemAddEditUbicacion.ubicacionElegida.text = grupo.toString()
                this@ItemAddEditUbicacion.colorLL.backgorundCircle(null, 0, 0, grupo.color)
                // The group with id 1 cannot be edited or deleted; every other group enables both
                // buttons.
                if (grupo.id == 1) {
                    this@ItemAddEditUbicacion.disableEditAndDeleteGroup()
                } else {
                    this@ItemAddEditUbicacion.enableEditAndDeleteGroup(producto)
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    fun enableEditAndDeleteGroup(producto: Producto?){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            llEditSitio.isEnabled = true
            llDeleteSitio.isEnabled = true
        }
        // Edits whatever group the spinner shows when the button is tapped, not the group that was
        // selected when the listener was set.
        llEditSitio.setOnClickListener {
            addEditGroup(spUbicacion.selectedItem as Grupo)
        }
        llDeleteSitio.setOnClickListener {
            val title = view.context.getString(R.string.borrar) + " " + (spUbicacion.selectedItem as Grupo).name + "?"
            val dialogo = DialogoSiNo(
                "Dialogo_borrar_ubicacion", title, object :
                    DialogoSiNo.OnDialogoSiNoListener {
                    override fun onYesClicked(id: String?) {
                        // After the group is deleted locally, the spinner is rebuilt with the same
                        // producto so the selection falls back by the rules in
                        // configSelectorGrupo.
                        productViewModel.deleteGroupLocal(spUbicacion.selectedItem as Grupo, false, true, null)
                        configSelectorGrupo(producto, true)
                    }
                }, "alert.json", 2
            )
            dialogo.show(fm, "DialogoSiNo")
        }
        // Re-attaches the same add-group listener already set in init.
        configListener()
    }

    /**
     * Casts selectedItem directly, so it needs a Grupo to be selected in the spinner.
     */
    val categoria: Int get() {
        return (spUbicacion.selectedItem as Grupo).id
    }

}
