/*
 * Shows a long-duration snackbar tinted by style; each Style holds a colour resource id, resolved
 * against the view's context only when the snackbar is shown.
 */
package com.fensanix.framework.util

import android.view.View
import androidx.core.content.ContextCompat
import com.fensanix.framework.R
import com.google.android.material.snackbar.Snackbar

object SnackbarUtils {
    enum class Style(val colour: Int) {
        Success(R.color.snackbar_success),
        Error(R.color.snackbar_error),
        Warning(R.color.snackbar_warning),
        Info(R.color.snackbar_info)
    }

    fun queueSnackbar(view: View, text: String, style: Style) {
        Snackbar.make(view, text, Snackbar.LENGTH_LONG)
            .setBackgroundTint(ContextCompat.getColor(view.context, style.colour))
            .show()
    }
}
