/*
 * Turns drawable ids, theme attributes and optional colour strings into drawables and colour ints,
 * falling back to a theme or fixed colour when a string is missing or unparsable.
 */
package com.fensanix.framework.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.fensanix.api.features.common.Colours
import com.fensanix.framework.R

/** A tinted copy of the drawable. */
fun Context.getDrawable(@DrawableRes id: Int, @ColorInt tint: Int): Drawable? =
    ContextCompat.getDrawable(this, id)?.mutate()?.also { it.setTint(tint) }

/** The colour a theme attribute points at. */
fun Int.resolveColor(context: Context): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(this, value, true)
    // A resource reference, such as a colour resource, is loaded through ContextCompat; a literal
    // colour is held in data instead.
    return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
}

fun Int.resolveDrawable(context: Context): Drawable? = ContextCompat.getDrawable(context, this)

fun resolveDrawable(drawableId: Int, context: Context, filterColour: Int): Drawable? =
    context.getDrawable(drawableId, filterColour)

/**
 * Example: "#00FF00" parses to 0xFF00FF00, while null or "oops" falls back to the theme's
 * colorPrimary.
 */
fun Colours.getBackgroundOrDefault(context: Context): Int =
    background.parseColour() ?: R.attr.colorPrimary.resolveColor(context)

fun Colours.getForegroundOrDefault(context: Context): Int =
    primaryText.parseColour() ?: Color.WHITE

/**
 * Color.parseColor throws on text it cannot read; runCatching turns that, like a null receiver,
 * into null so both callers use their defaults.
 */
private fun String?.parseColour(): Int? = this?.let { runCatching { Color.parseColor(it) }.getOrNull() }
