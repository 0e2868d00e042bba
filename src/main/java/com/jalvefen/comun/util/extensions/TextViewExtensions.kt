/*
 * Extensions that style TextViews. personalizar sets the text size in pixels from a dimension
 * resource plus a global font-size offset, loads a font resource and can apply a color taken from
 * a theme attribute. The preset functions call personalizar with fixed size and font pairs. Errors
 * are logged through TrazaMia, not thrown.
 */
package com.jalvefen.comun.util.extensions

import android.content.Context
import android.util.TypedValue
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.jalvefen.caducados.Aplicacion
import com.jalvefen.comun.TrazaMia

/**
 * Each unit of Aplicacion.fontSize adds this many pixels to the text size, so a fontSize of 2 adds
 * 6px.
 */
private const val FACTOR_CONVERSION = 3

@ColorInt
fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    // Because resolveRefs defaults to true, data normally holds the final color value. getMyColor
    // works differently.
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

/**
 * It resolves the attribute without following references and passes data to ContextCompat.getColor
 * as a color resource id. On any failure it logs and returns 0, which is transparent.
 */
private fun getMyColor(context: Context, colorResources: Int): Int {
    try {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(colorResources, typedValue, false)

        return ContextCompat.getColor(context, typedValue.data)
    } catch (e: Exception) {
        TrazaMia.e(TAG, "error en getMyColor, colorResources $colorResources ", e)
    }
    return 0
}

fun TextView.personalizar(sizeId: SizeId, font: TypefaceId, colorResources: Int = -1) {
    try {
        // The size is the dimension in px plus fontSize*3. For example, a 14px dimension with
        // fontSize 2 gives 20px.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(sizeId.size) + Aplicacion.fontSize * FACTOR_CONVERSION
        )
        typeface = ResourcesCompat.getFont(context, font.path)
        // With the default of -1 the current text color stays as it is.
        if (colorResources > -1) {
            setTextColor(getMyColor(context, colorResources))
        }
    } catch (e: Exception) {
        TrazaMia.e("TextViewExtensions", "personalizar $sizeId $font $colorResources", e, false, context)
    }
}

fun TextView.personalizarColor(colorResources: Int) {
    try {
        setTextColor(getMyColor(context, colorResources))
    } catch (e: Exception) {
        TrazaMia.e("TextViewExtensions", "personalizarColor $colorResources", e, false, context)
    }
}

fun TextView.personalizarMiniaturaTitulo() = personalizar(SizeId.TITULO, TypefaceId.SECUNDARIA)

fun TextView.personalizarEstiloPrincipal() {
    personalizar(SizeId.NORMAL, TypefaceId.PRINCIPAL)
}

fun TextView.personalizarPrincipalMini() {
    personalizar(SizeId.MINI, TypefaceId.PRINCIPAL)
}

fun TextView.personalizarEstiloSecundario() {
    personalizar(SizeId.MINI, TypefaceId.SECUNDARIA)
}

fun TextView.personalizarEstiloTitulo() {
    personalizar(SizeId.NORMAL, TypefaceId.TITULO)
}

fun TextView.personalizarEstiloTituloGrande() {
    personalizar(SizeId.GRANDE, TypefaceId.TITULO)
}
