/*
 * Shows the change log as a full-screen, dismissable dialog. display() creates the fragment and
 * shows it under TAG. onCreateView inflates the data binding, makes the window background
 * transparent, allows cancelling by back press or outside touch, fills the title, list and icon
 * through inicioLayout, and logs the screen. onStart then stretches the window to the whole screen
 * and sets its animation, and onDestroyView drops the binding.
 */
package com.jalvefen.comun.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.DialogoChangeLogBinding
import com.jalvefen.comun.ChangeLogAdaptador
import com.jalvefen.comun.FirebaseAnalyticsMyTrace
import com.jalvefen.comun.ReadChangeLog
import com.jalvefen.comun.util.extensions.personalizarMiniaturaTitulo

class DialogoChangeLog : DialogFragment() {
    private var _binding: DialogoChangeLogBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    private fun inicioLayout(){
        binding.tvTitulo.apply {
            personalizarMiniaturaTitulo()
            setText(getString(R.string.novedades))
        }

        binding.recyclerViewListado.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
                scrollToPosition(0)
            }
            // The adapter's entries are read once, when the view is created.
            adapter = ChangeLogAdaptador(ReadChangeLog.getChangeLog(requireContext()))
        }
        binding.icon.apply {
            // Restricts the icon animation to the span between 25% and 90% of its progress.
            setMinProgress(0.25f)
            setMaxProgress(0.9f)
        }
        binding.iconClose.setOnClickListener{
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.dialogo_change_log, container, false)
        binding.lifecycleOwner = this

        dialog?.window?.also {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)

        inicioLayout()
        FirebaseAnalyticsMyTrace.logScreen("Changelog")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree held by the binding; any later use of binding throws.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Sizes the window to match its parent in both directions.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setWindowAnimations(R.style.Theme_Slide)
        }
    }

    companion object {
        const val TAG = "DialogoChangeLog"

        /**
         * Returns the instance that was just shown, so the caller can keep a reference to it.
         */
        fun display(fragmentManager: FragmentManager): DialogoChangeLog {
            val dialog = DialogoChangeLog()
            dialog.show(fragmentManager, TAG)
            return dialog
        }
    }
}
