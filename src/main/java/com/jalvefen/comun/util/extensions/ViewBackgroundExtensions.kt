package com.jalvefen.comun.util.extensions

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.jalvefen.caducados.R

import kotlin.math.roundToInt

/**
 * Ajusta el canal alfa de un color dado.
 */
@ColorInt
fun adjustAlpha(@ColorInt color: Int, factor: Float): Int {
    // For example, alpha 255 with factor 0.5 gives 127.5, which rounds to 128. The RGB channels
    // are kept.
    val alpha = (Color.alpha(color) * factor).roundToInt()
    return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
}

/**
 * Aplica un fondo circular con bordes y color de relleno personalizables.
 */
fun View.backgorundCircle(
    colorStrokeString: String? = null,
    colorStrokeInt: Int = 0,
    strokeWidth: Int = 2,
    colorFillString: String? = null,
    colorFillInt: Int = 0,
    alphaFill: Float = 1.0f
) {
    val gradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        val color = prepareColor(context, colorStrokeString, colorStrokeInt)
        // Zero doubles as "no color", so a fully transparent stroke or fill is never applied.
        if (color != null && color != 0) {
            setStroke(strokeWidth, color)
        }

        val fillColor = prepareColor(context, colorFillString, colorFillInt, alphaFill)
        if (fillColor != null && fillColor != 0) {
            setColor(fillColor)
        }
    }

    background = gradientDrawable
}

/**
 * Aplica fondo con corners redondeados y ajusta los márgenes del view.
 */
fun View.backgroundCorners(
    colorStrokeString: String? = null,
    colorStrokeInt: Int = 0,
    strokeWidth: Int = 2,
    colorFillString: String? = null,
    colorFillInt: Int = 0,
    alphaFill: Float = 1.0f
) {
    val colorStroke = prepareColor(context, colorStrokeString, colorStrokeInt)
    val colorFill = prepareColor(context, colorFillString, colorFillInt, alphaFill)

    val gradientDrawable = GradientDrawable().apply {
        if (colorFill != null && colorFill != 0) {
            setColor(colorFill)
        }
        if (colorStroke != null && colorStroke != 0) {
            setStroke(strokeWidth, colorStroke)
        }
        cornerRadius = 15f
    }

    this.background = gradientDrawable

    // The parent must be a LinearLayout, or the cast throws ClassCastException. Margins are in
    // pixels.
    val layoutParams = this.layoutParams as LinearLayout.LayoutParams
    layoutParams.setMargins(10, 0, 10, 0)
    // Reassigning the params is what makes the new margins take effect.
    this.layoutParams = layoutParams
}

/**
 * Establece el color de fondo y la transparencia del view.
 */
fun View.backgorundColorRef(context: Context, color: Int, alpha: Int = 255) {
    // setBackgroundColor installs a color drawable, so the alpha that follows (0–255) applies to
    // that drawable.
    this.setBackgroundColor(getColorFromAttr(context, color))
    this.background.alpha = alpha
}

/**
 * Aplica color de fondo directamente al View.
 */
fun View.backgroundWithColor(
    colorFillString: String?,
    colorFillInt: Int = 0,
    alphaFill: Float = 1.0f
) {
    val fillColor = prepareColor(context, colorFillString, colorFillInt, alphaFill)
    if (fillColor != null && fillColor != 0) {
        setBackgroundColor(fillColor)
    }
}

/**
 * Convierte un String en un color ARGB de forma segura.
 */
fun getColor(color: String?): Int {
    return try {
        // Null, or a string of three characters or fewer, gives transparent black, which is 0.
        if (color == null || color.length <= 3) Color.parseColor("#00000000")
        else Color.parseColor(color)
    } catch (ignored: IllegalArgumentException) {
        try {
            // Fallback for decimal ARGB strings: "-16777216" is opaque black.
            // NumberFormatException is caught as an IllegalArgumentException.
            Integer.parseInt(color.toString())
        } catch (ignored2: IllegalArgumentException) {
            Color.parseColor("#00000000")
        }
    }
}

/**
 * Obtiene color desde un atributo de tema.
 */
fun getColorFromAttr(context: Context, ref: Int): Int {
    val typedValue = TypedValue()
    // The attribute must reference a color resource; with refs unresolved, data holds that
    // resource id.
    context.theme.resolveAttribute(ref, typedValue, false)
    return ContextCompat.getColor(context, typedValue.data)
}

/**
 * Asigna imagen y color de tema a un ImageView.
 */
fun ImageView.imageAndImageColor(colorImage: Int, imageDrawable: Int, padding: Int = 8) {
    setImageResource(imageDrawable)
    setPadding(padding, padding, padding, padding)
    setColorFilter(getColorFromAttr(context, colorImage))
}

/**
 * Asigna imagen y color directamente (sin AttrRef).
 */
fun ImageView.imageAndImageColor2(colorImage: Int, imageDrawable: Int, padding: Int = 8) {
    setImageResource(imageDrawable)
    setPadding(padding, padding, padding, padding)
    // colorImage is a color value, not a resource id. SRC_ATOP tints only where the image has
    // pixels.
    setColorFilter(colorImage, PorterDuff.Mode.SRC_ATOP)
}

/**
 * Aplica un color de estado activo a un ImageView.
 */
fun ImageView.myActivate(
    context: Context,
    @AttrRes color: Int = R.attr.colorOnSecondary
) {
    // backgroundTintList needs API 21; on older versions nothing changes.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(color, typedValue, false)
        backgroundTintList = ContextCompat.getColorStateList(context, typedValue.data)
    }
}

/**
 * Aplica un color de estado desactivado a un ImageView.
 */
fun ImageView.myDesactivate(
    context: Context,
    @AttrRes color: Int = R.attr.colorOnPrimaryFlojo
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(color, typedValue, false)
        backgroundTintList = ContextCompat.getColorStateList(context, typedValue.data)
    }
}

/**
 * Helper para preparar color desde String o Int con alpha.
 */
fun prepareColor(
    context: Context,
    colorString: String? = null,
    colorInt: Int = 0,
    alpha: Float = 1.0f
): Int? {
    val baseColor = when {
        // A non-null string wins over colorInt. A colorInt of 0 means unset, and with both unset
        // the result is null.
        colorString != null -> getColor(colorString)
        colorInt != 0 -> ContextCompat.getColor(context, colorInt)
        else -> null
    }
    // An alpha of 1.0 leaves the color untouched.
    return if (baseColor != null && alpha != 1.0f) {
        adjustAlpha(baseColor, alpha)
    } else baseColor
}
