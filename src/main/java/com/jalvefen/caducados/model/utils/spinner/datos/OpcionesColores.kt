/*
 * Builds a fixed list of sixteen colour choices for a spinner. Each colour resource is resolved
 * through the application context into a concrete colour int. Each entry pairs that int with the
 * resource id written as a decimal string. List position i holds color_i, so a spinner position
 * maps straight to one resource.
 */
package com.jalvefen.caducados.model.utils.spinner.datos

import androidx.core.content.ContextCompat
import com.jalvefen.caducados.Aplicacion
import com.jalvefen.caducados.R
import com.jalvefen.caducados.modules.ajustes.model.ItemSpinnerColours

class OpcionesColores {
    fun opciones(): List<ItemSpinnerColours> {
        // Takes the context from Aplicacion rather than a parameter, so callers pass nothing.
        val ctx = Aplicacion.applicationContext()

        // The first argument is the resolved ARGB int. The second is the resource id itself as
        // text: an id of 123 becomes "123", not the colour's name or hex value.
        val color0 = ItemSpinnerColours(
            ContextCompat.getColor(ctx, R.color.color_0),
            R.color.color_0.toString()
        )

        val color1 = ItemSpinnerColours(
            ContextCompat.getColor(ctx, R.color.color_1),
            R.color.color_1.toString()
        )

        val color2 = ItemSpinnerColours(
            ContextCompat.getColor(ctx, R.color.color_2),
            R.color.color_2.toString()
        )


        val color3 = ItemSpinnerColours(
            ContextCompat.getColor(ctx, R.color.color_3),
            R.color.color_3.toString()
        )

        val color4 = ItemSpinnerColours(
            ContextCompat.getColor(ctx, R.color.color_4),
            R.color.color_4.toString()
        )

        val color5 = ItemSpinnerColours(
            ContextCompat.getColor(ctx, R.color.color_5),
            R.color.color_5.toString()
        )

        val color6 = ItemSpinnerColours(
            ContextCompat.getColor(ctx, R.color.color_6),
            R.color.color_6.toString()
        )

        val color7 = ItemSpinnerColours(
            ContextCompat.getColor(ctx, R.color.color_7),
            R.color.color_7.toString()
        )

        val color8 = ItemSpinnerColours(
            ContextCompat.getColor(ctx, R.color.color_8),
            R.color.color_8.toString()
        )

        val color9 = ItemSpinnerColours(
            ContextCompat.getColor(ctx, R.color.color_9),
            R.color.color_9.toString()
        )

        val color10 = ItemSpinnerColours(
            ContextCompat.getColor(ctx, R.color.color_10),
            R.color.color_10.toString()
        )

        val color11 = ItemSpinnerColours(
            ContextCompat.getColor(ctx, R.color.color_11),
            R.color.color_11.toString()
        )

        val color12 = ItemSpinnerColours(
            ContextCompat.getColor(ctx, R.color.color_12),
            R.color.color_12.toString()
        )

        val color13 = ItemSpinnerColours(
            ContextCompat.getColor(ctx, R.color.color_13),
            R.color.color_13.toString()
        )

        val color14 = ItemSpinnerColours(
            ContextCompat.getColor(ctx, R.color.color_14),
            R.color.color_14.toString()
        )

        val color15 = ItemSpinnerColours(
            ContextCompat.getColor(ctx, R.color.color_15),
            R.color.color_15.toString()
        )

        // This order fixes the spinner positions, index 0 for color_0 through index 15 for
        // color_15. A new colour must be both built above and inserted here.
        return arrayListOf(
            color0,
            color1,
            color2,
            color3,
            color4,
            color5,
            color6,
            color7,
            color8,
            color9,
            color10,
            color11,
            color12,
            color13,
            color14,
            color15
        )
    }
}
