/*
 * Runs a toolbar search control made of an animated search icon, a text field with suggestions and
 * a barcode button. The public methods move the icon to the hidden, search or close frame by
 * narrowing the Lottie playback range from the current progress. They record the result in
 * currentState and show or hide the text field and barcode button. Clicking the icon toggles
 * between search and close and reports it through onSearchOpen. Typed text is debounced on the
 * main thread and handed, lowercased, to the listener once typing pauses.
 */
package com.jalvefen.comun.util.toolbar

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView

import com.airbnb.lottie.LottieAnimationView
import com.jalvefen.caducados.Constantes
import com.jalvefen.caducados.R
import com.jalvefen.comun.util.UtilTeclado

import java.util.Locale

class UtilLottieSearch(
    private val searchLottie: LottieAnimationView,
    private val etBuscar: AutoCompleteTextView,
    private var searchByBarcode: LottieAnimationView
) {

    var listener: ToolbarSearchListener? = null
        set(value) {
            field = value
            addTextChangedListener()
        }
    var currentState: CURRENTSTATE = CURRENTSTATE.UKNOWN
    enum class CURRENTSTATE { OPEN, CLOSE, HIDE, UKNOWN}
    /**
     * Progress targets in timeline order: hidden, search icon, then the close mark.
     * SEARCH_VELOVIDAD scales playback speed in either direction.
     */
    private val SEARCH_INVISIBLE = 0.08f
    private val SEARCH_SEARCH = 0.19f
    private val SEARCH_MAX_SEARCH_TO_X = 0.44f
    private val SEARCH_VELOVIDAD = 1.5f
    /**
     * Holds the latest text from the watcher, and mBuscarTask reads it when it fires, so the
     * search uses the text as it stands at the end of the delay.
     */
    private var charSequence: CharSequence? = null
    private val mHandler = Handler(Looper.getMainLooper())
    private var suggestionList = listOf<String>()

    private var mBuscarTask = Runnable {
        charSequence?.let {
            // Lowercases with a Spanish locale before handing the text to the listener.
            listener?.onTextChanged(it.toString().lowercase(Locale("ES")))
        }
    }
    private fun addTextChangedListener() {
        etBuscar.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(charSequenc: CharSequence, start: Int, before: Int, count: Int) {
                charSequence = charSequenc
            }


            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // Debounce: every edit cancels the pending search and schedules a new one, so the
                // listener is called once after typing stops for TIEMPO_ESPERA_BUSCAR_PRODUCTO
                // milliseconds.
                mHandler.removeCallbacks(mBuscarTask)
                mHandler.postDelayed(mBuscarTask, Constantes.TIEMPO_ESPERA_BUSCAR_PRODUCTO)
            }
        })
    }


    private fun buscarLottieToX() {
        currentState =  CURRENTSTATE.OPEN
        UtilTeclado.cierraTeclado(searchLottie)
        val progress = searchLottie.progress
        if (progress < SEARCH_MAX_SEARCH_TO_X) {
            searchLottie.setMinProgress(progress)
            searchLottie.setMaxProgress(SEARCH_MAX_SEARCH_TO_X)
            searchLottie.speed = SEARCH_VELOVIDAD
            searchLottie.playAnimation()
        } else if (progress > SEARCH_MAX_SEARCH_TO_X) {
            searchLottie.setMaxProgress(progress)
            searchLottie.setMinProgress(SEARCH_MAX_SEARCH_TO_X)
            searchLottie.speed = -SEARCH_VELOVIDAD
            searchLottie.playAnimation()
        }
        setOnClickListener()
        showETBuscar(true)
    }

    private fun removeOnClickListener() {
        searchLottie.setOnClickListener(null)
    }

    private fun setOnClickListener() {
        searchLottie.setOnClickListener {
            // Clearing the text also fires the watcher, so each toggle schedules a search with an
            // empty string.
            etBuscar.setText("")
            if (etBuscar.visibility == View.VISIBLE) {
                // Closing reuses the stored suggestions, so the list stays the last one passed in.
                buscarLottieToSearch(suggestionList)
                listener?.onSearchOpen(false)
            } else {
                buscarLottieToX()
                listener?.onSearchOpen(true)
            }
        }
    }

    private fun showETBuscar(show: Boolean) {
        if (show) {
            // An empty suggestion list leaves any adapter set earlier in place.
            if (suggestionList.isNotEmpty()) {
                etBuscar.setAdapter(
                    ArrayAdapter(
                        etBuscar.context,
                        R.layout.spinner_row_selected_tertiary,
                        suggestionList
                    )
                )
            }
        }
        etBuscar.visibility = if (show) View.VISIBLE else View.GONE
        searchByBarcode.visibility = if (show) View.VISIBLE else View.GONE
        // The barcode button is shown and animated along with the field, but only
        // buscarLottieToSearch sets its click handler.
        if (show) searchByBarcode.playAnimation()
    }

    fun buscarLottieToGone() {
        currentState =  CURRENTSTATE.HIDE
        val progress = searchLottie.progress
        if (progress < SEARCH_INVISIBLE) {
            searchLottie.setMinProgress(progress)
            searchLottie.setMaxProgress(SEARCH_INVISIBLE)
            searchLottie.speed = SEARCH_VELOVIDAD
            searchLottie.playAnimation()
        } else if (progress > SEARCH_INVISIBLE) {
            searchLottie.setMaxProgress(progress)
            searchLottie.setMinProgress(SEARCH_INVISIBLE)
            searchLottie.speed = -SEARCH_VELOVIDAD
            searchLottie.playAnimation()
        }
        removeOnClickListener()
        showETBuscar(false)
    }

    fun buscarLottieToSearch(options: List<String>) {
        refreshSuggestionList(options)
        currentState =  CURRENTSTATE.CLOSE
        val progress = searchLottie.progress
        if (progress < SEARCH_SEARCH) {
            searchLottie.setMinProgress(progress)
            searchLottie.setMaxProgress(SEARCH_SEARCH)
            searchLottie.speed = SEARCH_VELOVIDAD
            searchLottie.playAnimation()
        } else if (progress > SEARCH_SEARCH) {
            searchLottie.setMaxProgress(progress)
            searchLottie.setMinProgress(SEARCH_SEARCH)
            searchLottie.speed = -SEARCH_VELOVIDAD
            searchLottie.playAnimation()
        }
        searchByBarcode.setOnClickListener {
            listener?.onSearchByBarcodeClicked()
        }
        setOnClickListener()
        showETBuscar(false)
    }

    fun refreshSuggestionList(options: List<String>) { suggestionList = options }

    fun setTextToSearch(barcode: String) {
        etBuscar.setText(barcode)
    }

    interface ToolbarSearchListener {
        fun onTextChanged(textInLowerCase: String?)
        fun onSearchByBarcodeClicked()
        fun onSearchOpen(isOpen: Boolean)
    }
}
