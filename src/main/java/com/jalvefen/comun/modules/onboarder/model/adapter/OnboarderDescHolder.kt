/*
 * Styles one onboarding description row from an OnboarderDescPOJO: the title goes in the key view
 * and the description in the value view, both tinted with the adapter's colour. Root rows get a
 * bold key and a top separator; other rows get a bold-italic key, a smaller value style and a left
 * separator.
 */
package com.jalvefen.comun.modules.onboarder.model.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.RowOnboardingDescKeyValueBinding
import com.jalvefen.comun.modules.onboarder.model.OnboarderDescPOJO
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal
import com.jalvefen.comun.util.extensions.personalizarPrincipalMini

class OnboarderDescHolder(
    private val parent: ViewGroup,
    private val binding: RowOnboardingDescKeyValueBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.row_onboarding_desc_key_value,
        parent,
        false
    ),
) : OnboarderDescAdapter.ViewHolder(binding.root) {

    fun bind(item: OnboarderDescPOJO, descriptionColor: Int) {

        binding.tvKey.personalizarEstiloPrincipal()
        binding.tvValue.personalizarEstiloPrincipal()

        // descriptionColor is a colour resource id, resolved against the row's context.
        binding.tvKey.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                descriptionColor
            )
        )
        binding.tvValue.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                descriptionColor
            )
        )

        when {
            item.isRoot -> {
                binding.tvKey.setTypeface(binding.tvKey.typeface, Typeface.BOLD)
            }
            else -> {
                binding.tvKey.setTypeface(binding.tvKey.typeface, Typeface.BOLD_ITALIC)
                binding.tvValue.personalizarPrincipalMini()
            }
        }

        binding.item = item

        binding.tvKey.text = item.title ?: ""
        binding.tvValue.text = item.description ?: ""

        // Both outcomes are assigned, so a recycled holder never keeps the previous row's
        // visibility; a blank description hides the value view entirely.
        binding.tvValue.visibility =
            if (item.description.isNullOrBlank()) View.GONE else View.VISIBLE

        // Root rows show only the top separator, and other rows only the left one.
        binding.separadorLeft.visibility =
            if (item.isRoot) View.GONE else View.VISIBLE
        binding.separadorTop.visibility =
            if (item.isRoot) View.VISIBLE else View.GONE
    }

}
