/*
 * Small view, unit and intent helpers: dp conversion, inflation, text visibility, HTML, URL
 * opening and activity relaunch.
 */
package com.fensanix.framework.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.text.HtmlCompat

/**
 * Scales by screen density: 16 dp at density 2.0 gives 32 px.
 */
fun Float.dip(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)

/**
 * Truncates toward zero: 3 dp at density 1.5 gives 4.5, then 4.
 */
fun Int.dip(context: Context): Int = toFloat().dip(context).toInt()

/**
 * getDimension returns the resource already converted to pixels.
 */
fun Int.dimen(context: Context): Float = context.resources.getDimension(this)

fun ViewGroup.inflate(@LayoutRes layout: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layout, this, attachToRoot)

val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

/**
 * Requires a parent that is a View; otherwise the cast fails.
 */
val View.parentView: View
    get() = parent as View

fun View.onClick(action: (View) -> Unit) = setOnClickListener(action)

fun TextView.setTextWithVisibility(text: CharSequence?) {
    this.text = text
    // The text is set even when null or empty; only then is the view hidden with GONE.
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * Legacy mode separates block-level elements with blank lines.
 */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

fun String.openUrl(context: Context) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this)))

/**
 * Flags are added to any already set; if the target activity is in the task, those above it close
 * and it receives onNewIntent instead of being recreated.
 */
fun Intent.launchTop(context: Context) {
    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    context.startActivity(this)
}

/**
 * Same for every instance of one class; Class does not override hashCode, so the value can differ
 * between process runs.
 */
fun Any.codeOf(): Int = this::class.java.hashCode()

/** Colours the view's background and, in an activity, the status bar. */
fun Context.setActionStatusColor(view: View, color: Int) {
    view.setBackgroundColor(color)
    (this as? Activity)?.window?.statusBarColor = color
}
