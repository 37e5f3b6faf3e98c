package com.fensanix.features.lines.ui.legacy

import android.content.Context
import android.graphics.Color
import com.fensanix.api.features.network.lines.Line
import com.fensanix.framework.util.getBackgroundOrDefault
import com.fensanix.framework.util.getForegroundOrDefault

/** The line's secondary background colour, else its primary one (or the default). */
fun Line.getLineSecondaryBackgroundColour(context: Context): Int =
    colours.secondaryBackground?.let { Color.parseColor(it) } ?: colours.getBackgroundOrDefault(context)

/** The line's secondary foreground colour, else its primary one (or the default). */
fun Line.getLineSecondaryForegroundColour(context: Context): Int =
    colours.secondaryForeground?.let { Color.parseColor(it) } ?: colours.getForegroundOrDefault(context)
