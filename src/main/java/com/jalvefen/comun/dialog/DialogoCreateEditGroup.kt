/*
 * Collects a group name and a colour, either to create a new Grupo or to edit the one passed to
 * setGroup. The caller sets the group and listener before the view exists. onViewCreated then
 * fills the name field, builds the colour spinner (preselecting the group's colour) and wires both
 * buttons. On save, a name of 3 to 20 characters is required. A changed existing group is mutated
 * in place, or a new one is built when there is none, and the result goes to
 * onCreateGroupYesClicked; an unchanged group triggers onCreateGroupCancelClicked instead, and the
 * dialog then closes.
 */
package com.jalvefen.comun.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.utils.spinner.adaptador.ItemSpinnerColorsAdaptador
import com.jalvefen.caducados.model.utils.spinner.datos.OpcionesColores
import com.jalvefen.caducados.modules.ajustes.model.ItemSpinnerColours
import com.jalvefen.comun.FirebaseAnalyticsMyTrace
import com.jalvefen.comun.util.extensions.backgorundCircle
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal
import java.util.Locale

class DialogoCreateEditGroup :  DialogFragment(){
    /**
     * Assigned in onViewCreated and read by the save button's click handler.
     */
    lateinit var ubicacionNameTV: EditText
    internal var listener : OnCreateGroupListener? = null
    /**
     * Null means create mode; in edit mode the same object is modified and handed back.
     */
    internal var group : Grupo? =  null

    fun setGroup(old: Grupo?) {
        group = old
    }

    fun setListener(listener: OnCreateGroupListener?) {
        this.listener = listener
    }

    /**
     * Linear search that compares each item's name as-is with the lowercased target and returns 0
     * when nothing matches. For example, "RED" matches an item named "red", while an unknown
     * colour selects the first item.
     */
    fun getIndex(spinner: Spinner, myString: String): Int {
        for (i in 0 until spinner.count) {
            val item = (spinner.adapter.getItem(i)) as ItemSpinnerColours
            if (item.name.toString() ==  myString.lowercase(Locale.getDefault())) {
                return i
            }
        }
        return 0
    }

    private fun inicioSpinner(dialogView : View){

        val spinner = dialogView.findViewById<Spinner>(R.id.spinner)
        val colorRow = dialogView.findViewById<LinearLayout>(R.id.colorLL)
        // Tapping anywhere on the colour row opens the spinner dropdown.
        colorRow.setOnClickListener { spinner.performClick() }
        spinner.adapter = ItemSpinnerColorsAdaptador(
            context = dialogView.context,
            resource =  R.layout.spinner_row_selected,
            items = OpcionesColores().opciones()
        )
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>,
                                        view: View, position: Int, id: Long) {

                val colorItem = parent.getItemAtPosition(position) as ItemSpinnerColours
                // Repaints the row's circle with the chosen colour on every selection, including
                // the spinner's initial automatic one.
                dialogView.findViewById<LinearLayout>(R.id.colorLL).backgorundCircle(colorFillString = colorItem.name.toString())
            }
            override fun onNothingSelected(parent: AdapterView<*>) { }
        }
        group?.color?.let { color ->
            spinner.post {
                // Posted so the preselection runs after the current setup pass on the UI thread
                // rather than inline.
                spinner.setSelection(getIndex(spinner, color))
            }
        }
    }

    private fun setButton(dialogView : View){
        val button1 = dialogView.findViewById<Button>(R.id.btn2)
        button1?.setOnClickListener(View.OnClickListener {

            val name = ubicacionNameTV.text.toString()
            // An invalid name leaves the dialog open with an error on the field and calls no
            // listener.
            if(validateName(name, ubicacionNameTV)) {

                val spinner = dialogView.findViewById<Spinner>(R.id.spinner)
                val selectedColour = spinner.selectedItem as ItemSpinnerColours
                val color = selectedColour.name.toString()

                var isEdit = false
                group?.let {
                    // For example, changing "Casa"/"red" to "Casa"/"blue" marks an edit and writes
                    // both values into the existing group.
                    if(name !=  it.name || color !=  it.color){
                        isEdit = true
                        it.color = color
                        it.name = name
                    }
                }

                if(group == null && name.isNotEmpty()){
                    // New groups get id -1 and numero 0; the listener receives this object.
                    group = Grupo(id = -1, name = name, idString = null, color = color, enabled = 1, numero = 0)
                    isEdit = true
                }

                // Saving an existing group without changes reports cancel, not yes.
                if(isEdit && group != null) {
                    listener?.onCreateGroupYesClicked(group!!)
                }
                else
                    listener?.onCreateGroupCancelClicked()

                dismiss()
            }
        })

        val button2 = dialogView.findViewById<Button>(R.id.btn1)
        button2.text = getString(R.string.cancelar)
        button2?.setOnClickListener(View.OnClickListener {
            listener?.onCreateGroupCancelClicked()
            dismiss()
        })

        // btn2 acts as save and btn1 as cancel.
        dialogView.findViewById<Button>(R.id.btn2).text = getString(R.string.guardarS)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialogView = inflater.inflate(R.layout.dialogo_create_edit_group,container)
        dialog?.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            // Requested before the dialog receives its content view.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Opens the keyboard with the dialog so the name can be typed straight away.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }

        FirebaseAnalyticsMyTrace.logDialog("Create / Edit group")
        return dialogView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ubicacionNameTV = view.findViewById(R.id.ubicacionNameTV)
        ubicacionNameTV.personalizarEstiloPrincipal()
        ubicacionNameTV.setText(group?.name ?: "")

        inicioSpinner(view)
        setButton(view)
    }

    private fun validateName(newName: String, et : EditText): Boolean {
        val len = newName.length
        // The accepted length is 3 to 20 inclusive, so "ab" (2) gets the short message and a
        // 21-character name gets the long one.
        return if (3 > len || 20 < len) {
            val error = if (newName.length < 3)
                "Nombre muy corto"
            else
                "Nombre muy largo"
            et.error = error
            false
        } else {
            // Clears any error left by an earlier attempt.
            et.error = null
            true
        }

    }

    /**
     * The yes callback receives either the new group or the edited group.
     */
    interface OnCreateGroupListener {
        fun onCreateGroupYesClicked(grupo: Grupo)
        fun onCreateGroupCancelClicked()
    }
}
